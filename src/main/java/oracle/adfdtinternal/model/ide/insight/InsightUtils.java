package oracle.adfdtinternal.model.ide.insight;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.net.URI;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.insight.extension.BindingElProperties;
import oracle.adfdtinternal.model.ide.insight.extension.InsightHook;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.managers.BeanManager;
import oracle.adfdtinternal.model.ide.navigator.nodes.BaseXmlNode;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlMetadataResolver;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.ExtensionRegistry;
import oracle.ide.Ide;
import oracle.ide.model.Displayable;
import oracle.ide.model.Project;

import org.w3c.dom.Element;

/**
 * InsightUtils contains utility methods for JDeveloper insight integration.
 */

public class InsightUtils {
    /**
     * Property on UIHints Page
     */
    public static final String ORACLE_ADF_MODEL_BINDING_DCEXECUTABLEBINDING = "DCExecutableBinding";

    /**
     * Property All Bindings
     */
    public static final String ORACLE_ADF_MODEL_BINDING_DCCONTROLBINDING = "DCControlBinding";

    /**
     * Property On Main Control Binding
     */
    public static final String ORACLE_JBO_UICLI_BINDING_JUCONTROLBINDING = "JUControlBinding";

    /**
     * Property On ValueBinding
     */
    public static final String ORACLE_JBO_UICLI_BINDING_JUCTRLVALUEBINDING = "ValueBinding";

    /**
     * Property On RangeBinding
     */
    public static final String ORACLE_JBO_UICLI_BINDING_JUCTRLRANGEBINDING = "RangeBinding";

    /**
     * Property On AttrsBinding
     */
    public static final String ORACLE_JBO_UICLI_BINDING_JUCTRLATTRSBINDING = "AttrsBinding";

    /**
     * Property On ListBinding
     */
    public static final String ORACLE_JBO_UICLI_BINDING_JUCTRLLISTBINDING = "ListBinding";

    /**
     * Property On Button
     */
    public static final String ORACLE_JBO_UICLI_BINDING_JUCTRLACTIONBINDING = "JUCtrlActionBinding";

    /**
     * Property On Button
     */
    public static final String ORACLE_JBO_UICLI_JUI_JUACTIONBINDING = "JUActionBinding";

    /**
     * Property On JUGraphBinding
     */
    public static final String ORACLE_JBO_UICLI_GRAPH_JUGRAPHBINDING = "JUGraphBinding";

    /**
     * Property On DataFromRow
     */
    public static final String ORACLE_JBO_UICLI_GRAPH_GRAPHDATAFROMROW = "GraphDataFromRow";

    /**
     * Property On BoolBinding
     */
    public static final String ORACLE_JBO_UICLI_BINDING_JUCTRLBOOLBINDING = "BoolBinding";

    /**
     * Property On JUCtrlHierBinding
     */
    public static final String ORACLE_JBO_UICLI_BINDING_JUCtrlHierBinding = "CtrlHierBinding";

    /**
     * insight xml file
     */
    private static final String INSIGHT_PROVIDER_URI_STRING =
        "/oracle/adfdtinternal/model/ide/insight/uimodelELPropertiesProvider.xml";

    private static HashMap<String, Displayable> _valMap;

    /**
     * Returns the provider class name that the model's metadata records for the element. The
     * result is null when the model is null or when its resolver is not a
     * BindingContainerXmlMetadataResolver. The lookup runs under the model's read lock, and the
     * finally block releases it even if the resolver throws.
     */
    public static String getInsightProviderClassName(XmlModel model, Element element) {
        if (model == null)
            return null;
        XmlMetadataResolver resolver = model.getXmlMetadataResolver();
        String familyName = null;
        if (resolver instanceof BindingContainerXmlMetadataResolver) {
            model.acquireReadLock();
            try {
                familyName =
                        ((BindingContainerXmlMetadataResolver)resolver).getInsightProviderClassName(element);
            } finally {
                model.releaseReadLock();
            }
        }
        return familyName;
    }

    /**
     * Works like getInsightProviderClassName but returns the URI of a provider XML file. The
     * result is null when the model is null, when the resolver is of another kind, or when neither
     * the element nor its document root names a file.
     */
    public static URI getInsightProviderFileName(XmlModel model,
                                                 Element element) {

        if (model == null)
            return null;
        XmlMetadataResolver resolver = model.getXmlMetadataResolver();
        URI fileName = null;
        if (resolver instanceof BindingContainerXmlMetadataResolver) {
            model.acquireReadLock();
            try {
                fileName =
                        ((BindingContainerXmlMetadataResolver)resolver).getInsightProviderFileName(element);
                // When the element names no file, the root element of the same document is asked
                // next. A file declared once at the root therefore serves every binding that
                // declares none of its own.
                if (fileName == null) {
                    fileName =
                            ((BindingContainerXmlMetadataResolver)resolver).getInsightProviderFileName(element.getOwnerDocument().getDocumentElement());
                }
            } finally {
                model.releaseReadLock();
            }
        }
        return fileName;
    }


    /**
     * Creates the EL property map for a control binding without a
     * <code>Context</code>.
     * @param container The page definition of the control binding
     * @param controlBinding The control binding to get the properties for
     * @param sClass The binding class name
     * @return A map instance containing the properties of the
     * controlBinding element
     */
    public static Map createBeanInfoMap(PageDefinition container,
                                        ControlBinding controlBinding,
                                        String sClass) {
        return createBeanInfoMap(null, container, controlBinding, sClass);
    }
                                        

    /**
     * This method is the same as
     * <code>createBeanInfoMap(PageDefinition, ControlBinding, String)</code>
     * except that it accepts a direct reference to the <code>Context</code> the EL property
     * provider is to act on.
     * @param context
     * @param container
     * @param controlBinding
     * @param sClass
     * @return A map instance
     */
    public static Map createBeanInfoMap(Context context, PageDefinition container,
                                        ControlBinding controlBinding,
                                        String sClass) {

        // With no control binding there is nothing to look up. The shared immutable empty map is
        // returned, so callers must not add entries to the result.
        if (controlBinding == null) {
            return Collections.EMPTY_MAP;
        }
        // Sources are tried in a fixed order, and the first one that yields a non-empty result
        // wins: a registered InsightHook, then a provider class named in metadata, then a provider
        // XML file, and last bean introspection of sClass. Without a container only introspection
        // is used.
        if (container != null) {
            // check to see if there's a user based hook into ide insight
            // code and if it comes up with properties
            Element element = controlBinding.getElement();
            BaseXmlNode containernode = JdevUtils.getPageDefinitionNode(container);
            Displayable[] displayable =
                readPropertiesFromExtensionHook(containernode, controlBinding,
                                                element);
            // Entries are keyed by short label, so when two displayables share a label the later
            // one replaces the earlier.
            if (displayable != null && displayable.length > 0) {
                HashMap map = new HashMap();
                for (int i = 0; i < displayable.length; i++) {
                    map.put(displayable[i].getShortLabel(), displayable[i]);
                }
                return map;
            }
            // get the user provided java class name to get the displayables
            String metaDataDrivenInsightClassName =
                InsightUtils.getInsightProviderClassName(containernode.getModel(JdevUtils.getPageDefinitionProject(container)),
                                                         element);
            // A null or empty class name, or a provider that yields no entries, falls through to
            // the XML file lookup instead of returning an empty map.
            if (metaDataDrivenInsightClassName != null &&
                metaDataDrivenInsightClassName.length() > 0) {
                Map propertiesMap =
                    createPropertiesMapFromElPropertiesProviderClass(metaDataDrivenInsightClassName, context, controlBinding);
                if (propertiesMap != null && propertiesMap.size() > 0)
                    return propertiesMap;
            }
            // if we do not have a user java class, users can provide a xml
            // file url where they can define displayables, check that too.
            URI metaDataDrivenInsightFileURI =
                InsightUtils.getInsightProviderFileName(containernode.getModel(JdevUtils.getPageDefinitionProject(container)),
                                                        element);
            if (metaDataDrivenInsightFileURI != null) {
                Map propertiesMap =
                    createPropertiesMapFromElPropertiesProvider(metaDataDrivenInsightFileURI,
                                                                element);
                if (propertiesMap != null && propertiesMap.size() > 0)
                    return propertiesMap;

            }
        }
        // From here on the result is never null. When no bean info is found the caller gets an
        // empty, modifiable HashMap.
        BeanInfo beanInfo = null;
        // try to load the class either from user's project or whatever project
        // IDE is selected.
        Project project = getProject(context, container);
         
        // Any failure while loading or introspecting the class is swallowed, and the code falls
        // back to the project's bean info below.
        try {
            // first assume it is an IDE class and load it
            Class clazz = null;
            try {
                clazz = Class.forName(sClass);
            } catch (ClassNotFoundException cnfe) {
                // not on the IDE classpath, so the project is tried next
            }
            if (clazz == null && project != null) {
                // otherwise load it through the project
                clazz = BeanManager.loadClass(project, sClass);
            }
            // now we got the class we can use java introspection to get bean
            // info and create properties out of it
            if (clazz != null) {
                beanInfo = Introspector.getBeanInfo(clazz);
                // a GenericBeanInfo is not the one we care about, so drop it
                // and look for a bean info registered with the project instead
                if (beanInfo != null &&
                    beanInfo.getClass().getName().endsWith("GenericBeanInfo"))
                    beanInfo = null;
            }
        } catch (Throwable th) {

        }
        // fall back to the bean info known to the project
        if (beanInfo == null && project != null)
            beanInfo = BeanManager.getBeanInfo(project, sClass);
        // if we did not get anything, create the empty map
        HashMap map = new HashMap();
        // The bean info may come from the Introspector or from BeanManager for the project,
        // whichever the steps above produced.
        if (beanInfo != null) {
            // wrap each java.beans property as a JUDTBeanPropertyDisplayable
            PropertyDescriptor[] properties = beanInfo.getPropertyDescriptors();
            // Keys are the java.beans property names. With the Introspector's own bean info this
            // includes the "class" property inherited from Object.
            for (int i = 0; i < properties.length; i++) {
                map.put(properties[i].getName(),
                        new JUDTBeanPropertyDisplayable(properties[i]));
            }
        }
        return map;
    }

    /**
     * Gets the appropriate <code>Project</code> from the given <code>Context</code>,
     * else from the page definition, else the active project.
     * @param context
     * @param container
     * @return The current <code>Project</code> for insight
     */
    private static Project getProject(Context context, PageDefinition container) {
        // Each source is tried only when the previous one left project null. The result can still
        // be null when no project is active.
        Project project = null;
        if (context != null) {
            project = context.getProject();
        }
        if (project == null) {
            if (container != null) {
                project = JdevUtils.getPageDefinitionProject(container);
            }
            if (project == null) {
                project = Ide.getActiveProject();
            }
        }
        return project;
    }

    /**
     * This returns EL properties from a xml file structured similarly to the
     * Java version of getElProperties.
     * @param metaDataDrivenInsightURI this is xml file which has the el
     * propeties
     * @param bindingElement this is the tag name elementName which we want to
     * get the properties
     * @return properties
     */
    protected static Map createPropertiesMapFromElPropertiesProvider(URI metaDataDrivenInsightURI,
                                                                     Element bindingElement) {
        // One reader is obtained per URI. When none is available the shared immutable empty map is
        // returned.
        InsightPropertiesReader iReader =
            InsightPropertiesReader.getInstance(metaDataDrivenInsightURI);
        if (iReader != null)
            return iReader.getInsightMap(bindingElement);
        return Collections.EMPTY_MAP;
    }


    /**
     * This returns EL properties from a java file structured similarly to the
     * xml version of getElProperties.
     * @param metaDataDrivenInsightClassName the java.bean class name which has
     * the el properties
     * @param context the context the provider is initialized with
     * @param controlBinding the control binding the properties describe
     * @return properties
     */
    protected static Map createPropertiesMapFromElPropertiesProviderClass(String metaDataDrivenInsightClassName,
                                                                          Context context,
                                                                          ControlBinding controlBinding) {
        // Returns null, not an empty map, when the class cannot be loaded or instantiated, when no
        // provider is obtained, or when getElProperties throws. The caller checks for both null
        // and empty.
        HashMap map = null;
        try {
            Class clazz = Class.forName(metaDataDrivenInsightClassName);
            // check if we are able to instantiate this java class, if not
            // no chance to fetch displayables
            clazz.newInstance();
            // The instance created above only tests that the class can be instantiated. The method
            // called here creates a second instance, and that one is used, so the provider's
            // constructor runs twice.
            InsightPropertiesProvider propElProvider =
                getInsightPropertiesProvider(metaDataDrivenInsightClassName);
            if (propElProvider == null)
                return map;
            // As on the hook path, the provider is given the binding before its properties are read.
            propElProvider.initProvider(context, controlBinding);
            Displayable[] displayables = propElProvider.getElProperties();
            map = new HashMap();
            // As with hook results, a later displayable with a duplicate short label replaces an
            // earlier one.
            for (int i = 0; i < displayables.length; i++) {
                map.put(displayables[i].getShortLabel(), displayables[i]);
            }

        } catch (Exception ex) {

        }
        return map;
    }


    /**
     * Creates a new provider through the class's no-argument constructor on every call. A load
     * failure, an instantiation failure or a class that is not an InsightPropertiesProvider all
     * yield null.
     */
    protected static InsightPropertiesProvider getInsightPropertiesProvider(String metaDataDrivenInsightClassName) {
        InsightPropertiesProvider ret = null;
        try {
            // check if we are able to instantiate this java class, if not
            // no chance to fetch displayables
            Class clazz = Class.forName(metaDataDrivenInsightClassName);
            Object controlSelectorClass = clazz.newInstance();
            ret = (InsightPropertiesProvider)controlSelectorClass;
        } catch (Exception ex) {

        }
        return ret;
    }

    /**
     * Finds the InsightHook entry whose tag name and namespace match the binding element, and
     * returns that provider's properties. Returns null when the element is null, when no namespace
     * can be found, when no hook is registered, or when no entry matches. The namespace is taken
     * first from the DOM namespace URI, then from the element's xmlns attribute, then from the
     * document root's xmlns attribute.
     */
    private static Displayable[] readPropertiesFromExtensionHook(BaseXmlNode containernode,
                                                                 ControlBinding controlBinding,
                                                                 Element bindingElement) {
        // If there is no element then we can't determine the namespace
        if (bindingElement == null)
            return null;
        // Get the tag name of the element
        String elementName = bindingElement.getTagName();
        // Get the namespace from the element
        String nameSpace = bindingElement.getNamespaceURI();
        // If the NamespaceURI is not set, check for "xmlns"
        if (nameSpace == null || nameSpace.length() <= 0) {
            // DOM getAttribute returns an empty string rather than null for a missing attribute.
            // That is why the checks test length as well as null.
            nameSpace = bindingElement.getAttribute("xmlns");
        }        
      
        // If namspace is empty, try to get it from the Root Object Element
        if (nameSpace == null || nameSpace.length() <= 0) {
           nameSpace = bindingElement.getOwnerDocument().getDocumentElement().getAttribute("xmlns");
        }

        // Return null if no namespace is available
        if (nameSpace == null || nameSpace.length() <= 0)
            return null;
        // Get the InsightHook from the ExtensionRegistry
        InsightHook insightExtension =
            (InsightHook)ExtensionRegistry.getExtensionRegistry().getHook(InsightHook.NAME);
        // If not found return null
        if (insightExtension == null)
            return null;
        // Loop through the BindingElProperties information
        for (BindingElProperties w :
             insightExtension.getAdfInsightPropertiesProvider().getBindingElProperties()) {
            // if we find a match with namesapce and the tag name then load
            // and return the specified properties from that provider
            if (w.getElementName().equals(elementName) &&
                w.getElementNameSpace().equals(nameSpace)) {
                // Only the first matching entry is used. Later entries with the same tag name and
                // namespace are never tried.
                try {
                    Class elProviderClass = w.getElProviderClass();
                    InsightPropertiesProvider insightPropertiesProvider =
                        (InsightPropertiesProvider)elProviderClass.newInstance();
                    // The provider is initialised with a context built from the page definition
                    // node and that node's project before its properties are read.
                    Context ctx =
                        new Context(null, null, containernode.getProject(),
                                    containernode);
                    insightPropertiesProvider.initProvider(ctx,
                                                           controlBinding);
                    return insightPropertiesProvider.getElProperties();
                } catch (ClassNotFoundException ex) {
                    // A missing provider class surfaces as an unchecked exception carrying only
                    // the original message. Instantiation and access failures instead end at the
                    // null return below.
                    throw new RuntimeException(ex.getMessage());
                } catch (InstantiationException ie) {

                } catch (IllegalAccessException iacEx) {

                }
                return null;
            }
        }
        // If we don't find anything return null
        return null;
    }

    /**
     * NOTE: This method needs to be expanded to pull from a static / RB
     * File to handle Globalization Usage
     *
     * This method just needs to read the static predefined EL props for a given
     * UI Binding Tag and return those properties - one needs to have a
     * property similar to the one below for every UI Binding which
     * will appear in the UI Hints page to for user selection
     * 
     * @param elementName The tag for which one needs to apply one of its EL props for
     * @return The collection of EL props that needs to appear in the UI hint 
     * property view
     */
    public static Collection<Displayable>getPredefinedELProperties(String elementName) {
        // Looks the tag up in the provider XML at INSIGHT_PROVIDER_URI_STRING. Only the map's
        // values are returned, and the label keys are dropped.
        try{
            URI metaDataURI = new URI(INSIGHT_PROVIDER_URI_STRING);
            InsightPropertiesReader iReader =  InsightPropertiesReader.getInstance(metaDataURI);
            if (iReader != null){
                Map displayableMap = iReader.getInsightMap(elementName);
                if(displayableMap != null){
                    Collection<Displayable>displayables = displayableMap.values();
                    return displayables;
                }
                else
                    return Collections.<Displayable>emptyList();
            }
            return Collections.<Displayable>emptyList();
        }
        catch (Exception e){
            // Any failure, including a malformed URI, is reported only on standard error.
            System.err.println(e.getMessage());
            return Collections.<Displayable>emptyList();
        }
    }

    /**
     * @return The Displayable Map
     */
    public static Map getUIHintsDisplayableMap() {
        // The map is built on the first call, and the same instance is returned afterwards. A
        // caller's change to it is therefore seen by every later caller. Each entry is typed as
        // java.lang.String.
        if (_valMap != null)
            return _valMap;
        _valMap = new HashMap<String, Displayable>();
        _valMap.put("label", new SimpleAttributeDisplayable("label", "java.lang.String"));
        _valMap.put("format", new SimpleAttributeDisplayable("format", "java.lang.String"));
        _valMap.put("tooltip", new SimpleAttributeDisplayable("tooltip", "java.lang.String"));
        _valMap.put("displayHint", new SimpleAttributeDisplayable("displayHint", "java.lang.String"));
        _valMap.put("displayHeight", new SimpleAttributeDisplayable("displayHeight", "java.lang.String"));
        _valMap.put("displayWidth", new SimpleAttributeDisplayable("displayWidth", "java.lang.String"));
        _valMap.put("mandatory", new SimpleAttributeDisplayable("mandatory", "java.lang.String"));
        _valMap.put("updateable", new SimpleAttributeDisplayable("updateable", "java.lang.String"));
        _valMap.put("controlType", new SimpleAttributeDisplayable("controlType", "java.lang.String"));
        _valMap.put("autoSubmit", new SimpleAttributeDisplayable("autoSubmit", "java.lang.String"));
        return _valMap;
    }
}
