package oracle.adfdtinternal.model.ide.xmled.editors.application;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;

import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.explorer.JDevExplorerGui;
import oracle.bali.xml.gui.swing.explorer.SwingExplorerGui;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlView;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Explorer tree that paints a grey band behind the root-level node of the current selection and
 * its expanded subtree. It records that band on the view through setHighlightArea.
 */
public class ModelessApplicationTreeGui extends JDevExplorerGui {
  //so I can repaint it
  private ApplicationEditorGuiPanel m_editorContainer = null;
  private Rectangle m_hilightRect = null;
  private static final Color SELECTION_COLOUR = new Color(220, 220, 220);
  private JTree m_tree = null;
  private XmlKey m_rootNodeKey;

  /**
   * Creates new XML editor GUI for the XmlView.
   */
  public ModelessApplicationTreeGui(XmlView view, XmlKey rootNodeKey) {
    super(view);
    m_rootNodeKey = rootNodeKey;
  }

  /** 
   * Errors folder is not shown
   */
  protected boolean showErrorsFolder() {
    return false;
  }


  public void setEditorContainer(ApplicationEditorGuiPanel c) {
    m_editorContainer = c;
  }

  //so I can repaint both components if needed.
  private JPanel m_parentPanel;

  public void setParentPanel(JPanel panel) {
    m_parentPanel = panel;
  }

  public JPanel getParentPanel() {
    return m_parentPanel;
  }

  /**
   * Paints the selection by calling the local paintBackground method
   * with fill set to false, so the area is only outlined.
   */
  public void paintSelection(JTree tree, Graphics g) {
    //we don't want to fill the selection, only outline it
    paintBackground(tree, g, false);
  }

  /**
   * Paints the background by calling the local paintBackground method
   * with fill set to true, so the area is filled with the background color.
   */
  public void paintBackground(JTree tree, Graphics g) {
    paintBackground(tree, g, true);
  }

  /**
   * Paints the selected node and the highlight rect calculated from the selected node
   * @param tree
   * @param g
   * @param fill
   */
  public void paintBackground(JTree tree, Graphics g, boolean fill) {
    //let's get current NODE!
    Node currNode = null;
    //reset the highlight areas of the view
    ((ModelessApplicationTreeView)getView()).setHighlightArea(null);
    ((ModelessApplicationTreeView)getView()).setHighlightAreas(null);
    //here we get the node corresponding to selection from the view.
    currNode = getView().getSelection().getFirstSelectedNode();
    ModelessApplicationTreeView theView = (ModelessApplicationTreeView)getView(); 
    
    // Nodes outside this view are skipped, so the highlight area stays null, as reset above. The
    // secondary node is painted after the selection, so when both are present the view keeps the
    // secondary node's rectangle.
    if(null!=currNode && theView.isNodeInView(currNode)){
      m_hilightRect=highlightSelectedNodeArea(tree, g, fill, currNode);
      ((ModelessApplicationTreeView)getView()).setHighlightArea(m_hilightRect);
    } 
    
    Node secondaryHighlightNode = ((ModelessApplicationTreeView)getView()).getSecondaryRelatedNode();
    if(null!=secondaryHighlightNode && theView.isNodeInView(secondaryHighlightNode)){
        m_hilightRect=highlightSelectedNodeArea(tree, g, fill, secondaryHighlightNode);
        ((ModelessApplicationTreeView)getView()).setHighlightArea(m_hilightRect);
    }
  }
  
  /**
   * When the node sits under a collapsed ancestor, this climbs to the nearest visible ancestor and
   * returns its row bounds widened 20 pixels to the left. Returns null when no path is found. It
   * uses m_tree, so createJTree must have run first.
   */
  public Rectangle getSecondarySelectedNodeArea(Graphics g, Node currNode){
    Rectangle r=null;
    if(currNode!=null){
      TreePath path = getTreeModel().getPathForDomElement(currNode);
      //the following returns if node is visible, if the parent has not been expanded, this node is actually not visible!
      boolean isVisible = m_tree.isVisible(path);
      if (path != null){
        //if node is not visible, try  the parent node's path and it's bounds
        if(!isVisible)
          return getSecondarySelectedNodeArea(g,currNode.getParentNode());
        //if node is visible
        else
          r = m_tree.getPathBounds(path);
          if(r!=null)
            return new Rectangle(r.x - 20, r.y, r.width+20, r.height);
      }
    }
    return null;
  }

  /**
   * Paints the band for the root-level node of currNode and returns its rectangle, or null when
   * the node has no path or no bounds. Example: row (x 40, y 100, h 18) with lowest visible
   * descendant at y 172, h 18 gives a height of 172 + 18 - 100 = 90. A rightmost descendant at x
   * 90, w 110 gives xCoord 90 + 110 + 10 = 210.
   */
  private Rectangle highlightSelectedNodeArea(JTree tree, Graphics g, boolean fill, Node currNode){
      //let's work with current node.
      Node selectionLevelNode = null;

      //store the current color...
      Color old = g.getColor();
      //set color to SELECTION_COLOUR
      g.setColor(SELECTION_COLOUR);

      Rectangle areaHighlighted = null;
      selectionLevelNode = getRootLevelNode(currNode);

      TreePath path = null;
      // A failing path lookup is only printed. It leaves path null, so nothing is painted and null
      // is returned.
      try{
          path = getTreeModel().getPathForDomElement(selectionLevelNode);
      } catch (Exception e){
          e.printStackTrace();
      }
      if (path != null){
          Rectangle r = tree.getPathBounds(path);
          if(r!=null){
              //check for whether the has really been expanded
              boolean hasBeenExpanded = tree.isExpanded(path);
              // A leaf or collapsed node gets a single-row band. The subtree searches below need
              // expanded children with visible rows.
              if (selectionLevelNode.hasChildNodes() && hasBeenExpanded){
                  //the bottommost child should only be calculated if node has been expanded..
                  //otherwise the bottomost child will turn out to be the last child,
                  //but actually when collapsed, only the last child is in view...
                  Node childNodeBounds = findBottomMostChild(selectionLevelNode, tree);
                  Node rightMostChild = findRightMostChild(selectionLevelNode, tree, selectionLevelNode);
                  TreePath bottomNodePath = getTreeModel().getPathForDomElement(childNodeBounds);
                  Rectangle bottomNodeRect = tree.getPathBounds(bottomNodePath);
                  TreePath rightNodePath = getTreeModel().getPathForDomElement(rightMostChild);
                  Rectangle rightNodeRect = tree.getPathBounds(rightNodePath);
                  int yCoord = bottomNodeRect.y + bottomNodeRect.height - r.y;
                  //plus 10 because sometimes 'b' goes out of background.
                  int xCoord = rightNodeRect.x + rightNodeRect.width + 10;
                  if(fill){
                      //we always want to start filling /drawing from the left most edge.
                      //So let's take x-20...
                      g.fillRect(r.x - 20, r.y, xCoord, yCoord);
                  }
                  else{
                      //outline the parent's boundaries in blue.
                      g.setColor(Color.blue);
                      //-20 cz we always want to start filling /drawing from the left most edge.
                      //And when drawing, we want to subtract 1 from width and height for proper alignment.
                      g.drawRect(r.x - 20, r.y, xCoord - 1, yCoord - 1);

                  }
                  //We always want -20 cz we always want
                  //to start filling /drawing from the left most edge. And when drawing, we want to subtract 1 from
                  //width and height for proper alignment.
                  areaHighlighted = new Rectangle(r.x - 20, r.y, xCoord - 1, yCoord - 1);
              }
              else{
                  //plus 10 because sometimes 'b' goes out of background.
                  if(fill)
                      g.fillRect(r.x - 20, r.y, r.width+10, r.height);
                  //-20 cz we always want to start filling /drawing from the left most edge.
                  areaHighlighted = new Rectangle(r.x - 20, r.y, r.width+20, r.height);
              }
          }
      }
      // Restores the caller's colour, which the outline branch may have switched to blue.
      g.setColor(old);
      return areaHighlighted;
  }

  /**
   * Returns the root level node the given node falls under.
   * @param n
   * @return
   */
  private Node getRootLevelNode(Node n) {
      //Now let's find out under which rootLevelNode this node falls in!
      //that's the node that we gotta work on!
      ModelessApplicationTreeView view = (ModelessApplicationTreeView)getView();
      // When the view's key equals m_rootNodeKey, the node is returned unchanged. A matching node
      // with no parent is kept as is, and a null input comes back as null.
      if (!view.getXmlKey().equals(m_rootNodeKey)) {
          if (n != null) {
              if (n.getNodeName().equals((m_rootNodeKey))) {
                  n=n.getParentNode()!=null ? n.getParentNode():n;
              }
          }
      }
      return n;
  }
  
  protected TreeCellRenderer createTreeCellRenderer(JTree tree) {
      TreeCellRenderer baseRenderer = tree.getCellRenderer();
      // The icon is set only on a JLabel, and the background only on a DefaultTreeCellRenderer.
      // Any other base renderer is replaced.
      if (!(baseRenderer instanceof JLabel)) {
          baseRenderer = new DefaultTreeCellRenderer();
      }
    return new ApplicationTreeCellRenderer(this,baseRenderer);
  }


  /**
   * This is a recursive method which keeps looking at all the children, and their children till the children have children
   * like adfm:activeCategory -> adfm:activeConstraint -> adfm:length  
   * Returns the right-most node in the tree, below the parent node.
   *
   * ____________
   *|
   *-----n1Child
   *     ----n2child
   *|     ------------n3Child
   *----------nextNodeAtSameLevelAsParent
   * @param n
   * @param tree
   * @param rightMostSoFar
   * @return
   */
  private Node findRightMostChild(Node n, JTree tree, Node rightMostSoFar) {
      // Only expanded children are descended into. The result is whichever visited row has the
      // largest right edge, starting from rightMostSoFar, which must map to a row with bounds.
      // A child without bounds is passed over by getRightMostNode.
      NodeList nl = n.getChildNodes();
      for(int i =0;i<nl.getLength();i++){
          Node childNode = nl.item(i);
          TreePath childPath = getTreeModel().getPathForDomElement(childNode);
          //only continue down this path, if the parent node has been expanded.
          if(tree.isExpanded(childPath)){
              //get the right most of the parent and the child.
              Node rightMostOfParentChild = getRightMostNode(childNode,rightMostSoFar,tree);
              rightMostSoFar = findRightMostChild(childNode,tree,rightMostOfParentChild);
          }
          else{
              //check if 'childNode' is in fact to the right of rightMostSoFar
              rightMostSoFar = getRightMostNode(childNode,rightMostSoFar,tree);
          }
      }
      //when we get here, the right-most node below this node is known.
      return rightMostSoFar;
  }
  
  /**
   * On equal right edges node2 is kept, so the earlier candidate wins.
   */
  private Node getRightMostNode(Node node1, Node node2, JTree tree){
      TreePath currPath = getTreeModel().getPathForDomElement(node1);
      Rectangle currRect = tree.getPathBounds(currPath);
      if(currRect == null)
          return node2;
      TreePath rightMostSoFarPath = getTreeModel().getPathForDomElement(node2);
      Rectangle rightMostRect = tree.getPathBounds(rightMostSoFarPath);
     //if the right edge of node1 is further right than that of node2
      if(currRect.x+currRect.width > rightMostRect.x +rightMostRect.width){
          return node1;
      }
      return node2;
  }

  /**
   *
   * @param n
   * @return it returns the last child of the bottom most child
   */
  private Node findBottomMostChild(Node n, JTree tree) {
      // Follows the last child with a tree row down while it is expanded. The caller only calls
      // this on a node with children.
      Node last = n.getLastChild();
      while(last != null && getTreeModel().getPathForDomElement(last) == null)
          last = last.getPreviousSibling();
      if(last == null)
          return n;
      TreePath path = getTreeModel().getPathForDomElement(last);
      boolean hasBeenExpanded = tree.isExpanded(path);
      if(hasBeenExpanded){
          return findBottomMostChild(last, tree);
      }
      else
          return last;

  }

  @Override
  protected JTree createJTree() {
      JTree tree = super.createJTree();
      tree.addTreeExpansionListener(new ApplicationTreeExpansionListener());
      // Non-opaque, so the tree does not paint over the band drawn behind its rows.
      tree.setOpaque(false);
      tree.addFocusListener(_listener);
      // The only place m_tree is set.
      m_tree = tree;        
      return tree;
  }
    
  public void disposeJTree(JTree jtree){
    super.disposeJTree(jtree);
    // Pairs with the listener added in createJTree.
    jtree.removeFocusListener(_listener);
  }

  /**
   * Floors the preferred size at 250 x 800 per axis. Example: a viewport size of 180 x 950 gives
   * 250 x 950, and 300 x 600 gives 300 x 800.
   */
  public void setPreferredTreeSize() {
      Dimension d = m_tree.getPreferredScrollableViewportSize();
      // minimum default size is 250 x 800 pixels.
      int preferredWidth =250;
      int preferredHeight =800;
      if(d.width > 250)
          preferredWidth = d.width;
      if(d.height > 800)
          preferredHeight = d.height;

     //case in which width & height are less than the minimum default width and height.
     if(d.width <=250 && d.height <=800){
         preferredWidth = 250;
         preferredHeight =800;
     }
      Dimension preferred = new Dimension(preferredWidth, preferredHeight);
      m_tree.setPreferredSize(preferred);
  }

  @Override
  protected void showPopupMenu(MouseEvent me, TreePath clickedPath) {
      super.showPopupMenu(me, clickedPath);
  }

  private class ApplicationTreeExpansionListener implements TreeExpansionListener {

      @Override
      public void treeExpanded(TreeExpansionEvent event) {
          // Expanding or collapsing changes the band's height, so the whole editor container is
          // repainted.
          if(m_editorContainer!=null)
              m_editorContainer.repaint();
      }

      @Override
      public void treeCollapsed(TreeExpansionEvent event) {
          if(m_editorContainer!=null)
              m_editorContainer.repaint();
      }
  };

  private class Listener implements FocusListener {
    public void focusGained(FocusEvent e) {
      JDevXmlContext context = (JDevXmlContext)getGuiContext();
      context.acquireActiveGui(ModelessApplicationTreeGui.this);
    }

    public void focusLost(FocusEvent e) {
      // A temporary loss, such as to a popup, keeps this GUI active.
      if (!e.isTemporary()) {
        JDevXmlContext context = (JDevXmlContext)getGuiContext();
        context.releaseActiveGui(ModelessApplicationTreeGui.this);
      }
    }
  }

  private Listener _listener = new Listener();

  //Inner class to render the tree nodes.
  private class ApplicationTreeCellRenderer implements TreeCellRenderer {
    private final TreeCellRenderer _delegate;
    private final SwingExplorerGui _gui;

    public ApplicationTreeCellRenderer(SwingExplorerGui gui, TreeCellRenderer delegate) {
        // Both are required; the renderer dereferences them on every call.
        if (gui == null || delegate == null) {
            throw new IllegalArgumentException("No explorer gui or delegate");
        }
        _gui = gui;
        _delegate = delegate;
    }

    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, 
                                                  boolean expanded, boolean leaf, int row, 
                                                  boolean hasFocus) {
      
      //node may be null for some values.
      Node node = _gui.getNodeForValue(value);
      //If a node is being painted and it is, or contains, the root level node of the
      //selection (or of the secondary related node when nothing is selected), it is
      //painted in a silvery colour; otherwise it gets a white background.
      List<Node> selectedNodes = new ArrayList<Node>();
      // The selection and secondary node are read under the model's read lock, which is released
      // even if a lookup throws. A selection takes precedence, so the list holds at most one node.
      try {
          getView().getBaseModel().acquireReadLock();
          if (getView().getSelection().getFirstSelectedNode() == null) {
              Node secondarySingleNode = ((ModelessApplicationTreeView)getView()).getSecondaryRelatedNode();
              if (secondarySingleNode != null){
                  selectedNodes.add(getRootLevelNode(secondarySingleNode));
              }
          }
          else {
              selectedNodes.add(getRootLevelNode(getView().getSelection().getFirstSelectedNode()));
          }
      }finally{
          getView().getBaseModel().releaseReadLock();
      }
    
      //plus, we can handle changing the title here!, by calling SwingExplorerGUI.getTitle()
      Icon smallIcon = _gui.getIcon(value);
      String tooltip = _gui.getTooltip(value);
        String text = _gui.getTitle(value);
        // The delegate receives the display title instead of the raw value.
        Component treeCellRenderer = _delegate.getTreeCellRendererComponent(tree, text, sel, 
                                                                         expanded, leaf, row, 
                                                                        hasFocus);
        if (tooltip != null) {
            if (treeCellRenderer instanceof JComponent) {
                ((JComponent)treeCellRenderer).setToolTipText(tooltip);
            }
        }
        if (smallIcon != null) {
            if (treeCellRenderer instanceof JLabel) {
                ((JLabel)treeCellRenderer).setIcon(smallIcon);
            }
        }

        if(treeCellRenderer instanceof DefaultTreeCellRenderer){
            DefaultTreeCellRenderer dtcr = (DefaultTreeCellRenderer)treeCellRenderer;
            // The renderer component is reused across rows, so each call must set the background
            // explicitly. Otherwise a grey row would leave its colour on the next unrelated row.
            if(selectedNodes!=null && selectedNodes.size()>0 && null!=node){
                Iterator<Node> selectedNodesIter = selectedNodes.iterator();
                while(selectedNodesIter.hasNext()){
                    Node selectedNode = selectedNodesIter.next();
                    // A row is shaded when DomUtils.isDescendant holds for it and the root-level
                    // node, or when it is that node.
                    if(DomUtils.isDescendant(node,selectedNode) || node.equals(selectedNode)){
                        dtcr.setBackgroundNonSelectionColor(SELECTION_COLOUR);
                        return treeCellRenderer;
                    }
                    else{
                        dtcr.setBackgroundNonSelectionColor(Color.white);
                    }
                }
            }
            else{
                dtcr.setBackgroundNonSelectionColor(Color.white);
            }
        }
          return treeCellRenderer;
      }
  }
}
