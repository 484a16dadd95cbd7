/*
 * Backs an IDE navigator node for page definition XML documents in the uimodel namespace, and
 * turns edits to that XML into binding events for registered handlers. Each DOM tree change
 * reaches modelChanged. It first decides whether any deleted iterator or control binding left its
 * id unused, then fires an id-change event, delete events, or one combined Item-name event through
 * the handler sets held by EventHandlerRegistry. Afterwards, on the Swing event queue, it gives
 * unnamed nodeDefinition elements added under a tree a unique Name inside a transaction. Most
 * steps call getContainer, which builds a fresh page definition object from the current document
 * each time, with model event handling switched off meanwhile.
 */
package oracle.adfdtinternal.model.ide.navigator.nodes;

import java.beans.PropertyChangeEvent;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

import oracle.adf.share.common.ClassUtils;
import oracle.adfdt.jdev.transaction.JDevTransactionManager;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.DefaultBindingFactoryImpl;
import oracle.adfdt.model.objects.Executable;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.transaction.Task;
import oracle.adfdtinternal.model.ide.addins.EventHandlerRegistry;
import oracle.adfdtinternal.model.ide.jdev.ContextFactory;
import oracle.adfdtinternal.model.ide.listeners.BindingContainerNodeListener;
import oracle.adfdtinternal.model.ide.managers.PageDefinitionManager;
import oracle.adfdtinternal.model.ide.objects.ControlBindingDeletedListener;
import oracle.adfdtinternal.model.ide.objects.NodeObject;
import oracle.adfdtinternal.model.ide.objects.PageDefinitionNodeObject;
import oracle.adfdtinternal.model.ide.xmled.editors.common.debugger.BreakpointMediator;
import oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.PageDefinitionGuiFactory;
import oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.PageDefinitionViewFactory;
import oracle.adfdtinternal.model.ide.xmled.listeners.CtrlBindingChangeEvent;
import oracle.adfdtinternal.model.ide.xmled.listeners.CtrlBindingDeleteEvent;
import oracle.adfdtinternal.model.ide.xmled.listeners.CtrlBindingListener;
import oracle.adfdtinternal.model.ide.xmled.listeners.CtrlValueBindingAttrNameChangeEvent;
import oracle.adfdtinternal.model.ide.xmled.listeners.CtrlValueBindingListener;
import oracle.adfdtinternal.model.ide.xmled.listeners.IterBindingChangeEvent;
import oracle.adfdtinternal.model.ide.xmled.listeners.IterBindingDeleteEvent;
import oracle.adfdtinternal.model.ide.xmled.listeners.IterBindingListener;
import oracle.bali.xml.dom.NodeChangeDetails;
import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.indexing.IndexingProvider;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.share.PropertyChange;
import oracle.bali.xml.share.SafeListenerManager;
import oracle.ide.Ide;
import oracle.ide.model.ElementAttributes;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.el.xdf.ELIndexingProvider;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Navigator node whose document root is pageDefinition; the overridden hooks supply the model,
 * grammar, views, GUI factories, indexing providers and the skeleton of a new document.
 */
public class BindingContainerXmlNode extends BaseXmlNode {
    public static final String PAGEDEFINTION_NAMESPACE =
        "http://xmlns.oracle.com/adfm/uimodel";
    /**
     * Caches, per element local name, whether elements with that name are control bindings. It is
     * filled lazily by isControlBinding and shared by all instances, so the first element seen
     * with a given name decides the answer for every later element with that name.
     */
    private static Map _isCtrlBindingMap = new HashMap();
    /**
     * Caches, per element local name, whether elements with that name are iterator bindings,
     * filled by isIteratorBinding on the same first-element-decides basis and shared by all
     * instances.
     */
    private static Map _isIterBindingMap = new HashMap();
    /**
     * A single listener instance, attached to every node of this class in initNode.
     */
    private static BindingContainerNodeListener bindingContainerNodeListener =
        new BindingContainerNodeListener();

    /**
     * Defaults to true and is read and written here only through the getter and setter below.
     */
    private boolean displayWarningsFlag = true;
    
    /**
     * Indexing metadata URLs found on the class loader. The field is null until the first
     * getIndexingMetadataURLS call and is then kept for the life of the class, shared by every
     * node.
     */
    private static ArrayList<URL> _metadatalist=null;

    /**
     * Runs the base initialization first, then marks the node as renameable and attaches the
     * shared node listener on top of it.
     */
    protected void initNode() {
        super.initNode();
        getAttributes().set(ElementAttributes.RENAMEABLE);
        this.addNodeListener(bindingContainerNodeListener);

    }

    protected String getDocumentNameSpace() {
        return PAGEDEFINTION_NAMESPACE;
    }

    protected String getDocumentRootElementName() {
        return "pageDefinition";
    }

    /**
     * Creates the page definition model and subscribes this node to its events, unless
     * getContainer has event handling switched off at that moment.
     */
    protected XmlModel createXmlModel(JDevXmlContext context,
                                      MetadataProvider metadataProvider) {
        PageDefinitionXmlModel model =
            new PageDefinitionXmlModel(metadataProvider);
        if (consumesModelEvents()) {
            model.addModelListener(this);
        }
        return model;
    }

    /**
     * Cleared only while getContainer builds a page definition and restored in its finally block;
     * consumesModelEvents returns it.
     */
    private boolean enableChangeEventHandling = true;

    /**
     * Builds a new JdevPageDefinition on every call rather than caching one, so each caller in the
     * event path gets a snapshot of the current document. The page definition and its node object
     * share one transaction manager and one design-time context, and the node object is also
     * registered as the resource owner.
     */
    public PageDefinition getContainer() {
        JdevPageDefinition container = null;
        try {
            // Turned off first so that a model created while the context is fetched is not
            // subscribed to this node; the finally block turns it back on even if construction
            // throws.
            enableChangeEventHandling = false;
            JDevXmlContext context = getXmlContext(getProject());
            Node node = getDocumentElement(context);
            JDevTransactionManager txnManager =
                new JDevTransactionManager(context);
            container= new JdevPageDefinition(txnManager, context);
            PageDefinitionNodeObject nodeObject =
                new PageDefinitionNodeObject(txnManager);

            nodeObject.setNode(this);
            nodeObject.setProject(getProject());
            container.
                    addPropertyChangeListener(new ControlBindingDeletedListener());
            container.setNodeObjectAsObject(nodeObject);
            container.setResourceOwner(nodeObject);
            container.
                    setDesigntimeContext(ContextFactory.create(getProject()));
            nodeObject.
                    setDesigntimeContext(container.getDesigntimeContext());
           
            // Without a document element the container is returned as constructed, with nothing
            // read from the document.
            if (node != null) {
                //initialize the object from the document                
                nodeObject.
                        initializeFromElement(txnManager, (Element)node);
            }
        } finally {
            enableChangeEventHandling = true;
        }
        return container;
    }

    public Icon getIcon() {
        return OracleIcons.getIcon("uimodel.png");
    }

    /**
     * Does nothing, so node objects are never saved or added to a project through this node.
     */
    public void saveAndAddToProject(NodeObject nodeObject) {
        //do nothing    
    }

    protected boolean consumesModelEvents() {
        return enableChangeEventHandling;
    }

    /**
     * Non-structural changes go only to the base class. For a DOM tree change the deletion check
     * runs first, because both firing methods need its result, and iterator binding events are
     * fired before control binding events.
     */
    public void modelChanged(XmlModelEvent evt) {
        if (!evt.isDomTreeChanged()) {
            super.modelChanged(evt);
            return;
        }
        
        // Held in a final local so the deferred Runnable below can hand the same event to the
        // naming step after this method has returned.
        final XmlModelEvent finalEvent = evt;
        
        Map changes = evt.getPropertyChanges();
        Iterator keys = changes.keySet().iterator();
        while (keys.hasNext()) {
            String propertyName;
            Object key = keys.next();
            Object value = changes.get(key);
            if ((value != null) && (value instanceof PropertyChange)) {
                PropertyChange chg = (PropertyChange)value;
                propertyName = chg.getPropertyName();
            }
        }
        // True when at least one deleted iterator or control binding left its id unused in the
        // page definition; this decides whether delete events are fired below.
        boolean isDeleteEvent = displayWarningDialogIfNecessary(evt);
        fireIterBindingEventsIfNecessary(evt, isDeleteEvent);
        fireCtrlBindingEventsIfNecessary(evt, isDeleteEvent);
        
// Ensure that the xml model listeners have returned and that the doc is done being updated
// then we can start our updates of resetting the IDs of the 
// trees nodeDefinitions' names.
        
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
              addTypeBindingNameAttributeValue(finalEvent);
            }
        });
        
    }

    /**
     * ensure tree binding in expressing language widgets have unique nodeDefinition name
     */
    private void addTypeBindingNameAttributeValue(final XmlModelEvent event) {
    
      // use transaction manager to wrap this task.
      Task configureHierBindingName = new Task() {
        // Only changes rooted at an element named exactly tree are handled. getNodeName includes
        // any prefix, so a prefixed tree element is skipped.
        public void run() {
      
          Node changedRootNode = event.getChangeRoot();
          if(changedRootNode!=null && changedRootNode.getNodeName().equals("tree")) {
            NodeChangeDetails changeDetails = event.getNodeChangeDetails();
            if(changeDetails!=null) {
              final Set changedSet = changeDetails.getAddedNodes();
              if(changedSet!=null) {
                // Added nodes that are not elements are skipped.
                for(Iterator itr = changedSet.iterator();itr !=null && itr.hasNext();) {
                  Object addedObj = itr.next();
                  if (!(addedObj instanceof Element)) {
                    continue;
                  }
                  Element currNode = (Element) addedObj;
          
                  // Only added nodeDefinition elements are named, and a non-empty Name that is
                  // already present is kept.
                  if (currNode.getNodeName().equals("nodeDefinition")) {
                    String nodeName = currNode.getAttribute("Name");
                              
                    if (nodeName == null || nodeName.length() == 0) {
                      // The name is the tree id with the lowest number not yet used in the tree
                      // appended, starting at "0". For example, a tree with id "EmpView1" gives
                      // the name "EmpView10".
                      String treeBndId =
                        ((Element) changedRootNode).getAttribute("id");                        
                      // appending a number to id so that each nodDef has unique name inside tree
                      int suffix = 0;
                      // Example: for tree id EmpView1 that already holds a nodeDefinition named
                      // EmpView10, the loop tries EmpView10, finds it taken, then sets EmpView11.
                      // Names set earlier in this loop are already in the DOM, so two
                      // nodeDefinitions added together get different suffixes.
                      while (isNodeDefinitionNameTaken((Element) changedRootNode, treeBndId + suffix)) {
                        suffix++;
                      }
                      currNode.setAttribute("Name", treeBndId + suffix);          
                    }
                  }                
                }              
              }
            }
          }
          
        }
      
      };
      
      // getContainer builds a fresh page definition here only to obtain a transaction manager for
      // this document, so all Name writes happen inside one named transaction.
      getContainer().getTransactionManager().runTaskUnderTransaction("Configure hier binding name",
                                                            configureHierBindingName);
      
    }

    /**
     * Looks at nodeDefinition elements at any depth under the tree, not only its direct children.
     * The generated candidate always ends in a digit, so it can never match a nodeDefinition whose
     * Name is missing.
     */
    private static boolean isNodeDefinitionNameTaken(Element tree, String name) {
        org.w3c.dom.NodeList defs = tree.getElementsByTagName("nodeDefinition");
        for (int i = 0; i < defs.getLength(); i++) {
            if (name.equals(((Element) defs.item(i)).getAttribute("Name"))) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * An id change takes precedence. When one is found, no delete events are fired for the same
     * model event, even if isDelete is true.
     */
    private void fireIterBindingEventsIfNecessary(XmlModelEvent event,
                                                  boolean isDelete) {
        IterBindingChangeEvent changeEvent =
            getIterBindingIdChangeEvent(event);
        if (changeEvent != null) {
            fireIterBindingIdChanged(changeEvent);
        } else {
            if (isDelete) {
                List deleteEvents = getIterBindingDeleteEvents(event);
                if (deleteEvents != null) {
                    for (int i = 0; i < deleteEvents.size(); i++) {
                        IterBindingDeleteEvent deleteEvent =
                            (IterBindingDeleteEvent)deleteEvents.get(i);
                        fireIterBindingDeleted(deleteEvent);
                    }
                }
            }
        }
    }

    /**
     * When getIdChangeEvent returns a change for the executables section, the iterator binding is
     * looked up by the new id in a freshly built page definition, so the event carries the binding
     * under its new name. Otherwise the method returns null.
     */
    private IterBindingChangeEvent getIterBindingIdChangeEvent(XmlModelEvent event) {
        PropertyChangeEvent propChangeEvent =
            getIdChangeEvent(event, "executables");
        if (propChangeEvent != null) {
            PageDefinition pageDef = getContainer();
            return new IterBindingChangeEvent(propChangeEvent,
                                              pageDef.findIteratorBinding((String)propChangeEvent.getNewValue()),
                                              pageDef);
        }
        return null;
    }

    /**
     * Notifies each registered iterator binding handler in turn. A handler that throws ends the
     * loop, so the remaining handlers are not called.
     */
    private static void fireIterBindingIdChanged(IterBindingChangeEvent event) {
        SafeListenerManager listeners =
            EventHandlerRegistry.getIterBindingEventHandlers();
        Iterator i = listeners.iterator();
        while (i.hasNext()) {
            IterBindingListener listener =
                (IterBindingListener)i.next();
            listener.iterBindingIdChanged(event);
        }
    }

    /**
     * Returns null when getDeletedElements gives no list, and otherwise a list that may be empty,
     * holding one event for each deleted iterator binding element that has an id.
     */
    private List getIterBindingDeleteEvents(XmlModelEvent event) {
        List deletedNodes = getDeletedElements(event, null);
        if (deletedNodes != null) {
            List deleteEvents = new ArrayList();
            for (int i = 0; i < deletedNodes.size(); i++) {
                Element deletedNode = (Element)deletedNodes.get(i);
                if (isIteratorBinding(deletedNode)) {
                    String id = getNodeId(deletedNode);
                    if (id != null) {
                        PageDefinition pageDef = getContainer();
                        deleteEvents.add(new IterBindingDeleteEvent(id,
                                                                    pageDef));
                    }
                }
            }
            return deleteEvents;

        }
        return null;
    }

    /**
     * Each delete event queues its own breakpoint cleanup on the Swing event thread. The cleanup
     * uses whatever project is active when it runs, which need not be this node's project.
     */
    private static void fireIterBindingDeleted(IterBindingDeleteEvent event) {
        SafeListenerManager listeners =
            EventHandlerRegistry.getIterBindingEventHandlers();
        Iterator i = listeners.iterator();
        while (i.hasNext()) {
            IterBindingListener listener =
                (IterBindingListener)i.next();
            listener.iterBindingDeleted(event);
        }
        
        // delete breakpoints for elements that are no longer in the page def
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                 BreakpointMediator.getInstance().deleteObsoleteBreakpoints(Ide.getActiveProject());
            }            
        });     
    }

    /**
     * Picks one kind of notification per model event: an id change first, then deletes when
     * isDelete is set, otherwise Item element changes. The three Item scans pass one event object
     * along, so deletions, additions and modifications from a single model event reach handlers as
     * one notification, fired only if some scan created it.
     */
    private void fireCtrlBindingEventsIfNecessary(XmlModelEvent event,
                                                  boolean isDelete) {
        CtrlBindingChangeEvent changeEvent =
            getCtrlBindingIdChangeEvent(event);
        if (changeEvent != null) {
            fireCtrlBindingIdChanged(changeEvent);
        } else {
            if (isDelete) {
                List deleteEvents = getCtrlBindingDeleteEvents(event);
                if (deleteEvents != null) {
                    for (int i = 0; i < deleteEvents.size(); i++) {
                        CtrlBindingDeleteEvent deleteEvent =
                            (CtrlBindingDeleteEvent)deleteEvents.get(i);
                        fireCtrlBindingDeleted(deleteEvent);                        
                    }
                }
            } else {
                CtrlValueBindingAttrNameChangeEvent ctrlValueBindingAttrNameChangeEvent =
                    getCtrlBindingAttrNameItemsDeleteEvents(event, null);
                ctrlValueBindingAttrNameChangeEvent =
                        getCtrlBindingAttrNameItemsAddEvents(event, ctrlValueBindingAttrNameChangeEvent);
                ctrlValueBindingAttrNameChangeEvent =
                        getCtrlBindingAttrNameItemsModifiedEvents(event, ctrlValueBindingAttrNameChangeEvent);
                if (ctrlValueBindingAttrNameChangeEvent != null) {
                    fireCtrlValueBindingAttrNameChanged(ctrlValueBindingAttrNameChangeEvent);
                }
            }
        }
    }
    
    /**
     * Scans changed Item elements in the page definition namespace and records each one's prior
     * and current Value attribute as a pair. Only Value is looked for among the prior attribute
     * values, and when it is not among them the pair is recorded as null and null.
     */
    private CtrlValueBindingAttrNameChangeEvent getCtrlBindingAttrNameItemsModifiedEvents(XmlModelEvent event,
                                                                            CtrlValueBindingAttrNameChangeEvent ctrlValueBindingAttrNameChangeEvent) {
       CtrlValueBindingAttrNameChangeEvent ret = ctrlValueBindingAttrNameChangeEvent;
       oracle.bali.xml.dom.NodeChangeDetails details = event.getNodeChangeDetails();
       if (details != null && details != oracle.bali.xml.dom.NodeChangeDetails.NO_DETAILS_AVAILABLE) {
           
           java.util.Set changedNodes = details.getChangedNodes();
           if (changedNodes != null && changedNodes.size() > 0) {
               java.util.Iterator iter = changedNodes.iterator();
               Element bindingElement = null;
               String bindingId = null;
               while (iter.hasNext()) {
                   Object modifiedObj = iter.next();
                   if (modifiedObj instanceof Element) {
                       Element modifiedItem = (Element) modifiedObj;
                       String tagName = modifiedItem.getLocalName();
                       String namespace = modifiedItem.getNamespaceURI();
                       Node parent = modifiedItem.getParentNode();
                       String parentNodeName = null;
                       String parentNodeNamespace = null;
                       if (parent != null) {
                           parentNodeName = parent.getNodeName();
                           parentNodeNamespace = parent.getNamespaceURI();
                       }
                       if (
                           "Item".equals(tagName) && PAGEDEFINTION_NAMESPACE.equals(namespace)
                           ) {
                           // The control binding ancestor is resolved from the first Item that has
                           // one and then reused. Once bindingElement is set this walk is skipped,
                           // so every later Item in the same event is attributed to that binding's
                           // id.
                           while (bindingElement == null && parent != null) {
                               if (parent instanceof Element && isControlBinding((Element) parent)) {
                                   bindingElement = (Element) parent;
                                   break;
                               }
                               parent = parent.getParentNode();
                           }
                           // bindingId stays null until an Item with a control binding ancestor is
                           // seen, and the event is then given a null id.
                           if (bindingElement != null && bindingId == null)
                               bindingId = bindingElement.getAttributeNS(null, "id");
                           
                           // Example: an Item whose Value changed from DeptId to DepartmentId
                           // records the pair DeptId, DepartmentId.
                           Map priorValues = details.getPriorAttributeValues(modifiedItem);
                           java.util.Iterator names = priorValues.keySet().iterator();
                           String oldValue = null;
                           String newValue = null;
                           while (names.hasNext()) {
                               QualifiedName qName = (QualifiedName) names.next();
                               String attrName = qName.getName();
                               String attrNS = qName.getNamespace();
                               if(!"Value".equals(attrName)) {
                                   continue;
                               }
                               oldValue = (String) priorValues.get(qName);
                               Node newValueNode = modifiedItem.getAttributes().getNamedItemNS(attrNS,attrName);
                               if (newValueNode != null) {
                                   newValue = newValueNode.getNodeValue();
                               }
                               break;
                           }
                           
                           // The event is created on the first matching Item, or the one passed in
                           // from the delete and add scans is reused.
                           if (ctrlValueBindingAttrNameChangeEvent == null) {
                               PageDefinition pageDef = getContainer();
                               ctrlValueBindingAttrNameChangeEvent =
                                       new CtrlValueBindingAttrNameChangeEvent(null, pageDef);
                           }                           
                           ctrlValueBindingAttrNameChangeEvent.setCtrlBindingId(bindingId);
                           ctrlValueBindingAttrNameChangeEvent.addModifiedAttrName(oldValue, newValue);
                       }                       
                  }
               }
               ret = ctrlValueBindingAttrNameChangeEvent;
           }
       }
       return ret;
    }
    
    /**
     * Records the Value of each added Item element in the page definition namespace, creating or
     * extending the shared event. The control binding id is resolved once, as in the modified
     * scan.
     */
    private CtrlValueBindingAttrNameChangeEvent getCtrlBindingAttrNameItemsAddEvents(XmlModelEvent event,
                                                                            CtrlValueBindingAttrNameChangeEvent ctrlValueBindingAttrNameChangeEvent) {
       CtrlValueBindingAttrNameChangeEvent ret = ctrlValueBindingAttrNameChangeEvent;
       oracle.bali.xml.dom.NodeChangeDetails details = event.getNodeChangeDetails();
       if (details != null && details != oracle.bali.xml.dom.NodeChangeDetails.NO_DETAILS_AVAILABLE) {
           java.util.Set addedNodes = details.getAddedNodes();
           if (addedNodes != null && addedNodes.size() > 0) {
               java.util.Iterator iter = addedNodes.iterator();
               Element bindingElement = null;
               String bindingId = null;
               while (iter.hasNext()) {
                   Object addedObj = iter.next();
                   if (addedObj instanceof Element) {
                       Element addedItem = (Element) addedObj;
                       String tagName = addedItem.getLocalName();
                       String namespace = addedItem.getNamespaceURI();
                       Node parent = addedItem.getParentNode();
                       String parentNodeName = null;
                       String parentNodeNamespace = null;
                       if (parent != null) {
                           parentNodeName = parent.getNodeName();
                           parentNodeNamespace = parent.getNamespaceURI();
                       }                       
                       if ("Item".equals(tagName) && PAGEDEFINTION_NAMESPACE.equals(namespace)) {
                           while (bindingElement == null && parent != null) {
                               if (parent instanceof Element && isControlBinding((Element) parent)) {
                                   bindingElement = (Element) parent;
                                   break;
                               }
                               parent = parent.getParentNode();
                           }
                           // A missing Value attribute gives an empty string here, because DOM
                           // getAttributeNS returns that for an absent attribute, and the empty
                           // string is recorded as the added name.
                           String addedAttrName =  addedItem.getAttributeNS(null, "Value");
                           if (bindingElement != null && bindingId == null)
                               bindingId = bindingElement.getAttributeNS(null, "id");
                           if (ctrlValueBindingAttrNameChangeEvent == null) {
                               PageDefinition pageDef = getContainer();
                               ctrlValueBindingAttrNameChangeEvent =
                                       new CtrlValueBindingAttrNameChangeEvent(null, pageDef);
                           }
                           ctrlValueBindingAttrNameChangeEvent.setCtrlBindingId(bindingId);
                           ctrlValueBindingAttrNameChangeEvent.addAddedAttrName(addedAttrName);
                       }
                  }
               }
               ret = ctrlValueBindingAttrNameChangeEvent;
           }
       }
       return ret;
   }
        
    /**
     * Records the Value of each deleted Item element that has one, and sets no control binding id.
     * Returns null when getDeletedElements gives no list, otherwise the event, which is still null
     * if no deleted Item carried a Value.
     */
    private CtrlValueBindingAttrNameChangeEvent getCtrlBindingAttrNameItemsDeleteEvents(XmlModelEvent event,
                                                                                        CtrlValueBindingAttrNameChangeEvent ctrlValueBindingAttrNameChangeEvent) {
        List deletedNodes = getDeletedElements(event, null);
        if (deletedNodes != null) {
            for (int i = 0; i < deletedNodes.size(); i++) {
                Element deletedNode = (Element)deletedNodes.get(i);
                if (isControlBindingAttrNameItem(deletedNode)) {
                    String itemValue = getValueAttribute(deletedNode);
                    if (itemValue != null) {
                        if (ctrlValueBindingAttrNameChangeEvent == null) {
                            PageDefinition pageDef = getContainer();
                            ctrlValueBindingAttrNameChangeEvent =
                                    new CtrlValueBindingAttrNameChangeEvent(null, pageDef);
                        }
                        ctrlValueBindingAttrNameChangeEvent.addDeletedAttrName(itemValue);
                    }
                }
            }
            return ctrlValueBindingAttrNameChangeEvent;
        }
        return null;
    }

    /**
     * Reads the Value attribute with no namespace and returns null when it is absent. The node
     * must have an attribute map, as elements do.
     */
    private final String getValueAttribute(Node node) {
        Attr valueAttr = (Attr)node.getAttributes().getNamedItemNS(null, "Value");
        if (valueAttr != null) {
            return valueAttr.getNodeValue();
        }
        return null;
    }
    
    /**
     * Matches any Item element in the page definition namespace, wherever it sits in the document.
     */
    private boolean isControlBindingAttrNameItem(Element element) {
        String tagName = element.getLocalName();
        String namespace = element.getNamespaceURI();    
        if (PAGEDEFINTION_NAMESPACE.equals(namespace) && "Item".equals(tagName)) {
            return true;
        }
        return false;
    }    

    /**
     * When getIdChangeEvent returns a change for the bindings section, the control binding is
     * looked up by the new id in a freshly built page definition; otherwise returns null.
     */
    private CtrlBindingChangeEvent getCtrlBindingIdChangeEvent(XmlModelEvent event) {
        PropertyChangeEvent propChangeEvent =
            getIdChangeEvent(event, "bindings");
        if (propChangeEvent != null) {
            PageDefinition pageDef = getContainer();
            return new CtrlBindingChangeEvent(propChangeEvent,
                                              pageDef.findControlBinding((String)propChangeEvent.getNewValue()),
                                              pageDef);
        }
        return null;
    }
    
    /**
     * Notifies each registered control value binding handler in turn with the combined Item-name
     * event.
     */
    private static void fireCtrlValueBindingAttrNameChanged(CtrlValueBindingAttrNameChangeEvent event) {
        SafeListenerManager listeners =
            EventHandlerRegistry.getCtrlValueBindingEventHandlers();
        Iterator i = listeners.iterator();
        while (i.hasNext()) {
            CtrlValueBindingListener listener =
                (CtrlValueBindingListener)i.next();
            long startTime = System.currentTimeMillis();
            listener.ctrlValueBindingAttrNamesChanged(event);
            long endTime = System.currentTimeMillis();            
        }
    }    
    
    /**
     * Notifies control binding handlers first, then control value binding handlers. Both sets are
     * called through CtrlBindingListener, so each registered value handler must implement that
     * interface for the cast to succeed.
     */
    private static void fireCtrlBindingIdChanged(CtrlBindingChangeEvent event) {
        SafeListenerManager listeners =
            EventHandlerRegistry.getCtrlBindingEventHandlers();
        SafeListenerManager valueListeners =
            EventHandlerRegistry.getCtrlValueBindingEventHandlers();
        Iterator i = listeners.iterator();
        while (i.hasNext()) {
            CtrlBindingListener listener =
                (CtrlBindingListener)i.next();
            long start = System.currentTimeMillis();
            listener.ctrlBindingIdChanged(event);
            long end = System.currentTimeMillis();
        }
        i = valueListeners.iterator();
        while (i.hasNext()) {
            CtrlBindingListener listener = (CtrlBindingListener)i.next();
            long start = System.currentTimeMillis();
            listener.ctrlBindingIdChanged(event);
            long end = System.currentTimeMillis();
        }

    }

    /**
     * Emits a delete event only for a deleted control binding whose id no other binding in the
     * rebuilt page definition still uses, the same test as in displayWarningDialogIfNecessary.
     */
    private List getCtrlBindingDeleteEvents(XmlModelEvent event) {
        List deletedNodes = getDeletedElements(event, null);
        if (deletedNodes != null) {
            List deleteEvents = new ArrayList();
            for (int i = 0; i < deletedNodes.size(); i++) {
                Element deletedNode = (Element)deletedNodes.get(i);
                if (isControlBinding(deletedNode)) {
                    String id = getNodeId(deletedNode);
                    if (id != null) {
                        PageDefinition pageDef = getContainer();
                        if (!pageDef.isBindingIdTaken(id)) {
                            deleteEvents.add(new CtrlBindingDeleteEvent(id,
                                                                        pageDef));
                        }
                    }
                }
            }
            return deleteEvents;

        }
        return null;
    }

    /**
     * Control binding handlers are notified before value binding handlers, then breakpoint cleanup
     * is queued just as it is for iterator deletions.
     */
    private static void fireCtrlBindingDeleted(CtrlBindingDeleteEvent event) {
        
        notifyControlBindingHandlersBindingDeleted(event);
        notifyValueBindingHandlersBindingDeleted(event);
        // delete breakpoints for elements that are no longer in the page def
        SwingUtilities.invokeLater(new Runnable() {
           public void run() {
                BreakpointMediator.getInstance().deleteObsoleteBreakpoints(Ide.getActiveProject());
           }
       }); 
    }    

    private static void notifyValueBindingHandlersBindingDeleted(CtrlBindingDeleteEvent event) {
        SafeListenerManager valueListeners =
            EventHandlerRegistry.getCtrlValueBindingEventHandlers();
        Iterator i = valueListeners.iterator();
        while (i.hasNext()) {
            CtrlBindingListener listener =
                (CtrlBindingListener)i.next();
            long start = System.currentTimeMillis();
            listener.ctrlBindingDeleted(event);
            long end = System.currentTimeMillis();
        }
    }
    
    private static void notifyControlBindingHandlersBindingDeleted(CtrlBindingDeleteEvent event) {
        SafeListenerManager listeners =
            EventHandlerRegistry.getCtrlBindingEventHandlers();
        Iterator i = listeners.iterator();
        while (i.hasNext()) {
            CtrlBindingListener listener =
                (CtrlBindingListener)i.next();
            long start = System.currentTimeMillis();
            CtrlBindingDeleteEvent castEvent =
                event;
            listener.ctrlBindingDeleted(castEvent);
            long end = System.currentTimeMillis();
        }
    }

    /**
     * Classifies by local name: pageDefinition and nodeDefinition are never control bindings. For
     * any other name, the factory of a freshly built page definition maps the element to a subtype
     * and creates a sample binding. No subtype, no binding, or an Executable binding means false.
     */
    private boolean isControlBinding(Element element) {
        String tagName = element.getLocalName();
        //top level attribute of the pageDef
        if (tagName.equals("pageDefinition")) {
            return false;
        }
        //top level mebmers of the pageDef element that are not subst of ControlBinding
        if (tagName.equals("nodeDefinition")) {
            return false;
        }
        // Example: the first element named X pays for building a page definition and stores the
        // result, and every later element named X is answered from this cache.
        if (_isCtrlBindingMap.containsKey(tagName)) {
            return ((Boolean)_isCtrlBindingMap.get(tagName)).booleanValue();
        }
        DefaultBindingFactoryImpl factory =
            getContainer().getAppControlBindingFactory();
        String subtype = factory.getSubTypeForElement(element);
        Boolean isControlBinding = Boolean.TRUE;
        if (subtype == null) {
            isControlBinding = Boolean.FALSE;
        } else {
            ControlBinding binding =
                factory.createControlBinding(subtype);
            if ((binding == null) || (binding instanceof Executable)) {
                isControlBinding = Boolean.FALSE;
            }
        }
        _isCtrlBindingMap.put(tagName, isControlBinding);
        return isControlBinding.booleanValue();
    }

    /**
     * Uses the same scheme as isControlBinding, but the answer is true only when the sample
     * binding is an IteratorBinding, and results go to their own cache.
     */
    private boolean isIteratorBinding(Element element) {
        String tagName = element.getLocalName();
        //top level attribute of the pageDef
        if (tagName.equals("pageDefinition")) {
            return false;
        }
        //top level mebmers of the pageDef element that are not subst of ControlBinding
        if (tagName.equals("nodeDefinition")) {
            return false;
        }
        if (_isIterBindingMap.containsKey(tagName)) {
            return ((Boolean)_isIterBindingMap.get(tagName)).booleanValue();
        }
        DefaultBindingFactoryImpl factory =
            getContainer().getAppControlBindingFactory();
        String subtype = factory.getSubTypeForElement(element);
        Boolean isIteratorBinding = Boolean.FALSE;
        if (subtype != null) {
            ControlBinding binding =
                factory.createControlBinding(subtype);
            if ((binding != null) && ((Object) binding instanceof IteratorBinding)) {
                isIteratorBinding = Boolean.TRUE;
            }
        }
        _isIterBindingMap.put(tagName, isIteratorBinding);
        return isIteratorBinding.booleanValue();
    }


    public GrammarProvider createGrammarProvider(JDevXmlContext context) {
        return PageDefinitionManager.getGrammarProvider();
    }

    /**
     * Looks at each deleted element that is an iterator or control binding and has an id, and
     * returns true when any such id is no longer used in the page definition. isControlBinding is
     * consulted only for elements that are not iterator bindings.
     */
    private boolean displayWarningDialogIfNecessary(XmlModelEvent event) {
        boolean isDelete = false;
        List deletedNodes = getDeletedElements(event, null);
        if (deletedNodes != null) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0, j = deletedNodes.size(); i < j; ++i) {
                Element deletedNode = (Element)deletedNodes.get(i);
                if (isIteratorBinding(deletedNode) ||
                    isControlBinding(deletedNode)) {
                    String id = getNodeId(deletedNode);
                    if (id != null) {
                        PageDefinition pageDef = getContainer();
                        if (!pageDef.isBindingIdTaken(id)) { // property change false positive if two bindings have the same id when one of them is deleted.
                            isDelete = true;
                            // During undo or redo the answer is already settled by the first hit,
                            // so the scan stops there.
                            if (event.isInUndoOrRedo())
                                break;

                            if (buffer.length() > 0)
                                buffer.append("\n");

                            buffer.append(id);
                        }
                    }
                }
            }
        }
        return isDelete;
    }

    public boolean getDisplayWarningsFlag() {
        return displayWarningsFlag;
    }

    public void setDisplayWarningsFlag(boolean displayWarnings) {
        this.displayWarningsFlag = displayWarnings;
    }

    protected void registerViewFactories(JDevXmlContext context) {
        context.registerViewFactory(new PageDefinitionViewFactory());
    }

    protected void registerGuiFactories(JDevXmlContext context) {
        context.registerGuiFactory(PageDefinitionGuiFactory.getInstance());
    }

    /**
     * Fills a new pageDefinition root with an empty parameters element, an executables section
     * holding a variableIterator with id variables, and an empty bindings element, appended in
     * that order after the base initialization.
     */
    protected void intitalizeNewElement(Element element) {
        super.intitalizeNewElement(element);
        element.appendChild(element.getOwnerDocument().createElementNS(PAGEDEFINTION_NAMESPACE,
                                                                       "parameters"));
        Node executables = element.appendChild(element.getOwnerDocument().createElementNS(PAGEDEFINTION_NAMESPACE,
                                                                                          "executables"));
        Element variableIterator = element.getOwnerDocument().createElementNS(PAGEDEFINTION_NAMESPACE,
                                                                                       "variableIterator");
        variableIterator.setAttributeNS(null, "id", "variables");
        executables.appendChild(variableIterator);
        element.appendChild(element.getOwnerDocument().createElementNS(PAGEDEFINTION_NAMESPACE,
                                                                       "bindings"));
    }

  /**
   * After the first call the cached list is returned as it is. On the first call the list is
   * stored before any lookup, so the class loader is searched at most once. If that search finds
   * none of the three resources, or throws, this call returns the superclass list instead.
   */
  @Override
  public List<URL> getIndexingMetadataURLS()
  {
    
    if (_metadatalist!=null)
    {
        return _metadatalist;
    }
    
    try 
    {
        _metadatalist = new ArrayList<URL>();
        
        addMetadata("META-INF/jclient_xdf.xml");
        addMetadata("META-INF/pagedef_xdf.xml");
        addMetadata("META-INF/contextualEvent_xdf.xml");
        
        if (_metadatalist.size()>0)
        {
            return _metadatalist; 
        }
    }
    catch(Exception e)
    {
        e.printStackTrace();
    }

    return super.getIndexingMetadataURLS();
  }

  /**
   * Adds every URL the class loader reports for the name, so copies of the same resource in
   * several jars or directories all become indexing metadata.
   */
  private void addMetadata(String resourceName) throws IOException {
    java.util.Enumeration<URL> pagedefurls =
        ClassUtils.getClassLoader().getResources(resourceName);
    
      if (pagedefurls != null) {
        while (pagedefurls.hasMoreElements()) 
        {
            _metadatalist.add(pagedefurls.nextElement());
        }
    }
  }

  /**
   * Wraps the default indexing provider in an EL indexing provider.
   */
  protected IndexingProvider createIndexingProviderImpl() 
  {            
    IndexingProvider provider =  super.createIndexingProviderImpl();
    return new ELIndexingProvider(provider);
  }
}
