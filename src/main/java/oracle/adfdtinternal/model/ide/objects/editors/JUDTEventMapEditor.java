/*
 * Edits a page definition's event map in a dialog. initFromDef builds producer and consumer trees
 * from the page, its nested region pages and its task-flow executables, and loads the current map
 * into an EventMapEditPanel as a flat list of event, producer and consumer entries. While the
 * trees are built, shared fields collect three things: each producer's dotted tree path with its
 * event names, and the dotted paths of executables that hold producers or consumers. The panel
 * receives these, and the consumer paths are used again to split consumer references into a region
 * and a handler. When the dialog's closed property turns true, validateEditPanel checks the
 * entries and vetoes the close on failure. saveToDef replaces the page's event map with a fresh
 * one built from the entries, or removes the map when no entries remain.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.Consumer;
import oracle.adfdt.model.objects.EventEditorHelper;
import oracle.adfdt.model.objects.EventEntry;
import oracle.adfdt.model.objects.EventMap;
import oracle.adfdt.model.objects.Executable;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.PageDefinitionUsage;
import oracle.adfdt.model.objects.Parameter;
import oracle.adfdt.model.objects.Producer;
import oracle.adfdt.model.objects.SearchRegion;
import oracle.adfdtinternal.model.ide.managers.PageDefinitionManager;
import oracle.adfdtinternal.model.ide.objects.bindpanels.EventEntryStore;
import oracle.adfdtinternal.model.ide.objects.bindpanels.EventMapEditPanel;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Ide;

public class JUDTEventMapEditor extends JUDTObjectEditor {
    /**
     * Set in initFromDef before the trees are built. addEventConsumers and
     * addEventConsumersParameters prefix its id to consumer references, but only when
     * executableConsumerPathSet has entries. Those entries are added only while initFromDef builds
     * the consumer tree.
     */
    PageDefinition bndContainer = null;
    /**
     * Maps a producer's dotted tree path, without the tree root, to the event names it defines,
     * e.g. "pageDef.iter.attr" to ["ev1"]. The producer tree builders fill it and the panel
     * receives it. A later put on the same path replaces the list, and nothing in this class
     * clears the map.
     */
    HashMap<String,List<String>> producerEventDefMap = new HashMap<String,List<String>>();
    /**
     * Dotted tree paths, without the tree root, of task-flow executables that hold consumer
     * handlers, e.g. "pageDef.region1.tf1". They let a consumer reference whose region part
     * contains dots be told apart from a plain region.handler pair.
     */
    HashSet<String> executableConsumerPathSet = new HashSet<String>();
    /**
     * Dotted paths of task-flow executables that hold producers; they are gathered only for the
     * panel, and nothing else in this class reads them.
     */
    HashSet<String> executableProducerPathSet = new HashSet<String>();

    /**
     * Passes def to the superclass and sets the help topic key for the dialog.
     */
    public JUDTEventMapEditor(BaseObject def) {
        super(def);
        setHelpUrl("f1_contextualeventedit_html");
    }

    /**
     * Constructor for getting a default object with empty constructor.
     */
    public JUDTEventMapEditor() {
        this(null);
        setHelpUrl("f1_contextualeventedit_html");
    }

    /**
     * method implementation to write the ui values to definition file
     */
    public void saveToDef() {
        EventMapEditPanel mapPanel = (EventMapEditPanel)getEditPanel();
        ArrayList<EventEntryStore> evententryList = mapPanel.getEventStoreList();
        PageDefinition container = (PageDefinition)getJUDTObject();
        // A non-empty entry list replaces any existing map with a fresh EventMap rather than
        // editing it in place. Events, producers, consumers or parameters that no entry describes
        // are therefore dropped from the page.
        if( evententryList!=null && evententryList.size()>0 ){
            EventMap eventMapObj = container.getEventMap();
            if( eventMapObj == null ){
                eventMapObj = new EventMap();
                container.internalAddEventMap(eventMapObj);
            }
            else{
                // The old map is taken off and a new empty one is added, so the rebuild below
                // starts from nothing.
                container.removeEventMap(eventMapObj);
                eventMapObj = new EventMap();
                container.internalAddEventMap(eventMapObj);
            }
            updateEventMapFromEventStore(eventMapObj,evententryList);
        }
        else{
            // With no entries left in the panel, the page's map is removed entirely instead of
            // being left empty.
            EventMap eventMapObj = container.getEventMap();
            if( eventMapObj!=null ){
                container.removeEventMap(eventMapObj);
            }
        }
    }
    
    /**
     * Fills eventMapObj in four passes whose order matters, because each pass looks up objects
     * made by the one before. Producers attach only to events that exist, consumers only to
     * producers that exist, and parameters only to consumers that exist. Entries that repeat an
     * event, producer or consumer reuse the object made for the first one.
     */
    public void updateEventMapFromEventStore(EventMap eventMapObj,ArrayList<EventEntryStore> eventStoreValues){
        addEvents(eventMapObj,eventStoreValues);
        addEventProducers(eventMapObj, eventStoreValues);
        addEventConsumers(eventMapObj, eventStoreValues);
        addEventConsumersParameters(eventMapObj, eventStoreValues);
    }
    
    /**
     * Creates one event per distinct name. A name already in the map is skipped, so duplicates
     * across entries collapse into one event.
     */
    void addEvents(EventMap eventMapObj,ArrayList<EventEntryStore> eventStoreValues){
        for(int i=0;i<eventStoreValues.size();i++){
            String eventName = eventStoreValues.get(i).getEventName();
            if( !eventMapObj.hasEventByName(eventName) ){
                eventMapObj.createEventTypeObject(eventName);
            }
        }        
    }

    /**
     * Attaches each entry's producer reference to its event, skipping a reference the event
     * already has. The hasEventByName check passes over only entries whose event addEvents did not
     * create.
     */
    void addEventProducers(EventMap eventMapObj,ArrayList<EventEntryStore> eventStoreValues){
        for(int i=0;i<eventStoreValues.size();i++){
            String eventName = eventStoreValues.get(i).getEventName();
            if( eventMapObj.hasEventByName(eventName) ){
                EventEntry event = eventMapObj.getEventObjectByName(eventName);                
                if( !event.hasProducerByRefName((eventStoreValues.get(i).getProducerRefName())) ){
                    event.createProducerTypeObject(eventStoreValues.get(i).getProducerRefName());
                }
            }
        }        
    }

    /**
     * Turns each entry's consumer reference into a region and handler pair, then adds a consumer
     * with that pair under the entry's producer unless one is already there.
     */
    void addEventConsumers(EventMap eventMapObj,ArrayList<EventEntryStore> eventStoreValues){
        for(int i=0;i<eventStoreValues.size();i++){
            String eventName = eventStoreValues.get(i).getEventName();
            
            if( eventMapObj.hasEventByName(eventName) ){
                EventEntry event = eventMapObj.getEventObjectByName(eventName);                
                if( event.hasProducerByRefName((eventStoreValues.get(i).getProducerRefName())) ){
                    Producer producer = event.getProducerObjectByRefName((eventStoreValues.get(i).getProducerRefName()));
                    String consumerRefName = eventStoreValues.get(i).getConsumerRefName();
                    String consumerRegion = null,consumerHandler = null;
                    String exeConsumerPath = null;
                    
                    boolean consumerExeFlag = false;
                    // Executable paths begin with the page id, so the reference is qualified with
                    // bndContainer's id before matching. The first path the set's iterator yields
                    // that is a dot-terminated prefix wins, and HashSet gives no fixed order.
                    if( executableConsumerPathSet!=null && executableConsumerPathSet.size()>0 ){
                        String consumerRefQualifiedName = bndContainer.getId()+"."+consumerRefName;
                        Iterator itr = executableConsumerPathSet.iterator();
                        while( itr.hasNext() ){
                            exeConsumerPath = (String)itr.next();
                            // Matching the path plus a dot keeps "pageDef.tf1" from matching
                            // "pageDef.tf10.h".
                            if( consumerRefQualifiedName.startsWith(exeConsumerPath+".") ){
                                consumerExeFlag = true;
                                break;
                            }
                        }
                        
                        if( consumerExeFlag ){
                            // Example: with id "pageDef", reference "region1.tf1.onEvt" and path
                            // "pageDef.region1.tf1", region starts as "pageDef.region1.tf1" and
                            // handler is "onEvt". Cutting the id and its dot then leaves region
                            // "region1.tf1".
                            consumerRegion = consumerRefQualifiedName.substring(0,exeConsumerPath.length());
                            consumerHandler = consumerRefQualifiedName.substring(exeConsumerPath.length()+1);
                            consumerRegion = consumerRegion.substring(bndContainer.getId().length()+1);
                        }
                    }
                    // Without an executable match, the reference is split at its last dot, so
                    // "region1.onEvt" gives region "region1" and handler "onEvt". A reference with
                    // no dot becomes the handler and region stays null; a null reference leaves
                    // both null.
                    if( !consumerExeFlag ){
                        if( consumerRefName!=null && consumerRefName.indexOf(".")!=-1 ){
                            consumerRegion = consumerRefName.substring(0, consumerRefName.lastIndexOf("."));
                            consumerHandler = consumerRefName.substring(consumerRefName.lastIndexOf(".")+1);
                        }
                        else{
                            consumerHandler = consumerRefName;
                        }
                    }
                    // Several entries naming the same producer and consumer pair add only one
                    // consumer.
                    if( !producer.hasConsumerByRegionAndHandlerName(consumerRegion,consumerHandler) ){
                        producer.createConsumerTypeObject(consumerRegion,consumerHandler);
                    }
                }
            }            
        }                
    }
    
    /**
     * Repeats addEventConsumers' region and handler split for each entry to find the consumer made
     * there, then replaces that consumer's parameters with the entry's parameter map. Parameters
     * are cleared first, so when several entries name the same consumer, the last entry's
     * parameters are the ones kept.
     */
    void addEventConsumersParameters(EventMap eventMapObj,ArrayList<EventEntryStore> eventStoreValues){
        for(int i=0;i<eventStoreValues.size();i++){
            String eventName = eventStoreValues.get(i).getEventName();
            
            if( eventMapObj.hasEventByName(eventName) ){
                EventEntry event = eventMapObj.getEventObjectByName(eventName);                
                if( event.hasProducerByRefName((eventStoreValues.get(i).getProducerRefName())) ){
                    Producer producer = event.getProducerObjectByRefName((eventStoreValues.get(i).getProducerRefName()));
                    String consumerRefName = eventStoreValues.get(i).getConsumerRefName();
                    String consumerRegion = null,consumerHandler = null;
                    String exeConsumerPath = null;
                    
                    boolean consumerExeFlag = false;                    
                    // This matching must stay identical to addEventConsumers', or the consumer
                    // looked up here would not be the one created there.
                    if( executableConsumerPathSet!=null && executableConsumerPathSet.size()>0 ){
                        String consumerRefQualifiedName = bndContainer.getId()+"."+consumerRefName;
                        Iterator itr = executableConsumerPathSet.iterator();
                        
                        while( itr.hasNext() ){
                            exeConsumerPath = (String)itr.next();
                            if( consumerRefQualifiedName.startsWith(exeConsumerPath+".") ){
                                consumerExeFlag = true;
                                break;
                            }
                        }
                        
                        if( consumerExeFlag ){
                            consumerRegion = consumerRefQualifiedName.substring(0,exeConsumerPath.length());
                            consumerHandler = consumerRefQualifiedName.substring(exeConsumerPath.length()+1);
                            consumerRegion = consumerRegion.substring(bndContainer.getId().length()+1);
                        }
                    }
                    if( !consumerExeFlag ){
                        if( consumerRefName!=null && consumerRefName.indexOf(".")!=-1 ){
                            consumerRegion = consumerRefName.substring(0, consumerRefName.lastIndexOf("."));
                            consumerHandler = consumerRefName.substring(consumerRefName.lastIndexOf(".")+1);
                        }
                        else{
                            consumerHandler = consumerRefName;
                        }
                    }
                    
                    if( producer.hasConsumerByRegionAndHandlerName(consumerRegion,consumerHandler) ){
                        Consumer consumer = producer.getConsumerObjectByRegionAndHandlerName(consumerRegion,consumerHandler);
                        HashMap paramMap = eventStoreValues.get(i).getParamMap();
                        // Each name and value pair becomes one parameter, with the value taken
                        // through toString. Parameters follow the map's key order, which for a
                        // LinkedHashMap such as initializeEventEntryStore builds is the order read
                        // from the file.
                        if( paramMap!=null && paramMap.size()>0 ){
                            consumer.clearParameters();
                            Iterator itr = paramMap.keySet().iterator();
                            while( itr.hasNext() ){
                                String paramName = itr.next().toString();
                                consumer.addParameter(paramName, paramMap.get(paramName).toString());
                            }
                        }
                        else{
                            // A null or empty map leaves the consumer with no parameters.
                            consumer.clearParameters();
                        }
                    }
                }
            }            
        }                
    }
    
    /**
     * Vetoes a close by throwing PropertyVetoException, after an error dialog, at the first failed
     * check. The checks are: an entry missing its event, producer or consumer; a rules table row
     * whose first and third columns are equal; or a map that may cause cyclic events. The last
     * check builds the new map onto the page to test it, and that map stays on the page when the
     * check passes.
     */
    public void validateEditPanel() throws PropertyVetoException {
        EventMapEditPanel mapPanel = (EventMapEditPanel)getEditPanel();
        ArrayList<EventEntryStore> evententryList = mapPanel.getEventStoreList();
        
        if( evententryList!=null && evententryList.size()>0 ){
            Iterator itr = evententryList.iterator();
            EventEntryStore eventStore = null;
            boolean emptyValues = false;
            String emptyEntriesString = "";
            // All incomplete entries are collected before failing, so the message names every one.
            while( itr.hasNext() ){
                eventStore = (EventEntryStore)itr.next();
                if( eventStore.getEventName()==null || eventStore.getProducerRefName()==null || eventStore.getConsumerRefName()==null ){
                    emptyValues = true;
                    // Each name is added with a leading comma and substring(1) later drops the
                    // first one, so ",Entry1,Entry3" becomes "Entry1,Entry3".
                    emptyEntriesString = emptyEntriesString+","+eventStore.getEventStoreName();
                }
            }
            
            if( emptyValues ){
                showErrorDialog("Event Entries Error ",emptyEntriesString.substring(1)+" "+"entries should be updated with proper values");
                throw new PropertyVetoException(emptyEntriesString.substring(1)+" "+"entries should be updated with proper values",null);
            }
            
        }
        
        JTable rulesTable = mapPanel.getRulesTable();                
        // Per the message, columns 0 and 2 hold producer and consumer and are compared with
        // equals. The reported number is 1-based, so row index 0 is entry #1.
        if( rulesTable.getRowCount()>0 ){
            for( int i=0 ; i<rulesTable.getRowCount() ; i++ ){
                if( rulesTable.getValueAt(i,0).equals(rulesTable.getValueAt(i,2)) ){
                    showErrorDialog("Event Entries Error ", "Event Producer and event consumer are same for the event entry #"+(i+1));
                    throw new PropertyVetoException("Event Producer and event consumer are same for the event entry #"+(i+1),null);
                }
            }
        }
        
        PageDefinition container = (PageDefinition)getJUDTObject();
        
        // Builds the candidate map the same way saveToDef does, so the cycle check runs on the map
        // the page will actually hold.
        if( evententryList!=null && evententryList.size()>0 ){
            EventMap eventMapObj = container.getEventMap();
            // Kept so the previous map can be put back if the candidate is rejected.
            // eventObjNullFlag records that there was none to put back.
            EventMap earlierEventMap = eventMapObj;
            boolean eventObjNullFlag = false;
            
            if( eventMapObj == null ){
                eventObjNullFlag = true;  
                eventMapObj = new EventMap();
                container.internalAddEventMap(eventMapObj);
            }
            else{                
                container.removeEventMap(eventMapObj);
                eventMapObj = new EventMap();
                container.internalAddEventMap(eventMapObj);
            }
            updateEventMapFromEventStore(container.getEventMap(),evententryList);
            
            
            boolean cyclicFlag = container.getEventMap().checkForCyclicDependencies(container);
            if( cyclicFlag ){
                // The map built here is taken off again, and one that existed before is put back.
                container.removeEventMap(eventMapObj);
                // A page that had no map before is left with none.
                if( !eventObjNullFlag ){
                    container.internalAddEventMap(earlierEventMap);
                }                
                showErrorDialog("Cyclic Events Error", "EventMap may result in cyclic events");
                throw new PropertyVetoException("EventMap may result in cyclic events",null);
            }
        }
        
    }

    /**
     * Method to initialize the UI.
     *
     */
    public void initFromDef() {
        // Must be set before the trees are built, because the consumer paths they record are later
        // matched against this page's id.
        bndContainer = (PageDefinition)getJUDTObject();
        
        // Building the trees fills producerEventDefMap and both path sets, so both trees must be
        // built before those are handed to the panel below.
        updateTree(bndContainer,"Event Producer Tree",true);
        updateTree(bndContainer,"Event Consumer Tree",false);
        EventMap eventCol = bndContainer.getEventMap();
        // A page with no event map yields an empty list, so the panel starts with no entries.
        ArrayList<EventEntryStore> eventEntryList = initializeEventEntryStore(eventCol);
        
        EventMapEditPanel mapPanel = (EventMapEditPanel)getEditPanel();
        mapPanel.setProducerEventDefMap(producerEventDefMap);
        mapPanel.setExecutableConsumerPathSet(executableConsumerPathSet);
        mapPanel.setExecutableProducerPathSet(executableProducerPathSet);        
        mapPanel.initializeValues(eventEntryList);
        
    }    
    
    /**
     * Flattens the map into one EventEntryStore per consumer, walking events, then their
     * producers, then those producers' consumers. An event with no producers, or a producer with
     * no consumers, yields no entry and so is not rebuilt when the map is saved from these
     * entries. A null map gives an empty list.
     */
    ArrayList<EventEntryStore> initializeEventEntryStore(EventMap eventMap){
        ArrayList<EventEntryStore> eventEntryList = new ArrayList<EventEntryStore>();
        
        if( eventMap!=null ){
            ArrayList<EventEntry> eventList = (ArrayList<EventEntry>)eventMap.getEvents();
            EventEntry event = null;
            Producer producer = null;
            Consumer consumer = null;
            
            for(int i=0 ; eventList!=null &&  i<eventList.size() ; i++){
                event = eventList.get(i);
                ArrayList<Producer> prodList = (ArrayList<Producer>)event.getProducers();
                for(int j=0 ; prodList!=null && j<prodList.size() ; j++){
                    producer = prodList.get(j);
                    ArrayList<Consumer> consumerList = (ArrayList<Consumer>)producer.getConsumers();
                    
                    for( int k=0 ; consumerList!=null && k<consumerList.size() ; k++ ){
                        consumer = consumerList.get(k);
                        EventEntryStore eventStore = new EventEntryStore();
                        // The store name joins event, producer ref and consumer ref with dots,
                        // e.g. "ev1.binding1.region1".
                        eventStore.setEventStoreName(event.getEventName()+"."+producer.getRef()+"."+consumer.getRef());
                        eventStore.setEventName(event.getEventName());
                        eventStore.setProducerRefName(producer.getRef());
                        // Rebuilds the reference as region.handler, the inverse of the split in
                        // addEventConsumers, so ref "region1" and handler "onEvt" give
                        // "region1.onEvt". A null or empty ref gives just the handler.
                        if( consumer.getRef()!=null && consumer.getRef().length() > 0){
                            eventStore.setConsumerRefName(consumer.getRef()+"."+consumer.getHandler());
                        }
                        else{
                            eventStore.setConsumerRefName(consumer.getHandler());
                        }
                        
                        ArrayList<Parameter> paramsList = (ArrayList<Parameter>)consumer.getParameters();
                        // A LinkedHashMap keeps parameters in the consumer's order. A repeated
                        // name keeps its first position but takes the last expression.
                        LinkedHashMap paramsMap = new LinkedHashMap();
                        Parameter parameterObj = null;
                        for( int p=0; paramsList!=null && p<paramsList.size(); p++ ){
                            parameterObj = paramsList.get(p);
                            paramsMap.put(parameterObj.getParameterName(),parameterObj.getExpression());
                        }
                        eventStore.setParamMap(paramsMap);
                        
                        eventEntryList.add(eventStore);
                    }                    
                }                
            }
        }
        
        return eventEntryList;
    }

    /**
     * Subclasses the panel only to fix its preferred size at 509 by 305 pixels, and passes it the
     * page definition being edited.
     */
    protected JPanel createEditPanel() {
        return new EventMapEditPanel((PageDefinition)getJUDTObject()){
            public Dimension getPreferredSize() {
                return new Dimension( 509, 305);
            }
        };
    }
    
    /**
     * Sets a new root labeled name on the chosen tree model, adds a child labeled with the page
     * id, and fills that child through addSubRegions. When nothing is added, the page node is
     * detached and only the root remains.
     */
    public void updateTree(PageDefinition container,String name,boolean isProducerTree){
        EventMapEditPanel eventMapPanel = (EventMapEditPanel)getEditPanel();
        DefaultTreeModel treeModel = null;
        
        if( isProducerTree ){
            treeModel = eventMapPanel.getProducerTreeModel();
        }
        else{
            treeModel = eventMapPanel.getConsumerTreeModel();
        }
        
        DefaultMutableTreeNode rootNode = new DefaultMutableTreeNode(name);
        // Setting a new root discards any tree built by an earlier call.
        treeModel.setRoot(rootNode);
        
        DefaultMutableTreeNode mainPageNode = new DefaultMutableTreeNode(container.getId());
        rootNode.add(mainPageNode);
                
        boolean subTreeAdded = addSubRegions(mainPageNode,container,isProducerTree);
        if( !subTreeAdded ){
            mainPageNode.removeFromParent();
        }
    }
        
    
    /**
     * Recursively fills rootNode with the producers or consumers of container and of the pages its
     * region executables point to. Each region page found in the active project gets a node. If
     * that page has regions or task flows the method recurses into it; otherwise the page's own
     * producers or consumers are added as leaves. Empty nodes are detached, and the method returns
     * true when anything was added at this level or below.
     */
    public boolean addSubRegions(DefaultMutableTreeNode rootNode,PageDefinition container,boolean isProducerTree){
        ArrayList regionsList = container.getExecutables();
        boolean parentHasRegions = false;
        boolean parentHasTaskFlows = false;
        boolean subTreeAdded = false;
        
        if( regionsList!=null && regionsList.size()>0 ){
            for( int i=0 ; i<regionsList.size() ; i++ ){
                // Search regions are page definition usages too, but they are not treated as
                // regions. An executable implementing EventEditorHelper counts as a task flow.
                if( regionsList.get(i) instanceof PageDefinitionUsage && !(regionsList.get(i) instanceof SearchRegion) ){
                    parentHasRegions = true;
                    PageDefinitionUsage pageUsage = (PageDefinitionUsage)regionsList.get(i);
                    // A usage whose page definition is not found still marks this page as having
                    // regions, but it adds no node.
                    PageDefinition regionContainer = PageDefinitionManager.findPageDefinition(Ide.getActiveProject(),pageUsage.getPath());
                    if( regionContainer!=null ){
                        DefaultMutableTreeNode containerNode = new DefaultMutableTreeNode(regionContainer.getId());
                        rootNode.add(containerNode);
                        
                        ArrayList containerRegionsList = regionContainer.getExecutables();
                        boolean hasRegions = false;
                        if( containerRegionsList!=null && containerRegionsList.size()>0 ){
                            for( int j=0 ; j<containerRegionsList.size() ; j++ ){
                                // EventEditorHelper executables also count here, so a region
                                // holding only task flows is still recursed into, and its task
                                // flows are picked up by the SubTree methods there.
                                if( (containerRegionsList.get(j) instanceof PageDefinitionUsage && !(containerRegionsList.get(j) instanceof SearchRegion)) || (containerRegionsList.get(j) instanceof EventEditorHelper) ){
                                    hasRegions = true;
                                }
                            }                                
                        }
                        
                        if( hasRegions ){
                            boolean value = addSubRegions(containerNode,regionContainer,isProducerTree);
                            if( !value ){
                                containerNode.removeFromParent();
                            }
                            else{
                                subTreeAdded = true;
                            }
                        }
                        else{                                    
                            // A leaf region uses the SubTree methods, which detach containerNode
                            // themselves when nothing is found. The removeFromParent call below
                            // then finds no parent and does nothing.
                            if( isProducerTree ){
                                boolean prodAddedFlag = addEventProducersSubTree(containerNode,regionContainer);
                                if( !prodAddedFlag ){
                                    containerNode.removeFromParent();
                                }
                                else{
                                    subTreeAdded = true;
                                }
                            }
                            else{                                        
                                boolean consuAddedFlag = addEventConsumersSubTree(containerNode,regionContainer);
                                if( !consuAddedFlag ){
                                    containerNode.removeFromParent();
                                }
                                else{
                                    subTreeAdded = true;
                                }
                            } 
                        }
                        hasRegions = false;
                    }
                                        
                }
                else if( regionsList.get(i) instanceof EventEditorHelper ){                    
                     parentHasTaskFlows = true;                   
                }
            }
        }
        
        // A page with no regions, or with task flows, goes through the SubTree methods, which add
        // its own bindings and its task-flow executables. A page holding one region and one task
        // flow goes through both the region loop above and this branch.
        if( !parentHasRegions || parentHasTaskFlows ){
            if( isProducerTree ){
                boolean prodAddedFlag = addEventProducersSubTree(rootNode,container);
                if( !prodAddedFlag ){
                    rootNode.removeFromParent();
                }
                else{
                    subTreeAdded = true;
                }
            }
            else{
                boolean consuAddedFlag = addEventConsumersSubTree(rootNode,container);
                if( !consuAddedFlag ){
                    rootNode.removeFromParent();
                }
                else{
                    subTreeAdded = true;
                }
            }
        }
        
        // A page with regions but no task flows adds only its own binding producers or consumers,
        // through the ToTree methods, which never detach the node. The node is detached here only
        // if it also got no region children.
        if( parentHasRegions && !parentHasTaskFlows ){            
            if( isProducerTree ){
                boolean prodAddedFlag = addEventProducersToTree(rootNode,container);
                if( !prodAddedFlag ){
                    if( rootNode.getChildCount()<=0 )
                        rootNode.removeFromParent();
                }
                else{
                    subTreeAdded = true;
                }
            }
            else{
                boolean consuAddedFlag = addEventConsumersToTree(rootNode,container);
                if( !consuAddedFlag ){
                    if( rootNode.getChildCount()<=0 )
                        rootNode.removeFromParent();
                }
                else{
                    subTreeAdded = true;
                }
            }
        }
                
        return subTreeAdded;
    }
    
    /**
     * Adds a node for each binding-container producer that has at least one event definition and
     * records its event names in producerEventDefMap under the node's dotted path. Returns true if
     * any producer had events. Unlike addEventProducersSubTree, it skips task-flow executables and
     * never detaches rootNode.
     */
    public boolean addEventProducersToTree(DefaultMutableTreeNode rootNode,PageDefinition container){        
        if( container!=null ){            
            // Event Producers with events bound to them.
            String[] controlList = container.getEventProducerNamesForBindingContainer();
            String[] eventList = null;
            boolean regionHasEventProducer = false;
            
            if( controlList!=null && controlList.length>0 ){
                for( int i=0 ; i<controlList.length ; i++ ){
                    eventList = container.getEventDefNamesFromProducerForBindingContainer(controlList[i]);
                    ArrayList<String> eventNameList = new ArrayList<String>();
                    boolean eventProducerFlag = false;
                    DefaultMutableTreeNode eventProducerNode = null;
                    
                    if( eventList!=null && eventList.length>0 ){
                        for( int j=0 ; j<eventList.length ; j++ ){
                            eventProducerFlag = true;
                            regionHasEventProducer = true;
                            eventNameList.add(eventList[j]);
                        }
                        // A dotted name is split at its first dot into a parent and a child node,
                        // so "iter.attr" becomes node "iter" holding "attr" and the key below
                        // still ends in "iter.attr". Each such producer gets a new parent node,
                        // even when prefixes repeat.
                        if( controlList[i].indexOf(".")!=-1 ){
                            String parentNode = controlList[i].substring(0,controlList[i].indexOf("."));
                            String valueBnd = controlList[i].substring(controlList[i].indexOf(".")+1);
                            DefaultMutableTreeNode parent = new DefaultMutableTreeNode(parentNode);
                            eventProducerNode = new DefaultMutableTreeNode(valueBnd);
                            parent.add(eventProducerNode);
                            rootNode.add(parent);
                        }
                        else{
                            eventProducerNode = new DefaultMutableTreeNode(controlList[i]);
                            rootNode.add(eventProducerNode);
                        }
                        
                        // TreePath.toString gives e.g. "[Event Producer Tree, pageDef, iter,
                        // attr]". Split on commas, the first token (the tree root) is dropped and
                        // the rest are trimmed and joined with dots into "pageDef.iter.attr]".
                        // Cutting the last character removes the bracket, giving
                        // "pageDef.iter.attr".
                        TreePath producerTreePath = new TreePath(eventProducerNode.getPath());
                        String producerPathStr = producerTreePath.toString();
                        StringTokenizer strToken = new StringTokenizer(producerPathStr,",");
                        String comboStr = "";
                        if( strToken.hasMoreTokens() && strToken.nextToken()!=null ){
                            while( strToken.hasMoreTokens() ){
                                comboStr = comboStr + strToken.nextToken().trim();
                                if( strToken.hasMoreTokens() ){
                                    comboStr = comboStr+".";
                                }
                            }
                        
                            // The node always lies below the tree root and a page node, so tokens
                            // follow the root and the string ends with the bracket being cut.
                            comboStr = comboStr.substring(0,comboStr.length()-1);
                            producerEventDefMap.put(comboStr,eventNameList);
                        }
                                                
                    }
                    
                    if( !eventProducerFlag && eventProducerNode!=null ){
                        eventProducerNode.removeFromParent();
                    }
                }                
            }
            if( !regionHasEventProducer )
                return false;
            return true;
        }
        return false;
    }
        
    
    /**
     * Does what addEventProducersToTree does for the page's own bindings, then adds each task-flow
     * executable as a node with its producers beneath it. The executable's path goes into
     * executableProducerPathSet, and each producer with event definitions goes into
     * producerEventDefMap. An executable with no such producer is detached. If no producer
     * anywhere has events, rootNode is detached and false is returned.
     */
    public boolean addEventProducersSubTree(DefaultMutableTreeNode rootNode,PageDefinition container){        
        if( container!=null ){            
            // Event Producers with events bound to them.
            String[] controlList = container.getEventProducerNamesForBindingContainer();
            String[] eventList = null;
            boolean regionHasEventProducer = false;
            
            if( controlList!=null && controlList.length>0 ){
                for( int i=0 ; i<controlList.length ; i++ ){
                    eventList = container.getEventDefNamesFromProducerForBindingContainer(controlList[i]);
                    ArrayList<String> eventNameList = new ArrayList<String>();
                    boolean eventProducerFlag = false;
                    DefaultMutableTreeNode eventProducerNode = null;
                    
                    if( eventList!=null && eventList.length>0 ){
                        for( int j=0 ; j<eventList.length ; j++ ){
                            eventProducerFlag = true;
                            regionHasEventProducer = true;
                            eventNameList.add(eventList[j]);
                        }
                        if( controlList[i].indexOf(".")!=-1 ){
                            String parentNode = controlList[i].substring(0,controlList[i].indexOf("."));
                            String valueBnd = controlList[i].substring(controlList[i].indexOf(".")+1);
                            DefaultMutableTreeNode parent = new DefaultMutableTreeNode(parentNode);
                            eventProducerNode = new DefaultMutableTreeNode(valueBnd);
                            parent.add(eventProducerNode);
                            rootNode.add(parent);
                        }
                        else{
                            eventProducerNode = new DefaultMutableTreeNode(controlList[i]);
                            rootNode.add(eventProducerNode);
                        }
                        
                        TreePath producerTreePath = new TreePath(eventProducerNode.getPath());
                        String producerPathStr = producerTreePath.toString();
                        StringTokenizer strToken = new StringTokenizer(producerPathStr,",");
                        String comboStr = "";
                        if( strToken.hasMoreTokens() && strToken.nextToken()!=null ){
                            while( strToken.hasMoreTokens() ){
                                comboStr = comboStr + strToken.nextToken().trim();
                                if( strToken.hasMoreTokens() ){
                                    comboStr = comboStr+".";
                                }
                            }
                        
                            comboStr = comboStr.substring(0,comboStr.length()-1);
                            producerEventDefMap.put(comboStr,eventNameList);
                        }
                        
                        
                    }
                    
                    if( !eventProducerFlag && eventProducerNode!=null ){
                        eventProducerNode.removeFromParent();
                    }
                }                
            }
            
            // Event Producers in Task flows with Event Definitions bound to them.
            ArrayList execList = container.getExecutables();
            Executable exec = null;
            for( int p=0 ; p<execList.size() ; p++ ){
                exec = (Executable)execList.get(p);
                if( exec instanceof EventEditorHelper ){
                    boolean hasProducerWithEventDef = false;
                    DefaultMutableTreeNode executableNode = new DefaultMutableTreeNode(exec.getId());
                    rootNode.add(executableNode);
                    String[] producerNames = ((EventEditorHelper)exec).getEventProducerNames();
                    if( producerNames!=null && producerNames.length>0 ){
                        DefaultMutableTreeNode eventProducerNode = null;
                        for( int k=0 ; k<producerNames.length ; k++ ){
                            boolean producerHasEventDefs = false;
                            eventProducerNode = new DefaultMutableTreeNode(producerNames[k]);
                            executableNode.add(eventProducerNode);
                            // The executable node's path, e.g. "[Event Producer Tree, pageDef,
                            // tf1]" giving "pageDef.tf1", is what goes into the set. It is
                            // recomputed for each producer, and the set keeps one copy.
                            TreePath producerTreePath1 = new TreePath(executableNode.getPath());
                            String producerPathStr1 = producerTreePath1.toString();
                            StringTokenizer strToken1 = new StringTokenizer(producerPathStr1,",");
                            String executableProducerPath = "";
                            if( strToken1.hasMoreTokens() && strToken1.nextToken()!=null ){
                                while( strToken1.hasMoreTokens() ){
                                    executableProducerPath = executableProducerPath + strToken1.nextToken().trim();
                                    if( strToken1.hasMoreTokens() ){
                                        executableProducerPath = executableProducerPath+".";
                                    }
                                }
                            }
                            
                            executableProducerPath = executableProducerPath.substring(0,executableProducerPath.length()-1);
                            executableProducerPathSet.add(executableProducerPath);
                            
                            eventList = ((EventEditorHelper)exec).getEventDefNamesFromProducer(producerNames[k]);
                            
                            if( eventList!=null && eventList.length>0 ){
                                producerHasEventDefs = true;
                                hasProducerWithEventDef = true;
                                regionHasEventProducer = true;
                                ArrayList<String> eventNameList = new ArrayList<String>();
                                for( int l=0 ; l<eventList.length ; l++ ){                                    
                                    eventNameList.add(eventList[l]);
                                } 
                                
                                // Here the key is the producer's own path, e.g.
                                // "pageDef.tf1.prod1".
                                TreePath producerTreePath = new TreePath(eventProducerNode.getPath());
                                String producerPathStr = producerTreePath.toString();
                                StringTokenizer strToken = new StringTokenizer(producerPathStr,",");
                                String comboStr = "";
                                if( strToken.hasMoreTokens() && strToken.nextToken()!=null ){
                                    while( strToken.hasMoreTokens() ){
                                        comboStr = comboStr + strToken.nextToken().trim();
                                        if( strToken.hasMoreTokens() ){
                                            comboStr = comboStr+".";
                                        }
                                    }
                                
                                    comboStr = comboStr.substring(0,comboStr.length()-1);
                                    producerEventDefMap.put(comboStr,eventNameList);
                                }
                                
                                if( !producerHasEventDefs ){
                                    eventProducerNode.removeFromParent();
                                }
                            }
                        }
                    }
                    
                    if( !hasProducerWithEventDef ){
                        executableNode.removeFromParent();
                    }
                }
            }
            
            if( !regionHasEventProducer ){
                rootNode.removeFromParent();
                return false;
            }
            
            return true;
        }
        return false;
    }
        
    
    /**
     * Adds one leaf per handler name of the page's binding container and returns whether there was
     * any. Task-flow executables are not scanned, and rootNode is never detached here.
     */
    public boolean addEventConsumersToTree(DefaultMutableTreeNode rootNode,PageDefinition container){
        if( container!=null ){
            DefaultMutableTreeNode eventConsumerNode = null;
            // Event Consumers with parameters bound to them.
            String[] controlList = container.getEventConsumerHandlerNamesForBindingContainer();
            boolean eventConsumerFlag = false;
            
            if( controlList!=null && controlList.length>0 ){
                for( int i=0 ; i<controlList.length ; i++ ){
                    eventConsumerFlag = true;
                    eventConsumerNode = new DefaultMutableTreeNode(controlList[i]);
                    rootNode.add(eventConsumerNode);
                }                
            }
            
            if( !eventConsumerFlag )                
                return false;
            return true;
        }
        
        return false;
    }
    
    /**
     * Adds the page's binding-container handlers as leaves, then each task-flow executable as a
     * node holding its handler names. Each such executable's dotted path is recorded in
     * executableConsumerPathSet for the reference splitting done when saving. Executables without
     * handlers are detached. If no handler is found anywhere, rootNode is detached and false is
     * returned.
     */
    public boolean addEventConsumersSubTree(DefaultMutableTreeNode rootNode,PageDefinition container){
        if( container!=null ){
            DefaultMutableTreeNode eventConsumerNode = null;
            // Event Consumers with parameters bound to them.
            String[] controlList = container.getEventConsumerHandlerNamesForBindingContainer();
            boolean eventConsumerFlag = false;
            
            if( controlList!=null && controlList.length>0 ){
                for( int i=0 ; i<controlList.length ; i++ ){
                    eventConsumerFlag = true;
                    eventConsumerNode = new DefaultMutableTreeNode(controlList[i]);
                    rootNode.add(eventConsumerNode);
                }                
            }
            
            // Event Consumers in Task flows with Event Handlers bound to them.
            ArrayList execList = container.getExecutables();
            Executable exec = null;
            for( int p=0 ; p<execList.size() ; p++ ){
                exec = (Executable)execList.get(p);
                if( exec instanceof EventEditorHelper ){
                    DefaultMutableTreeNode executableNode = new DefaultMutableTreeNode(exec.getId());
                    rootNode.add(executableNode);
                    
                    String[] consumerHandlerNames = ((EventEditorHelper)exec).getEventConsumerHandlerNames();
                    boolean executableHasEventConsumer = false;
                    if( consumerHandlerNames!=null && consumerHandlerNames.length>0 ){
                        for( int k=0 ; k<consumerHandlerNames.length ; k++ ){
                            executableHasEventConsumer = true;
                            eventConsumerFlag = true;
                            eventConsumerNode = new DefaultMutableTreeNode(consumerHandlerNames[k]);
                            executableNode.add(eventConsumerNode);
                            
                            // Same derivation as for producers: "[Event Consumer Tree, pageDef,
                            // region1, tf1]" becomes "pageDef.region1.tf1". It begins with the
                            // page id, which addEventConsumers also prefixes to references before
                            // matching.
                            TreePath consumerTreePath = new TreePath(executableNode.getPath());
                            String consumerPathStr = consumerTreePath.toString();
                            StringTokenizer strToken = new StringTokenizer(consumerPathStr,",");
                            String executableConsumerPath = "";
                            if( strToken.hasMoreTokens() && strToken.nextToken()!=null ){
                                while( strToken.hasMoreTokens() ){
                                    executableConsumerPath = executableConsumerPath + strToken.nextToken().trim();
                                    if( strToken.hasMoreTokens() ){
                                        executableConsumerPath = executableConsumerPath+".";
                                    }
                                }
                            }                            
                            
                            executableConsumerPath = executableConsumerPath.substring(0,executableConsumerPath.length()-1);
                            executableConsumerPathSet.add(executableConsumerPath);
                        }                        
                    }
                    if( !executableHasEventConsumer ){
                        executableNode.removeFromParent();
                    }                    
                }
            }
            
            if( !eventConsumerFlag ){
                rootNode.removeFromParent();
                return false;
            }
            return true;
        }
        
        return false;
    }
    
    /**
     * Creates the dialog once and reuses it afterwards. The vetoable listener runs
     * validateEditPanel only when the closed property's new value is true. A failed check's
     * PropertyVetoException then reaches the dialog as a veto of that change.
     */
    protected JEWTDialog findOrCreateEditDialog(final java.awt.Component parent, final String title)
    {
        if(mDlg == null)
        {
            mDlg = JEWTDialog.createDialog(parent, title, 7);
            mDlg.setResizable(true);
            mDlg.addVetoableChangeListener
              (new java.beans.VetoableChangeListener()
               {
                 public void vetoableChange(PropertyChangeEvent evt)
                   throws PropertyVetoException
                 {
                   if("closed".equals(evt.getPropertyName()) &&
                      ((Boolean)evt.getNewValue()).booleanValue())
                   {
                      validateEditPanel();
                   }

                 }
               });
            mDlg.setOKButtonEnabled(true);
        }

        return mDlg;
    }        

}
