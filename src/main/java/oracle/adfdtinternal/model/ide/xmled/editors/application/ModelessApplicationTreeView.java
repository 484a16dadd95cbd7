package oracle.adfdtinternal.model.ide.xmled.editors.application;

import java.awt.Rectangle;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.bali.xml.dom.traversal.TreeTraversal;
import oracle.bali.xml.metadata.MetadataEvaluator;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.view.KeyRootedMultipleRootFilteredView;
import oracle.bali.xml.util.XmlModelUtils;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.traversal.NodeFilter;

/**
 * View rooted at Constants.ROOT_KEY whose roots are the direct
 * children matching the given key.
 */
public class ModelessApplicationTreeView 
    extends KeyRootedMultipleRootFilteredView {
  //For each Node, we want to know what's the other node that is related to it,
  //so the secondary node can be highlighted in another tree.
  private Node m_secondaryRelatedNode = null;
  //When highlight area needs to get explicitly set, use this.
  private Rectangle m_highlightArea = null;
  /* This is the case when more than 1 area needs to be highlighted on the explorer
    * gui.**/
  private List m_highlightAreas = null;
  /**
   * Key of the children used as roots, also compared against the GUI's root node key.
   */
  private XmlKey m_xmlKey = null;

  public ModelessApplicationTreeView(XmlKey child) {
    // Rooted at Constants.ROOT_KEY with no extra keys.
    super(Constants.ROOT_KEY, child, new XmlKey[] {});
    setXmlKey(child);
  }

  public void setXmlKey(XmlKey key){
      m_xmlKey = key;
  } 

  public XmlKey getXmlKey(){
      return m_xmlKey;
  }
  
  public boolean isNodeInView(Node n){
      return super.isNodeInView(n);    
  }
  
  
  
  /**
   * Only element nodes are accepted below a root.
   */
  protected short acceptNodeInSubtree(Node n) {
    return n.getNodeType() == Node.ELEMENT_NODE ? 
      NodeFilter.FILTER_ACCEPT : NodeFilter.FILTER_REJECT;
  }

  /**
   * Reuses the base model's evaluator, so metadata is evaluated the same way as in the model.
   */
  protected MetadataEvaluator createMetadataEvaluator() {
    return getBaseModel().getXmlMetadataResolver()
                         .getMetadataEvaluator();
  }

  protected XmlMetadataResolver createXmlMetadataResolver(MetadataEvaluator eval) {
    return new ApplicationTreeResolver(eval);
  }

  /**
   * Roots are rebuilt from scratch on every model event; oldRoots is ignored.
   */
  protected Set updateRootNodes(XmlModelEvent evt, Set oldRoots) {
    return _getModelessPageDefintionTreeRoots(getBaseModel(), 
                                              Constants.ROOT_KEY, getXmlKey());
  }

  /**
   * Only direct children of the first ROOT_KEY node are considered. Returns null instead of an
   * empty set when that node is missing or no child matches.
   */
  private static Set 
       _getModelessPageDefintionTreeRoots(AbstractModel model, 
                                      XmlKey rootKey, XmlKey _key) {
    TreeTraversal traversal = model.getTreeTraversal();
    Node root = XmlModelUtils.findFirstNodeByKey(model, rootKey);
    Set s = null;
    if (root != null) {
      for (Node walk = traversal.getFirstChild(root); 
           walk != null; walk = traversal.getNextSibling(walk)) {
        XmlKey k = model.getNodeXmlKey(walk);
        if (_key.equals(k)) {
          if (s == null) {
            s = new HashSet();
          }
          s.add(walk);
        }
      }
    }
    return s;
  }

  public void setSecondaryRelatedNode(Node secondaryRelatedNode){
      m_secondaryRelatedNode = secondaryRelatedNode;
  }

  public Node getSecondaryRelatedNode(){
      return m_secondaryRelatedNode ;
  }

  public void setHighlightArea(Rectangle r) {
      m_highlightArea = r;
  }

  public Rectangle getHighlightArea() {
      return m_highlightArea;
  }
  
  public List getHighlightAreas() {
      return m_highlightAreas;
  }

  public void setHighlightAreas(List highlightAreas) {
      m_highlightAreas = highlightAreas;
  }
      
  //Inner class to hide non-element nodes and supply display names.
  private class ApplicationTreeResolver extends ApplicationMetadataResolver {

    public ApplicationTreeResolver(MetadataEvaluator eval) {
      super(eval, getBaseModel());
    }

    /**     
     * Returns whether or not a particular xml node is currently displayable,
     * taking into account the current filters.
     * @param node
     * @param key
     * 
     * @return boolean
     */
    protected boolean isHiddenImpl(Node node, XmlKey key) {
      //first, let's hide comments, processing instructions, text and CDATA.
      if(key.getNodeType()==org.w3c.dom.Node.COMMENT_NODE 
      || key.getNodeType()==org.w3c.dom.Node.PROCESSING_INSTRUCTION_NODE
      || key.getNodeType()==org.w3c.dom.Node.TEXT_NODE
      || key.getNodeType()==org.w3c.dom.Node.CDATA_SECTION_NODE
      )
          return true;

      // Comments, processing instructions, text and CDATA are always hidden; every other node type
      // follows the parent resolver.
      return super.isHiddenImpl(node,key);
    }

    /**
     * Returns whether or not a particular key should be transferrable
     * in drag and drop operations at the current moment.
     *
     * @param key   the key of the xml node being dragged.
     */
    protected boolean isTransferableImpl(XmlKey key, Node node) {
      // Every key is draggable, whatever the node.
      return true;
    }
    
    /**
     * The label is the value of the key's favourite attribute on the node. If there is no such
     * property or the attribute is absent, the default name is used.
     */
    protected String getMediumDisplayNameImpl(Node parent, XmlKey key) {
      XmlKey prop = getFavoriteProperty(key);
      if (prop != null) {
        NamedNodeMap props = parent.getAttributes();
        Node attr = props.getNamedItemNS(prop.getNamespace(), prop.getLocalName());
        if (attr != null) {
          return attr.getNodeValue();
        }
      }
      
      return super.getMediumDisplayNameImpl(parent, key);
    }
  }
}
