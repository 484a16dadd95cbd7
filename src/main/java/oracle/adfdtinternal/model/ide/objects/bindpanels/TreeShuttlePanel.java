package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragGestureRecognizer;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetAdapter;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import oracle.adfdtinternal.model.ide.controls.AppModelView;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.DataControlsTreeModel;
import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adfdtinternal.model.ide.dbpanel.DataBindingTransferConstants;
import oracle.bali.share.nls.StringUtils;
import oracle.bali.share.sort.Sort;
import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.datatransfer.AugmentableTransferable;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferDataInfo;
import oracle.javatools.datatransfer.TransferUtils;
import oracle.javatools.dnd.DndUtils;
import oracle.jbo.dt.ui.main.DtuList;
import oracle.jbo.dt.ui.main.DtuListModel;
import oracle.jbo.dt.ui.main.DtuShuttleButtonPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.misc.DtmShuttleGridBagLayout;
import oracle.jbo.dt.util.GridConstraints;

/*
    DESCRIPTION:    Shuttle that operates with a AppModelView on the top and a 
                    JList on the bottom.    
    PUBLIC METHODS:
                    setModelNode, getSelectedAttrs(), setSelectedAttrs(String[] attrsNames),
                    expandShuttleTreeRootNode()
    PROTECTED METHODS:
                    actionPerformed_addBtn, actionPerformed_removeBtn, actionPerformed_removeAllBtn
*/
public class TreeShuttlePanel extends JPanel implements DragGestureListener {
    /** Place holders for tree position within the shuttle */
    public static int TREE_FROM = 1;
    public static int TREE_TO = 2;
    /** Place holder for the location of the tree within tree/list shuttle  */
    private int TREE_LOCATION = DEFAULT_TREE_LOCATION;
    private static int DEFAULT_TREE_LOCATION = TREE_FROM;

    // Shuttle tree & list & button classes
    //------------------
    private AppModelView _shuttleTree;
    private final DtuList _shuttleList = new DtuList();
    private final DtuShuttleButtonPanel _leftRightPanel = new DtuShuttleButtonPanel(5);
    private final DtuShuttleButtonPanel _upDownPanel  = new DtuShuttleButtonPanel(48);  

    // Layout Manager
    //------------------
    private final 
        DtmShuttleGridBagLayout _displayPanelLayout = new DtmShuttleGridBagLayout();
    // Labels
    //------------------
    private JLabel _availableLabel = new JLabel();
    private JLabel _selectedLabel = new JLabel();

    private JScrollPane _treePane = new JScrollPane();
    private final JSeparator _daSeparator = new JSeparator() ;
    private JMultiLineLabel _displayAttrsHintText;
    private JLabel _displayAttrsLabel = new JLabel();
    
    // internals
    private DefaultTreeModel _treeModel;
    
    private static final short _UP = 1;
    private static final short _DOWN = 2;
    private static final short _TOP = 3;
    private static final short _BOTTOM = 4;
    private static final short _DROP = 5;
    
    // Drag and Drop members (instance, not AWT static class)
    private DragSource _treeDragSource;
    private DragGestureRecognizer _treeDragRecognizer;


    public TreeShuttlePanel() {
        this(new AppModelView());
    }
    
    public TreeShuttlePanel(AppModelView tree) {
        super();
        _shuttleTree = tree;
        DataControlsTreeModel treeModel = new DataControlsTreeModel();
        // A new DataControlsTreeModel replaces whatever model the passed tree had.
        _shuttleTree.setModel(treeModel);
        // Set the SelectionMode to be DISCONTIGUOUS_TREE_SELECTION
        _shuttleTree.getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
        TreeModel model = _shuttleTree.getModel();
        // If the model is not a DefaultTreeModel, _treeModel stays null and the add button and
        // addToTree do nothing.
        if (model instanceof DefaultTreeModel)
          _treeModel = (DefaultTreeModel)model;
        jbInit();
        createDefaultDragGestureRecognizer();    
        
        // register the DropTarget on the _shuttleList so we can accept drop
        DropTarget dt = new DropTarget(getList(),new ListDropTargetListener());
        dt.setDefaultActions(DnDConstants.ACTION_MOVE);
        
    }
    
    /**
     * Replaces the whole tree with a new root holding modelNode as its only child, at index 0. The
     * shuttle list is not cleared here; clearShuttleList does that.
     */
    public void setModelNode(DataControlTreeNode modelNode){
      DefaultMutableTreeNode rootNode = new DefaultMutableTreeNode("not shown");
      _treeModel.setRoot(rootNode);
      _treeModel.insertNodeInto(modelNode,rootNode,rootNode.getChildCount());
    } 
    
    /**
     * Only empties the list; its entries are not put back in the tree.
     */
    public void clearShuttleList(){
        if(_shuttleList.getListModel().getSize() > 0)
          _shuttleList.getListModel().clear();  
    } 
    
    /**
     * Does nothing when there is no tree.
     */
    public void expandShuttleTreeRootNode(){
        if(_shuttleTree != null)
          _shuttleTree.expandRootNode();
    } 
    
    private void jbInit() 
      {
        _treePane.setViewportView(_shuttleTree);    

        // TREE_LOCATION picks which side holds the tree: with TREE_FROM the tree is the available
        // side and the list the selected side, otherwise the reverse.
        if(TREE_LOCATION == TREE_FROM){
          _displayPanelLayout.setControls(_treePane, _shuttleList,   
                                        _leftRightPanel, _upDownPanel);
          initLabels(_shuttleTree,_shuttleList);
        }
        else {    
          _displayPanelLayout.setControls(_shuttleList, _treePane,
                                        _leftRightPanel, _upDownPanel);
          initLabels(_shuttleList,_shuttleTree);
        }
        // The layout must be set before the add calls below, which pass GridConstraints meant for
        // it.
        setLayout(_displayPanelLayout);  
            
        _displayAttrsHintText = new JMultiLineLabel();
        _displayAttrsHintText.setText(BindPanelsArb.getString(BindPanelsArb.TREE_SHUTTLE_HINT));
        _displayAttrsHintText.setPreferredAspectRatio(0.0f);
        _displayAttrsLabel = new JLabel(BindPanelsArb.getString(BindPanelsArb.COLUMN_ATTRIBUTES));
        add(_displayAttrsLabel, new GridConstraints(0, 0, 4, 1, 0.0, 0.0, 
                                    GridBagConstraints.NORTHWEST,
                                    GridBagConstraints.HORIZONTAL, 
                                    new Insets(DtuWizard.TOP_OFFSET, 0, 0, 0), 0, 0));
        add(_daSeparator, new GridConstraints(0, 1, 4, 1, 0.0, 0.0, 
                              GridBagConstraints.NORTHWEST, 
                              GridBagConstraints.HORIZONTAL, 
                              new Insets(DtuWizard.TOP_OFFSET, 0, 0, 0), 0, 0));
        add(_displayAttrsHintText, new GridConstraints(0, 2, 4, 1, 0.0, 0.0, 
                                           GridBagConstraints.NORTHWEST, 
                                           GridBagConstraints.HORIZONTAL, 
                                           new Insets(DtuWizard.TOP_OFFSET, 0, 
                                                          0,
                                                      0), 0, 0));
                    
        add(_availableLabel, new GridConstraints(0, 3, 1, 1, 0.0, 0.0, 
                             GridBagConstraints.NORTHWEST, 
                             GridBagConstraints.NONE, 
                             new Insets(DtuWizard.TOP_OFFSET, 0, 0, 0), 0, 0));
                            
        add(_leftRightPanel, new GridConstraints(1, 4, 1, 1, 0.0, 0.0, 
                             GridBagConstraints.CENTER, 
                             GridBagConstraints.NONE, 
                             new Insets(DtuWizard.TOP_OFFSET, 0, 0, 0), 0, 0));
                            
        add(_selectedLabel, new GridConstraints(2, 3, 1, 1, 0.0, 0.0, 
                            GridBagConstraints.NORTHWEST, 
                            GridBagConstraints.NONE, 
                            new Insets(DtuWizard.TOP_OFFSET, 0, 0, 0), 0, 0));
        if(TREE_LOCATION == TREE_FROM)             
          addToFromComponents(_treePane,_shuttleList);
        else
          addToFromComponents(_shuttleList,_treePane);
                              
        add(_upDownPanel, new GridConstraints(3, 4, 1, 1, 0.0, 0.0, 
                          GridBagConstraints.CENTER, 
                          GridBagConstraints.NONE, 
                          new Insets(DtuWizard.TOP_OFFSET, 0, 0, 0), 0, 0));
        // List entries are TreePaths; this renderer shows them as parent.node text.
        _shuttleList.getList().setCellRenderer(new DisplayAttributeListRenderer());
        initListeners();
        initAccessibleContexts();  
        // All shuttle buttons start disabled; the selection listeners enable them.
        setEnabledShuttleButtons(false);
        // so we can add/remove without regard for sort order
        _shuttleList.getListModel().setComparator(null);
      }
     
    
    /**
     * Does nothing when _treeModel is null or nothing is selected in the tree.
     */
    protected void actionPerformed_addBtn(ActionEvent e){
        if(_treeModel == null) return;
        ArrayList list = getSelectedNodes();
        for(int i=0; list !=null && i<list.size(); i++){
          moveTreeNode((DataControlTreeNode)list.get(i));
        }

    }
    /**
     * Only nodes of type 50 are moved; any other type, including a parent node, is ignored here,
     * so a mixed selection moves just the type-50 nodes. A null node passes this check but fails
     * the instanceof test below.
     */
    private void moveTreeNode(DataControlTreeNode dcTreeNode){
        if(dcTreeNode != null && dcTreeNode.getNodeType() != DataControlTreeNode.ATTRIBUTE_NODE )
          return;
        if(dcTreeNode instanceof DefaultMutableTreeNode){
         DefaultMutableTreeNode dtn = (DefaultMutableTreeNode)dcTreeNode;
         // A node with no parent is the root or already detached, so it can't be removed from the
         // tree and is left where it is.
         if(dtn.getParent()== null )
         return;
           
         // The path must be captured before the node is detached: after removeNodeFromParent the
         // node has no parent, and getPath would then hold only the node itself. addToTree and the
         // list renderer both rely on the parent in this path.
         TreePath selectedTreePath = new TreePath(dtn.getPath());
         _treeModel.removeNodeFromParent(dcTreeNode);
         _shuttleList.add(selectedTreePath);
            
        }
    }  
    
    
    public String[] getSelectedAttrs(){
      DtuListModel listModel = _shuttleList.getListModel();
      int listSize = listModel.getSize();
      
      // An empty list gives an empty array, never null.
      if(listSize<=0) return new String[0];
    
      DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode)_treeModel.getRoot();
      ArrayList selectedAttrs = new ArrayList();
      
      Object objectNode = null;  
      DefaultMutableTreeNode parentNode = null;
      TreePath objectPath = null;
      DefaultMutableTreeNode currParentN = null;
      
      // Only the first child of the root is used; setModelNode always puts the model node there.
      parentNode = (DefaultMutableTreeNode)rootNode.getChildAt(0);
      
      for(int i = 0; i < listSize; i++){
        objectPath = (TreePath)listModel.getElementAt(i);
        
        currParentN = (DefaultMutableTreeNode)
            objectPath.getParentPath().getLastPathComponent();
        // Compared by identity, so only list entries whose direct parent is the model node are
        // returned; entries from deeper levels are left out. The order is that of the list.
        if(parentNode == currParentN){
          objectNode = objectPath.getLastPathComponent();
          selectedAttrs.add(((DataControlTreeNode)objectNode).getNodeText());  
        }
        
      }
      
      return (String [])selectedAttrs.toArray(new String[selectedAttrs.size()]);

    } 
    // moves the tree nodes named in attrs into the shuttle list
    //
    public void setSelectedAttrs(String [] attrs){
        
        // A null array changes nothing; an empty array finds no nodes and moves nothing.
        if(attrs == null) return;
        
        // convert the array to ArrayList for easy indexOf();
        ArrayList attrsList = new ArrayList();
        for(String attr : attrs) 
            attrsList.add(attr);
        
        DefaultMutableTreeNode rootNode =
                (DefaultMutableTreeNode)_treeModel.getRoot();
        
        if(rootNode == null) return;
        
        DefaultDataControlTreeNode parentNode = 
                          (DefaultDataControlTreeNode)rootNode.getChildAt(0);
        
        if(parentNode == null) return;
        
        // Breadth-first order matters when two type-50 nodes share the same text: the later one
        // found overwrites the earlier in its slot.
        Enumeration nodeEnum = parentNode.breadthFirstEnumeration();
        // attribute nodes are matched by their text, kept in the order of attrs
        ArrayList<DataControlTreeNode> attrNodeLists = new ArrayList(attrsList.size());
        // Pre-filled with nulls so set() can place each node at the index of its name; the list
        // order then follows attrs.
        for(int i=0; i<attrsList.size(); i++)
         attrNodeLists.add(i,null);
        
        while(nodeEnum.hasMoreElements()){
          DataControlTreeNode node = (DataControlTreeNode)nodeEnum.nextElement();
          if(node.getNodeType() == DataControlTreeNode.ATTRIBUTE_NODE){
            String nodeText = node.getNodeText();
            // indexOf returns the first match, so a name repeated in attrs fills only its first
            // slot; the other slots stay null and are dropped below.
            if(attrsList.contains(nodeText)){
              attrNodeLists.set(attrsList.indexOf(nodeText),node);
            }
              
          }
          
        }
        // clear up not found labels
        // 
        for(int i=0; i < attrNodeLists.size(); i++){
          // Removing an entry shifts the rest left, hence the i-- below. Example: [n0, null, null,
          // n3] becomes [n0, n3] after index 1 is checked twice.
          DataControlTreeNode attrNode = attrNodeLists.get(i);
          if(attrNode == null){
            attrNodeLists.remove(i);
            // stay at same place to adjust the current i offset in the loop
            i--;
          }
        }
        
        // take now out from tree 
        for(DataControlTreeNode dctn : attrNodeLists)
          moveTreeNode(dctn);
       
    }
    
    /**
     * Each selected list item is removed and put back as the last child of its tree parent.
     */
    protected void actionPerformed_removeBtn(ActionEvent e){
        Object [] treePaths =
                _shuttleList.getSelectedObjects();
        if(treePaths == null) return;
    
        for(Object obj : treePaths) 
            removeFromList(obj);
            
    }
    protected void actionPerformed_removeAllBtn(ActionEvent e){
        // just move back to tree the list elements.
        DtuListModel listModel =
                _shuttleList.getListModel();
        int listSize = listModel.getSize();
        // Each element returns to the end of its parent's children, in list order.
        for(int i=0; i<listSize; i++)
            addToTree(listModel.getElementAt(i));
        
        // The list is emptied only after every element is back in the tree.
        listModel.removeAllElementsNoNotify();  
    }    
    protected void initAccessibleContexts(){
        _shuttleList.getList().getAccessibleContext().
            setAccessibleDescription(
                StringUtils.stripMnemonic(
                            BindPanelsArb.getString(BindPanelsArb.SELECTED_ACCESIBILITY)));
                                                    
        _shuttleTree.getAccessibleContext().
            setAccessibleDescription(
                        StringUtils.stripMnemonic(
                            BindPanelsArb.getString(BindPanelsArb.AVAIL_ACCESIBILITY)));    
                                                    
        getAccessibleContext().
            setAccessibleDescription(BindPanelsArb
                                          .getString(251));
                                                    
    }  
    
    
    private void setEnabledShuttleButtons(boolean b){
        _leftRightPanel.getAddButton().setEnabled(b);
        _leftRightPanel.getDeleteButton().setEnabled(b);
        _upDownPanel.getUpButton().setEnabled(b);
        _upDownPanel.getDownButton().setEnabled(b);        
    }     
    
    /**
     * Uses only the lead selection path; returns null when nothing is selected or the last path
     * component is not a DataControlTreeNode.
     */
    private DataControlTreeNode getSelectedNode(){
            TreePath path = _shuttleTree.getSelectionPath();
            if(path != null ){
                Object node = path.getLastPathComponent();
                if(node instanceof DataControlTreeNode)
                  return (DataControlTreeNode)node;
            }
            
            return null;
    }
    
    // we can have multiple selections.
    //
    private ArrayList getSelectedNodes(){
      // Returns null rather than an empty list when nothing is selected; actionPerformed_addBtn
      // checks for that.
      TreePath [] path = _shuttleTree.getSelectionPaths();
      if(path != null && path.length > 0){
        // convert to ArrayList for easy operations later
        ArrayList nodes = new ArrayList();
        for(int i=0; i<path.length; i++){
          nodes.add(i,path[i].getLastPathComponent()); 
        }
        
        return nodes;
      }
      
      return null;
    
    }  
    private  void initListeners(){
        // list 
        _leftRightPanel.getAddButton().addActionListener(new ActionListener(){
                                    public final void actionPerformed(ActionEvent e){
                                        actionPerformed_addBtn(e);
                                    }
                                });
        
        _leftRightPanel.getDeleteButton().addActionListener(new ActionListener(){
                                    public final void actionPerformed(ActionEvent e){
                                        actionPerformed_removeBtn(e);
                                    }
                                });  
           
        
        _shuttleList.getList().addMouseListener(new ListMouseListener());
        _shuttleTree.addMouseListener(new TreeMouseListener());                      
        _shuttleList.getList().addListSelectionListener(new ListSelectionListener(){
                                    public final void valueChanged(ListSelectionEvent e){
                                         valueChanged_attrsInShuttleList(e);
                                    }
                                 });
        _shuttleTree.addTreeSelectionListener(new TreeSelectionListener(){
                                    public final void valueChanged(TreeSelectionEvent e){
                                        valueChanged_attrsInShuttleTree(e);
                                    }
                                });   
      
        _upDownPanel.getUpButton().addActionListener(new ActionListener() {
                               public final void actionPerformed(ActionEvent e) {
                                 _moveSelection(_UP);
                               }
                               
                             });
        
        _upDownPanel.getDownButton().addActionListener(new ActionListener() {
                               public final void actionPerformed(ActionEvent e) {
                                 _moveSelection(_DOWN);
                               }
                             });
      
      
    }
    /**
     * Removed from the list before being put back in the tree, so the item never sits in both.
     */
    private void removeFromList(Object obj){
    if(obj == null) return;
    _shuttleList.getListModel().removeElement(obj);
    addToTree(obj);
    
    }
    
    /**
     * Needs the parent kept in the TreePath; the node object itself is moved back, not a copy made
     * here.
     */
    private void addToTree(Object obj){
        if(_treeModel == null) return;
        if(obj instanceof TreePath){
          TreePath tp = (TreePath)obj;
          TreePath parentPath = tp.getParentPath();
          DefaultMutableTreeNode parentNode = 
                (DefaultMutableTreeNode)parentPath.getLastPathComponent();
          // Re-inserted as the last child of its original parent, so after a round trip the node's
          // position among its siblings is not kept.
          _treeModel.insertNodeInto((DefaultMutableTreeNode)tp.getLastPathComponent(),parentNode,
          parentNode.getChildCount()); 
        }
    }
    
    /**
     * Each label is tied to the component it describes, so its mnemonic moves focus there.
     */
    private void initLabels(Component toComponent, Component selectedComponent){
        ResourceUtils.resLabel(_availableLabel, toComponent, 
                       BindPanelsArb.getString(BindPanelsArb.AVAIL));
        ResourceUtils.resLabel(_selectedLabel, selectedComponent,
                       BindPanelsArb.getString(BindPanelsArb.SELECTED));
    }
    
    private void addToFromComponents(Component toComponent, Component selectedComponent){
                            // List Gui Elements 
        add(toComponent, new GridConstraints(0, 4, 1, 1, 1.0, 1.0, 
                             GridBagConstraints.NORTHWEST, 
                             GridBagConstraints.BOTH, 
                             new Insets(DtuWizard.TOP_OFFSET, 0, 0, 0), 0,
                                          0)); 
                             
        add(selectedComponent, new GridConstraints(2, 4, 1, 1, 1.0, 1.0, 
                               GridBagConstraints.NORTHWEST, 
                               GridBagConstraints.BOTH, 
                               new Insets(DtuWizard.TOP_OFFSET, 0, 0, 0), 0, 
                                               0));
    }
    
    // event listener checks
    
    private final void valueChanged_attrsInShuttleTree(TreeSelectionEvent e){
        processShuttleButtonsForTree();
    }
    // based on selection in the list, turn the arrow buttons on/off
    //
    private final void valueChanged_attrsInShuttleList(ListSelectionEvent e){

        processShuttleButtonsForList();
    }
    
    /**
     * Delete needs any list selection; Up and Down also need the selection not to touch the top or
     * bottom edge.
     */
    private void processShuttleButtonsForList(){
        Object selectedObject = _shuttleList.getSelectedObject();
        if (selectedObject == null)
        {
          // We don't have a current selection in the shuttle 
          // so disable the buttons
          setEnabledUpDownButton(false);
          _leftRightPanel.getDeleteButton().setEnabled(false);
        }
        else
        {
          _leftRightPanel.getDeleteButton().setEnabled(true);       
          // We have a selection so set the buttons to their proper state.

          _upDownPanel.getUpButton().setEnabled(canMoveUP());
          _upDownPanel.getDownButton().setEnabled(canMoveDown());
        }    
    
    }
    /**
     * Add follows the lead tree node only; moveTreeNode still skips any selected nodes that are
     * not type 50.
     */
    private void processShuttleButtonsForTree(){
        DataControlTreeNode dcTreeNode = getSelectedNode();
        if(dcTreeNode == null){
          _leftRightPanel.getAddButton().setEnabled(false);
          return; 
        }
        if(dcTreeNode.getNodeType() == DataControlTreeNode.ATTRIBUTE_NODE)
          _leftRightPanel.getAddButton().setEnabled(true);
        else
          _leftRightPanel.getAddButton().setEnabled(false);
        
    }    
    
    /**
     * Use the current shuttle's selection (or selections),
     * to determine if the shuttle can move UP a level
     */
    private boolean canMoveUP()
    {
      if (_shuttleList.getListModel().getSize() == 0)
        return(false);

      int[] selectedIndices = _shuttleList.getList().getSelectedIndices();
      int numSelected = (selectedIndices == null ? 0 : selectedIndices.length);

      if (numSelected != 0)
      {
        int firstIndex = selectedIndices[0];
        for (int i = 1; i < numSelected; ++i)
        {
          if (selectedIndices[i] < firstIndex)
            firstIndex = selectedIndices[i];
        }

        // Up is possible only if the lowest selected index is above 0. Example: selection {3, 0}
        // gives false.
        return(firstIndex != 0);
      }

      // Nothing selected
      return(false);
    }
    
    /**
     * Use the current shuttle's selection (or selections),
     * to determine if the shuttle can move DOWN a level
     */
    private boolean canMoveDown()
    {
      ListModel model = _shuttleList.getListModel();
      if (model.getSize() == 0)
        return(false);

      int[] selectedIndices = _shuttleList.getList().getSelectedIndices();
      int numSelected = (selectedIndices == null ? 0 : selectedIndices.length);

      if (numSelected != 0)
      {
        // Down is possible only if the highest selected index is before the last one. Example:
        // five items with {1, 4} selected gives false.
        int lastIndex = selectedIndices[0];
        for (int i = 1; i < numSelected; ++i)
        {
          if (selectedIndices[i] > lastIndex)
            lastIndex = selectedIndices[i];
        }

        // Have a selection, now check if not last index in list
        return(lastIndex != model.getSize() - 1);
      }

      // Nothing selected
      return(false);
    }
    private void setEnabledUpDownButton(boolean b){
        _upDownPanel.getUpButton().setEnabled(b);
        _upDownPanel.getDownButton().setEnabled(b);    
    }
    
    
    private JList getList() {
        return _shuttleList.getList();
    }
    
    private void _moveSelection(int controlType){
        JList list = getList();
        DtuListModel dModel = _shuttleList.getListModel();
        ListSelectionModel sModel = list.getSelectionModel();
        int[] selectedIndices = list.getSelectedIndices();
        int numSelected = selectedIndices.length;
    
        if (numSelected > 0) {
          // Ascending order is assumed by the block detection (adjacent entries differing by 1)
          // and by the TOP and BOTTOM loops.
          Sort.qSort(selectedIndices, numSelected, true);

          // The UP and DOWN case are very similar except for
          // when the index is incremented or decremented.  So
          // we handle those cases together inside the if block.
          // 
          // If moving more than one element, we move the block of
          // selected elements by adding and removing from the model
          // and this causes all selections to be lost.  So we have
          // to reselect them (which we do below).
          //
          if (controlType == _UP || controlType == _DOWN) {
            // Used to handle the next index that we move
            boolean isUpward = (controlType == _UP);
      
            // Blocks are handled from the highest index down, so moving one block never shifts the
            // indices of blocks still waiting to be moved. Example: selections 1 and 3 form two
            // blocks; index 3 is moved first and index 1 is still valid afterwards.
            for (int i = numSelected-1; i >= 0; i--) {
              // Save the index of the last and current first items in
              // case the current selection is a block of values
              int lastIndex = selectedIndices[i];
              int firstIndex = lastIndex;
      
              // If next item in array is in the current block of
              // contiguous selected indexes, we keep decrementing
              // until we find the start of contiguous block selection
              while (i > 0 &&
                     ((selectedIndices[i]-selectedIndices[i-1]) == 1))
                firstIndex = selectedIndices[--i];
      
              // If the currently selected item is a block of elements,
              // all elements in the block must be moved as a group.
              if (isUpward) {
                // Swap up from first to last making room at the back        
                for (int j = lastIndex; j >= firstIndex; --j) {
                  // With upward move, next affected index is one
                  // less than the first in the block
                  int nextIndex = firstIndex - 1;
                  // Each pass pulls the block's last element out and inserts it just above the
                  // block, repeated once per element. Example: list a b c d e with c,d (2..3)
                  // selected gives a d b c e, then a c d b e, so the block rises by one and b
                  // drops below it.
                  Object curr = dModel.remove(lastIndex);
                  dModel.add(nextIndex, curr);
                }
              }
              else {
                // Swap down from last to first making room
                // at the front        
                for (int j = firstIndex; j <= lastIndex; j++) {
                  // With downward move, next affected index is
                  // one greater than the last in the block
                  int nextIndex = lastIndex + 1;
                  // Mirror of the upward case: each pass takes the block's first element and
                  // inserts it just below the block. Example: a b c d e with b,c (1..2) selected
                  // gives a c d b e, then a d b c e.
                  Object curr = dModel.remove(firstIndex);
                  dModel.add(nextIndex, curr);
                }
              }
            }
            // Restore selection indices
            for (int i = 0; i < selectedIndices.length; i++) {
              // If moving up, selected index must also go up
              int selection = isUpward ? selectedIndices[i] - 1 :
                                         selectedIndices[i] + 1;
              // Every old index shifts by exactly one, because the Up and Down buttons are only
              // enabled when no selected item is at the top or bottom edge (canMoveUP,
              // canMoveDown); this method itself does not check bounds.
              sModel.addSelectionInterval(selection, selection);
            }
        
            // Now always insure that the first of the selections is
            // visible.  Note that we cannot simply make the first 
            // visible exactly and leave the rest, because you cannot
            // be sure that entire list will be visible.
            int visibileIndex = isUpward ? selectedIndices[0] - 1 :
                                           selectedIndices[0] + 1;          
            // Only the first moved selection is scrolled to; a long selection may still extend
            // past the visible area.
            getList().ensureIndexIsVisible(visibileIndex);
          }
          else if (controlType == _TOP) {
            // Move all the selected objects to the begining of the list
            for (int i = 0; i < numSelected; i++) {
              // Items taken from below position i and put in front leave the index of every later
              // selected item unchanged, so selectedIndices can be used as is. Example: a b c d e
              // with 2 and 4 selected gives c a b d e, then c e a b d.
              dModel.add(i, dModel.remove(selectedIndices[i]));
            }
              
            // The sequence of indices has changed since the 
            // previous values were dependent upon the elements 
            // being in a certain location.  So we create a linear 
            // sequence of items to be selected (0..length-1).
            sModel.setSelectionInterval(0, numSelected - 1);  
            // After a move to the top, the selected items occupy 0..numSelected-1.
            getList().ensureIndexIsVisible(0);
          }
          else if (controlType == _BOTTOM) {
            int modelSize = dModel.getSize();
            // Items are placed from the last index backwards, so after the loop the selection
            // fills the last numSelected positions.
            int insertAt = modelSize-1;
              
            // Move all the selected objects to the end of the list
            for (int i = numSelected-1; i >= 0; i--) {
              // Walking backwards keeps the lower selected indices valid, and filling from the end
              // keeps the selected items in their relative order. Example: a b c d e with 0 and 2
              // selected gives a b d e c, then b d e a c.
              dModel.add(insertAt, dModel.remove(selectedIndices[i]));
              --insertAt;
            }
              
            // The sequence of indices has changed since the previous
            // values were dependent upon the elements being in a 
            // certain location.  So I just need to select last 
            // (numSelected-1) items in the list and scroll to the end.
            sModel.setSelectionInterval(modelSize-numSelected, modelSize-1);
            getList().ensureIndexIsVisible(modelSize-1);
          }
          else if (controlType == _DROP) {
              // The drop point is the end of the list
              int dropIt = dModel.getSize();
              if (dropIt == -1)
                  dropIt = dModel.getSize() - 1;
              
              int itemsBeforeDropPoint = 0;
              // Save list elements to drop in an Object array, note that I go
              // back to front so insert does not affect the order when added
              Object[] sel = new Object[numSelected];
              for (int i = numSelected - 1; i >= 0; i --) {
                  sel[i] = dModel.remove(selectedIndices[i]);
                  // Keep track of how many items we remove before the drop point
                  if (selectedIndices[i] <= dropIt) {
                      itemsBeforeDropPoint++;
                  }
              }
              
              // Drop point should be adjusted by the number of items we removed
              // before the drop point
              if (itemsBeforeDropPoint > 0) {
                  dropIt = dropIt - (itemsBeforeDropPoint - 1);
              }
              
              // Save starting location of dropped elements
              int selStart = dropIt;
              // Drop items starting from adjusted drop location into the list
              for (int i = 0; i < sel.length; i++) {
                  dModel.add(dropIt ++, sel[i]);
              }
              // Select the drop elements
              sModel.addSelectionInterval(selStart, selStart + numSelected - 1);              
              // Make sure some drop items are visible
              list.ensureIndexIsVisible(selStart);
              list.ensureIndexIsVisible(selStart + numSelected - 1);
          }
        }
    }

    //================================================================
    // All DRAG and DROP methods
    //================================================================
    
    
    private final void createDefaultDragGestureRecognizer()
      {
        // The first call creates the source and recognizer; later calls only reset the existing
        // recognizer.
        if (_treeDragSource == null)
        {
          _treeDragSource = new DragSource();
          _treeDragRecognizer = 
            _treeDragSource.
            createDefaultDragGestureRecognizer(_shuttleTree,
                                               DnDConstants.ACTION_MOVE,
                                               this);
        }
        else
        {
          _treeDragRecognizer.resetRecognizer();
        }
      }
      

  //---------------------------------------------------------------------
  //------------------ DragGestureListener Interface --------------------
  //---------------------------------------------------------------------
    
     public final void dragGestureRecognized(DragGestureEvent event) {
        if(getSelectedNode() == null)
           return;
        // The transferable carries only the lead selected node (getSelectionPath), although a drop
        // on the list moves the whole tree selection.
        startDragUsingPanelFlavors(event);
     }
  

    /**
     * Creates a transferable and starts the Drag using the custom flavor
     * ask the panel to create the DataFlavor we want.
     */
    private void startDragUsingPanelFlavors(DragGestureEvent event) 
    {
        DataControlTreeNode treeNode = getSelectedNode();
        if(treeNode == null)
          return;
        InputEvent inputEvent = event.getTriggerEvent();
        
        event.getDragSource().
            startDrag(event, 
                      null,  
                      createTransferable(inputEvent,treeNode),
                      new FDragSourceListener());
    }
    
    
    /**
     * The trigger event is added only when present so the drop target can query the device that
     * started the drag; the node travels as ShuttleNodeTransferInfo.
     */
    public Transferable createTransferable
                    (
                      InputEvent inputEvent, 
                      DataControlTreeNode treeNode
                    )
    {
        // create the transferable
        AugmentableTransferable transferable = TransferUtils.createTransferable();

        // add the input or variant trigger event so that the drop target 
        // may use it later to query the state/properties of the device used 
        // to activate the operaton
        // 
        if ( inputEvent != null )
            DndUtils.addTriggerEvent(transferable, inputEvent);
                
        // add source info                                          
        ShuttleNodeTransferInfo dpInfo =  new ShuttleNodeTransferInfo(treeNode);
        transferable.augment( dpInfo );
        
        return transferable;
    }   
    
    
    
    //---------------------------------------------------------------------
    // Internal Classes...
    //---------------------------------------------------------------------  
     
     /**
     *  Internal class extension of DefaultListCellRenderer which displays 
     *  a TreePath entry as its parent node and its last node, separated by a dot.
     */
    class DisplayAttributeListRenderer extends DefaultListCellRenderer 
    {
      /**
       * Returns the renderer showing the TreePath as parent.node text.
       */
      public Component getListCellRendererComponent(JList list,
                                                    Object value,
                                                    int index,
                                                    boolean isSelected,
                                                    boolean cellHasFocus)
      {
        // The superclass call sets colours, font and selection state; only the text is replaced
        // below.
        super.getListCellRendererComponent(list, value, index,
                                           isSelected, cellHasFocus);
        
        if( value instanceof TreePath) {
          TreePath treePath = (TreePath)value;
          StringBuffer testBuff = 
              new StringBuffer();  // holds the final attribute list string

          TreePath parentPath = treePath.getParentPath();
          // A path with no parent shows only the node text, without a dot.
          if(parentPath != null){
            Object parent = parentPath.getLastPathComponent();
            if(parent != null){
              testBuff.append(parent.toString()).append(".");
            }
          }
          testBuff.append(treePath.getLastPathComponent().toString());
          setText(testBuff.toString());  
        }
        
        
        return this;
      }
    } // end class DisplayAttributeListRenderer  
     
    /**
     * Mouse handling on the list moves items back to the tree.
     */
    class ListMouseListener extends MouseAdapter {
        public void mouseClicked(MouseEvent e) {
            // Even click counts trigger, so a double click (and a fourth click) moves the selected
            // list items back to the tree, while a triple click does not.
            if (e.getClickCount() % 2 == 0 && SwingUtilities.isLeftMouseButton(e)) {
                TreeShuttlePanel.this.actionPerformed_removeBtn(null);
            }
        }
    }
    
    /**
     * Mouse handling on the tree moves selected nodes into the list.
     */
    class TreeMouseListener extends MouseAdapter {
        public void mouseClicked(MouseEvent e) {
            // A double click on a tree node moves every selected tree node to the list, subject to
            // the type check in moveTreeNode.
            if (e.getClickCount() % 2 == 0 && SwingUtilities.isLeftMouseButton(e)) {
                TreeShuttlePanel.this.actionPerformed_addBtn(null);
            }
        }
    }    
    
    /**
     * Wraps the dragged node under the data binding transfer flavor.
     */
    class ShuttleNodeTransferInfo extends TransferDataInfo
    {
        private DataControlTreeNode transferNode;
        public final DataFlavor SN_FLAVOR = 
                                new DataFlavor(ShuttleNodeTransferInfo.class,
                                               "ShuttleNodeTransferInfo");

        public ShuttleNodeTransferInfo(DataControlTreeNode n)
        {
            transferNode = n;
        }

        public float getSuitabilityRank()
        {
            return 5.0f;
        }

        public final DataFlavor getDataFlavor()
        {
            return DataBindingTransferConstants.DATABINDING_TRANSFER_FLAVOR;
        }

        // here we will return the  transferNode
        //

        public final Object getData(FetchMode mode, boolean asReference)
        throws IOException
        {
          // The same node is returned whatever the fetch mode or reference flag.
          return transferNode;
        }

    }  // end class ShuttleNodeTransferInfo
    
    /**
     * The drag source needs no feedback, so every callback is empty.
     */
    class FDragSourceListener implements DragSourceListener
    {
      /**
       * An empty implementation provided so as to avoid having to write it
       * each time when there are no actions to be taken.
       */
      public void dragEnter(DragSourceDragEvent dsde) {
      }

      /**
       * An empty implementation provided so as to avoid having to write it
       * each time when there are no actions to be taken.
       */
      public void dropActionChanged(DragSourceDragEvent dsde) {
      }

      /**
       * An empty implementation provided so as to avoid having to write it
       * each time when there are no actions to be taken.
       */
      public void dragDropEnd(DragSourceDropEvent dsde) {
      }

      /**
       * An empty implementation provided so as to avoid having to write it
       * each time when there are no actions to be taken.
       */
      public void dragExit(DragSourceEvent dsde) {
      }

      /**
       * An empty implementation provided so as to avoid having to write it
       * each time when there are no actions to be taken.
       */
      public void dragOver(DragSourceDragEvent dsde) {
      }
    }
    
    /**
     * Accepts drops on the shuttle list and turns them into an add from the tree selection.
     */
    class ListDropTargetListener extends DropTargetAdapter {
        /**
         * A drop on the list adds the nodes selected in the tree to the list.
         */
        public void drop(DropTargetDropEvent e) {
            try {
                // if the drop isn't acceptable then reject it
                if (!isDropAcceptable(e)) {
                    e.rejectDrop();
                    return;
                }
                
                // The transferable's contents are not read; actionPerformed_addBtn moves every
                // node currently selected in the tree.
                e.acceptDrop(e.getDropAction());       
                
                // now that it's been accepted, move it and then give the
                // proper response to the drop context...
                TreeShuttlePanel.this.actionPerformed_addBtn(null);
            }
            catch (IllegalStateException ils) {
                e.rejectDrop();
            }
            
            e.getDropTargetContext().dropComplete(true);       
        }
        


        /**
         * Drag feedback depends on the tree selection, not on the dragged data flavor.
         */
        public void dragEnter(DropTargetDragEvent dtde) {
            if (!isDragAcceptable(dtde)) {
                dtde.rejectDrag();
            }
            else {
                dtde.acceptDrag(dtde.getDropAction());
            }       
        }

        /**
         * Return true in this default implementation always.
         * Subclasses can refine this...
         * @param e   the drop event
         */
        public boolean isDropAcceptable(DropTargetDropEvent e) {
            // override if needed
            return true;
        }

        /**
         * Return true only if the node selected in the tree is an
         * attribute node.
         *
         * @param e  the drag event
         */
        public boolean isDragAcceptable(DropTargetDragEvent e) {
            // override if necessary
            DataControlTreeNode dcTreeNode = TreeShuttlePanel.this.getSelectedNode();
            // Only the lead selected tree node is checked, so a drag is accepted when that node is
            // type 50 even if other selected nodes are not.
            if(dcTreeNode != null && dcTreeNode.getNodeType() == DataControlTreeNode.ATTRIBUTE_NODE)
              return true;
            
            return false;
        }
    }
     
}
