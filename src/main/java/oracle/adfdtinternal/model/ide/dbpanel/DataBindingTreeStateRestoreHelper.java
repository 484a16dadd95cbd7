package oracle.adfdtinternal.model.ide.dbpanel;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import oracle.adf.share.logging.ADFLogger;
import oracle.adfdt.model.DataControlListener;
import oracle.adfdt.model.DataControlManager;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.controls.BasicTreeNode;
import oracle.ide.Ide;
import oracle.ide.model.Workspace;
import oracle.ide.performance.PerformanceLogger;
import oracle.ide.util.PropertyAccess;

/**
 * Keeps the data control tree's expansion and selection state per workspace URL, persists it in
 * the IDE layout, and reapplies it after the data controls are repopulated.
 */
public class DataBindingTreeStateRestoreHelper {
 
    DataBindingPanel _panel = null;
    /**
     * Keys are workspace URLs and values are DataBindingTreeExpandInfo. The map is raw, so every
     * get is cast.
     */
    private HashMap dataControlTreeStateMap = 
        new HashMap(0);
    /**
     * Set through setRestoreFlag; restoreExpansionState clears it after one attempt, so each
     * request restores at most once.
     */
    private boolean shouldRestoreState = false;

    /**
     * Layout keys are built as the workspace prefix plus a suffix, e.g. workspace0.url,
     * workspace0.expandData.count, workspace0.expandData3.nodePath and
     * workspace0.selectedNode.nodePath.
     */
    private static final String WORKSPACE_COUNT_PROP = "workspace.count";
    private static final String WORKSPACE_PROP = "workspace{0}";
    private static final String EXPAND_DATA_COUNT_PROP = ".expandData.count";
    private static final String EXPAND_DATA_PROP = ".expandData{0}.nodePath";
    private static final String URL_PROP = ".url";
    private static final String SELECTED_NODE_PROP = ".selectedNode.nodePath";
    private static ADFLogger _logger =
        ADFLogger.createADFLogger(DataBindingTreeStateRestoreHelper.class);

    private DataBindingTreeStateRestoreListener treeStateRestoreListener = null;

    public DataBindingTreeStateRestoreHelper() {
        if (treeStateRestoreListener == null ) {
            treeStateRestoreListener = new DataBindingTreeStateRestoreListener();
            // Registers with the DataControlManager singleton so that afterPopulatingDataControls
            // can trigger the restore.
            DataControlManager.getInstance().addListener(treeStateRestoreListener);
        }
    }
    
    public void setDBPanel(DataBindingPanel panel) {
        _panel = panel;
    }    
    
    
    
    /**
     * Reads the saved DataControl tree state of each workspace from the layout
     * into the DataControlTreeState Map.
     * @param layout
     */
    public void intitializeDataControlTreeState(PropertyAccess layout) {
        // One buffer is reused for every key, so it has to be emptied before each new key is
        // appended.
        StringBuffer stringbuffer = new StringBuffer();
        String countStr = layout.getProperty(WORKSPACE_COUNT_PROP, "0");
        int i = 0, workSpaceCount = 0;
        try {
            // A missing count reads as "0", which loads nothing. A non-numeric count abandons the
            // whole load.
            workSpaceCount = Integer.parseInt(countStr);
        } catch (NumberFormatException ex) {
            _logger.fine(this.getClass().getName() +
                         " intitializeDataControlTreeStateMap(..)" +
                         " workSpaceCount NumberFormatException" + " " +
                         ex.getMessage());
            return;
        }

        for (; i < workSpaceCount; i++) {
            stringbuffer.setLength(0);
            String workSpaceStr =
                MessageFormat.format(WORKSPACE_PROP, Integer.valueOf(i));
            String workSpaceULRStr =
                layout.getProperty(stringbuffer.append(workSpaceStr).append(URL_PROP).toString(),
                                   null);
            URL workSpaceURL = null;

            try {
                // A missing url entry passes null here, and the constructor rejects it with
                // MalformedURLException, so that workspace is skipped.
                workSpaceURL = new URL(workSpaceULRStr);
            } catch (MalformedURLException mfue) {
                _logger.fine(this.getClass().getName() +
                             " intitializeDataControlTreeStateMap(..)" +
                             " MalformedURLException" + " " +
                             mfue.getMessage());
                continue;
            }

            if (workSpaceURL != null) {
                // The buffer still holds the url key and must be cleared before the count key is
                // built.
                stringbuffer.setLength(0);
                String expandedNodeTreeCount =
                    layout.getProperty(stringbuffer.append(workSpaceStr).append(EXPAND_DATA_COUNT_PROP).toString(),
                                       "0");
                int nodeCount = 0;
                try {
                    nodeCount = Integer.parseInt(expandedNodeTreeCount);
                } catch (NumberFormatException ex) {
                    _logger.fine(this.getClass().getName() +
                                 " intitializeDataControlTreeStateMap(..)" +
                                 "nodeCount NumberFormatException" + " " +
                                 ex.getMessage());
                    continue;
                }

                DataBindingTreeExpandInfo expandInfo =
                    new DataBindingTreeExpandInfo();

                // Reads exactly nodeCount entries. Keys beyond the count, left over from an
                // earlier, larger save, are ignored.
                for (int j = 0; j < nodeCount; j++) {
                    stringbuffer.setLength(0);
                    String baseProp =
                        MessageFormat.format(EXPAND_DATA_PROP, Integer.valueOf(j));
                    String expandPath =
                        layout.getProperty(stringbuffer.append(workSpaceStr).append(baseProp).toString(),
                                           null);
                    // A missing entry is passed on as null; expandDataControlTreeNodes skips null
                    // and empty paths.
                    expandInfo.addExpandedTreePathInfo(expandPath);
                }

                stringbuffer.setLength(0);
                String selectedNodePath =
                    layout.getProperty(stringbuffer.append(workSpaceStr).append(SELECTED_NODE_PROP).toString(),
                                       "");
                expandInfo.setSelectedNodePath(selectedNodePath);
                dataControlTreeStateMap.put(workSpaceURL, expandInfo);
            }
            stringbuffer.setLength(0);
        }
    } //intitializeDataControlTreeState

    public void setRestoreFlag(boolean flag) {
        shouldRestoreState = flag;
    }

    /**
     * Save the expansion state of the DataControl Tree for each workspace
     * into the layout.
     *
     * @param layout The layout properties
     * @param treeExplorer
     */
    public void saveExpensionState(PropertyAccess layout,
                                   DataBindingTreeExplorer treeExplorer) {
        if (treeExplorer != null) {
            JTree tree = treeExplorer.getTree();
            if (tree != null) {
                if (Ide.getActiveWorkspace() == null)
                    return;

                // Captures the active workspace's current tree first, so the save reflects what is
                // on screen rather than the last snapshot.
                updateDataControlTreeState(Ide.getActiveWorkspace().getURL());
                Iterator iter = dataControlTreeStateMap.keySet().iterator();

                // The count equals the map size, and workspaces are numbered 0 to size-1 in
                // iteration order, matching the read loop in intitializeDataControlTreeState.
                layout.setProperty(WORKSPACE_COUNT_PROP,
                                   Integer.toString(dataControlTreeStateMap.size()));
                int i = 0;
                StringBuffer stringBuffer = new StringBuffer();
                while (iter.hasNext()) {

                    URL workSpaceURL = (URL)iter.next();
                    String workspaceStr =
                        MessageFormat.format(WORKSPACE_PROP, Integer.valueOf(i++));

                    layout.setProperty(stringBuffer.append(workspaceStr).append(URL_PROP).toString(),
                                       workSpaceURL.toString());
                    DataBindingTreeExpandInfo expandedSet =
                        (DataBindingTreeExpandInfo)dataControlTreeStateMap.get(workSpaceURL);

                    stringBuffer.setLength(0);
                    layout.setProperty(stringBuffer.append(workspaceStr).append(EXPAND_DATA_COUNT_PROP).toString(),
                                       Integer.toString(expandedSet.getSize()));
                    Iterator expandInfoIter =
                        expandedSet.getExpandedNodesInfo().iterator();

                    int j = 0;
                    while (expandInfoIter.hasNext()) {
                        stringBuffer.setLength(0);
                        String nodePath = (String)expandInfoIter.next();
                        String baseProp =
                            MessageFormat.format(EXPAND_DATA_PROP, Integer.valueOf(j++));
                        layout.setProperty(stringBuffer.append(workspaceStr).append(baseProp).toString(),
                                           nodePath);
                    }
                    // Save the selected node path in TreeExplorer.
                    if (expandedSet.getSelectedNodePath().length() > 0) {
                        stringBuffer.setLength(0);
                        layout.setProperty(stringBuffer.append(workspaceStr).append(SELECTED_NODE_PROP).toString(),
                                           expandedSet.getSelectedNodePath());
                    } else {
                        stringBuffer.setLength(0);
                        layout.setProperty(stringBuffer.append(workspaceStr).append(SELECTED_NODE_PROP).toString(),
                                           "");
                    }
                    stringBuffer.setLength(0);
                }
            }
        }

    } // end saveExpensionState()

    /**
     * This method will update the value for the given application URL in the DataControlTreeState Map 
     * @param applicationURL
     */
    public void updateDataControlTreeState(URL applicationURL) {

        DataBindingTreeExplorer treeExplorer = null;

        // setDBPanel must have been called first, because _panel is dereferenced without a check.
        treeExplorer = _panel.getExploper();

        if (treeExplorer == null)
            return;

        JTree tree = treeExplorer.getTree();

        // An empty tree drops the workspace's entry instead of storing an empty state.
        if ((tree.getModel()).getRoot() != null) {
            DataBindingTreeExpandInfo expandedSet =
                storeExpansionState((DefaultMutableTreeNode)treeExplorer.getRoot(),
                                    treeExplorer);
            TreePath selectionPath = getSelectionPath(tree);
            expandedSet.setSelectedNodePath(selectionPath, tree);
            dataControlTreeStateMap.put(applicationURL, expandedSet);
        } else {
            dataControlTreeStateMap.remove(applicationURL);
        }
    }


    /**
     * This method will get information about all expanded nodes for given root and
     * will store this information in DataBindingTreeExpandInfo, structure capable to
     * handle data in efficient way
     * This info is the path of expanded nodes will be used restore the state of expansion.
     * DataBindingTreeExpandInfo is having list of String, each string will have info for each node
     * from root to leaf. String format is node_name<index> | node_name<index>,
     * where index is the index of node amongst sibiling at any level starting from 0 upto n.
     * @param root 
     * @param explorer
     * @return
     */
    private DataBindingTreeExpandInfo storeExpansionState(DefaultMutableTreeNode root,
                                                          DataBindingTreeExplorer explorer) {

        JTree tree = explorer.getTree();
        DataBindingTreeExpandInfo result = new DataBindingTreeExpandInfo();
        if (tree != null && root != null) {
            // getExpandedDescendants returns null when the root path is not expanded, which yields
            // an empty result. Each element is one expanded path, encoded like "Dept<2>|Emp<0>":
            // the root's child named Dept at index 2, then that node's child Emp at index 0.
            Enumeration e =
                (tree.getExpandedDescendants(new TreePath(root.getPath())));
            if (e != null) {
                while (e.hasMoreElements()) {
                    TreePath tp = (TreePath)e.nextElement();
                    result.addExpandedTreePathInfo(tp, tree.getModel());
                }
            }
        } else {
            return result;
        }
        return result;
    }


    private TreePath getSelectionPath(JTree tree) {

        if (tree != null) {
            return tree.getSelectionPath();
        } else {
            return null;
        }
    }

    public void removeState(URL workspaceURL) {

        if (workspaceURL != null)
            dataControlTreeStateMap.remove(workspaceURL);

    }

    public boolean containState(URL workspaceURL) {
        if (workspaceURL != null)
            return dataControlTreeStateMap.containsKey(workspaceURL);

        return false;
    }

    public void addState(URL workspaceURL,
                         DataBindingTreeExpandInfo info) {

        dataControlTreeStateMap.put(workspaceURL, info);
    }

    /**
     * This method will restore the expansion and selection state for the active workspace, if it contains one
     */
    private void restoreExpansionState() {
        if (shouldRestoreState) {
            Workspace activeWorkspace = Ide.getActiveWorkspace();
            DataBindingTreeExplorer treeExplorer = _panel.getExploper();

            if (activeWorkspace != null && treeExplorer != null) {
                
                URL workspaceURL = activeWorkspace.getURL();
                if (dataControlTreeStateMap.containsKey(workspaceURL)) {
                    DataBindingTreeExpandInfo expandInfo =
                        (DataBindingTreeExpandInfo)dataControlTreeStateMap.get(workspaceURL);
                    expandDataControlTreeNodes(expandInfo, treeExplorer);
                    restoreSelection(expandInfo.getSelectedNodePath(),
                                     treeExplorer);
                }
            }
            shouldRestoreState = false;
        } else {
            // When no restore was requested, the active workspace's saved state is discarded, so
            // it is never reapplied on a later repopulation.
            dataControlTreeStateMap.remove(Ide.getActiveWorkspace().getURL());
        }
        
    } // end restoreExpansionState

    /**
     * This method will expand all nodes one by one along the path corresponding to each expanded nodes.
     * Node path info stored in String will be extract into node name along with its index and accordingly
     * the TreePath is created and used to expand, if node is not found with its name and index, it will be
     * searched by node name alone.
     * @param info
     * @param treeExplorer
     */
    private void expandDataControlTreeNodes(DataBindingTreeExpandInfo info,
                                            DataBindingTreeExplorer treeExplorer) {

        DataBindingPanelTree tree = treeExplorer.getTree();
        if (tree != null && info.getSize() > 0 &&
            treeExplorer.getRoot() != null) {

            DefaultMutableTreeNode node = null;
            DefaultMutableTreeNode rootNode =
                (DefaultMutableTreeNode)treeExplorer.getRoot();
            TreePath rootNodePath = new TreePath(rootNode.getPath());
            // With a hidden root, its children get rows only once the root itself is expanded, so
            // the root is expanded before any saved path is walked.
            if (!tree.isRootVisible()) {
                if (rootNode != null && !rootNode.isLeaf()) {
                    if (tree.isCollapsed(rootNodePath)) {
                        tree.expandPath(rootNodePath);
                    }
                }
            }
            ArrayList<String> expandedNodesInfo = info.getExpandedNodesInfo();

            // Each path is walked from the root, one token per level, and every matched node on
            // the way is expanded.
            for (String nodePath : expandedNodesInfo) {
                boolean validNodePath = true;
                if (nodePath != null && nodePath.length() > 0) {
                    // Got the node path for each expanded nodes
                    // A String token is created for each node information in node path
                    // Token is pulled out one by one for each node and expand starting with root
                    // and find nodes along the path
                    node = rootNode;
                    StringTokenizer stringTokenizer =
                        new StringTokenizer(nodePath, "|");
                    while (validNodePath && stringTokenizer.hasMoreTokens()) {
                        String token = stringTokenizer.nextToken();
                        /*
                         * Puts the node name and index info from token and find respective
                         * tree node info along the node path
                         */
                        int indexOfStartAngleBracket = token.indexOf('<');
                        String nodeName =
                            token.substring(0, indexOfStartAngleBracket);
                        // The index is taken to be everything between '<' and the last character,
                        // so "Emp<12>" yields "12".
                        String nodeIndexStr =
                            token.substring(indexOfStartAngleBracket + 1,
                                            token.length() - 1);
                        int nodeIndex = -1;
                        try {
                            nodeIndex = Integer.parseInt(nodeIndexStr);
                        } catch (Exception ex) {
                            _logger.fine(this.getClass().getName() + " expandDataControlTreeNodes(..)" +
                                         " Wrong String to convert into Integer" +
                                         ex.getMessage());
                            // An unparsable index abandons only the current path; the remaining
                            // paths are still tried.
                            break;
                        }

                        if (node.getChildCount() > nodeIndex) {
                            // Ideally node found at index nodeIndex should contain entry for nodeName at nodeIndex searched on each level of Tree
                            DefaultMutableTreeNode childNode =
                                    (DefaultMutableTreeNode)node.getChildAt(nodeIndex);
                            boolean nodeFound = false;
                            // The stored index is tried first. If the child there has a different
                            // name, the siblings are searched by name, which tolerates reordering.
                            if (((BasicTreeNode)childNode).getNodeText().equals(nodeName)) {
                                if (tree.isCollapsed(new TreePath(childNode.getPath()))) {
                                    tree.expandPath(new TreePath(childNode.getPath()));
                                }
                                nodeFound = true;
                            } else {
                                //Looks for nodeName amongst the child of the current node
                                Enumeration e = node.children();
                                if (e != null) {
                                    while (e.hasMoreElements()) {
                                        childNode =
                                                (DefaultMutableTreeNode)e.nextElement();
                                        if (((BasicTreeNode)childNode).getNodeText().equals(nodeName)) {
                                            if (tree.isCollapsed(new TreePath(childNode.getPath()))) {
                                                tree.expandPath(new TreePath(childNode.getPath()));
                                            }
                                            nodeFound = true;
                                            break;
                                        }
                                    }
                                }
                            }
                            if (!nodeFound) {
                                validNodePath = false;
                            }
                            node = childNode;
                        } else {
                            //Invalid Node path 
                            validNodePath = false;
                        }
                    } // end of inner while loop
                } // end of if (nodePath != null && nodePath.length() > 0)                    
            } //end of for loop

        } // end of if (tree != null && info.getSize() > 0 && treeExplorer.getRoot() != null)

    } // end expandDataControlTreeNodes(..)

    /**
     * This method will restore the selection in the tree of the given explorer and
     * pick-up correct node to be selected using path
     * @param nodePath
     * @param treeExplorer
     */
    private void restoreSelection(String nodePath,
                                  DataBindingTreeExplorer treeExplorer) {
        DataBindingPanelTree tree = treeExplorer.getTree();
        if (nodePath != null && nodePath.length() > 0 && tree != null) {
            // The selection is encoded as "childName<childIndex>|<row>". For "Dept<2>|<7>", '<' is
            // at 4 and '|' at 7, so the index is the substring (5,6) = "2" and the row is the
            // substring (9,10) = "7".
            int indexOfAngelBracket = nodePath.indexOf('<', 0);
            if (indexOfAngelBracket >= 0) {
                // Node information is go Node Name plus its index amongst its siblings
                String childName =
                    nodePath.substring(0, indexOfAngelBracket);
                int indexOfPipe =
                    nodePath.indexOf('|', indexOfAngelBracket);
                String childIndexStr =
                    nodePath.substring(indexOfAngelBracket + 1,
                                       indexOfPipe - 1);
                int childIndex = -1;
                try {
                    childIndex = Integer.parseInt(childIndexStr);
                } catch (Exception ex) {
                    _logger.fine(this.getClass().getName() + " restoreSelection(..)" +
                                 " Wrong String to convert into Integer" +
                                 ex.getMessage());
                    return;
                }

                DefaultMutableTreeNode rootNode =
                    (DefaultMutableTreeNode)treeExplorer.getRoot();
                if (childIndex >=0 && rootNode.getChildCount() > childIndex) {
                    DefaultMutableTreeNode childNode =
                        (DefaultMutableTreeNode)rootNode.getChildAt(childIndex);

                    indexOfAngelBracket =
                            nodePath.indexOf('>', indexOfPipe);
                    String selectedRowStr =
                        nodePath.substring(indexOfPipe + 2,
                                           indexOfAngelBracket);

                    int selectedRow = -1;
                    try {
                        selectedRow = Integer.parseInt(selectedRowStr);
                    } catch (Exception ex) {
                        _logger.fine(this.getClass().getName() +
                                     " restoreSelection(..)" +
                                     " Wrong String to convert into Integer" +
                                     ex.getMessage());
                        return;
                    }
                    
                    // The row is applied as saved only if the root child at the saved index still
                    // carries the saved name.
                    if (((BasicTreeNode)childNode).getNodeText().equals(childName)) {
                        if (selectedRow >= 0) {
                            tree.setSelectionRow(selectedRow);
                            tree.scrollRowToVisible(selectedRow);
                        }
                    } else {
                        //Looks for nodeName amongst the child of the current node
                        Enumeration e = rootNode.children();
                        if (e != null) {
                            int currentIndex = -1;
                            while (e.hasMoreElements()) {
                                currentIndex++;
                                childNode =
                                        (DefaultMutableTreeNode)e.nextElement();
                                if (((BasicTreeNode)childNode).getNodeText().equals(childName)) {
                                    if (selectedRow >= 0) {
                                        // Recalculate the row to be selected, with respet to how row will be different in candidate child
                                        // with respect to actual selected row and actual child of root node
                                        // Difference is computed by (selectedRow-childIndex) and added to currentIndex
                                        selectedRow =
                                                selectedRow - childIndex + currentIndex;
                                        // The row is shifted by however far the named child moved.
                                        // For example, with a saved row of 7 under index 2 and
                                        // Dept now at index 4, the row becomes 7 - 2 + 4 = 9.
                                        tree.setSelectionRow(selectedRow);
                                        tree.scrollRowToVisible(selectedRow);
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    class DataBindingTreeStateRestoreListener implements DataControlListener {

        public DataBindingTreeStateRestoreListener() {
            super();
        }

        public void clearDataControls() {
            
        }

        public void dataControlAdded(DataControl dc) {
            
        }

        @Override
        public void dataControlRemoved(DataControl dc) {
            
        }

        public void beforePopulatingDataControls() {
            
        }

        /**
         * Exceptions are caught and logged so that a failed restore never propagates back into
         * DataControlManager's notification.
         */
        public void afterPopulatingDataControls() {
            long startTime = 0;
            long endTime = 0;
            try {
                startTime = System.nanoTime();
                    restoreExpansionState();
                endTime = System.nanoTime();
            }catch (Exception ex){
                _logger.fine(this.getClass().getName() +
                            " afterPopulatingDataControls()"+
                            "Not able to Restore DataControlTreeState" +
                             ex.getMessage());
            } finally{
                // Runs even after a failure, so every restore attempt is timed.
                if (endTime == 0) {
                    endTime = System.nanoTime();
                }
                PerformanceLogger.get().log("DataBindingTreeStateRestoreHelper", " DataControl Tree State Restored",
                                            (endTime - startTime));
            } // end finally
      } 
    }

    
}
