/*
 * Reads and edits an ADF model configuration document held in an XmlModel, and hands the lookup of
 * the config root and defaults elements to an ADFConfigNode. The elements form a chain: the config
 * root holds startup, startup holds amconfig-overrides, and that holds a Database element in the
 * BC4J namespace. Each add method finds its parent first and, if the parent is absent, calls the
 * add method one level up, so one setDatabaseAttr call on an empty document builds the whole
 * chain. Each edit made directly here runs in its own named model transaction, which is committed
 * on success and rolled back on XmlCommitException without reporting the failure. Getters return
 * null when any level of the chain is missing.
 */
package oracle.adfdtinternal.model.ide.config;

import oracle.adf.share.dt.config.ADFConfigNode;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlModel;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class AdfConfigModelUtil {
    public static final String MODEL_CONFIG_ROOT_TAG = "adf-adfm-config";
    public static final String MODEL_CONFIG_DEFAULTS_TAG = "defaults";

    public static final String ADF_MODEL_CONFIG_NAMESPACE = "http://xmlns.oracle.com/adfm/config";
    public static final String BC4J_NAMESPACE = "http://xmlns.oracle.com/bc4j/configuration";

    public static final String STARTUP_TAG = "startup";;
    public static final String AM_OVERRIDES_TAG = "amconfig-overrides";;
    public static final String DATABASE_TAG = "Database";;
    public static final String ROW_LIMIT_ATTR = "rowLimit";;

    public static final String JBO_LOCKING_MODE_ATTR = "jbo.locking.mode";;
    public static final String JBO_SQLBUILDER_ATTR = "jbo.SQLBuilder";;
    public static final String JBO_SQLBUILDER_CLASS_TTR = "jbo.SQLBuilderClass";;
    public static final String JBO_SQL92_JDBC_DRIVER_CLASS_ATTR = "jbo.sql92.JdbcDriverClass";;
    public static final String JBO_SQL92_LOCK_TRAILER_ATTR = "jbo.sql92.LockTrailer";;
    public static final String JBO_SQL92_DB_TIME_QUERY_ATTR = "jbo.sql92.DbTimeQuery";;

    /**
     * Shared by every instance method; it owns the root and defaults lookups, namespace
     * declarations on the root, and removal of database attributes.
     */
    private ADFConfigNode mConfigNode;

    public AdfConfigModelUtil(ADFConfigNode configNode) {
        mConfigNode = configNode;
    }
    public void addADFModelConfig(XmlModel model) {
        mConfigNode.addADFModelConfig(model);
    }
    public Element findModelConfigElement(XmlModel model) {
        return mConfigNode.findModelConfigElement(model);
    }
    public Element findModelDefaultsElement(XmlModel model) {
        return mConfigNode.findModelDefaultsElement(model);
    }
    /**
     * Matches by tag name without regard to namespace, and yields null when the config root itself
     * is missing, because getChildByTagName accepts a null parent.
     */
    public Element findStartupElement(XmlModel model) {
        return getChildByTagName(findModelConfigElement(model),
                                 STARTUP_TAG);
    }
    /**
     * Appends a new startup element without looking for an existing one, so callers check
     * findStartupElement first, as addAMOverridesElement does.
     */
    public void addStartupElement(XmlModel model) {

        Element configElem = findModelConfigElement(model);
        // addADFModelConfig returns nothing, so the element is looked up again after it is
        // created.
        if (configElem == null) {
            addADFModelConfig(model);
            configElem = findModelConfigElement(model);
        }

        model.startTransaction("add_adfm_config_startup");
        try {
            Element startupElem =
                model.getDocument().createElementNS(ADF_MODEL_CONFIG_NAMESPACE,
                                                    STARTUP_TAG);
            configElem.appendChild(startupElem);
            model.commitTransaction();
        } catch (XmlCommitException e) {
            model.rollbackTransaction();
        }
    }
    public Element findAMOverridesElement(XmlModel model) {
        return getChildByTagName(findStartupElement(model),
                                 AM_OVERRIDES_TAG);
    }
    /**
     * Same pattern one level down: it creates startup on demand and then appends
     * amconfig-overrides.
     */
    public void addAMOverridesElement(XmlModel model) {
        Element startupElem = findStartupElement(model);
        if (startupElem == null) {
            addStartupElement(model);
            startupElem = findStartupElement(model);
        }

        model.startTransaction("add_adfm_config_am_overrides");
        try {
            Element overridesElem =
                model.getDocument().createElementNS(ADF_MODEL_CONFIG_NAMESPACE,
                                                    AM_OVERRIDES_TAG);
            startupElem.appendChild(overridesElem);
            model.commitTransaction();
        } catch (XmlCommitException e) {
            model.rollbackTransaction();
        }
    }
    /**
     * Matches by namespace URI and local name, so the prefix the document uses for the BC4J
     * namespace does not matter.
     */
    public Element findDatabaseElement(XmlModel model) {
        return getChildByTagNameNS(BC4J_NAMESPACE,
                                   findAMOverridesElement(model),
                                   DATABASE_TAG);
    }
    public void addDatabaseElement(XmlModel model) {
        Element overridesElem = findAMOverridesElement(model);
        if (overridesElem == null) {
            addAMOverridesElement(model);
            overridesElem = findAMOverridesElement(model);
        }

        model.startTransaction("add_adfm_config_database");

        try {
            // The root's existing prefix for the BC4J namespace is reused so the new element
            // agrees with declarations already in the document.
            Element rootElem = model.getDocument().getDocumentElement();
            String bc4jConfigName =
                mConfigNode.lookupAttribute("xmlns", BC4J_NAMESPACE, rootElem);
            // With no declaration, the prefix "config" is bound on the root; a failure to add the
            // declaration is ignored, and the element is still created with that prefix.
            if (bc4jConfigName == null) {
                bc4jConfigName = "config";
                try {
                    mConfigNode.addNSToRootElement(model, bc4jConfigName,
                                               BC4J_NAMESPACE);
                } catch (Exception x) {
                    // ignored
                }


            }

            // The qualified name is prefix, colon, tag; with the default prefix this gives
            // "config:Database".
            Element dbElem =
                model.getDocument().createElementNS(BC4J_NAMESPACE,
                                                    bc4jConfigName + ":" +
                                                    DATABASE_TAG);
            overridesElem.appendChild(dbElem);
            model.commitTransaction();
        } catch (XmlCommitException e) {
            model.rollbackTransaction();
        }

    }
    /**
     * A null rowLimit means remove the attribute; when the defaults element does not exist either,
     * there is nothing to remove and nothing is created.
     */
    public void setRowLimit(XmlModel model, String rowLimit) {
        Element defaultsElem = findModelDefaultsElement(model);
        if (defaultsElem == null) {
            if (rowLimit == null) // not set, nothing to do
                return;

            addADFModelConfig(model);
            // The defaults element is expected to exist after addADFModelConfig creates the
            // config.
            defaultsElem = findModelDefaultsElement(model);
        }

        model.startTransaction("model_config_set_row_limit");
        try {
            if (rowLimit == null)
                defaultsElem.removeAttribute(ROW_LIMIT_ATTR);
            else
                defaultsElem.setAttribute(ROW_LIMIT_ATTR, rowLimit);
            model.commitTransaction();
        } catch (XmlCommitException e) {
            model.rollbackTransaction();
        }
    }
    /**
     * Returns null both when the defaults element is missing and when the attribute is absent.
     */
    public String getRowLimit(XmlModel model) {
        Element defaultsElem = findModelDefaultsElement(model);
        if (defaultsElem == null) {
            return null;
        }
        // DOM getAttribute returns an empty string for an absent attribute, so the attribute node
        // is checked to tell absent (null) from present but empty ("").
        if (defaultsElem.getAttributeNode(ROW_LIMIT_ATTR) != null)
            return defaultsElem.getAttribute(ROW_LIMIT_ATTR);
        else
            return null;
    }
    /**
     * Builds any missing level of the chain through addDatabaseElement before setting the
     * attribute in a separate transaction.
     */
    public void setDatabaseAttr(XmlModel model, String attrName, String attrValue) {
        Element dbElem = findDatabaseElement(model);
        if (dbElem == null) {
            addDatabaseElement(model);
            dbElem = findDatabaseElement(model);
        }
        model.startTransaction("model_config_set_error_handler_class");
        try {
            dbElem.setAttribute(attrName, attrValue);
            model.commitTransaction();
        } catch (XmlCommitException e) {
            model.rollbackTransaction();
        }
    }
    /**
     * Unlike getRowLimit, an absent attribute on an existing Database element comes back as the
     * empty string from DOM getAttribute, not null.
     */
    public String getDatabaseAttr(XmlModel model, String attrName) {
        Element dbElem = findDatabaseElement(model);
        if (dbElem == null) {
            return null;
        }
        return dbElem.getAttribute(attrName);
    }

    public void removeDatabaseAttr(XmlModel model, String attrName) {
        mConfigNode.removeDatabaseAttr(model, attrName);
    }

    /**
     * getElementsByTagName searches all descendants in document order, so this returns the first
     * match at any depth, not only a direct child; a null parent or no match gives null.
     */
    public static Element getChildByTagName(Element parent,
                                            String tagName) {
        if (parent == null)
            return null;

        NodeList elems = parent.getElementsByTagName(tagName);
        if (elems == null || elems.getLength() == 0) {
            return null;
        }
        return (Element)elems.item(0);
    }

    /**
     * Namespace-aware form of getChildByTagName, with the same descendant search and null results.
     */
    public static Element getChildByTagNameNS(String ns, Element parent,
                                            String tagName) {
        if (parent == null)
            return null;

        NodeList elems = parent.getElementsByTagNameNS(ns, tagName);
        if (elems == null || elems.getLength() == 0) {
            return null;
        }
        return (Element)elems.item(0);
    }
}
