/*
 * Loads control definitions from an XML file under the extension's user home directory and hands
 * out lists of them filtered for a node of the data controls tree. readXmlSettings, run by the
 * constructor, collects configurer class names from setup elements. It also sorts the
 * controlDefinition children of dataControl, collectionNode, beanAttribute, beanMethod and
 * structuredNode elements into separate Vectors. Each list getter then builds a new Vector holding
 * only the definitions that fit the node's editability, method name, project type, scalar-return
 * status and attribute definitions. Calling readXmlSettings again appends configurer names and
 * replaces same-named definitions.
 */
package oracle.adfdtinternal.model.ide.dbpanel.xmllistener;

import java.io.FileInputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import oracle.adfdt.model.log.LogUtil;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.dbpanel.DataBindingPanel;
import oracle.adfdtinternal.model.ide.dbpanel.SettingsManager;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.binding.meta.Definition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.AddinManager;
import oracle.jbo.common.JboXMLUtil;
import oracle.jbo.dt.common.ProjectManager;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlSettingsManager implements SettingsManager {
    private DOMParser _parser;
    private Element _docelem;
    private XMLDocument _document;

    private Vector _dataControlList;
    private Vector _beanAttributeList;
    private ArrayList _configurers;
    private Vector _methodList;
    private Vector _collectionNodeList;
    private Vector _viewLinkList;
    private Vector _beanNodeList;
    private DataBindingPanel _panel;

    public XmlSettingsManager(DataBindingPanel panel,
                              String sXmlFileName) {
        _parser = JboXMLUtil.createDOMParser(false);
        _docelem = null;
        _document = null;
        _dataControlList = new Vector();
        _beanAttributeList = new Vector();
        _configurers = new ArrayList();
        _methodList = new Vector();
        _collectionNodeList = new Vector();
        _viewLinkList = new Vector();
        _beanNodeList = new Vector();

        // readXmlSettings also catches its own failures, so construction does not fail on a
        // missing or bad file; the lists then stay empty or partly filled.
        try {
            _panel = panel;

            readXmlSettings(sXmlFileName);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void readXmlSettings(String sXmlFileName) {
        FileInputStream in = null;
        try {
            // The URL path and the file name are joined with no separator added between them.
            URL url = AddinManager.getAddinManager().getExtensionUserHomeURL("oracle.adfm");
            in = new FileInputStream(url.getPath() + sXmlFileName);
            _parser.parse(in);
            _document = _parser.getDocument();
            _docelem = _document.getDocumentElement();
            // Each populate call fills only its own list, so their relative order does not change
            // the result.
            readProjectConfigurers();
            populateListFromNodes("dataControl", _dataControlList);
            populateListFromNodes("collectionNode", _collectionNodeList);
            populateListFromNodes("beanAttribute", _beanAttributeList);
            populateListFromNodes("beanMethod", _methodList);
            populateListFromNodes("structuredNode", _beanNodeList);
        } catch (Exception ex) {
            LogUtil.getLogger().throwing(getClass().getName(),
                                         "readXmlSettings", ex);
            ex.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ex) {
                }
            }
            // The parser is reset even after a failure so it can parse again.
            if (_parser != null) {
                _parser.reset();
            }
        }
    }

    public Vector getCollectionNodeList() {
        return filterList(_collectionNodeList);
    }

    public Vector getDataControlList() {
        return filterList(_dataControlList);
    }

    public Vector getBeanAttributeList() {
        return filterList(_beanAttributeList);
    }

    public Vector getBeanAttributeList(DataControlTreeNode treeNode) {
        return filterList(_beanAttributeList, treeNode);
    }

    public Vector getStructuredNodeList() {
        return filterList(_beanNodeList);
    }

    /**
     * Filters against whatever node is selected in the panel's data controls tree at call time.
     */
    private Vector filterList(Vector originalList) {
        return filterList(originalList, _panel.getDataControlsTree().getSelectedNode());
    }
    
    private Vector filterList(Vector originalList, DataControlTreeNode treeNode) {
        Vector ctrList = new Vector();

        // Without a JdevUtils context every list comes back empty.
        if (JdevUtils.getContext() == null) {
            return ctrList;
        }
        // A null node falls back to the current selection; if nothing is selected the list is
        // empty.
        if (treeNode == null) {
            treeNode = _panel.getDataControlsTree().getSelectedNode();
            if (treeNode == null) {
                return ctrList;
            }
        }

        boolean bEditable = true;
        boolean isStrutsProject =
            ProjectManager.isStrutsProject(JdevUtils.getContext().getProject());
        String sNodeText = treeNode.getNodeText();
        if (treeNode != null) {
            bEditable = treeNode.isRuntimeEditable();
        }
        Iterator iter = originalList.iterator();
        while (iter.hasNext()) {
            ControlDefinition def = (ControlDefinition)iter.next();
            // A definition is dropped when it needs editing support on a node that is not runtime
            // editable, or names a method other than the node text. It is also dropped when it
            // needs a Struts project and isStrutsProject is false. Finally it is dropped when its
            // showForScalarResult flag differs from whether the node is a scalar method return:
            // for example, true is dropped on a non-scalar node and false on a scalar one.
            if (def.requiresEditingSupport() && !bEditable) {
                continue;
            }
            if (def.getDisplayMethod() != null &&
                !sNodeText.equals(def.getDisplayMethod())) {
                continue;
            }
            if (def.requiresStrutsSupport() && !isStrutsProject) {
                continue;
            }

            if (def.showForScalarResult() == false &&
                treeNode.isScalarMethodReturnNode()) {
                continue;
            }

            if (def.showForScalarResult() == true &&
                treeNode.isScalarMethodReturnNode() == false) {
                continue;
            }

            // skip controls needing attribute definitions when the iterator source has none
            if (def.requiresAttributeDefinitions()) {
                // With no iterator source the definition is kept. Otherwise the source definition
                // must exist, report definition type 20 and, as a StructureDefinition, hold at
                // least one attribute definition.
                if (treeNode.getIteratorSourceNode() != null) {
                    Definition sourceNodeDef =
                        treeNode.getIteratorSourceNode().getDefinition();
                    if (sourceNodeDef == null ||
                        sourceNodeDef.getDefinitionType() != 20 ||
                        ((StructureDefinition)sourceNodeDef).getAttributeDefinitions().isEmpty()) {
                        continue;
                    }
                }
            }

            // Inserting at the front undoes the reversal done while populating. A document with A,
            // B, C is stored as C, B, A, so the filtered list comes out as A, B, C.
            ctrList.insertElementAt(def, 0);
        }
        return ctrList;
    }

    public Vector getDataMethodsList() {
        return filterList(_methodList);
    }

    /**
     * Returns the internal list itself, so changes made by one caller are seen by later callers.
     */
    public ArrayList getConfigurerClassNames() {
        return _configurers;
    }

    /**
     * Reads every setup element that is a direct child of the document element, unlike
     * ControlDefinition, which stops at the first.
     */
    private void readProjectConfigurers() {
        NodeList nl = _docelem.getChildNodes();
        if (nl == null || nl.getLength() <= 0) {
            return;
        }
        for (int i = 0; i < nl.getLength(); i++) {
            Node node = nl.item(i);
            if (node.getNodeName().equals("setup")) {
                NodeList childNodes = node.getChildNodes();
                if (childNodes != null) {
                    for (int nChild = 0; nChild < childNodes.getLength();
                         nChild++) {
                        if (childNodes.item(nChild).getNodeName().equals("configureproject")) {
                            Node configurer = childNodes.item(nChild);
                            String sClass =
                                configurer.getAttributes().getNamedItem("configurer").getNodeValue();
                            _configurers.add(sClass);
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes only the first definition whose name matches ignoring case. Returning right after
     * remove also keeps the iterator from being used after the Vector changed.
     */
    private void removeNodeIfPresent(Vector model, String sNodeName) {
        Iterator iter = model.iterator();
        while (iter.hasNext()) {
            ControlDefinition def = (ControlDefinition)iter.next();
            if (def.getName().equalsIgnoreCase(sNodeName)) {
                model.remove(def);
                return;
            }
        }
    }

    private void populateListFromNodes(String sNodeName, Vector model) {
        // Matches elements with this local name in any namespace and at any depth below the root.
        NodeList nl = _docelem.getElementsByTagNameNS("*", sNodeName);
        if (nl == null || nl.getLength() <= 0) {
            return;
        }
        for (int i = 0; i < nl.getLength(); i++) {
            Node node = nl.item(i);
            NodeList childNodes = node.getChildNodes();
            if (childNodes != null) {
                for (int nChild = 0; nChild < childNodes.getLength();
                     nChild++) {
                    Node controlDefinitionNode = childNodes.item(nChild);
                    // Each controlDefinition needs a name attribute. A later definition whose name
                    // matches an earlier one ignoring case replaces it in the same list. For
                    // example, Table followed by table leaves only the second, at the front.
                    if (controlDefinitionNode.getNodeName().equals("controlDefinition")) {
                        String sName =
                            controlDefinitionNode.getAttributes().getNamedItem("name").getNodeValue();
                        removeNodeIfPresent(model, sName);
                        model.insertElementAt(new ControlDefinition(controlDefinitionNode),
                                              0);
                    }
                }
            }
        }
    }
}
