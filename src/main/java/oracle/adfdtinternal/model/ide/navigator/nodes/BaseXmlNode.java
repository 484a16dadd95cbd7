/*
 * Abstract base for XML source nodes in the navigator. Subclasses name the root namespace and
 * element; getElement uses the project stored by setProject to find the XML context, reads the
 * document root under a read lock and, when the document is empty and writable, creates,
 * initializes and appends a root inside a transaction. createXmlModel builds a BaseXmlModel and
 * registers the node as its listener only when consumesModelEvents returns true; modelChanged then
 * forwards each changed attribute with a non-empty value to attributeUpdated. Helpers extract id
 * changes, removed elements and id values from model events.
 */
package oracle.adfdtinternal.model.ide.navigator.nodes;

import java.beans.PropertyChangeEvent;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.adfdt.jdev.transaction.JDevTransactionManager;
import oracle.adfdt.transaction.FetchingTask;
import oracle.adfdtinternal.model.ide.objects.NodeObject;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.dom.NodeChangeDetails;
import oracle.bali.xml.dom.XmlDeclarationInfo;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.metadata.MetadataRegistry;
import oracle.bali.xml.metadata.grammar.GrammarMetadataProvider;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlModelListener;
import oracle.ide.model.ElementAttributes;
import oracle.ide.model.Project;
import oracle.jbo.Version;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public abstract class BaseXmlNode extends XMLSourceNode implements XmlModelListener
{
  public BaseXmlNode()
  {
    initNode();
  }

  public BaseXmlNode(URL url)
  {
    setURL(url);
    initNode();
  }
  
  /**
   * Marks the node deletable, buildable, deployable and saveable but not renameable; both
   * constructors call this, the URL constructor after setting the URL.
   */
  protected void initNode() {
    this.getAttributes().set(ElementAttributes.DELETEABLE | ElementAttributes.BUILDABLE |
            ElementAttributes.DEPLOYABLE | ElementAttributes.SAVEABLE);
    this.getAttributes().unset(ElementAttributes.RENAMEABLE);
  }

  /**
   * Retrieves the default namespace for the root document element.
   * @return nameSpace
   */
  protected abstract String getDocumentNameSpace();

  /**
   * Retrieves the root document element name
   * @return documentRootName
   */
  protected abstract String getDocumentRootElementName();

  /**
   * Retreives a list of elements that belong to categories.
   * @return categoryElementNames
   */
  public ArrayList getCategoryElementNames()
  {
    return new ArrayList();
  }

  /**
   * Used by getDocumentElement on a freshly created root: declares the document namespace as the
   * default xmlns and writes the current version string as the version attribute.
   */
  protected void intitalizeNewElement(final Element element) {
    element.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns", getDocumentNameSpace());
    element.setAttributeNS(null, "version", Version.getAsString());
  }

  public Element getElement() {
    JDevXmlContext context = getXmlContext(_project);
    return getDocumentElement(context);
  }

  protected final Element getDocumentElement(JDevXmlContext context)
  {
    // A new transaction manager is made for each call; the root and the read-only flag are fetched
    // under two separate read locks.
    final JDevTransactionManager transactionManager = new JDevTransactionManager(context);
    final XmlModel model = context.getModel();
    Element element = null;

    FetchingTask task = new FetchingTask() {    
        public Object run() {        
          return model.getDocument().getDocumentElement();
        }    
      };
    element = (Element) transactionManager.fetchUnderReadLock(task);
    FetchingTask taskreadonly = new FetchingTask() {    
                public Object run() {    
                  return Boolean.valueOf(model.isReadOnly());
              }    
              };
    Boolean isReadOnly = (Boolean) transactionManager.fetchUnderReadLock(taskreadonly);
    // Returns the existing root, or null when the document is empty but read-only, without writing
    // anything.
    if (element != null || isReadOnly)
    {
      return element;
    }
    // The default XML declaration is set before the root is created, so a newly created document
    // gets it.
    model.getDomModel().setXmlDeclarationInfo(XmlDeclarationInfo.SUITABLE_DEFAULT);
    FetchingTask createElementTask = new FetchingTask() {    
                          public Object run() {  
                              Document document = model.getDocument();       
                              Element element = document.createElementNS(getDocumentNameSpace(), getDocumentRootElementName());
                              intitalizeNewElement(element);
                              document.appendChild(element);
                              return element;
                          }    
        };
    // Creation runs in a transaction named from a fixed prefix and the root name, for example
    // createElementTaskMetadataDirectory for ADFMXMLSourceNode.
    return (Element) transactionManager.fetchUnderTransaction("createElementTask" + getDocumentRootElementName(), createElementTask);    
  }

  /**
   * Only modelChanged reacts to model events; this and the other listener callbacks do nothing
   * here.
   */
  public void listenerAttached(XmlModelEvent xmlModelEvent)
  {

  }

  public void invalidate(XmlModelEvent xmlModelEvent)
  {

  }

  public void noChange(XmlModelEvent xmlModelEvent)
  {

  }

  public void listenerDetached(XmlModelEvent xmlModelEvent)
  {

  }

  protected MetadataProvider createMetadataProvider(JDevXmlContext context, boolean isSourceModel)
  {
    // Default provider: the registry's provider for the document namespace wrapped with the
    // context's grammar resolver; ADFMXMLSourceNode overrides this.
    MetadataProvider base = MetadataRegistry.getInstance().getMetadataProvider(getDocumentNameSpace());
    return new GrammarMetadataProvider(base, context.getGrammarResolver());
  }
  
  protected XmlModel createXmlModel(JDevXmlContext context, MetadataProvider metadataProvider) {
    BaseXmlModel model = new BaseXmlModel(metadataProvider);
    // consumesModelEvents is false unless a subclass overrides it, so by default the node is not
    // registered as a listener.
    if (consumesModelEvents()) {
      model.addModelListener(this);
    }
    return model;
  }
  /**
   * Callback event that notifies subclasses that an attribute has
   * changed value.
   * @param changedNode
   * @param sAttribute
   * @param sNewValue
   *
   */
  protected void attributeUpdated(Node changedNode, String sAttribute, String sNewValue)
  {
  }

  public void modelChanged(XmlModelEvent xmlModelEvent)
  {
    if (!consumesModelEvents())
    {
      return;
    }
    // Events without a DOM tree change are ignored; attribute handling runs only after both checks
    // pass.
    if (!xmlModelEvent.isDomTreeChanged())
    {
      return;
    }
    handleAttributeChanges(xmlModelEvent);
  }

  /**
   * Returns the flag whose value indicates whether this node
   * consumes model events or not.
   * @return true if the node consumes model events; false otherwise.
   *
   */
  protected boolean consumesModelEvents()
  {
    return false;
  }

  private void handleAttributeChanges(XmlModelEvent xmlModelEvent)
  {
    // Only attribute changes are handled; missing details or an empty set of changed nodes end the
    // handling without callbacks.
    if (!xmlModelEvent.isDomAttributeChanged())
    {
      return;
    }
    NodeChangeDetails changeDetails = xmlModelEvent.getNodeChangeDetails();
    if (changeDetails == null || changeDetails == NodeChangeDetails.NO_DETAILS_AVAILABLE)
    {
      return;
    }
    Set changedNodes = changeDetails.getChangedNodes();
    if (changedNodes == null || changedNodes.isEmpty())
      return;
    xmlModelEvent.getModel().getBaseModel();
    for (Iterator nodes = changedNodes.iterator(); nodes.hasNext();)
    {
      Node changedNode = (Node)nodes.next();
      Element elementNode = DomUtils.asElement(changedNode);
      // Prior attribute values supply the names of the changed attributes, while the new value is
      // read from the element as it is now.
      for (Iterator iter = changeDetails.getPriorAttributeValues(changedNode).entrySet().iterator(); iter.hasNext();)
      {
        Map.Entry attrNode = (Map.Entry)iter.next();
        String sAttribute = ((QualifiedName)attrNode.getKey()).getName();
        String sNewValue = elementNode.getAttribute(sAttribute);
        // An empty current value is not reported: an id changed from a to b calls attributeUpdated
        // with b, while an id removed entirely reads as empty and is skipped.
        if (sNewValue.length() > 0)
        {
          this.attributeUpdated(changedNode, sAttribute, sNewValue);
        }
      }
    }
  }

  public final void saveToXML(NodeObject nodeObj)
  {
  }

  // Accessor methods
  public final void setProject(Project project)
  {
    this._project = project;
  }

  public final Project getProject()
  {
    return _project;
  }

  /**
   * Retrieves the id change event associated with the supplied event
   * @param event - the document changed event
   * @param parentName the local name of node whose id has changed
   * @return the change event
   */
  protected final PropertyChangeEvent getIdChangeEvent(XmlModelEvent event, String parentName) {
    // Finds the first changed node whose parent has the given local name and whose unqualified id
    // attribute changed, and builds an event from the prior and current values; returns null when
    // details are missing or nothing matches.
    NodeChangeDetails n = event.getNodeChangeDetails();
    if (n == null || n == NodeChangeDetails.NO_DETAILS_AVAILABLE) return null;
    Set s = n.getChangedNodes();
    if (s.size() <= 0)  return null;
    Iterator i = s.iterator();
    while (i.hasNext()) {
      Node node = (Node)i.next();
      Node parentNode = node.getParentNode();
      if (parentNode == null) continue;
      if (!parentName.equals(parentNode.getLocalName())) continue;
      Map m = n.getPriorAttributeValues(node);
      Iterator j = m.keySet().iterator();
      while (j.hasNext()) {
        QualifiedName qName = (QualifiedName)j.next();
        String attrName = qName.getName();
        String attrNS = qName.getNamespace();
        // Namespaced attributes are skipped, so only a plain id counts.
        if ( (attrNS != null) || (!"id".equals(attrName)) ) continue;
        String oldValue = (String)m.get(qName);
        // A removed id yields an empty new value rather than null, for example old value dc1 and
        // new value empty.
        String newValue = "";
        Node newValueNode  = node.getAttributes().getNamedItemNS(attrNS, attrName);
        if (newValueNode != null)  newValue = newValueNode.getNodeValue();
        // Returns at the first match, so later matching nodes are ignored; the event source is the
        // changed node and the property name is id.
        return new PropertyChangeEvent(node, attrName, oldValue, newValue);
      }
    }
    return null;
  }

  /**
   * @param  event of ModelChange
   * @param nodeType of attribute needs to match with the element in model XML,
   * or null
   * @return list of all elements deleted conforming.
   */
  protected final List<Element> getDeletedElements(XmlModelEvent event, String nodeType) {

    // Returns null, not an empty list, when details are missing or nothing was removed; otherwise
    // a list, possibly empty, of the removed elements that match.
    NodeChangeDetails n = event.getNodeChangeDetails();
    if (n == null || n == NodeChangeDetails.NO_DETAILS_AVAILABLE) return null;
    Set s = n.getRemovedNodes();
    if (s.size() <= 0)  return null;
    List<Element> deletedNodes = new ArrayList<Element>();
    Iterator i = s.iterator();
    while (i.hasNext()) {
      Node node = (Node)i.next();
      if (node.getNodeType() != Node.ELEMENT_NODE) continue;
      Element elem = (Element)node;
      // Matches a case-insensitive suffix of the local name, so nodeType iterator matches
      // methodIterator and Iterator; a null nodeType keeps every removed element.
      if ( (nodeType != null) && (!node.getLocalName().toUpperCase().endsWith(nodeType.toUpperCase())) ) continue;
      deletedNodes.add(elem);
    }
    return deletedNodes;
  }


  protected final String getNodeId(Node node) {
    // Reads only the unqualified id attribute; returns null when the node has none.
    Attr idAttr = (Attr)node.getAttributes().getNamedItemNS(null, "id");
    if (idAttr != null) {
      return idAttr.getNodeValue();
    }
    return null;
  }

  private Project _project;

}
