/*
 * Supplies the ADF root EL variables data, bindings and securityContext to expression insight, and
 * answers property, child-listing, reference and validity queries on paths under them.
 * getVariables decides which roots are offered. getProperty and getProperties resolve the first
 * token to a root map through getRootObjectMap, then walk the remaining tokens through nested
 * maps. getReference maps binding and row item paths to page definition references, built by
 * reflection. propertyExists tries fast name checks before the superclass lookup. Most lookups
 * share a caller-supplied cache Map, keyed by names that getCacheKey extends with the page
 * definition usage id, plus a static map of common binding property names.
 */
package oracle.adfdtinternal.model.ide.insight;

import java.lang.reflect.Constructor;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;

import oracle.adf.share.common.ClassUtils;
import oracle.adf.share.logging.ADFLogger;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.CtrlHier;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.resource.AdfDtRes;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.adfdtinternal.model.ide.managers.PageDefinitionManager;
import oracle.adfdtinternal.model.ide.objects.AMCSecurityContextWrapper;
import oracle.adfdtinternal.model.ide.objects.ApplicationWrapper;
import oracle.adfdtinternal.model.ide.objects.BindingContainerWrapper;
import oracle.adfdtinternal.model.ide.objects.ControlBindingWrapper;
import oracle.adfdtinternal.model.ide.objects.SecurityContextWrapper;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.dependency.Reference;
import oracle.ide.Context;
import oracle.ide.model.Displayable;
import oracle.ide.performance.PerformanceLogger;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.el.ELParserHelper;
import oracle.jdeveloper.el.ELType;
import oracle.jdeveloper.el.Property;
import oracle.jdeveloper.el.VariableProvider;
import oracle.xml.parser.v2.XMLAttr;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 
 * DT's VariableProvider implementation for ADF.
 *
 */
public class ADFVariableProvider extends VariableProvider implements Displayable {
    
    /**
     * ADFM_APPLICATION is used as a cache key as it stands, while ADFM_BINDINGCONTAINER is
     * extended by getCacheKey with the page definition usage id.
     */
    private static final String ADFM_APPLICATION = "ADFM_APPLICATION";
    private static final String ADFM_BINDINGCONTAINER = "ADFM_BINDINGCONTAINER";
    
    /**
     * Root variable names; data and securityContext also serve directly as cache keys for their
     * root objects, while bindings is combined with the usage id.
     */
    private static final String _BINDINGS_VAR = "bindings";
    private static final String _ROW_VAR = "row";
    private static final String _DATA_VAR = "data";
    private static final String _SECURITY_CONTEXT_VAR = "securityContext";

    private static final String _HINTS = "hints";
    /**
     * Filled on the first call to getFastLookupMap and reused after that; only the keys matter,
     * since every value is an empty string.
     */
    private static HashMap<String, String> _fastLookupMap;
    private static ADFLogger _logger = ADFLogger.createADFLogger(ADFVariableProvider.class);

    public ADFVariableProvider() {
        super();
    }
    
    @Override
    public boolean supportsContext(Context context,
                                   Object location,
                                   ELType elType) {
        // Accepts every context, location and type, so the assertion in getReference always holds.
        return true;
    }

    @Override
    public String getDescription() {
        return AdfDtRes.getString(26);
    }

    /**
     * Bindings paths of the form bindings.<id> become a page definition binding reference; every
     * other shape goes to getItemValueReference.
     */
    @Override
    public Reference getReference(Context context,
                                  Object location,
                                  ELType elType,
                                  List<String> properties,
                                  List<Reference> referencesOfPrevProp,
                                  XmlContext xmlContext,
                                  Node node,
                                  int propertyNameStartPosition,
                                  int propertyNameEndPosition, Map cache) {


            assert supportsContext(context, location, elType);
            // With two tokens the loop takes the token after "bindings", so bindings.EmpView gives
            // bindingId EmpView; row.bindings leaves it null and falls through to the item value
            // lookup.
            if (properties.size() == 2) {
                String bindingId = null;
                boolean foundBindings = false;
                for (String s : properties) {
                    if (foundBindings) {
                        bindingId = s;
                        break;
                    }
                    if (_BINDINGS_VAR.equals(s)) {
                        foundBindings = true;
                    }
                }
                if (bindingId != null) {
                    try {
                        // The reference class is loaded by name and built with (XmlContext, Node,
                        // int, int); any failure while loading, looking up or constructing it
                        // returns null rather than falling back to the item value lookup.
                        Class refClass = 
                            ClassUtils.forName("oracle.adfdtinternal.model.xdf.pagedefinition.PageDefinitionBindingReference");
                            Constructor constructor = 
                                refClass.getConstructor(XmlContext.class, Node.class,
                                                        Integer.TYPE,
                                                        Integer.TYPE);
                            Object[] args = { xmlContext, node, propertyNameStartPosition, 
                                              propertyNameEndPosition };

                            return (Reference)constructor.newInstance(args);
                    } catch (Exception e) {
                        return null;
                    }
                }
            }
        // Handle row, row bindings and binding hints item value references
        return getItemValueReference(context, properties, xmlContext, node,
                                     propertyNameStartPosition,
                                     propertyNameEndPosition);
    }
    
    /**
     * Chooses the item by path length: row.x (2 tokens) and ?.bindings.x (3 tokens) take their
     * binding id from the enclosing table element, while bindings.<id>.hints.x (4 tokens) needs
     * <id> to be a tree binding; any other length gives null.
     */
    private Reference getItemValueReference(Context context, List<String> properties, 
                                            XmlContext xmlContext,
                                            Node node,
                                            int propertyNameStartPosition,
                                            int propertyNameEndPosition) {
        if (properties.size() == 2) {
            String itemValue = null;
            // row.bindings leaves itemValue null, so getRowBindingsReference returns null for it.
            if (_ROW_VAR.equals(properties.get(0))) {
                if (!_BINDINGS_VAR.equals(properties.get(1))) {
                    itemValue = properties.get(1);
                }
            }
            return getRowBindingsReference(xmlContext, itemValue, node, propertyNameStartPosition, propertyNameEndPosition);
        } else if (properties.size() == 3) {
            String itemValue = null;
            // Only the middle token is checked, so any first token is accepted; row.bindings.ename
            // gives itemValue ename.
            if (_BINDINGS_VAR.equals(properties.get(1))) {
                itemValue = properties.get(2);
            }
            return getRowBindingsReference(xmlContext, itemValue, node, propertyNameStartPosition, propertyNameEndPosition);            
        } else if (properties.size() == 4){
            String itemValue = null;
            String bindingId = null;
            
            // For example, bindings.EmpTree.hints.label gives fullName EmpTree.label, but only
            // when hints is the third token and EmpTree is a CtrlHier in the page definition.
            if (_BINDINGS_VAR.equals(properties.get(0))) {
                bindingId = properties.get(1);
                itemValue = properties.get(3);
            }
            if (itemValue != null){
                if(_HINTS.equals(properties.get(2))){ 
                    if (bindingId != null) {
                        if(isTreeBinding(context, bindingId)){
                            String fullName = bindingId + '.' + itemValue;
                            return createItemValueReference(xmlContext, node, propertyNameStartPosition, propertyNameEndPosition, fullName);            
                        }
                    }
                }
            }
        }
        return null;
    }      
    
    /**
     * Joins the binding id of the nearest enclosing table with the item value. Null comes back
     * when itemValue is null, when no table encloses the node, or when the table's value
     * expression does not start with bindings.
     */
    private Reference getRowBindingsReference(XmlContext xmlContext, String itemValue, Node node, 
                                              int propertyNameStartPosition, 
                                              int propertyNameEndPosition) {
        if (itemValue != null) {
            Element parElem = getTableBindingElement(node);
            if (parElem != null) {
                String bindingId = getBindingId(parElem);
                if (bindingId != null) {
                    String fullName = bindingId + '.' + itemValue;
                    return createItemValueReference(xmlContext, node, propertyNameStartPosition, propertyNameEndPosition, fullName);
                }
            }
        }
        return null;
    }
    
    /**
     * Uses the same reflective construction as getReference, with fullName as an extra String
     * argument; any exception gives null.
     */
    private Reference createItemValueReference(XmlContext xmlContext, Node node, 
                                                int propertyNameStartPosition, 
                                                int propertyNameEndPosition, 
                                                String fullName) {
        try {
            Class refClass = 
                ClassUtils.forName("oracle.adfdtinternal.model.xdf.pagedefinition.TreeNodeDefinitionItemValueReference");
                Constructor constructor =
                    refClass.getConstructor(XmlContext.class, Node.class, Integer.TYPE,
                                            Integer.TYPE, String.class);
                Object[] args =
                    { xmlContext, node, propertyNameStartPosition, propertyNameEndPosition, 
                      fullName };

                return (Reference)constructor.newInstance(args);

            } catch (Exception e) {
                return null;
            }
    }
    
    /**
     * Starts at the owner element of an attribute node and climbs to the first table element in
     * the rich faces namespace, checking the owner element itself first. Nodes that are not
     * attributes always give null.
     */
    private Element getTableBindingElement(Node node) {
        String tableNS = "http://xmlns.oracle.com/adf/faces/rich";
        String jspRootNS = "http://java.sun.com/JSP/Page";
        String root = "root";
        String table = "table";
        if (node.getNodeType() == Node.ATTRIBUTE_NODE) {
            // The cast relies on the attribute node being the Oracle parser's XMLAttr.
            Element elem = ((XMLAttr)node).getOwnerElement();
            String ns = elem.getNamespaceURI();
            String tagName = elem.getLocalName();
            // The search ends without a match at the root element in the JSP namespace, or when
            // the parent is no longer an Element, as at the document node.
            while (elem != null && (!jspRootNS.equals(ns) || !root.equals(tagName))) {
                if (tableNS.equals(ns) && table.equals(tagName)) {
                    return elem;
                }
                Node parent = elem.getParentNode();
                elem = parent instanceof Element ? (Element)parent : null;
                if (elem != null) {
                    ns = elem.getNamespaceURI();
                    tagName = elem.getLocalName();
                }
            }
        } 
        return null;
    }
    
    /**
     * Parses the value attribute as EL and returns the second token of its first expression when
     * the first token is bindings. Parse errors, an empty expression list (its index exception is
     * caught) and single-token expressions all give null.
     */
    private String getBindingId(Element elem) {
        String el = elem.getAttributeNS(null, "value");
        try {
            ELParserHelper parserHelper =
                new ELParserHelper(el);
            List<? extends ELParserHelper.Expression> expressions =
                parserHelper.getExpressions();
            List<? extends ELParserHelper.Token> t =
                expressions.get(0).getTokens();
            if (t.size() <= 1) {
                return null;
            }
            final String firstToken = t.get(0).getTokenString();
            if (firstToken == null || !firstToken.equals(_BINDINGS_VAR)) {
                return null;
            }
            return t.get(1).getTokenString();
        } catch (Exception e) {
            return null;
        }
    }
        
    /**
     * Finds the page definition from the context alone, without a location. The result is true
     * only for a CtrlHier binding; a missing page definition or binding id gives false, since
     * instanceof is false for null.
     */
    private boolean isTreeBinding(Context context, String bindingId) {
        PageDefinition pageDefinition = null;
        Object binding = null;
        pageDefinition = PageDefinitionManager.findPageDefinition(context);
        if (pageDefinition != null) {
            binding = pageDefinition.findControlBinding(bindingId);
            return binding instanceof CtrlHier;
        } 
        return false;
    }
    
    /*
     * Finds the PageDefinition object and creates a 
     * BindingContainerWrapper object using it.  Places the 
     * BindingContainerWrapper in the cache under the bindings cache key.  
     * If nothing is found (or PageDefinition could not be gotten 
     * from the source/xml file), don't cache it.
     */
    private BindingContainerWrapper findOrCreateBindingContainerWrapper(Context context,
                                                         Object location,
                                                         Map cache) {
        // The key is "bindings", plus "_" and the usage id when one exists, so each page
        // definition usage gets its own cached wrapper.
        String key = getCacheKey(_BINDINGS_VAR, context, location);
        // getRootObjectMap reads this same key and casts its value to Map, so only a
        // BindingContainerWrapper may be stored under it.
        if (cache != null && cache.containsKey(key)) {
            return ((BindingContainerWrapper) cache.get(key));
        } else {
            PageDefinition container = 
                    PageDefinitionManager.findPageDefinition(context, location);
            if (container == null) {
                // A missing page definition is not cached, so the lookup runs again on the next
                // call.
                return null;
            } else { // Create the wrapper and cache it
                BindingContainerWrapper wrapper = 
                                            new BindingContainerWrapper(container, context);
                if (cache != null) {
                    cache.put(key, wrapper);
                }
                return wrapper;
            } 
        }
    }
    
    /**
     * Maps the first EL token to its root object: the binding container wrapper for bindings, an
     * application wrapper for data, a security context map for securityContext, and null for any
     * other name. Cached objects are returned before anything new is built.
     */
    private Map getRootObjectMap(Context context,
                                 String sRoot,                                 
                                 Object location,
                                 Map cache) {
        
        String bindingKey = getCacheKey(_BINDINGS_VAR, context, location);
        //Return already instantiated objects whenever possible.  Always a 
        //performance win when cache is available.
        if (sRoot != null && 
            (sRoot.equals(_BINDINGS_VAR) || sRoot.equals(_DATA_VAR) || 
             sRoot.equals(_SECURITY_CONTEXT_VAR)) && cache != null) {
            // Bindings is keyed per usage, while data and securityContext are keyed by their bare
            // names, so those two are shared by every usage within one cache.
            String key = sRoot.equals(_BINDINGS_VAR) ? bindingKey : sRoot;
            if (cache.containsKey(key)) {
                return (Map)cache.get(key);
            }
        }
        
        // Nothing cached yet; create the root object
        if (sRoot.equals(_BINDINGS_VAR)) {
            return findOrCreateBindingContainerWrapper(context,
                                                       location,
                                                       cache);

        } else if  (sRoot.equals(_DATA_VAR)) {
            // The wrapper is built and cached whatever getDTApplication returns.
            Application application =
                ApplicationManager.getDTApplication(context.getProject());             
            ApplicationWrapper applicationWrapper = 
                             new ApplicationWrapper(application);
            if (cache != null) {
                cache.put(_DATA_VAR, applicationWrapper);
            }
            return applicationWrapper;
        } else if (sRoot.equals(_SECURITY_CONTEXT_VAR)) {
            HashMap securityWrapper = null; 
            oracle.ide.model.Node node = context.getNode();
            // The node's class is compared by exact name, so only that class gets the AMC wrapper;
            // subclasses and all other nodes get the plain SecurityContextWrapper.
            if (node != null && node.getClass().getName().equals("oracle.adfnmc.editor.NMCNode")) {
                securityWrapper = new AMCSecurityContextWrapper();
            } else {
                securityWrapper = new SecurityContextWrapper();
            }
            if (cache != null) {
                cache.put(_SECURITY_CONTEXT_VAR, securityWrapper);
            }
            return securityWrapper;
        }
        return null;    
    }

    @Override
    public Property getProperty(Context context,
                                Object location,
                                ELType elType,
                                List tokens) {
        return getProperty(context, location, elType, tokens, null);
    }

    @Override
    public Property getProperty(Context context,
                                Object location,
                                ELType elType,
                                List tokens,
                                Map cache) {           
        // Timing starts here and is stopped in the finally block, so every return path ends it,
        // including the early nulls.
        PerformanceLogger.get().startTiming("(ADFm)ADFVariableProvider.getProperty");
        try {

            //Get root var token
            if (tokens.size() == 0) {
                return null;
            }
            
            //get root map
            String sRoot = tokens.get(0).toString();
            // For example, with tokens [bindings, EmpView, inputValue] the root is the binding
            // container wrapper, the loop steps into the map under EmpView, and the value under
            // inputValue is returned if it is a Property.
            Map map = getRootObjectMap(context, sRoot, location, cache);
            Map leafMap = map;

            // If no properties were found on the rootMap
            if (leafMap == null) {
                return null;
            }

            //Pre-walk the tree, until the property to be applied; 
            //this allows up to catch invalid paths upfront.
            for (int i = 1; 
                 i < tokens.size() - 1 && leafMap != null; 
                 i++) {
                // Only the middle tokens are walked here, and they are used as map keys without
                // toString. A single-token path skips the loop and looks token 0 up in the root
                // map itself. Any value that is not a Map along the way ends the walk with null.
                Object obj = leafMap.get(tokens.get(i));
                if (obj instanceof Map) {
                    leafMap = (Map) obj;
                } else {
                    leafMap = null;
                }
            }

            if (leafMap == null) {
                return null;
            }

            //Apply Property
            Object obj = leafMap.get(tokens.get(tokens.size() - 1));
            // Control bindings are returned wrapped in a ControlBindingDisplayable; any other
            // value that is not a Property is rejected with null.
            if (obj instanceof ControlBindingWrapper) {
                return new ControlBindingDisplayable((ControlBindingWrapper) obj);
            } else {
                if (!(obj instanceof Property)) { //unsupported type.
                    return null;
                }
                return (Property) obj;
            }
        } finally {
            PerformanceLogger.get().stopTiming("(ADFm)ADFVariableProvider.getProperty", "Gathered adfm property for " +
                                                                                        context.getNode());
        }
    }

    @Override
    public Set getProperties(Context context,
                             Object location,
                             ELType elType,
                             List variableNameTokens) {
        // Passes a null cache, so every lookup is computed afresh.
        return getProperties(context, location, elType, variableNameTokens, (Map)null);
    }

    @Override
    public Set getProperties(Context context,
                                  Object location,
                                  ELType elType,
                                  List variableNameTokens, Map cache) {
        
        // The ELType is dropped, and the four-argument public overload does the work.
        return getProperties(context, location, variableNameTokens, cache);        
    }
    
    /**
     * Unlike getProperty, this walks every token, the last one included, then lists the children
     * of the object it reaches. An empty token list returns null, while an unknown root or a
     * broken path returns an empty set; with [bindings, EmpView], for example, it returns the
     * values of the EmpView map.
     */
    public Set getProperties(Context context, Object location, List tokens, 
                             Map cache) {
        HashSet variables = new HashSet();
        PerformanceLogger.get().startTiming("(ADFm)ADFVariableProvider.getProperties");
        try {

            if (tokens.size() == 0) {
                return null;
            }
            
            //get root map
            String sRoot = tokens.get(0).toString();
            Map map = getRootObjectMap(context, sRoot, location, cache);
          
            Object leafMapObject = map;

            if (leafMapObject == null) {
                return variables;
            }

            //Walk the tree along all tokens to the leaf object.
            int tokSize = tokens.size();
            for (int i = 1; 
                 i < tokSize && leafMapObject != null; 
                 i++) {
                Object obj = null;
                if (leafMapObject instanceof Map) {
                    obj = ((Map)leafMapObject).get(tokens.get(i));
                } else if (leafMapObject instanceof Property) {
                    // Once a Property is reached, each further token picks a child by its short
                    // label through findChildProperty.
                    obj = findChildProperty((Property)leafMapObject, tokens.get(i).toString());
                }
                leafMapObject = obj;
            }

            if (leafMapObject != null) {
                
                Collection set = null;
                
                //Return collection of variables
                if (leafMapObject instanceof PageDefinition) {
                    // A raw PageDefinition reached through a map gets a new, uncached wrapper so
                    // that its bindings can be listed.
                    BindingContainerWrapper bndContWrapper = 
                        new BindingContainerWrapper((PageDefinition)leafMapObject, context);
                    set = bndContWrapper.values();
                } else if (leafMapObject instanceof Map) {
                    set = ((Map)leafMapObject).values();
                } else if (leafMapObject instanceof Property) {
                    // The children of a Property are its component type's extra properties; a null
                    // list adds nothing.
                    List extraProperties = ((Property)leafMapObject).getComponentTypeExtraProperties();
                    if (extraProperties != null) {
                        int extraPropertiesSize = extraProperties.size();
                        for (int j = 0; j < extraPropertiesSize; j++) {
                            variables.add(extraProperties.get(j));
                        }                   
                    }
                }
                
                if (set != null) {
                    Iterator iter = set.iterator();
                    while (iter.hasNext()) {
                        variables.add(iter.next());
                    }
                }
            }
        } finally {
            PerformanceLogger.get().stopTiming("(ADFm)ADFVariableProvider.getProperties",
                                               "Gathered adfm getProperties for " + context.getNode());
        }
        return variables;
    }
       
    @Override
    public Set getVariables(Context context,
                            Object location,
                            ELType elType) {
        return getVariables(context, location, (Map)null);
    }
        
    @Override
    public Set getVariables(Context context,
                            Object location,
                            ELType elType,
                            Map cache) {
        return getVariables(context, location, cache);
    }

    public Set getVariables(Context context, Object location, Map cache) {
        // The shared immutable empty set is returned when the context is null or no application is
        // found; otherwise a new HashSet is filled.
        Set variables = Collections.EMPTY_SET;
        PerformanceLogger.get().startTiming("(ADFm)ADFVariableProvider.getVariables");
        try {
            if (context == null) {
                return variables;
            }
            // An application is needed before any variable is offered; the page definition only
            // decides whether bindings appears, so data and securityContext are offered even
            // without one.
            Application application = findApplication(context, cache);
            if (application != null) { //giving us license to proceed
                variables = new HashSet();

                //populate "data" variable
                variables.add(new DataBindingContextDisplayable());

                //populate "bindings" variable
                Object pageDefinition = findPageDefinition(context, cache, location);
                if (pageDefinition != null) { 
                    variables.add(new BindingContainerDisplayable());
                }
                
                //populate "securityContext" varialbe
                variables.add(new SecurityContextDisplayable());

            }
        } finally {
            PerformanceLogger.get().stopTiming("(ADFm)ADFVariableProvider.getVariables",
                                               "Gathered adfm variables for " +
                                               (context != null ? context.getNode() : null));
        }
        return variables;
    }

    /**
     * Unlike findOrCreateBindingContainerWrapper, this caches a null result too, under its own
     * ADFM_BINDINGCONTAINER key, so a page with no page definition is looked up only once per
     * cache.
     */
    private Object findPageDefinition(Context context, Map cache, Object location) {
        Object container = null;
        String key = getCacheKey(ADFM_BINDINGCONTAINER, context, location);
        if (cache != null && cache.containsKey(key)) {
            return cache.get(key);
        } else if (container == null) {
            container = PageDefinitionManager.findPageDefinition(context, location);
            if (cache != null) {
                cache.put(key, container);
            }
        }
        return container;
    }
    
    /**
     * For example, prefix bindings with usage id u1 gives bindings_u1, and with no usage id the
     * bare prefix is the key.
     */
    private String getCacheKey(String prefix, Context context, Object location){
        String key = prefix;
        String pageDefUsageId = PageDefinitionManager.findPageDefinitionUsageId(context, location);
        if (pageDefUsageId != null) {
            key += ("_" + pageDefUsageId);
        }            
        return key;        
    }
    
    /**
     * The key does not include the project, so one cache holds a single application, null
     * included, whatever later contexts are passed.
     */
    private Application findApplication(Context context, Map cache) {
        Application application = null;
        if (cache != null && cache.containsKey(ADFM_APPLICATION)) {
            return (Application)cache.get(ADFM_APPLICATION);
        } else if (application == null) { //not in cache
            application =
                    ApplicationManager.getDTApplication(context.getProject());
            if (cache != null) {
                cache.put(ADFM_APPLICATION, application);
            }
        }
        return application;
    }

    @Override
    public String getShortLabel() {
        return getDescription();
    }

    @Override
    public String getLongLabel() {
        return getDescription();
    }

    @Override
    public Icon getIcon() {
        return OracleIcons.getIcon("folder.png");
    }

    @Override
    public String getToolTipText() {
        return getDescription();
    }

    /**
     * Returns the first extra property that is Displayable and whose short label equals childName;
     * null arguments, a null list or no match give null.
     */
    private Object findChildProperty(Property property, String childName){
        if(property==null || childName==null){
            return null;
        }
        List extraProperties = property.getComponentTypeExtraProperties();
        if (extraProperties == null) {
            return null;
        }
        int extraPropertiesSize = extraProperties.size();
        for (int i = 0; i < extraPropertiesSize; i++) {
            Object obj = extraProperties.get(i);
            if(obj instanceof Displayable && ((Displayable)obj).getShortLabel().equals(childName)){
                return obj;
            }
        }
        return null;
    }
    
    // Accepts commonly used ADF properties quickly before falling back
    // to the default lookup of the superclass.
    @Override
    public boolean propertyExists(Context context, Object location,
                                  ELType elType, List<String> parentTokens, 
                                  String property, Map cache) {

        // The checks run in order and the first match wins: the bindings keyword, then
        // securityContext or securityContext.authenticated, then UI hint names under hints, then
        // binding properties under bindings.<id>, and the superclass lookup only after all of them
        // fail.
        boolean isValid = false;
        if(_BINDINGS_VAR.equals(property)){
            // "bindings" is always accepted as a root keyword
            isValid = true;
        } else if (_SECURITY_CONTEXT_VAR.equals(property) || isValidSecurityContextValue(parentTokens, property)) {
            isValid = true;
        } else if(isValidUIHint(context, cache, location, parentTokens, property)){
           isValid = true;
        } else if(isValidBindingProperty(context, cache, location, parentTokens, property)) {
           isValid = true;
        } else { 
            _logger.fine("Fast ADFVariableProvider.propertyExists() didn't resolve:" + property);
            // This is logged at fine level only when every fast check has failed.
            isValid = super.propertyExists(context, location, elType, parentTokens, property, cache);
        }
        return isValid;
    }
    
    /**
     * True when the binding with this id in the binding container wrapper is a
     * ControlBindingDisplayable whose bean info map contains the name. Building the wrapper here
     * also fills the cache that getProperty reads.
     */
    private boolean isBeanInfoProperty(Context context, Map cache, 
                                       Object location, String property, 
                                       String bindingid){
        BindingContainerWrapper bcwrapper = 
            findOrCreateBindingContainerWrapper(context, location, cache);
        if(bcwrapper != null){
            Object binding = bcwrapper.get(bindingid);
            if (binding != null && binding instanceof ControlBindingDisplayable) {
                ControlBindingDisplayable cbdisplayable = (ControlBindingDisplayable)binding;
                if(cbdisplayable!=null && cbdisplayable.getWrapper().getBeanInfoMap().containsKey(property)) {
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * Like isBeanInfoProperty, but checks the map stored under hints in the bean info map; a hints
     * value that is not a Map gives false.
     */
    private boolean isBeanInfoHintProperty(Context context, Map cache, 
                                       Object location, String property, 
                                       String bindingid){
        BindingContainerWrapper bcwrapper = 
            findOrCreateBindingContainerWrapper(context, location, cache);
        if(bcwrapper != null){
            Object binding = bcwrapper.get(bindingid);
            if (binding != null && binding instanceof ControlBindingDisplayable) {
                ControlBindingDisplayable cbdisplayable = (ControlBindingDisplayable)binding;
                if(cbdisplayable!=null && cbdisplayable.getWrapper().getBeanInfoMap().containsKey(_HINTS)) {
                    Object hintsMap = cbdisplayable.getWrapper().getBeanInfoMap().get(_HINTS);
                    if(hintsMap instanceof Map){
                        Map hinstMap = (Map)hintsMap;
                        if(hinstMap.containsKey(property)){
                            return true;
                        }
                    }
                }
            }
        }
        return false;       
    }
    
    /**
     * Needs at least bindings.<id> as parents. With parents [bindings, EmpView], inputValue passes
     * through the fast map without loading the page definition, while other names are checked
     * against that binding's bean info.
     */
    private boolean isValidBindingProperty(Context context, Map cache, 
                                         Object location,
                                         List<String> parentTokens,
                                         String property){
        if(parentTokens.size()<2){
            return false;
        } 
        if(!parentTokens.get(0).equals(_BINDINGS_VAR)){
            return false;
        }
        if(ADFVariableProvider.getFastLookupMap().containsKey(property)){
            return true;
        }
        String sBinding = parentTokens.get(1);
        if(isBeanInfoProperty(context, cache, location, property, sBinding)){
            return true;
        }          
        return false;
      }

    /**
     * Applies when hints is the last or second-to-last parent and there are at least three
     * parents, taking the binding id from the second token in every case. For example, with
     * [bindings, EmpView, hints, ename] the grandparent is hints, so the shared UI hints map, then
     * the binding's bean info hints, then its merged attribute properties are tried.
     */
    private boolean isValidUIHint(Context context, Map cache, 
                                  Object location,
                                  List<String> parentTokens, 
                                  String property){
        
        if(parentTokens.size()<3){
            return false;
        }
        
        String sParent = parentTokens.get(parentTokens.size()-1);
        String sGrandParent = parentTokens.get(parentTokens.size()-2);
        String sBinding = parentTokens.get(1);
        if(sParent.equals(_HINTS) || sGrandParent.equals(_HINTS)){
            
            if(InsightUtils.getUIHintsDisplayableMap().containsKey(property)){
                return true;
            }
            
            if(isBeanInfoHintProperty(context, cache, location, property, sBinding)){
                return true;
            }
            
            // The final fallback checks the attribute properties merged by the control binding
            // wrapper; a null map gives false.
            BindingContainerWrapper bcwrapper = findOrCreateBindingContainerWrapper(context, location, cache);
            if(bcwrapper != null){
                Object binding = bcwrapper.get(sBinding);
                if(binding!=null && binding instanceof ControlBindingDisplayable){
                    ControlBindingDisplayable cbdisplayable = (ControlBindingDisplayable) binding;
                    HashMap mergedProps = cbdisplayable.getWrapper().getMergedPropertiesForAttr();
                    if(mergedProps!=null && mergedProps.containsKey(property)){
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /*
     * Returns a map of commonly used binding property names that can be
     * accepted as valid without further lookup.
     */
    private static Map getFastLookupMap(){
        // Any name in this map is valid on any bindings.<id> path, without the page definition
        // being loaded.
        if(_fastLookupMap!=null){
            return _fastLookupMap;
        }
        _fastLookupMap = new HashMap<String, String>();
        _fastLookupMap.put("inputValue", "");
        _fastLookupMap.put("hints", "");
        _fastLookupMap.put("format", "");
        _fastLookupMap.put("rangeSize", "");
        _fastLookupMap.put("viewable", "");
        _fastLookupMap.put("items", "");
        _fastLookupMap.put("collectionModel", "");
        _fastLookupMap.put("rowCount", "");
        _fastLookupMap.put("processQuery", "");
        _fastLookupMap.put("queryDescriptor", "");
        _fastLookupMap.put("precision", "");
        _fastLookupMap.put("regionModel", "");

        return _fastLookupMap;
    }
    
    /**
     * Accepts only authenticated under a path that starts with securityContext, for example
     * parents [securityContext]; any other name falls through to the later checks.
     */
    private boolean isValidSecurityContextValue(List<String> parentTokens, 
                                       String property){
        if(parentTokens.isEmpty()){
            return false;
        }
        if(!parentTokens.get(0).equals(_SECURITY_CONTEXT_VAR)){
            return false;
        }
        if("authenticated".equals(property)){
            return true;
        }
        return false;        
    }
}
