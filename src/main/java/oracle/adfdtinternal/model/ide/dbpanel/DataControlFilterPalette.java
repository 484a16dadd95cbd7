/*
 * Registers a name filter with the data control manager and lets the user edit its text in a
 * floating palette that rewrites the binding window's data control tree. Each search sets the
 * trimmed text on the filter. Valid text triggers a diff of the tree's top-level data controls
 * against the manager's full list, while invalid text clears the tree. Filter text is also kept
 * per workspace URL in a map: updateSearchFilterEntry stores the field's text,
 * updateSearchFilterText restores it on a workspace switch, and saveExpensionState and
 * initializeDataControlFilterState write and read the map as numbered layout properties.
 */
package oracle.adfdtinternal.model.ide.dbpanel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;

import oracle.adf.share.logging.ADFLogger;
import oracle.adfdt.model.DataControlFilter;
import oracle.adfdt.model.DataControlManager;
import oracle.adfdt.model.datacontrols.filter.DataControlNameFilter;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.util.DataControlUtil;
import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlTreeNode;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.Ide;
import oracle.ide.help.HelpSystem;
import oracle.ide.model.Workspace;
import oracle.ide.util.PropertyAccess;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.ghost.GhostPalette;
import oracle.javatools.ui.search.SearchEvent;
import oracle.javatools.ui.search.SearchField;
import oracle.javatools.ui.search.SearchListener;

/**
 * Palette that filters the data controls shown in the data binding panel by name.
 */
public class DataControlFilterPalette extends GhostPalette {
    
    //dc filter string saved for each workspace <URL, String>
    HashMap<URL, String> filterStringMap = new HashMap<URL, String>(); 

    /**
     * Stays null until the constructor has finished, and applyFilter and removeAllDataControls do
     * nothing while it is null.
     */
    DataBindingDockeableWindow _dockableWindow = null;
        
    /**
     * Created and registered with the shared manager in jbInit; several methods cast it to
     * DataControlNameFilter, so it must remain that type.
     */
    DataControlFilter _filter;
        
    // dc filter property strings
    private static final String WORKSPACE_COUNT_PROP = "dcfilter.workspace.count";
    /**
     * Filled by MessageFormat with an index, so index 0 gives "dcfilter.workspace0", and with
     * URL_PROP "dcfilter.workspace0.url"; saving and loading format the index the same way, so the
     * keys match.
     */
    private static final String WORKSPACE_PROP = "dcfilter.workspace{0}";
    private static final String URL_PROP = ".url";
    private static final String DCFILTER_STRING_PROP = ".filterstring";
    
    private static ADFLogger _logger = ADFLogger.createADFLogger(DataControlFilterPalette.class);    
    SearchField mSearchField;
    JButton mHelpButton;
    
    
    /**
     * Constructor. 
     */
    public DataControlFilterPalette(DataBindingDockeableWindow window) {
        super();
        // jbInit runs before the window is stored; this works because the search listener that
        // reads _dockableWindow only fires later, on user input.
        jbInit();
        _dockableWindow = window;
    }
    
    private void jbInit() {

        // The filter is added to the manager's filter list, so the manager can consult it as well
        // as the palette.
        _filter = new DataControlNameFilter(); 
        DataControlManager.getInstance().addDataControlFilter(_filter);
        mSearchField = createSearchField();
        final JPanel content = new JPanel();
        content.setLayout(new GridBagLayout());

        // The search field sits in row 0 and takes all extra space in both directions, while the
        // help button below it in row 1 keeps its preferred size.
        content.add(mSearchField, new GridBagConstraints(0,
                                                         0,
                                                         1,
                                                         1,
                                                         1.0,
                                                         1.0,
                                                         GridBagConstraints.NORTHEAST,
                                                         GridBagConstraints.BOTH,
                                                         new Insets(0, 0, 0, 0),
                                                         0, 0));
        

        mHelpButton = createHelpButton();
        mHelpButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Help is shown for the content panel, not for the palette itself.
                HelpSystem.getHelpSystem().showHelp(content);
            }
        });
        content.add(mHelpButton, new GridBagConstraints(0,
                                                        1,
                                                        1,
                                                        1,
                                                        0.0,
                                                        0.0,
                                                        GridBagConstraints.SOUTHWEST,
                                                        GridBagConstraints.NONE,
                                                        new Insets(2, 0, 0,
                                                        0),
                                                        0, 0));
        this.add(content);
        this.setTitle(Res.getString(Res.FILTER_PALETTE_TITLE));
        this.setResizable(false);

        // A failure while registering the F1 help topic is swallowed, so the palette is still
        // built without context help.
        try {
            HelpSystem hs = HelpSystem.getHelpSystem();
            if (hs != null) {
                hs.registerTopic(this, "f1_adfdatabindingfilter_html");
                }
            } catch (Exception e) { // ignore the exception
            }
    }
    
    /**
     * Create the search component.
     * @return SearchField
     */
    private SearchField createSearchField() {
        final SearchField searchField = new SearchField();
        searchField.setStyle(SearchField.Style.FILTER);
        searchField.setPrompt(Res.getString(Res.DATACONTROL_SEARCH_FIELD_PROMPT));
        searchField.addSearchListener(new SearchListener() {
            public void searchPerformed(SearchEvent e) {
                Workspace ws = Ide.getActiveWorkspace();
                // With no active workspace the search is ignored and the filter keeps its previous
                // text.
                if (ws == null)
                    return;

                // The filter text is set before the validity check, so even invalid text ends up
                // stored on the filter.
                String searchText = e.getSearchText().trim();
                ((DataControlNameFilter)_filter).setFilterString(searchText);
                
                if (DataControlUtil.isValidSearchString(searchText))
                    applyFilter();
                else {
                    _logger.fine("Invalid characters in search text.");
                    removeAllDataControls();                  
                }                
            }

            public void searchCategoryChanged(SearchEvent param) {
                // not in use
            }
        });

        return searchField;
    }
        
    /**
     * Used to create the help button.
     * Button is a panel level context help button.
     * @return A context help button.
     */
    private JButton createHelpButton() {
        JButton button = new JButton(OracleIcons.getIcon("help.png"));        
        button.setToolTipText(StringUtils.stripMnemonic(Res.getString(Res.HELP)));
        button.setName("HELP button"); // NOI18N
        return button;
    }
        
    /**
     * Brings the tree in line with the filter by diffing instead of rebuilding. For example, if
     * the manager holds A, B and C, the tree shows A and D, and only A and C are visible: A is
     * found and dropped from the tree list, C is added, and D, still left in the list, is removed.
     * A tree node that is no longer visible is never dropped from the list, so it is also removed.
     */
    private void applyFilter() {
        if (_dockableWindow != null) {
            DataBindingPanel panel = (DataBindingPanel)_dockableWindow.getGUI();
            if (panel != null) {
                DataBindingPanelTree treePanel = (DataBindingPanelTree)panel.getDataControlsTree();
                DataControlManager dcm = DataControlManager.getInstance();
                ArrayList<DataControl> dataControlList = dcm.getAllDataControls();
                // When the manager has no data controls, the tree is left as it is.
                if (dataControlList != null && dataControlList.size() > 0) {
                    ArrayList<DataControl> filteredDataControlList = getDataControlListFromTree(treePanel);
                    // A null or empty result means the tree has no data control nodes at its top
                    // level, so nothing needs removing.
                    if (filteredDataControlList != null && filteredDataControlList.size() > 0) {
                        // iterate through complete list and add nodes which are not there in tree
                        Iterator<DataControl> itr = dataControlList.iterator();
                        while (itr.hasNext()) {
                            DataControl dc = itr.next();
                            if (_filter.isDataControlVisible(dc, null)) {
                                if (!filteredDataControlList.contains(dc)) {
                                    treePanel.dataControlAdded(dc);                            
                                } else {
                                    filteredDataControlList.remove(dc);
                                }
                            }
                        }
                        // remove remaining nodes from tree
                        itr = filteredDataControlList.iterator();
                        while (itr.hasNext()) {
                            treePanel.removeDataControl(itr.next());
                        }
                    } else {
                        // When the tree has no data control nodes, each visible data control is added.
                        Iterator<DataControl> itr = dataControlList.iterator();
                        while (itr.hasNext()) {
                            DataControl dc = itr.next();
                            if (_filter.isDataControlVisible(dc, null))
                                treePanel.dataControlAdded(dc);
                        }                
                    }
                }
            }
        }       
    }    
    
    /**
     * Called for search text that fails validation, so the tree shows no data controls at all.
     */
    private void removeAllDataControls() {
        if (_dockableWindow != null) {
            DataBindingPanel panel = (DataBindingPanel)_dockableWindow.getGUI();
            if (panel != null) {
                DataBindingPanelTree treePanel = (DataBindingPanelTree)panel.getDataControlsTree();
                treePanel.clearDataControls();
            }
        }            
    }
    
    /**
     * Collects only the root's direct children that are data control nodes. It returns null when
     * there is no model or the root has no children, and an empty list when no child is a data
     * control node; applyFilter treats both as an empty tree.
     */
    private ArrayList<DataControl> getDataControlListFromTree(DataBindingPanelTree panelTree) {
        TreeModel model = panelTree.getModel();
        if (model == null)
            return null;

        DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode)model.getRoot();
        if (rootNode != null && rootNode.getChildCount() > 0) {
            ArrayList<DataControl> dataControlList = new ArrayList<DataControl>();
            for (int i = 0; i < rootNode.getChildCount(); i++) {
                Object child = rootNode.getChildAt(i);
                if (child instanceof DefaultDataControlTreeNode) {
                    dataControlList.add(((DefaultDataControlTreeNode)child).getDataControl());
                }
            }
            return dataControlList;
        }
        return null;
    }
                

    /**
     * removes entry from map for a workspace
     * @param workSpaceURL
     */
    public void removeSearchFilterEntry(URL workSpaceURL) {
        // A null URL is ignored.
        if (workSpaceURL != null)
            filterStringMap.remove(workSpaceURL);
    }
    
    /**
     * Updates searched text based on URL of the given workspace.
     * Cases: 1. reopened workspace
     *        2. newly opened workspace
     * @param workSpaceURL
     */
    public void updateSearchFilterText(URL workSpaceURL) {  
        // only the filter str in activeWorkspace could be applied in DC tree
        
        if (filterStringMap.containsKey(workSpaceURL)) {
            // Sets both the field and the filter but does not call applyFilter, so the tree only
            // changes on a later search.
            mSearchField.setText(filterStringMap.get(workSpaceURL));
            ((DataControlNameFilter)_filter).setFilterString(filterStringMap.get(workSpaceURL));
        } else { // newly opened workspace
            mSearchField.setText("");
            ((DataControlNameFilter)_filter).setFilterString("");
        }
    }

    /**
     * Updates filter text for a given workspace.
     * @param workSpaceURL
     */
    public void updateSearchFilterEntry(URL workSpaceURL) {
        String searchText = mSearchField.getText();
        // The length check uses the untrimmed text, so whitespace-only text is stored as "";
        // saveExpensionState later skips such entries.
        if (searchText != null && searchText.length() > 0)
            filterStringMap.put(workSpaceURL, searchText.trim());
        else
            filterStringMap.remove(workSpaceURL);
    }
    
    /**
    * Hides this palette
    */
    public void hidePanel() {
        //hide this panel
        this.setVisible(false);
                        
    }

    /**
     * Returns without writing anything when no workspace is active, so properties saved earlier
     * stay as they were.
     */
    public void saveExpensionState(PropertyAccess layout) {
        if (Ide.getActiveWorkspace() == null)
            return;

        // make sure the filter string in the filter field is added into the map
        updateSearchFilterEntry(Ide.getActiveWorkspace().getURL());
        
        // HashMap order is unspecified, so the index a workspace gets can differ from one save to
        // the next.
        Iterator iter = filterStringMap.keySet().iterator();
        
        // saves workspace count in properties file after the entries are written
        // Indices advance only for written entries, so saved keys are numbered 0, 1, 2 without
        // gaps.
        int i = 0;
        StringBuffer stringBuffer = new StringBuffer();
        while(iter.hasNext()) {
            URL workSpaceURL = (URL)iter.next();

            String filterString = filterStringMap.get(workSpaceURL);
            // For example, the map {u1:"emp", u2:""} writes workspace0.url=u1 and
            // workspace0.filterstring=emp, then a count of 1.
            if (filterString != null && filterString.length() > 0) {
                String workspaceStr = MessageFormat.format(WORKSPACE_PROP, i++);
                // save url and its filterstring into properties file
                layout.setProperty(stringBuffer.append(workspaceStr).append(URL_PROP).toString(), workSpaceURL.toString());
                // The buffer is reset so the next key does not start with the previous one.
                stringBuffer.setLength(0);
                layout.setProperty(stringBuffer.append(workspaceStr).append(DCFILTER_STRING_PROP).toString(), filterString);
                stringBuffer.setLength(0);
            }
        }        
        // Keys with higher indexes from an earlier, larger save are not deleted; the count limits
        // how many keys initializeDataControlFilterState reads.
        layout.setProperty(WORKSPACE_COUNT_PROP, Integer.toString(i));
    }
    
    /**
     * Merges saved entries into the map and overwrites any entry already held for the same URL.
     */
    public void initializeDataControlFilterState(PropertyAccess layout) {
        StringBuffer stringbuffer = new StringBuffer();
        // A missing count defaults to "0", so the loop reads nothing.
        String countStr = layout.getProperty(WORKSPACE_COUNT_PROP, "0"); // 0 means not found
        int workSpaceCount = 0;
        try {
            workSpaceCount = Integer.parseInt(countStr);
        } catch (NumberFormatException ex) {
            _logger.fine(
                    this.getClass().getName() + " initializeDataControlFilterState(..)" + " workSpaceCount NumberFormatException" +
                    " " + ex.getMessage());
            // A non-numeric count abandons the whole load, not just one entry.
            return;
         }
        for (int i = 0; i < workSpaceCount; i++) {
            stringbuffer.setLength(0);
            String workSpaceStr = MessageFormat.format(WORKSPACE_PROP, i);
            // get workspace
            String workSpaceULRStr = layout.getProperty(stringbuffer.append(workSpaceStr).append(URL_PROP).toString(), null);
            URL workSpaceURL = null;
            try {
                workSpaceURL = new URL(workSpaceULRStr);
            } catch (MalformedURLException mfue) {
                _logger.fine(this.getClass().getName() + 
                             " initializeDataControlFilterState(..)" + " MalformedURLException" + " " +
                             mfue.getMessage());
                // An entry whose URL cannot be parsed is logged and skipped, and the loop moves to
                // the next index.
                continue;
            }

            if (workSpaceURL != null) {
                // get the filter string for the workspace
                stringbuffer.setLength(0);
                String filterString = layout.getProperty(stringbuffer.append(workSpaceStr).append(DCFILTER_STRING_PROP).toString(), null);
                // The filter string is stored exactly as read, and may be null when its property
                // is missing.
                filterStringMap.put(workSpaceURL, filterString);
            }
            stringbuffer.setLength(0);
        }    
    }
    
    public void trimFilterText() {
        if (mSearchField != null) {
            // Writes the field's text back in trimmed form.
            mSearchField.setText(mSearchField.getText().trim(), true);
        }
    }
}
