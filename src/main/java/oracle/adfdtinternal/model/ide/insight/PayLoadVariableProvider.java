/*
 * Supplies a payLoad root variable to JDeveloper EL insight and resolves paths under it to the
 * attribute names of an event producer's payload structure. getVariables offers the variable only
 * when displayFlag is set and the context's page definition has regions with event definitions.
 * getProperty and getProperties walk the EL tokens through the map built by getRootObjectMap. That
 * map depends on _producerValue and _eventName, so both must be set before lookups. One shared
 * instance is created lazily by getPayLoadVariableProvider and registered with ELManager through
 * registerVariableProvider.
 */
package oracle.adfdtinternal.model.ide.insight;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.swing.Icon;

import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.meta.PayloadDefinition;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.CtrlHierTypeBinding;
import oracle.adfdt.model.objects.DTEventProducer;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.PageDefinitionUsage;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.adfdtinternal.model.ide.managers.PageDefinitionManager;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Displayable;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.el.ELManager;
import oracle.jdeveloper.el.ELType;
import oracle.jdeveloper.el.Property;
import oracle.jdeveloper.el.VariableProvider;

/**
 * This provides payload data in the jdeveloper insight window.
 */
public class PayLoadVariableProvider 
        extends VariableProvider 
        implements Displayable {
        
    /**
     * Holds either a producer id or a dotted path whose last segment is the producer and whose
     * preceding segment is a page definition id. While it is empty, getRootObjectMap returns null.
     */
    String _producerValue = ""; 
    /**
     * Gates getVariables, which offers no payLoad variable until this is set to true.
     */
    boolean displayFlag = false;
    /**
     * Passed to DTEventProducer.getPayLoadStructure to choose which event's payload attributes are
     * listed.
     */
    String _eventName = "";        
    /**
     * Used by getPayLoadVariableProvider to create the shared instance, which starts with an empty
     * producer and event.
     */
    public PayLoadVariableProvider() {
    }
    
    
    public PayLoadVariableProvider(String producerVal) {
        _producerValue = producerVal;
    }

    /**
     * On the shared instance, a value set here applies to every later lookup until it is changed
     * again.
     */
    public void setProducerValue(String producerValue) {
        this._producerValue = producerValue;
    }

    public String getProducerValue() {
        return _producerValue;
    }

    
    public void setEventName(String eventName) {
        this._eventName = eventName;
    }

    public String getEventName() {
        return _eventName;
    }
    
    /**
     * Must be set to true before getVariables can offer the payLoad variable.
     */
    public void setDisplayFlag(boolean flag){
        displayFlag = flag;
    }
    
    public boolean getDisplayFlag(){
        return displayFlag;
    }
    /**
     * @param context The content used to determine if the property is supported or not
     * @param location The EL expression context location for the Insight provider to act on
     * @param type The Element type of the EL expression for this insight provider
     * @return 
     */
    public boolean supportsContext(Context context, Object location, ELType type) {
        // Accepts every context, location and type, so all filtering happens in getVariables and
        // getRootObjectMap.
        return true;
    }
    
    /**
     * @return The description of the property
     */
    public String getDescription() {
        // Reused as the short label, long label and tooltip of this provider.
        return "Payload Data";
    }
    
    /**
     * Get the root object map for the given root
     * @param context
     * @param sRoot
     * @return
     */
    private Map getRootObjectMap(Context context,
                                 String sRoot) {                              
        // Only the root "payLoad" yields a map; any other root returns null, which getProperty
        // turns into null and getProperties into an empty set.
        if (sRoot.equals("payLoad")) {
            // This is the default container. It is replaced only when the producer value names a
            // page definition id that is found among the application's usages.
            PageDefinition container = PageDefinitionManager.findPageDefinition(context);
            String producer = "";
            String containerName = "";
            
            // _producerValue may contain either the producer or the
            // qualified name(".") From the Binding Container to the producer
            // we have to chop that name if it exists 
            if (_producerValue != null && _producerValue.length() > 0) {
                // For example, "pageA.pageB.prodX" gives the producer "prodX" and the prefix
                // "pageA.pageB". The tokenizer loop keeps only the last token, so containerName
                // becomes "pageB".
                if(_producerValue.indexOf(".") != -1){
                    producer = _producerValue.substring(_producerValue.lastIndexOf(".")+1);
                    String lastPageDef = _producerValue.substring(0, _producerValue.lastIndexOf("."));
                    StringTokenizer prodQualifiedTokens = new StringTokenizer(lastPageDef,".");                
                    while (prodQualifiedTokens.hasMoreTokens()) {
                        containerName = prodQualifiedTokens.nextToken();
                    }
                }
                else 
                  producer = _producerValue;
                                
                // The application comes from the context's project. The page definitions for the
                // usages below are resolved against the IDE's active project.
                Application application = ApplicationManager.getDTApplication(context.getProject());    
                if (containerName != null && containerName.length() > 0) {                
                    application.findPageDefinitionUsage(containerName);
                    // Scans every page definition usage and takes the first whose page definition
                    // id equals containerName. If none matches, the container from the context is
                    // kept.
                    HashMap pageUsageMap = application.getPageDefinitionUsages();
                    if (!pageUsageMap.isEmpty()) {
                        Iterator itr = pageUsageMap.values().iterator();
                        while (itr.hasNext()) {
                            PageDefinition cont =
                                PageDefinitionManager.findPageDefinition(Ide.getActiveProject(),
                                                                         ((PageDefinitionUsage)itr.next()).getPath());
                            if (cont != null && cont.getId().equals(containerName)) {
                                container = cont;
                                break;
                            }
                        }
                    }          
                }
                // Returned empty whenever the producer or its payload cannot be found, so callers
                // get an empty result rather than null.
                HashMap fieldMap = new HashMap();
                DTEventProducer producerObj = null;
                if (container != null && producer != null) {
                    List producerList = container.getEventProducers();
                                        
                    for (int q = 0; producerList != null && q < producerList.size();
                         q++) {
                        DTEventProducer prodObj =
                            (DTEventProducer)producerList.get(q);
                        // Hierarchy bindings are matched on their Name attribute instead of getId.
                        // The loop stops at the first producer that matches.
                        if(prodObj instanceof CtrlHierTypeBinding){
                            if((producer.equals(((CtrlHierTypeBinding)prodObj).getAttribute("Name")))){
                                producerObj = prodObj;
                            }
                        }
                        else if (prodObj.getId().equals(producer)) {
                            producerObj = prodObj;
                        }
                        if (producerObj != null)
                            break;
                    }
                    if(producerObj != null){
                        // A null result means the producer has no declared payload for this event,
                        // and the empty map is returned.
                        PayloadDefinition returnDef = producerObj.getPayLoadStructure(_eventName);      
                        if(returnDef != null){
                            StructureDefinition sDef = returnDef.getStructure();
                                if(sDef != null){       
                                // Each attribute name is stored as both key and value, so the
                                // values are plain strings, and a repeated name collapses into one
                                // entry.
                                DefinitionContainer attrCont = sDef.getAttributeDefinitions();
                                if(!attrCont.isEmpty()){
                                    Iterator itr = attrCont.iterator();
                                    while(itr.hasNext()){
                                     AttributeDefinition attrDef = (AttributeDefinition)itr.next();
                                     fieldMap.put(attrDef.getName(),attrDef.getName());                            
                                    }
                                    return fieldMap;
                                }
                            }
                            return fieldMap;
                        }
                        else
                            //producer exists but dynamic i.e no payload def exists
                            return fieldMap;
                    }
                    else
                      return fieldMap;
                }
                    else
                      return fieldMap;
                }
            else
              return null;
        }
        return null;
    }

    

    /**
     * Token 0 picks the root map, the middle tokens descend through nested maps, and the last
     * token is looked up in the final map. The result is returned only if it is a Property. For
     * example, ["payLoad","x"] skips the loop and returns map.get("x") when that value is a
     * Property.
     */
    public Property getProperty(Context context, 
                                Object location, 
                                ELType type, 
                                List tokens){
                                    
        Object obj = null;
        Set variables = new HashSet();
        try {
            //check if anything exists 
            if (tokens.size() ==0 ) {
                    return null;
            }else{
                    String sRoot = tokens.get(0).toString();
                        
                    Map map = getRootObjectMap(context, sRoot);    
                        
                    Map leafMap = map;
                    if (leafMap == null) {
                        return null;
                    }
                    // The bound size()-1 keeps the last token for the leaf lookup. A non-Map value
                    // on the way sets leafMap to null, which ends the walk.
                    for (int i = 1; i < tokens.size() - 1 && leafMap != null; i++) {
                        obj = leafMap.get(tokens.get(i));
                        if (obj instanceof Map) {
                            leafMap = (Map)obj;
                        } else
                            leafMap = null;
                    }
                    if (leafMap == null) {
                        return null;
                    } else {
                        obj = leafMap.get(tokens.get(tokens.size() - 1));
                        // check to see if it is a base property and not a leaf on the tree
                        if (!(obj instanceof Property))
                            return null;
                        return (Property)obj;                       
                    }    
                }
        }catch (Exception e) {
            // Any failure is logged through LogUtil and printed, and no property is returned.
            LogUtil.getLogger().throwing(this.getClass().getName(), 
                                                         "getProperty", 
                                                         e);
            e.printStackTrace();
            return null;
        }
    }
    
    /**
     * The ELType is ignored; the three-argument overload does the work.
     */
    public Set getProperties(Context context, 
                             Object location, 
                             ELType type,
                                   List variableNameTokens){
        return getProperties(context, location, variableNameTokens);                     
    }      
    

    /**
     * Unlike getProperty, this descends through every token after the root and returns the values
     * of the map it reaches. For example, ["payLoad"] returns the payload attribute names. For
     * ["payLoad","a"], the value for "a" is not a Map, so the set comes back empty.
     */
    public Set getProperties(Context context, 
                             Object location, 
                             List tokens) {
        HashSet variables = new HashSet();
        try {
            //check if anything exists 
            if (tokens.size() ==0 ) {
                // Empty tokens give null, while an unknown root or a missing path gives an empty
                // set, so callers must handle both results.
                return null;
            }else{
                String sRoot = tokens.get(0).toString();
                        
                Map map = getRootObjectMap(context, sRoot);
                        
                Map leafMap = map;
                if (leafMap == null) {
                    return variables;
                }
                        
                for (int i = 1; i < tokens.size() && leafMap != null; i++) {
                    Object obj = leafMap.get(tokens.get(i));
                    if (obj instanceof Map) {
                        leafMap = (Map)obj;
                    } else
                        leafMap = null;
                }
                        
                if (leafMap != null) {
                    Collection set = leafMap.values();                              
                    Iterator iter = set.iterator();
                    while (iter.hasNext()) {
                        variables.add(iter.next());
                    }
                }
            }
        } catch (Exception e) {
            // Exceptions are logged and printed, and whatever was already added to the set is
            // returned.
            LogUtil.getLogger().throwing(this.getClass().getName(), 
                                                         "getProperties", 
                                                         e);
            e.printStackTrace();
        }
        return variables;
    }


    public Set getVariables(Context context, 
                            Object location, 
                            ELType type) {
        return getVariables(context, location);
            
    }
    
    public Set getVariables(Context context, 
                            Object location) {
        // The shared immutable empty set is returned when the project has no application.
        // Otherwise a fresh HashSet is used.
        Set variables = Collections.EMPTY_SET;
        try {
            Application application = ApplicationManager.getDTApplication(context.getProject());
            if (application == null)
                return variables;
            
            variables = new HashSet();
            Object container = PageDefinitionManager.findPageDefinition(context);
            // The instanceof test also excludes null. The variable is offered only when
            // displayFlag is true and the page definition has regions with event definitions.
            if(container != null && container instanceof PageDefinition && displayFlag){
                if(((PageDefinition) container).hasRegionsWithEventDefinitions())
                   variables.add(new PayLoadDisplayable());
            }
        } catch (Exception e) {
            LogUtil.getLogger().throwing(this.getClass().getName(), 
                                                         "getVariables", 
                                                         e);
            e.printStackTrace();
        }
        return variables;
    }

    /**
     * @return 
     */
    public String getShortLabel() {
        return getDescription();
    }

    /**
     * @return 
     */
    public String getLongLabel() {
        return getDescription();
    }
    
    /**
     * @return 
     */
    public Icon getIcon() {
        // Uses the folder icon, while the payLoad variable itself uses the uimodel icon in
        // PayLoadDisplayable.
        return OracleIcons.getIcon("folder.png");
    }
    
    /**
     * @return 
     */
    public String getToolTipText() {
        return getDescription();
    }
    
    /**
     * Registers only while no instance exists. If getPayLoadVariableProvider has already been
     * called, _sINSTANCE is set and this registers nothing, so it must run first.
     */
    public static void registerVariableProvider(){
         // Register Insight Data
        if(_sINSTANCE == null){
            ELManager.getELManager().registerVariableProvider(getPayLoadVariableProvider());           
        }        
    }
    
    /**
     * Stays null until getPayLoadVariableProvider or registerVariableProvider first creates the
     * instance; every later call reuses it.
     */
    private static VariableProvider _sINSTANCE;
    
    public static final VariableProvider getPayLoadVariableProvider() {
        if (_sINSTANCE == null) {
            _sINSTANCE = new PayLoadVariableProvider();
        }
        return _sINSTANCE;

    }
    
    /**
     * Unlike getPayLoadVariableProvider, this never creates an instance, so it returns null before
     * the first creation.
     */
    public static VariableProvider getInstanceIfExists() {
        if (_sINSTANCE != null) {
            return _sINSTANCE;
        }
        return null;
    }
}
