/*
 * Builds the Swing editor for a tree binding. The user picks a root iterator and then edits a tree
 * of node rules, each rule a CtrlHierTypeBinding, through a tree table, an add menu of accessors,
 * a delete control, an accessor and folder-label row, a filter panel, an attribute shuttle and a
 * target-data-source field. The constructors store the binding and build a TreeDefProvider from
 * the structure definition of the binding's iterator. init() then seeds the tree from the stored
 * rules, lays out the widgets and registers the listeners. Selecting a row runs valueChanged(),
 * which loads that rule into the detail widgets, and edits in those widgets write straight back to
 * the selected rule. Rules created or deleted during the session are kept in newRules and
 * removedRules, and callers read the result through getRemovedRules() and getAllRules().
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlHier;
import oracle.adfdt.model.objects.CtrlHierTypeBinding;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.transaction.Task;
import oracle.adfdtinternal.model.ide.datacontrols.JUDTBC4JDataControl;
import oracle.adfdtinternal.model.ide.dbpanel.ADFBindingGeneratorUtil;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.objects.AdfResourceBundleUtil;
import oracle.bali.share.nls.StringUtils;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Ide;
import oracle.ide.controls.AbstractTreeTableModel;
import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.controls.JTreeTable;
import oracle.ide.controls.MenuToolButton;
import oracle.ide.controls.ToggleAction;
import oracle.ide.net.URLFactory;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.resourcebundle.ResourceBundleWrapper;
import oracle.javatools.ui.Colors;
import oracle.javatools.ui.ComponentWithTitlebar;
import oracle.javatools.ui.ControlBar;
import oracle.javatools.ui.Header;
import oracle.javatools.ui.HeaderPanel;
import oracle.jbo.common.ResourceUtils;
import oracle.jbo.dt.common.controls.ShuttlePanel;
import oracle.jbo.dt.common.controls.ShuttleValue;
import oracle.jbo.dt.objects.JboViewReference;

import org.w3c.dom.Element;

/**
 * The panel is its own ListSelectionListener and registers itself on the tree table's selection
 * model, so each change of selected row reaches valueChanged.
 */
public class TreeBindingPanel extends JPanel implements ListSelectionListener {
    /**
     * The tree binding under edit. Most methods cast it to CtrlHier, and the JClient branch of
     * init also casts it to ControlBinding, so on those paths it must be both.
     */
    BaseObject mDef;
    private DataSourceSelectPanel dataSourceSelectComboPanel;
    private ELPickerLaunchPanel elPickerPanel;
    /**
     * Set to false while updateAccessorsList fills the add menu, and set back to true once the
     * items are in.
     */
    private boolean manual = true;

    /**
     * Answers view-definition names, attribute lists and accessor lists for the current root
     * iterator. It is rebuilt whenever the iterator changes, and it is null when the binding has
     * no iterator or no structure definition can be read; getViewDefIndex then returns -1.
     */
    private TreeDefProvider mTreeDefProvider;
    private JPanel mainPanel = new JPanel();
    private JPanel dataSourcePanel = new JPanel();
    private JPanel treeRulesPanel = new JPanel();
    /**
     * Sits in the toolbar by default. valueChanged swaps it for deleteMenuBtn while the selected
     * rule has an accessor that leads back to its own view definition, and swaps it back
     * afterwards.
     */
    private JButton _removeButton = new JButton(OracleIcons.getIcon("delete.png"));
    JTreeTable treeTable;

    private JPanel accessorfilterMainPanel = new JPanel();
    private JPanel accessorPanel = new JPanel();
    private JPanel filterPanel = new JPanel();

    /**
     * Rules deleted in this session. doAddRuleButtonAction checks it so that a rule deleted
     * earlier can be created again, and removeFromRemovedRules drops the entry once a rule with
     * the same view definition is added back.
     */
    ArrayList removedRules = new ArrayList();
    /**
     * Rules created in this session. They are merged into the binding's type-binding list when
     * checking for duplicates and when picking a free rule number.
     */
    ArrayList newRules = new ArrayList();
    private JMultiLineLabel hintLabel;
    /**
     * Attribute shuttle for the selected rule. Its preferred and minimum size are both fixed at
     * 365 x 175, so the south area of the panel cannot shrink below that. Its action event writes
     * the chosen attributes back through updateRuleWithSelAttr.
     */
    private ShuttlePanel _shuttlePanel = new ShuttlePanel(new ShuttleValue(new String[0],
                                                                           new String[0]), BindPanelsArb.getString(BindPanelsArb.AVAIL_ATTS),
                                                          BindPanelsArb.getString(BindPanelsArb.SELECTED_ATTS),
                                                          (String)null) {
        public Dimension getPreferredSize() {
            return new Dimension(365, 175);
        }


        public Dimension getMinimumSize() {
            return getPreferredSize();
        }
    };
    private JLabel folderLabel = new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.FOLDER_LBL)));
    private JTextField folderLabelTxt = new JTextField();
    private JLabel accessorLabel = new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.ACCESSOR_LBL)));
    private JComboBox accessorCombo = new JComboBox();
    private JCheckBox filterCheckBox = new JCheckBox(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.ENABLE_FILTER_LBL)));
    private JLabel filterAttrLabel = new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.FILTER_ATTR_LBL)));
    private JComboBox filterAttrCombo = new JComboBox();
    private JLabel filterAttrValueLabel = new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.FILTER_VAL_LBL)));
    private JTextField filterAttrValueTxt = new JTextField();
    private ControlBar tb = new ControlBar();
    private MenuToolButton addMenuBtn = null;
    private MenuToolButton deleteMenuBtn = null;


    /**
     * When true, which is the start value, choosing a new root iterator clears every existing
     * rule. setRemoveAllRulesFlag lets callers keep the rules instead.
     */
    private boolean removeRules = true;
    Object[] _columnNames =
    { BindPanelsArb.getString(BindPanelsArb.RULES_HEADER), BindPanelsArb.getString(BindPanelsArb.ICON_HEADER), BindPanelsArb.getString(BindPanelsArb.OPENICON_HEADER),
      BindPanelsArb.getString(BindPanelsArb.CLOSEDICON_HEADER) };
    /**
     * Root node built by getRulesTree from the binding's stored rules. It is null when mDef is not
     * a CtrlHier or has no iterator name, and in that case new top-level rules go under the model
     * root instead.
     */
    DefaultMutableTreeNode rulesTree;
    /**
     * Set only by the two-argument constructor, before init runs; init reads it to decide whether
     * to build the three icon columns.
     */
    boolean isJClient = false;

    JComboBox iconNameCombo = new JComboBox();
    JComboBox openIconNameCombo = new JComboBox();
    JComboBox closedIconNameCombo = new JComboBox();

    /**
     * Filled only in JClient mode. Slot 0 holds the <default> entry and slot i + 1 holds the icon
     * for _availableIcons[i]. The combo renderers look cell values up here by their string form.
     */
    IconRelativePathClass[] iconRelativePathClassArr = null;

    String[] _availableIcons = new String[0];
    public static final String DEFAULT = "<default>";
    /**
     * Row that was selected before the current one, or -1 until the first selection. valueChanged
     * uses it to save the filter widgets of the rule being left.
     */
    private int mPreviousRuleSelected = -1;
    /**
     * Saved filter check box, attribute and value of the previously selected row. The filter value
     * field's focusLost handler uses it to write those values to that rule after the selection has
     * already moved.
     */
    private PrevSelectedTreeRuleFilterValues mPrevFilterValue = new PrevSelectedTreeRuleFilterValues();
    /**
     * True while deleteMenuBtn, not _removeButton, is in the toolbar. Removal code uses it to
     * decide which of the two controls to disable.
     */
    private boolean isDeleteMenuBtnAdded = false;


    /**
     * Delegates with a null binding, so createTreeDefProvider returns null and getRulesTree
     * returns null. On this path invokeSetNamesMethod runs twice, once inside the delegated
     * constructor and once here.
     */
    public TreeBindingPanel() {
        this(null);
        invokeSetNamesMethod();
    }

    /**
     * mDef is stored before the provider is created and before init runs, because both read it.
     * def must be a CtrlHier or null, or the cast fails.
     */
    public TreeBindingPanel(BaseObject def) 
    
    {
        mDef = def;
        invokeSetNamesMethod();
        mTreeDefProvider = createTreeDefProvider((CtrlHier)def);
        init();
    }

    /**
     * isJClient is set first, because init reads it to decide whether to build the icon columns.
     */
    public TreeBindingPanel(BaseObject def,
    boolean flag) {
     isJClient = flag;
     mDef = def;
        invokeSetNamesMethod();
        mTreeDefProvider = createTreeDefProvider((CtrlHier)def);
        init();
    }




    /**
     * Builds the layout in a fixed order: rules tree, data-source panel, toolbar, tree table,
     * optional icon columns, accessor and filter rows, the target-data-source header, and the
     * shuttle. Listener registration and the first row selection come last.
     */
    public void init() {
        // getRulesTree resolves accessors through mTreeDefProvider, which is why the constructors
        // create the provider before calling init. The result must exist before the table model is
        // built, since the model receives it.
        rulesTree = getRulesTree();

        setLayout(new BorderLayout(0, 2));

        dataSourceSelectComboPanel =
                new DataSourceSelectPanel(mDef, true, BindPanelsArb.getString(BindPanelsArb.ROOT_DS_LBL), false);
        elPickerPanel = new ELPickerLaunchPanel();
        // All three callbacks do the same work. They copy the picker text into the selected rule's
        // target iterator and tooltip, or remove the rule's TargetIterator attribute when the text
        // is empty. They do nothing when no row is selected.
        elPickerPanel.getEditorTextField().getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void insertUpdate(DocumentEvent e) {
                int selectedRow = treeTable.getSelectedRow();
                if(selectedRow >= 0){
                    DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode)treeTable.getValueAt(selectedRow, 0);
                   CtrlHierTypeBinding ruleBnd = (CtrlHierTypeBinding)selectedNode.getUserObject();
                   String targetDataSourceValue = elPickerPanel.getText();
                    if(targetDataSourceValue != null && targetDataSourceValue.length() > 0){
                        ruleBnd.setTargetIterator(targetDataSourceValue);
                        elPickerPanel.getEditorTextField().setToolTipText(targetDataSourceValue);
                    }else{
                        ruleBnd.removeAttribute("TargetIterator");
                    }
                }
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                int selectedRow = treeTable.getSelectedRow();
                if(selectedRow >= 0){
                    DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode)treeTable.getValueAt(selectedRow, 0);
                   CtrlHierTypeBinding ruleBnd = (CtrlHierTypeBinding)selectedNode.getUserObject();
                   String targetDataSourceValue = elPickerPanel.getText();
                    if(targetDataSourceValue != null && targetDataSourceValue.length() > 0){
                        ruleBnd.setTargetIterator(targetDataSourceValue);
                        elPickerPanel.getEditorTextField().setToolTipText(targetDataSourceValue);
                    }else{
                        ruleBnd.removeAttribute("TargetIterator");
                    }
                }
            }

            @Override
            public void changedUpdate(DocumentEvent e) {
                int selectedRow = treeTable.getSelectedRow();
                if(selectedRow >= 0){
                    DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode)treeTable.getValueAt(selectedRow, 0);
                   CtrlHierTypeBinding ruleBnd = (CtrlHierTypeBinding)selectedNode.getUserObject();
                   String targetDataSourceValue = elPickerPanel.getText();
                    if(targetDataSourceValue != null && targetDataSourceValue.length() > 0){
                        ruleBnd.setTargetIterator(targetDataSourceValue);
                        elPickerPanel.getEditorTextField().setToolTipText(targetDataSourceValue);
                    }else{
                        ruleBnd.removeAttribute("TargetIterator");
                    }
                }
            }
        });

        dataSourcePanel.setLayout(new BorderLayout(0, 5));
        mainPanel.setLayout(new BorderLayout(0, 2));

        hintLabel = new JMultiLineLabel();
        hintLabel.setText(BindPanelsArb.getString(BindPanelsArb.HELP_TEXT));
        hintLabel.setForeground(Colors.hintText());
        dataSourcePanel.add(hintLabel, BorderLayout.NORTH);
        dataSourcePanel.add(dataSourceSelectComboPanel, BorderLayout.CENTER);

        // Starts disabled with one collection entry. updateTreeDefProvider, valueChanged and
        // updateAccessorsList later replace its items with the accessors of the selected rule, or
        // with the AddRule entry.
        addMenuBtn =
                new MenuToolButton(new ToggleActionPopup(BindPanelsArb.getString(BindPanelsArb.ADD_RULE_ACTION), OracleIcons.getIcon("add.png")));
        addMenuBtn.addPopupItem(new ToggleActionPopup(BindPanelsArb.getString(BindPanelsArb.ADD_RULE_COL),
                                                      OracleIcons.getIcon("collection.png")));
        addMenuBtn.setEnabled(false);
        addMenuBtn.setFocusable(true);
        deleteMenuBtn =
                new MenuToolButton(new ToggleDeleteActionPopup(BindPanelsArb.getString(BindPanelsArb.REMOVE_RULE_ACTION), OracleIcons.getIcon("delete.png")));
        // Both delete controls take the Delete key as mnemonic, since only one of them is in the
        // toolbar at a time.
        deleteMenuBtn.setMnemonic(KeyEvent.VK_DELETE);
        _removeButton.setMnemonic(KeyEvent.VK_DELETE);
        _removeButton.setToolTipText(BindPanelsArb.getString(BindPanelsArb.REMOVE_RULE_ACTION));
        _removeButton.setEnabled(false);


        tb.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));
        tb.removeAll();
        tb.add(addMenuBtn);
        tb.add(_removeButton);
        treeRulesPanel.setLayout(new BorderLayout(0, 2));


        // Hidden root handed to the model along with rulesTree. setRootVisible(false) keeps it out
        // of view, and doAddRuleButtonAction hangs the first rule under it when rulesTree is null.
        DefaultMutableTreeNode treenode = new DefaultMutableTreeNode("Root", true);


        TreeBindingPanelTreeTableModel treetableModel = new TreeBindingPanelTreeTableModel(treenode, rulesTree, isJClient);
        treeTable = new JTreeTable(treetableModel);
        treeTable.getTree().setShowsRootHandles(true);
        // Auto resize is off, so the widths set here are kept. Column 0 is
        // 468 px without icons and is narrowed to 230 in JClient mode, where 230 + 3 × 100 = 530
        // px across.
        treeTable.setRowHeight(18);
        treeTable.getTree().setRootVisible(false);
        treeTable.getColumnModel().getColumn(0).setWidth(468);
        treeTable.getColumnModel().getColumn(0).setPreferredWidth(468);
        treeTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);


        // Expands each row in turn. expandRow adds rows below the one it opens, and the loop reads
        // getRowCount again on every pass, so nested levels are opened as well.
        if (treeTable.getRowCount() > 0) {
            _removeButton.setEnabled(true);
            for (int r1 = 0; r1 < treeTable.getRowCount(); r1++) {
                treeTable.getTree().expandRow(r1);
            }
        }
        
        
           // Icon columns are set up only for JClient bindings. Each icon file found in the
           // project becomes an IconRelativePathClass holding its path relative to the source
           // root, and all three combos share the same entries. With 2 icon files, for example,
           // the array gets 3 slots: <default>, then the two icons.
           if(isJClient) {
               PageDefinition container = ((ControlBinding)mDef).getBindingContainer();
                          _availableIcons = BindPanelUtil.getAllFilesNameInProjectPath(JdevUtils.getPageDefinitionNodeObject(container).getProject(),new IconFileNameFilter());
                          iconRelativePathClassArr = new IconRelativePathClass[_availableIcons.length + 1];
                          iconRelativePathClassArr[0] = new  IconRelativePathClass(null, TreeBindingPanel.DEFAULT);
                          iconNameCombo.addItem(iconRelativePathClassArr[0]);
                          openIconNameCombo.addItem(iconRelativePathClassArr[0]);
                          closedIconNameCombo.addItem(iconRelativePathClassArr[0]);

                          if (_availableIcons != null) {
                                           for (int i = 0; i < _availableIcons.length; i++) {
                                               
                                               String relativePath = BindPanelUtil.getPathRelativeToSource(JdevUtils.getPageDefinitionNodeObject(container).getProject(), _availableIcons[i]);
                                               iconRelativePathClassArr[i + 1] =  new  IconRelativePathClass(createImageIcon(_availableIcons[i]),
                                                                                                             relativePath);
                                                 
                                               iconNameCombo.addItem(iconRelativePathClassArr[i + 1]);
                                               openIconNameCombo.addItem(iconRelativePathClassArr[i + 1]);
                                               closedIconNameCombo.addItem(iconRelativePathClassArr[i + 1]);
                                           }
                                       }
                                       
       // Each icon column edits through its own combo but renders through a _comborenderer, which
       // draws only the entry matching the cell value.
       DefaultCellEditor firstColEditor = new DefaultCellEditor(iconNameCombo);
       treeTable.getColumnModel().getColumn(1).setCellEditor(firstColEditor);
       _comborenderer comboren1 = new _comborenderer();
       treeTable.getColumnModel().getColumn(1).setCellRenderer(comboren1);
       
        DefaultCellEditor secondColEditor = new DefaultCellEditor(openIconNameCombo);
        treeTable.getColumnModel().getColumn(2).setCellEditor(secondColEditor);
       _comborenderer comboren2 = new _comborenderer();
       treeTable.getColumnModel().getColumn(2).setCellRenderer(comboren2);
       
        DefaultCellEditor thirdColEditor = new DefaultCellEditor(closedIconNameCombo);
        treeTable.getColumnModel().getColumn(3).setCellEditor(thirdColEditor);
           _comborenderer comboren3 = new _comborenderer();
        treeTable.getColumnModel().getColumn(3).setCellRenderer(comboren3);
        treeTable.getColumnModel().getColumn(0).setWidth(230);
        treeTable.getColumnModel().getColumn(0).setPreferredWidth(230);
        treeTable.getColumnModel().getColumn(1).setWidth(100);
        treeTable.getColumnModel().getColumn(1).setPreferredWidth(100);
        treeTable.getColumnModel().getColumn(2).setWidth(100);
        treeTable.getColumnModel().getColumn(2).setPreferredWidth(100);
        treeTable.getColumnModel().getColumn(3).setWidth(100);
        treeTable.getColumnModel().getColumn(3).setPreferredWidth(100);

 }
  else
      treeTable.setTableHeader(null);
      
        JScrollPane testscrollPane = new JScrollPane();

        testscrollPane.getViewport().add(treeTable, null);

        // Puts the scrolling tree table in a titled box, with the add and delete toolbar in the
        // title bar.
        ComponentWithTitlebar compTitleBar =
            new ComponentWithTitlebar(testscrollPane, new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.TREE_LVL_RULES))),
                    tb);

        treeRulesPanel.add(compTitleBar, BorderLayout.CENTER);

        accessorfilterMainPanel.setLayout(new BorderLayout());
        GridBagLayout gridbag = new GridBagLayout();
        accessorPanel.setLayout(gridbag);

        // The labels were created with their mnemonics stripped. Each resLabel call gets the full
        // resource text and the field the label belongs to.
        ResourceUtils.resLabel(folderLabel, folderLabelTxt, BindPanelsArb.getString(BindPanelsArb.FOLDER_LBL));
        filterCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.ENABLE_FILTER_LBL)));
        ResourceUtils.resLabel(filterAttrLabel, filterAttrCombo, BindPanelsArb.getString(BindPanelsArb.FILTER_ATTR_LBL));
        ResourceUtils.resLabel(filterAttrValueLabel, filterAttrValueTxt, BindPanelsArb.getString(BindPanelsArb.FILTER_VAL_LBL));

        accessorCombo.setPreferredSize(new Dimension(120, 20));
        folderLabelTxt.setPreferredSize(new Dimension(120, 20));

        // The accessor label, accessor combo, folder label, folder text and filter check box share
        // row 0, starting at grid x 0, 2, 6, 8 and 18. Grid columns that hold no component take no
        // width in GridBagLayout, so the gaps in the numbering leave no space.
        accessorPanel.add(accessorLabel,
                          new GridBagConstraints(0, 0, 2, 1, 0.0D, 0.0D, GridBagConstraints.WEST,
                                                 GridBagConstraints.NONE, new Insets(2, 0, 2, 2), 0, 0));
        accessorPanel.add(accessorCombo,
                          new GridBagConstraints(2, 0, 3, 1, 0.0D, 0.0D, GridBagConstraints.WEST,
                                                 GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
        accessorPanel.add(folderLabel,
                          new GridBagConstraints(6, 0, 2, 1, 0.0D, 0.0D, GridBagConstraints.WEST,
                                                 GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
        accessorPanel.add(folderLabelTxt,
                          new GridBagConstraints(8, 0, 8, 1, 0.0D, 0.0D, GridBagConstraints.WEST,
                                                 GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));

        accessorPanel.add(filterCheckBox,
                          new GridBagConstraints(18, 0, 2, 1, 0.0D, 0.0D, GridBagConstraints.WEST,
                                                 GridBagConstraints.NONE, new Insets(2, 2, 2, 10), 0, 0));

        // Attribute and value rows sit at grid y 0 and 2 with a 30 px left indent, so they read as
        // belonging to the filter check box above. Only the combo and the text field take extra
        // width (weight x 1.0).
        filterPanel.setLayout(new GridBagLayout());

        filterPanel.add(filterAttrLabel,
                        new GridBagConstraints(0, 0, 2, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE,
                                               new Insets(5, 30, 2, 2), 0, 0));
        filterPanel.add(filterAttrCombo,
                        new GridBagConstraints(2, 0, 2, 1, 1.0D, 0.0D, GridBagConstraints.WEST,
                                               GridBagConstraints.HORIZONTAL, new Insets(5, 2, 2, 40), 0, 0));
        filterPanel.add(filterAttrValueLabel,
                        new GridBagConstraints(0, 2, 2, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE,
                                               new Insets(2, 30, 2, 2), 0, 0));
        filterPanel.add(filterAttrValueTxt,
                        new GridBagConstraints(2, 2, 2, 1, 1.0D, 0.0D, GridBagConstraints.WEST,
                                               GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 40), 0, 0));
        accessorfilterMainPanel.add(accessorPanel, BorderLayout.CENTER);
        accessorfilterMainPanel.add(filterPanel, BorderLayout.SOUTH);

        // Collapsible section holding the EL picker for the target data source. Animation is
        // turned off around setExpanded(false), so the section opens collapsed without animating,
        // then turned on again for the user's toggles.
        HeaderPanel m_HeaderPanel = new HeaderPanel(elPickerPanel, true);
        Header head = m_HeaderPanel.getHeader();
        head.setText(BindPanelsArb.getString(BindPanelsArb.TARGET_DATA_SOURCE));
        head.setLevel(Header.Level.DIALOG);
        m_HeaderPanel.setAnimationEnabled(false);
        head.setExpanded(false);
        m_HeaderPanel.setAnimationEnabled(true);
        // The section is added into the shuttle panel under BorderLayout.SOUTH, so it travels with
        // the shuttle at the bottom of this panel.
        _shuttlePanel.add(m_HeaderPanel, BorderLayout.SOUTH);

        treeRulesPanel.add(accessorfilterMainPanel, BorderLayout.SOUTH);
        mainPanel.add(dataSourcePanel, BorderLayout.NORTH);
        this.add(mainPanel, BorderLayout.NORTH);
        this.add(treeRulesPanel, BorderLayout.CENTER);
        this.add(_shuttlePanel, BorderLayout.SOUTH);
        _shuttlePanel.setVisible(true);
        registerListeners();
        // Stays hidden until the filter box is ticked or a rule that has a discriminator column is
        // selected.
        filterPanel.setVisible(false);
        // Selected once the listeners are registered, so that valueChanged() fills the rule's lists.
        if (treeTable.getRowCount() > 0) {
            treeTable.getSelectionModel().setSelectionInterval(0,
                                                               0); // setting the selection to the root
        }
    }

    /**
     * Has no body here. Both one- and two-argument constructors call it before the provider is
     * built.
     */
    public void invokeSetNamesMethod() {
    }

    public void setSelectedIteratorName(String iterName) {
        dataSourceSelectComboPanel.setSelectedIterator(iterName);
    }
    
    public boolean isFilterCheckBoxSelected() {
            return filterCheckBox.isSelected();
        }
        
        public String getfilterAttrValue() {
        
                return filterAttrValueTxt.getText();
        }

        

    /**
     * Wires each detail widget to the currently selected rule. It adds new listeners on every call
     * and is called once, from init.
     */
    private void registerListeners() {
        dataSourceSelectComboPanel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Rebuilds only when the chosen iterator differs from the one stored on the
                // binding, so picking the current iterator again keeps the existing rules. A
                // binding with no stored iterator name rebuilds on every action.
                String itrName = ((CtrlHier)mDef).getIterBindingName();

                if (itrName == null ||
                    (!itrName.equals(getSelectedIteratorName()))) {
                    updateTreeDefProvider(); // update the tree based on the selected iterator
                }
            }
        });

        _removeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                doRemoveRuleButtonAction(e);
            }
        });

        filterCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {

                // Ticking clears the value field, then refills the attribute combo from the
                // selected rule, which also restores any stored filter. Unticking hides the panel
                // and sets the rule's discriminator name and value to empty strings.
                if (filterCheckBox.isSelected()) {
                    filterPanel.setVisible(true);
                    removeFilterAttrList();
                    filterAttrValueTxt.setText("");
                    _populateFilterAttributeList();
                } else {
                    removeFilterAttrList();
                    filterPanel.setVisible(false);
                    filterAttrValueTxt.setText("");
                    _removeFilterAttrValue();
                }
            }
        });
        accessorCombo.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
              updateFolderLabelText();
            }
        });
        _shuttlePanel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                updateRuleWithSelAttr();
            }
        });
        // On leaving the folder label field the text is saved as a resource-bundle entry. Nothing
        // is saved when no row is selected or the accessor combo is empty.
        folderLabelTxt.addFocusListener(new FocusListener() {
            @Override
            public void focusGained(FocusEvent e) {
            }

            @Override
            public void focusLost(FocusEvent e) {
                int selectedRow = treeTable.getSelectedRow();
                if (selectedRow >= 0) {
                    DefaultMutableTreeNode selectedNode =
                        (DefaultMutableTreeNode)treeTable.getValueAt(selectedRow, 0);
                    CtrlHierTypeBinding ruleBnd = (CtrlHierTypeBinding)selectedNode.getUserObject();
                    String accName = (String)accessorCombo.getSelectedItem();
                    if (accName != null && accName.length() > 0) {
                        // The key joins page definition id, tree id, rule view definition and
                        // accessor with underscores; for page1, DeptTree, DeptView and Emps it is
                        // page1_DeptTree_DeptView_Emps. The rule records this key for the accessor
                        // before the bundle is checked.
                        String folderLabelResId = ((CtrlHier)mDef).getBindingContainer().getId() + "_"
                                                  +((CtrlHier)mDef).getId() + "_"
                                                  +ruleBnd.getViewDefName() + "_"+accName;
                        String folderLabel = folderLabelTxt.getText();
                        ruleBnd.setFolderLabelValue(accName,folderLabelResId);
                        PageDefinition bndContainer = ((CtrlHier)mDef).getBindingContainer();
                        String folderLabelFromBundle = bndContainer.getResourceOwner().getResourceString(folderLabelResId);
                        // The bundle entry is written only when the typed text differs from what
                        // the bundle already holds, so leaving the field unchanged does not touch
                        // the bundle.
                        if(!folderLabel.equals(folderLabelFromBundle)){
                            ResourceBundleWrapper resourceWrapper = bndContainer.getResourceOwner().getResourceBundleWrapper(true);
                            AdfResourceBundleUtil.addEntry(folderLabelResId,folderLabel,null,resourceWrapper);
                        }
                    }
                        
                }
            }
        });
        // Remembers the selected row when focus arrives. If the same row is still selected when
        // focus leaves, the on-screen filter goes to that rule. If the selection moved in between,
        // valueChanged has already loaded the new row's filter into the widgets, so the values
        // saved in mPrevFilterValue are applied to the previous row instead.
        filterAttrValueTxt.addFocusListener(new FocusListener() {
            int selectedRow;
            @Override
            public void focusGained(FocusEvent e) {
                selectedRow= treeTable.getSelectedRow();

            }

            @Override
            public void focusLost(FocusEvent e) {
                // Compares against the row captured in focusGained, not the row saved in
                // mPrevFilterValue.
                if(treeTable.getSelectedRow()==selectedRow ){
                if (selectedRow >= 0) {
                    DefaultMutableTreeNode selectedNode =
                        (DefaultMutableTreeNode)treeTable.getValueAt(selectedRow, 0);
                    CtrlHierTypeBinding ruleBnd = (CtrlHierTypeBinding)selectedNode.getUserObject();
                    if(filterCheckBox.isSelected()){
                        // The filter is written only when an attribute is chosen; the value is
                        // written as it stands and may be empty. With the box unticked both fields
                        // become empty strings.
                        if(filterAttrCombo.getSelectedItem() != null){
                            ruleBnd.setDiscrColumnName(filterAttrCombo.getSelectedItem().toString());
                            ruleBnd.setDiscrColumnValue(filterAttrValueTxt.getText());
                        }
                    }else{
                        ruleBnd.setDiscrColumnName("");
                        ruleBnd.setDiscrColumnValue("");
                    }
                }
                } else {
                    // The Selected row has changed
                    int selectedRow = mPrevFilterValue.getTreeTableSelectedRow();
                    if (selectedRow >= 0) {
                        DefaultMutableTreeNode selectedNode =
                            (DefaultMutableTreeNode)treeTable.getValueAt(selectedRow, 0);
                        CtrlHierTypeBinding ruleBnd =
                            (CtrlHierTypeBinding)selectedNode.getUserObject();
                            // Follows the same rules as the live path, except that a null or empty
                            // saved value is written as an empty string.
                            if(mPrevFilterValue.getFilterCheckBoxValue()){
                                if(mPrevFilterValue.getFilterAttrValue() != null){
                                    ruleBnd.setDiscrColumnName(mPrevFilterValue.getFilterAttrValue());
                                    if(mPrevFilterValue.getFilterValue()!= null && !mPrevFilterValue.getFilterValue().equals("")){
                                        ruleBnd.setDiscrColumnValue(mPrevFilterValue.getFilterValue());
                                    }else{
                                        ruleBnd.setDiscrColumnValue("");
                                    }
                                }
                            }else{
                                ruleBnd.setDiscrColumnName("");
                                ruleBnd.setDiscrColumnValue("");
                            }
                    }
                }
            }
        });
        treeTable.getSelectionModel().addListSelectionListener(this);
    }
    /**
     * Shows the folder label for the chosen accessor. The rule maps the accessor to a resource
     * key, and the field shows that key's bundle text, or empty text when the bundle has none.
     * When the page definition or its resource owner is missing, the key itself is shown instead.
     */
    private void updateFolderLabelText(){
        int selectedRow = treeTable.getSelectedRow();
        if(selectedRow >= 0){
            String accComboValue = (String)accessorCombo.getSelectedItem();
            DefaultMutableTreeNode selectedNode =
                (DefaultMutableTreeNode)treeTable.getValueAt(selectedRow, 0);
            CtrlHierTypeBinding ruleBnd = (CtrlHierTypeBinding)selectedNode.getUserObject();
            if(accComboValue != null && accComboValue.length() > 0){
            String folderLabelResId = ruleBnd.getAccessorLabelName(accComboValue);
            if(((CtrlHier)mDef).getBindingContainer() != null && ((CtrlHier)mDef).getBindingContainer().getResourceOwner() != null){
                String folderLabelFromBundle = ((CtrlHier)mDef).getBindingContainer().getResourceOwner().getResourceString(folderLabelResId);
                if(folderLabelFromBundle != null && folderLabelFromBundle.length() > 0){
                    folderLabelTxt.setText(folderLabelFromBundle);
                }else{
                    folderLabelTxt.setText("");
                }
            }else
            folderLabelTxt.setText(folderLabelResId);
            }
        }
    }

    /**
     * Read by updateTreeDefProvider; false keeps existing rules when the root iterator changes.
     */
    public void setRemoveAllRulesFlag(boolean flag) {
        removeRules = flag;
    }

    /**
     * Points the binding at the newly chosen iterator and rebuilds the provider. When removeRules
     * is set, rows are walked from the last to the first. Each rule is detached from the binding,
     * moved from newRules to removedRules, and its node is unlinked. Children come after their
     * parents in row order, so this removes children before their parents. The add menu is then
     * reset to its single AddRule entry.
     */
    private void updateTreeDefProvider() {
        ((CtrlHier)mDef).setIterBindingName(getSelectedIteratorName());
        mTreeDefProvider = createTreeDefProvider((CtrlHier)mDef);
        if (treeTable.getRowCount() == 0) {
            addMenuBtn.setEnabled(true);
        }
        if (removeRules) {
            this.treeTable.removeAll();
            treeTable.getTree().removeAll();
            int i = treeTable.getRowCount();

            if (i > 0) {
                for (int j = --i; j >= 0; j--) {
                    DefaultMutableTreeNode selectedNode =
                        (DefaultMutableTreeNode)treeTable.getValueAt(j, 0);
                    CtrlHierTypeBinding ruleBnd = (CtrlHierTypeBinding)selectedNode.getUserObject();
                    // A failure while detaching one rule is dropped, so the remaining rules are
                    // still cleared and the node is still unlinked.
                    try {
                        ruleBnd.removeFromParent();
                        removedRules.add(ruleBnd);
                        newRules.remove(ruleBnd);
                    } catch (Exception exp) {
                        // do nothing
                    }
                    selectedNode.removeFromParent();
                }
            }
            addMenuBtn.setEnabled(true);
            addMenuBtn.removeAllPopupItems();
            // With the label AddRule, doAddRuleButtonAction creates only a root rule when the
            // table is empty, and does not add a child.
            addMenuBtn.addPopupItem(new ToggleActionPopup("AddRule", OracleIcons.getIcon("collection.png")));
            try {
                treeTable.updateUI();
            } catch (Exception e1) {
            }
        }

    }

    public ArrayList getRemovedRules() {
        return removedRules;
    }

    /**
     * Removes the selected rule and all rules under it. The model changes run as a task under the
     * binding's transaction manager. Inside it, child rules are detached depth first, and when the
     * parent is a rule, the accessor whose full view definition equals the removed rule's is
     * dropped from the parent's accessor list. After the task the rule is recorded in
     * removedRules, its node is unlinked, and selection moves to the row above.
     */
    private void doRemoveRuleButtonAction(ActionEvent e) {
        int selectedRow = treeTable.getSelectedRow();
        if (selectedRow >= 0) {
            DefaultMutableTreeNode selectedNode =
                (DefaultMutableTreeNode)treeTable.getValueAt(selectedRow, 0);
            CtrlHierTypeBinding ruleBnd = (CtrlHierTypeBinding)selectedNode.getUserObject();
            try {
                Task task1 = new Task() {
                    public void run() {
                        int selectedRow = treeTable.getSelectedRow();
                        DefaultMutableTreeNode selectedNode =
                            (DefaultMutableTreeNode)treeTable.getValueAt(selectedRow, 0);
                        CtrlHierTypeBinding ruleBnd = (CtrlHierTypeBinding)selectedNode.getUserObject();
                        String ruleBndDefName = ruleBnd.getViewDefName();
                        removeAllTheChilds(selectedNode);

                        DefaultMutableTreeNode parentNode =
                            (DefaultMutableTreeNode)selectedNode.getParent();
                        Object parentObj = parentNode.getUserObject();
                        if (parentObj instanceof CtrlHierTypeBinding) {
                            ArrayList accNames =
                                ((CtrlHierTypeBinding)parentObj).getAccessorNames();
                            String parentRuleBndDefName = ((CtrlHierTypeBinding)parentObj).getViewDefName();
                            boolean found = false;
                            int k = 0;
                            String deletedAccName = null;
                            // The loop continues after a match, so when several accessors resolve
                            // to the same view definition, the last one is the one removed.
                            for (k = 0; accNames != null && k < accNames.size();
                                 k++) {
                                String accFullName =
                                    mTreeDefProvider.getViewDefFullName((String)accNames.get(k),
                                                                        parentRuleBndDefName);
                                if (accFullName.equals(ruleBndDefName)) {
                                    found = true;
                                    deletedAccName = (String)accNames.get(k);
                                }
                            }
                            if (found && (deletedAccName != null)) {
                                accNames.remove(deletedAccName);
                                ((CtrlHierTypeBinding)parentObj).setAccessorNames(accNames);
                                try {
                                    treeTable.updateUI();
                                } catch (Exception e1) {
                                }
                            }
                        }


                        ruleBnd.removeFromParent();
                    }
                };
                ((CtrlHier)mDef).getTransactionManager().runTaskUnderTransaction("init1",
                                                                                  task1);

                removedRules.add(ruleBnd);

                newRules.remove(ruleBnd);
            } catch (Exception exp) {
                LogUtil.getLogger().fine(exp);
                return;
            }
            selectedNode.removeFromParent();
            try {
                treeTable.updateUI();
                // Row 0 has no row above it, so nothing is reselected. The visible delete control
                // is disabled just below, depending on which one is in the toolbar.
                if (selectedRow >= 1) {
                    treeTable.getTree().setSelectionInterval(selectedRow - 1,
                                                             selectedRow - 1);
                }
            } catch (Exception e1) {
                // nothing
            }
            if (selectedRow == 0) {
                if(isDeleteMenuBtnAdded)
                deleteMenuBtn.setEnabled(false);
                else
                _removeButton.setEnabled(false);
            }
        }

    }
    
    
    /**
     * Depth first: each child's own children are detached before the child itself. Only the
     * bindings are detached here; the tree nodes stay in place and leave together with the
     * selected node later.
     */
    private void removeAllTheChilds(DefaultMutableTreeNode selectedNode) {
        int childcount = selectedNode.getChildCount();
        for (int i = 0; i < childcount; i++)
        {
            DefaultMutableTreeNode defChildNode = (DefaultMutableTreeNode)selectedNode.getChildAt(i);
            removeAllTheChilds(defChildNode);
            CtrlHierTypeBinding ruleBnd = (CtrlHierTypeBinding)defChildNode.getUserObject();
            ruleBnd.removeFromParent();
        }
    }
    
    /**
     * Keeps the selected rule but takes out of its accessor list the first accessor whose full
     * view definition equals the rule's own, that is, its link back to itself. This runs as a
     * transaction task, and failures are only logged.
     */
    private void doRemoveSelfAccessorOnly(ActionEvent e) {
        int selectedRow = treeTable.getSelectedRow();
        if (selectedRow >= 0) {
            try {
                Task tsk = new Task() {
                public void run() {
                int selectedRow = treeTable.getSelectedRow();
                DefaultMutableTreeNode selectedNode =(DefaultMutableTreeNode)treeTable.getValueAt(selectedRow, 0);
                 CtrlHierTypeBinding ruleBnd = (CtrlHierTypeBinding)selectedNode.getUserObject();
                 String selfAccessorName = null;
                    
                 ArrayList accNamesArray = ruleBnd.getAccessorNames();

                 String selectedRuleViewDefName = ruleBnd.getViewDefName();
                 for (int i = 0; i < accNamesArray.size();i++) {
                     String defName = mTreeDefProvider.getViewDefFullName((String)accNamesArray.get(i), selectedRuleViewDefName);
                     if (defName != null && defName.equals(selectedRuleViewDefName)) {
                         selfAccessorName = (String)accNamesArray.get(i);
                         break;
                     }
                 }
                 if (selfAccessorName != null) {
                     accNamesArray.remove(selfAccessorName);
                    ruleBnd.setAccessorNames(accNamesArray);
                    try {
                        treeTable.updateUI();
                    } catch (Exception exp) {
                        LogUtil.getLogger().fine(exp);
                    }
                }
                }
                };
                ((CtrlHier)mDef).getTransactionManager().runTaskUnderTransaction("doRemoveSelfAccessorOnly",
                                                                                  tsk); 
            } catch (Exception exp) {
                LogUtil.getLogger().fine(exp);
            }
        }
    }

    /**
     * Works in two phases. When the table is empty, a root rule for the root iterator's view
     * definition is created first. Then, unless the argument is AddRule, a child rule is added
     * under the selected row for the named accessor. This happens only if the accessor is on that
     * rule's list, it resolves to a view definition, and no rule for that definition exists yet,
     * or the existing one is in removedRules.
     */
    public void doAddRuleButtonAction(String selAccessor) {
        if (treeTable.getRowCount() == 0) {
            // New rules start from a fresh nodeDefinition element in the ADF UI model namespace
            // and are initialized against the binding's transaction manager.
            CtrlHierTypeBinding newRule = ((CtrlHier)mDef).createJUDTCtrlHierTypeBindingClass();
            Element element =
                ((CtrlHier)mDef).getOwnerDocument().createElementNS("http://xmlns.oracle.com/adfm/uimodel",
                                                                    "nodeDefinition");
            newRule.initializeFromElement(((CtrlHier)mDef).getTransactionManager(),
                                          element);
            if (!mDef.getNameSpaceUrl().equals(((CtrlHier)mDef).getNameSpaceUrl())) {
                newRule.saveNameSpace();
            }
            String defName = getRootIteratorViewDefName();
            if (defName != null && defName.length() > 0) {
                newRule.setViewDefName(defName);
                // A binding without an id is not named yet, so a name is derived from the short
                // view object name. For example model.DeptView becomes DeptView, and a name with
                // no dot is kept whole because lastIndexOf returns -1. getUniqueBindingName turns
                // it into a unique binding name, and the root rule takes that name plus 0.
                if(((CtrlHier)mDef).getId()==null){
                    IteratorBinding itrBnd = ((CtrlHier)mDef).getIteratorBinding();
                            String voName = itrBnd.getVOName();
                            voName = voName.substring(voName.lastIndexOf(".") + 1);
                    String treeBindingId = ADFBindingGeneratorUtil.getUniqueBindingName(((CtrlHier)mDef).getBindingContainer(),
                                                                                ((ControlBinding)mDef), voName);
                newRule.setTypebindingName(treeBindingId + "0");
                }else{
                newRule.setTypebindingName(((CtrlHier)mDef).getId() + "0");
                }
                // Only the first attribute of the view definition is preselected for a new rule. A
                // definition the provider does not list, or one with no attributes, leaves the
                // rule's attribute list as initialized.
                int viewDefIndex = getViewDefIndex(defName);
                if (viewDefIndex != -1) {
                    Object[] attrs = mTreeDefProvider.getAttributeList(viewDefIndex);
                    String[] strarray = new String[attrs.length];
                    for (int i = 0;
                         attrs != null && i < attrs.length; i++) {
                        strarray[i] = new String(attrs[i].toString());
                    }

                    // adding the first attribute as the only attr name
                    if (strarray.length > 0)
                        newRule.removeAndAddAttrNames(new String[] { strarray[0] });
                }

                AbstractTreeTableModel treeModel =
                    (AbstractTreeTableModel)treeTable.getTree().getModel();
                DefaultMutableTreeNode rootNode =
                    (DefaultMutableTreeNode)treeModel.getRoot();
                // Top-level rules go under rulesTree when the binding had a stored tree, otherwise
                // under the model root.
                if (rulesTree != null) {
                    rulesTree.add(new DefaultMutableTreeNode(newRule));
                } else {
                    rootNode.add(new DefaultMutableTreeNode(newRule));
                }
                try {
                    newRules.add(newRule);
                    removeFromRemovedRules(newRule);
                    treeTable.getTree().expandRow(0);
                    treeTable.updateUI();
                    // Selecting row 0 fires valueChanged, which loads the new root rule into the
                    // detail widgets.
                    treeTable.getSelectionModel().setSelectionInterval(0, 0);
                    treeTable.getTree().setSelectionInterval(0, 0);
                    _removeButton.setEnabled(true);
                    deleteMenuBtn.setEnabled(true);
                } catch (Exception e1) {
                }
            }
        }
        if (selAccessor != null && !selAccessor.equals("AddRule")) {
            String accessorName = selAccessor;
            if (accessorName.equals("<none>")) {
                showErrorDialog(BindPanelsArb.getString(BindPanelsArb.TREE_BINDING_ERROR_DIALOG),
                                BindPanelsArb.getString(BindPanelsArb.SELECT_ACCESSOR_ERROR_MSG));
            } else {
                int selectedRow = treeTable.getSelectedRow();
                if (selectedRow >= 0) {
                    DefaultMutableTreeNode selectedNode =
                        (DefaultMutableTreeNode)treeTable.getValueAt(selectedRow,
                                                                     0);
                    CtrlHierTypeBinding ruleBnd = (CtrlHierTypeBinding)selectedNode.getUserObject();
                    ArrayList accList = ruleBnd.getAccessorNames();
                    String defName =
                        mTreeDefProvider.getViewDefFullName(accessorName,
                                                            ruleBnd.getViewDefName());
                    if (defName != null) {
                        // The accessor must already be on the selected rule's list. When the call
                        // comes from the add menu, updateSelectedRule has just put it there.
                        if (accList.contains(accessorName)) {
                            boolean ruleExists = false;
                            Enumeration childNodes = selectedNode.children();
                            // Checks only the direct children of the selected node. The loop does
                            // not stop at a match, so the error dialog appears once per matching
                            // child.
                            while (childNodes.hasMoreElements()) {
                                DefaultMutableTreeNode childNode =
                                    (DefaultMutableTreeNode)childNodes.nextElement();
                                if (((CtrlHierTypeBinding)childNode.getUserObject()).getViewDefName().equals(defName)) {
                                    ruleExists = true;
                                    showErrorDialog(BindPanelsArb.getString(BindPanelsArb.TREE_BINDING_ERROR_DIALOG),
                                                    BindPanelsArb.getString(BindPanelsArb.RULE_EXIST_ERROR_MSG));
                                }
                            }
                            // newRules is appended to the list returned by getTypeBindings, or
                            // used in its place when that is null, so the checks below also see
                            // rules added in this session.
                            CtrlHier treeBnd = (CtrlHier)mDef;
                            ArrayList tempList = treeBnd.getTypeBindings();
                            if (tempList == null) {
                                tempList = newRules;
                            } else {
                                tempList.addAll(newRules);
                            }
                            CtrlHierTypeBinding childBnd =
                                getCtrlHierDefWithMachingViewDefName(tempList,
                                                                     defName);
                            // A rule with the same view definition anywhere in the binding blocks
                            // the add, unless removedRules also holds one, which means it was
                            // deleted in this session and may be created again.
                            if (childBnd != null) {
                                ruleExists = true;
                                CtrlHierTypeBinding remBnd =
                                    getCtrlHierDefWithMachingViewDefName(removedRules,
                                                                         defName);
                                if (remBnd != null) {
                                    ruleExists = false;
                                }
                            }

                            if (!ruleExists) {
                                CtrlHierTypeBinding newRule =
                                    ((CtrlHier)mDef).createJUDTCtrlHierTypeBindingClass();
                                Element element =
                                    ((CtrlHier)mDef).getOwnerDocument().createElementNS("http://xmlns.oracle.com/adfm/uimodel",
                                                                                        "nodeDefinition");
                                newRule.initializeFromElement(((CtrlHier)mDef).getTransactionManager(),
                                                              element);
                                if (!mDef.getNameSpaceUrl().equals(((CtrlHier)mDef).getNameSpaceUrl())) {
                                    newRule.saveNameSpace();
                                }
                                newRule.setViewDefName(defName);
                                if(((CtrlHier)mDef).getId()==null){
                                    IteratorBinding itrBnd = ((CtrlHier)mDef).getIteratorBinding();
                                            String voName = itrBnd.getVOName();
                                            voName = voName.substring(voName.lastIndexOf(".") + 1);
                                    String treeBindingId = ADFBindingGeneratorUtil.getUniqueBindingName(((CtrlHier)mDef).getBindingContainer(),
                                                                                                ((ControlBinding)mDef), voName);
                                // Child names use the tree id plus the parent row + 1, or the
                                // next number that no rule of the binding has yet. For example,
                                // under row 0 of DeptTree the child is DeptTree1, and a second
                                // child under it is DeptTree2.
                                newRule.setTypebindingName(treeBindingId + getFreeRuleNumber(tempList, treeBindingId, selectedRow + 1));
                                }else{
                                newRule.setTypebindingName(((CtrlHier)mDef).getId() + getFreeRuleNumber(tempList, ((CtrlHier)mDef).getId(), selectedRow + 1));
                                }
                                int viewDefIndex = getViewDefIndex(defName);
                                if (viewDefIndex != -1) {
                                    Object[] attrs = mTreeDefProvider.getAttributeList(viewDefIndex);
                                    String[] strarray = new String[attrs.length];
                                    for (int i = 0;
                                         attrs != null && i < attrs.length;
                                         i++) {
                                        strarray[i] = new String(attrs[i].toString());
                                    }
                                    if (strarray.length > 0)
                                        newRule.removeAndAddAttrNames(new String[] { strarray[0] });
                                }

                                // The child node is added after the existing children of the
                                // selected node.
                                selectedNode.add(new DefaultMutableTreeNode(newRule));
                                try {
                                    newRules.add(newRule);
                                    removeFromRemovedRules(newRule);
                                    // Rows up to and including the parent are expanded so its
                                    // children show. Selection then moves to the row just below
                                    // the parent.
                                    for (int r1 = 0; r1 <= selectedRow;
                                         r1++) {
                                        treeTable.getTree().expandRow(r1);
                                    }
                                    treeTable.updateUI();
                                    treeTable.getTree().setSelectionInterval(selectedRow +
                                                                             1,
                                                                             selectedRow +
                                                                             1);
                                } catch (Exception e1) {
                                }
                                ruleExists = false;
                            }
                        } else if (accessorName.equals("<none>")) {
                            showErrorDialog(BindPanelsArb.getString(BindPanelsArb.TREE_BINDING_ERROR_DIALOG),
                                            BindPanelsArb.getString(BindPanelsArb.SELECT_CORRECT_ACCESSOR));
                        }
                    } else {
                        // Reached when the provider finds no view definition for the accessor, so
                        // it leads to no collection a rule could be built on.
                        showErrorDialog(BindPanelsArb.getString(BindPanelsArb.TREE_BINDING_ERROR_DIALOG),
                                        BindPanelsArb.getString(BindPanelsArb.NO_COLLECTION_ERROR_MSG));
                    }
                }
            }
        }

    }
    /**
     * Removes at most one entry: the first one whose view definition name matches. A rule added
     * back is then no longer reported as removed.
     */
    private void removeFromRemovedRules(CtrlHierTypeBinding newRule){
        if(removedRules != null && removedRules.size()>0 ){
            for(int i=0;i<removedRules.size();i++){
                CtrlHierTypeBinding rmBnd = (CtrlHierTypeBinding)removedRules.get(i);
                if(rmBnd.getViewDefName().equals(newRule.getViewDefName())){
                    removedRules.remove(i);
                    return;
                }
            }
        }
    }

    /**
     * Returns null when there is no binding or no iterator. For a business-components data
     * control, the application module's view references are walked and getView() is called on the
     * one matching the iterator's view object before the structure definition is read; a JSR-227
     * provider is built on that definition. Other data controls get a bean-based provider. Null is
     * also returned when no definition can be read.
     */
    private TreeDefProvider createTreeDefProvider(CtrlHier def) {
        if (def == null || (def.getIteratorBinding()) == null)
            return null;
        Object o = def.getIteratorBinding().getDataControl();
        if (o instanceof JUDTBC4JDataControl) {
            JUDTBC4JDataControl dc = (JUDTBC4JDataControl)o;
            ArrayList allViewReference =
                dc.getApplicationModule().getExtendedViewReferenceList();
            for (int i = 0; i < allViewReference.size(); i++) {
                JboViewReference viewRef =
                    (JboViewReference)allViewReference.get(i);
                if (viewRef.getName().equals(def.getIteratorBinding().getVOName()))
                {
                    viewRef.getView();
                }
            }
            StructureDefinition sDef = getDefinition(def.getIteratorBinding());
            if (sDef != null) {
                return new BC4jJSR227TreeDefProvider(sDef);
            }
        } else {
            StructureDefinition sDef = getDefinition(def.getIteratorBinding());
            if (sDef != null) {
                return new BeanTreeDefProvider(sDef);
            }
        }
        return null;
    }

    /**
     * Recreates the tree def provider for the given tree binding.
     * @param def
     */
    public void refresh(CtrlHier def) 
    {
        mTreeDefProvider = createTreeDefProvider(def);
        if (mTreeDefProvider != null) {
                }
    }

    /**
     * Uses the combo's selection when it is an IteratorBinding, otherwise looks the selected name
     * up in the page definition. Returns null when neither yields one.
     */
    public IteratorBinding getSelectedIteratorBinding() {
        Object iteratorObject = dataSourceSelectComboPanel.getSelectedIterator();
        if (iteratorObject instanceof IteratorBinding) {
            return (IteratorBinding)iteratorObject;
        }
        if (getSelectedIteratorName() != null) {
            return ((ControlBinding)mDef).getBindingContainer().findIteratorBinding(this.getSelectedIteratorName());
        }
        return null;
    }

    /**
     * Asks the provider for the view definition of the selected root iterator; mTreeDefProvider
     * must not be null here.
     */
    public String getRootIteratorViewDefName() 
    {
        return mTreeDefProvider.getViewDefName(getSelectedIteratorBinding());
    }


    /**
     * A RuntimeException while reading the definition is shown in an error dialog that names the
     * iterator id and the exception message, and null is returned.
     */
    private StructureDefinition getDefinition(IteratorBinding binding) {
        StructureDefinition sDef = null;
        if (binding == null) {
            return null;
        }

        try {


            sDef = binding.getDefinition();


        } catch (RuntimeException e) {
            showErrorDialog(BindPanelsArb.getString(BindPanelsArb.BINDING_EDITOR_TITLE),
                            BindPanelsArb.getString(BindPanelsArb.ERROR_OCURRED) + " \"" +
                            binding.getId() + "\"\n" +
                            BindPanelsArb.getString(BindPanelsArb.ERROR_DIASPLAY) + " " +
                            e.getMessage());

        }
        return sDef;
    }

    public String getSelectedIteratorName() {
        IteratorBinding itrBnd = dataSourceSelectComboPanel.getSelectedIterator();
        if (itrBnd != null) {
            return itrBnd.getId();
        }
        return null;
    }

    private void showErrorDialog(String title, String error) {
        JOptionPane.showMessageDialog(Ide.getMainWindow(), error, title,
                                      JOptionPane.ERROR_MESSAGE);
    }

    public void updateAccessorsList(int viewDefIndex) {
        addMenuBtn.setEnabled(true);
        addMenuBtn.removeAllPopupItems();
        boolean hasPopUp = false;
        if (viewDefIndex != -1) {
            Object[] accData = mTreeDefProvider.getExposedAccessorList(viewDefIndex);
            manual = false;
            for (int k = 0; accData != null && k < accData.length; k++) {
                if (!accData[k].toString().equals("<none>")) {
                    addMenuBtn.addPopupItem(new ToggleActionPopup(accData[k].toString(),
                                                                  OracleIcons.getIcon("collection.png")));
                    hasPopUp = true;
                }
            }
            manual = true;
        }
        if (hasPopUp) {

            addMenuBtn.setEnabled(true);
        } else {
            if (addMenuBtn.isEnabled()) {
                treeTable.requestFocusInWindow();
                addMenuBtn.setEnabled(false);
            }
        }
    }

    /**
     * Has no body; listeners passed here or to removeListSelectionListener are not registered
     * anywhere.
     */
    public void addListSelectionListener(ListSelectionListener l) {
    }

    public void removeListSelectionListener(ListSelectionListener l) {
    }


    /**
     * Reloads the detail widgets for the newly selected row. Before loading, the filter state
     * still on screen belongs to the previous row, so it is saved into mPrevFilterValue along with
     * that row number; on the first selection the saved state is taken from the new row instead.
     * The accessor combo, filter panel, add menu, shuttle and target data source are then filled
     * from the rule, and the delete control is chosen by whether the rule has a self accessor.
     */
    public void valueChanged(ListSelectionEvent e) {
        removeAccessorList();
        removeAttributeList();
        int selectedRow = treeTable.getSelectedRow();
        if (selectedRow >= 0) {
            DefaultMutableTreeNode selectedNode =
                (DefaultMutableTreeNode)treeTable.getValueAt(selectedRow, 0);
            String accViewDefStr =
                ((CtrlHierTypeBinding)selectedNode.getUserObject()).getViewDefName();
            int viewAccDefIndex = getViewDefIndex(accViewDefStr);
            CtrlHierTypeBinding ruleBnd = (CtrlHierTypeBinding)selectedNode.getUserObject();
            ArrayList list = ruleBnd.getAccessorNames();
            // Skipped on the first selection, because no earlier row owns the on-screen filter
            // values.
            if (mPreviousRuleSelected != -1) {
                if (filterCheckBox.isSelected()) {
                    mPrevFilterValue.setFilterAttrValue(filterAttrCombo.getSelectedItem() != null ? filterAttrCombo.getSelectedItem().toString() : null);
                    if (filterAttrValueTxt.getText() != null &&
                        !filterAttrValueTxt.getText().equals("")) {
                        mPrevFilterValue.setFilterValue(filterAttrValueTxt.getText());
                    } else {
                        mPrevFilterValue.setFilterValue(null);
                    }
                } else {
                    mPrevFilterValue.setFilterAttrValue(null);
                    mPrevFilterValue.setFilterValue(null);
                }
                mPrevFilterValue.setFilterCheckBoxValue(filterCheckBox.isSelected()); // filter check box state of the previously selected rule.
                mPrevFilterValue.setTreeTableSelectedRow(mPreviousRuleSelected); // Setting the row of the rule the filter panel content belongs to.
            }
            updateAccessorCombo(list);
            if (list != null && list.size() > 0) {
                addMenuBtn.setEnabled(true);
            } else
                addMenuBtn.setEnabled(false);
            // Any non-null discriminator column name turns the filter on. The combo is rebuilt,
            // and the stored column and value are selected again through
            // _populateFilterAttributeList.
            if (ruleBnd.getDiscrColumnName() != null) {
                filterCheckBox.setSelected(true);
                filterPanel.setVisible(true);
                removeFilterAttrList();
                filterAttrValueTxt.setText("");
                _populateFilterAttributeList();
                if(mPreviousRuleSelected == -1){
                    mPrevFilterValue.setFilterCheckBoxValue(filterCheckBox.isSelected());
                    mPrevFilterValue.setFilterAttrValue(filterAttrCombo.getSelectedItem() != null ? filterAttrCombo.getSelectedItem().toString() : null);
                    mPrevFilterValue.setFilterValue(filterAttrValueTxt.getText());
                    mPrevFilterValue.setTreeTableSelectedRow(selectedRow);
                }
            } 
            else {
                filterCheckBox.setSelected(false);
                filterPanel.setVisible(false);
                removeFilterAttrList();
                filterAttrValueTxt.setText("");
                if(mPreviousRuleSelected == -1){
                    mPrevFilterValue.setFilterCheckBoxValue(filterCheckBox.isSelected());
                    mPrevFilterValue.setFilterAttrValue(null);
                    mPrevFilterValue.setFilterValue(null);
                    mPrevFilterValue.setTreeTableSelectedRow(selectedRow);
                }
            }
            // The add menu, shuttle and target data source are refreshed only when the provider
            // knows the rule's view definition. Otherwise they keep what the earlier clearing
            // left.
            if (viewAccDefIndex != -1) {
                updateAccessorsList(viewAccDefIndex);
                Object[] attrs = getAttributeList(viewAccDefIndex);
                String[] attrNames = ruleBnd.getAttrNames();
                if (attrs == null) {
                    _shuttlePanel.removeAll();
                } else {
                    // A null or empty attribute list on the rule shows every attribute as
                    // available and none as selected.
                    if (attrNames != null && attrNames.length > 0)
                        _shuttlePanel.setValue(new ShuttleValue(attrs,
                                                                attrNames));
                    else
                        _shuttlePanel.setValue(new ShuttleValue(attrs,
                                                                new String[0]));
                }
                elPickerPanel.setExpressionText(ruleBnd.getTargetIterator());
            }
            // Recorded before the self-accessor check, because that branch returns early.
            mPreviousRuleSelected = selectedRow;
            boolean containsSelfAccessor = false;
            String selfAccessorName = null;
            String[] accNamesArray = ruleBnd.getAccessorNamesArray();
            String selectedRuleViewDefName = ruleBnd.getViewDefName();
            // A self accessor is one whose full view definition resolves to the rule's own. When
            // one is found, the plain remove button is replaced by a menu offering two choices:
            // remove the whole rule, or remove only that accessor.
            for (int i = 0; i < accNamesArray.length; i++) {
                String defName = mTreeDefProvider.getViewDefFullName(accNamesArray[i], selectedRuleViewDefName);
                if (defName != null && defName.equals(selectedRuleViewDefName)) {
                    containsSelfAccessor = true;
                    selfAccessorName = accNamesArray[i];
                    break;
                }
            }
            if(containsSelfAccessor){
                tb.remove(_removeButton);
                tb.add(deleteMenuBtn);
                deleteMenuBtn.removeAllPopupItems();
                deleteMenuBtn.addPopupItem(new ToggleDeleteActionPopup(selfAccessorName, OracleIcons.getIcon("collection.png")));
                // The " Self Accessor" suffix is what ToggleDeleteActionPopup checks to choose
                // accessor-only removal.
                deleteMenuBtn.addPopupItem(new ToggleDeleteActionPopup(selfAccessorName+" Self Accessor",OracleIcons.getIcon("collection.png")));
                isDeleteMenuBtnAdded = true;
                return; 
            }else{
                if(isDeleteMenuBtnAdded)
                    {
                    tb.remove(deleteMenuBtn);
                    tb.add(_removeButton);
                    isDeleteMenuBtnAdded = false;
                    }
                }
        } else {
            // With nothing selected, the add menu offers only AddRule, which creates a root rule
            // when the table is empty.
            addMenuBtn.removeAllPopupItems();
            addMenuBtn.addPopupItem(new ToggleActionPopup("AddRule", OracleIcons.getIcon("collection.png")));
        }
    }

    /**
     * The accessor combo and folder label are enabled only when the rule has two or more
     * accessors; with none or one they stay disabled and empty. Names are trimmed when added, and
     * adding the first item fires the combo's action, which refreshes the folder label.
     */
    private void updateAccessorCombo(ArrayList accList) {
        accessorCombo.removeAllItems();
        accessorCombo.setEnabled(false);
        folderLabelTxt.setEnabled(false);
        folderLabelTxt.setText("");
        if (accList != null && accList.size() > 1) {
            accessorCombo.setEnabled(true);
            folderLabelTxt.setEnabled(true);
            accessorCombo.removeAllItems();
            for (int i = 0; i < accList.size(); i++) {
                accessorCombo.addItem(((String)accList.get(i)).trim());
            }
        }
        
    }

    private void _removeFilterAttrValue() {
        int selectedRow = treeTable.getSelectedRow();
        if (selectedRow >= 0) {
            DefaultMutableTreeNode selectedNode =
                (DefaultMutableTreeNode)treeTable.getValueAt(selectedRow, 0);
            CtrlHierTypeBinding bnd = (CtrlHierTypeBinding)selectedNode.getUserObject();
            bnd.setDiscrColumnName("");
            bnd.setDiscrColumnValue("");
        }

    }

    /**
     * Appends the attributes of the rule's view definition to the combo, then selects the stored
     * discriminator column and value, if any. Callers clear the combo first, since items are
     * appended rather than replaced.
     */
    private void _populateFilterAttributeList() {

        int selectedRow = treeTable.getSelectedRow();

        if (selectedRow >= 0) {
            DefaultMutableTreeNode selectedNode =
                (DefaultMutableTreeNode)treeTable.getValueAt(selectedRow, 0);
            String accViewDefStr =
                ((CtrlHierTypeBinding)selectedNode.getUserObject()).getViewDefName();
            int viewDefIndex = getViewDefIndex(accViewDefStr);
            if (viewDefIndex != -1) {
                Object[] attrs = mTreeDefProvider.getAttributeList(viewDefIndex);
                for (int i = 0;
                     attrs != null && i < attrs.length; i++) {
                    filterAttrCombo.addItem(attrs[i].toString());
                }
            }
            CtrlHierTypeBinding bnd = (CtrlHierTypeBinding)selectedNode.getUserObject();
            if (bnd.getDiscrColumnName() != null) {
                filterAttrCombo.setSelectedItem(bnd.getDiscrColumnName());
                if (bnd.getDiscrColumnValue() != null) {
                    filterAttrValueTxt.setText(bnd.getDiscrColumnValue().toString());
                }
            }
        }
    }

    private void removeFilterAttrList() {
        filterAttrCombo.removeAllItems();
    }


    private void removeAccessorList() {
    }

    private void removeAttributeList() {
        _shuttlePanel.setValue(new ShuttleValue(new String[0], new String[0]));
    }


    /**
     * Position of the name in the provider's view definition list; this is the index the
     * provider's attribute and accessor lookups take. Returns -1 when there is no provider or no
     * match.
     */
    public int getViewDefIndex(String viewDefName) {
        if (mTreeDefProvider != null) {
            Object[] obj = mTreeDefProvider.getViewDefNames();
            for (int i = 0;
                 obj != null && i < obj.length; i++) {
                if (obj[i].equals(viewDefName)) {
                    return i;
                }
            }
        }
        return -1;
    }


    protected Object[] getAttributeList(int i) {
        Object[] attrs;
        attrs = mTreeDefProvider.getAttributeList(i);
        return attrs;
    }

    public void updateRulesTable() {
    }


    /**
     * Replaces the selected rule's attribute names with the shuttle's selected values, in shuttle
     * order. An empty selection writes an empty list.
     */
    public void updateRuleWithSelAttr() {
        int selectedRow = treeTable.getSelectedRow();
        if (selectedRow >= 0) {
            DefaultMutableTreeNode selectedNode =
                (DefaultMutableTreeNode)treeTable.getValueAt(selectedRow, 0);
            CtrlHierTypeBinding ruleBnd = (CtrlHierTypeBinding)selectedNode.getUserObject();

            Object[] obj = _shuttlePanel.getValue().getSelectedValues();
            String[] strarray = new String[obj.length];
            for (int i = 0; i < obj.length; i++) {
                strarray[i] = new String(obj[i].toString());
            }

            ruleBnd.removeAndAddAttrNames(strarray);

        }
    }

    public void updateSelectedRule(String accName) {
        int selectedRow = treeTable.getSelectedRow();
        if (selectedRow >= 0) {
            DefaultMutableTreeNode selectedNode =
                (DefaultMutableTreeNode)treeTable.getValueAt(selectedRow, 0);
            CtrlHierTypeBinding ruleBnd = (CtrlHierTypeBinding)selectedNode.getUserObject();

            String accessorName = accName;

            if (!accessorName.equals("<none>")) {
                ArrayList accList = new ArrayList();
                String[] accNames = ruleBnd.getAccessorNamesArray();
                boolean hasAcc = false;
                for (int k = 0; accNames != null && k < accNames.length;
                     k++) {
                    if (accNames[k] != null && accNames[k].length() > 0) {
                        accList.add(accNames[k]);
                        if (accNames[k].equals(accessorName)) {
                            hasAcc = true;
                        }
                    }
                }
                if (!hasAcc) {
                    accList.add(accessorName);
                }
                ruleBnd.setAccessorNames(accList);
                try {
                    treeTable.updateUI();
                } catch (Exception e) {
                }
            } 
            else 
            {
                
                ruleBnd.setAccessorNames(new ArrayList());

                Enumeration childNodes = selectedNode.children();
                while (childNodes.hasMoreElements()) {
                    DefaultMutableTreeNode childNode =
                        (DefaultMutableTreeNode)childNodes.nextElement();
                    CtrlHierTypeBinding childBnd = (CtrlHierTypeBinding)childNode.getUserObject();
                    try {
                        childBnd.removeFromParent();
                    } catch (Exception e) {
                        // do nothing
                    }
                }
                selectedNode.removeAllChildren();
                try {
                    treeTable.updateUI();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * For DeptView[Emps] returns DeptView. A name without [ is returned unchanged, and null stays
     * null.
     */
    public String removeAccessorNameFromViewDefName(String viewDefName) {
        if (viewDefName != null && viewDefName.indexOf("[") != -1) {
            return viewDefName.substring(0, viewDefName.indexOf("["));
        }
        return viewDefName;
    }

    /**
     * For DeptView[Emps] returns Emps, the text between the first [ and the first ]. Returns null
     * for null or for a name without [.
     */
    public String getAccessorNameFromViewDefName(String viewDefName) {
        if (viewDefName != null && viewDefName.indexOf("[") != -1) {
            return viewDefName.substring(viewDefName.indexOf("[") + 1,
                                         viewDefName.indexOf("]"));
        }
        return null;
    }

    /**
     * Builds the first rules tree from the binding's stored rules. The first stored rule becomes
     * the only top-level rule, and its accessors are resolved recursively into children. The root
     * node carries the iterator name. Returns null when mDef is not a CtrlHier or has no iterator
     * name; with no stored rules an empty root is returned.
     */
    public DefaultMutableTreeNode getRulesTree() 
    {
        if( mDef != null  && mDef instanceof CtrlHier){
        CtrlHier treeBnd = (CtrlHier)mDef;    
        if( treeBnd.getIterBindingName()!=null)
        {                    
            DefaultMutableTreeNode rootNode = new DefaultMutableTreeNode(treeBnd.getIterBindingName().toString());
            ArrayList ruleBnds = treeBnd.getTypeBindings();
            if(ruleBnds != null && ruleBnds.size() > 0)
            {
            CtrlHierTypeBinding typeBnd = (CtrlHierTypeBinding)ruleBnds.get(0);
                if(typeBnd.getViewDefName() != null)
                {
                    if(this.checkIfNodeExists(rootNode, typeBnd.getViewDefName()))
                        {
                        
                        }
                    else
                    {
                    DefaultMutableTreeNode rootChild = new DefaultMutableTreeNode(typeBnd);
                    rootChild = addChildAccessors(ruleBnds, rootChild, typeBnd);
                    rootNode.add(rootChild);
                }
            }
        }
            return rootNode;
        }
        }
        return null;
    }

    /**
     * For each accessor of typeBnd, finds the rule whose view definition equals the accessor's
     * full view definition, nests it, and recurses into that rule. Accessors that lead back to the
     * parent's own view definition are skipped, so a self link does not recurse without end. The
     * parent rule is taken out of tempList before each recursion.
     */
    public DefaultMutableTreeNode addChildAccessors(ArrayList tempList,
                                                   DefaultMutableTreeNode rootChild, CtrlHierTypeBinding typeBnd) {
        ArrayList accList = typeBnd.getAccessorNames();
        for (int j = 0; accList != null && j < accList.size(); j++) {
            CtrlHierTypeBinding childBnd = getCtrlHierDefWithMachingViewDefName(tempList, mTreeDefProvider.getViewDefFullName(accList.get(j).toString(), typeBnd.getViewDefName()));
            String viewDefFullName = mTreeDefProvider.getViewDefFullName(accList.get(j).toString(), typeBnd.getViewDefName());
            if ((childBnd != null) && (!viewDefFullName.equals(typeBnd.getViewDefName()))) {
                DefaultMutableTreeNode node = new DefaultMutableTreeNode(childBnd);
                tempList.remove(typeBnd); 
                node = addChildAccessors(tempList,node,childBnd);
                rootChild.add(node);
            }
        }
            return rootChild;
    }

    /**
     * Depth-first search below rootNode for a rule with the given view definition name. The root
     * itself is not compared, and a null or childless root gives false.
     */
    public boolean checkIfNodeExists(DefaultMutableTreeNode rootNode, String defName) {
        if ( rootNode!=null &&rootNode.getChildCount() > 0) {
            for (int i = 0; i < rootNode.getChildCount(); i++) {
                DefaultMutableTreeNode childNode = (DefaultMutableTreeNode)rootNode.getChildAt(i);
                String viewDefName = ((CtrlHierTypeBinding)childNode.getUserObject()).getViewDefName();
                if (viewDefName.equals(defName))
                    return true;
                else {
                    if (childNode.getChildCount() > 0) {
                        boolean returnVal = checkIfNodeExists(childNode, defName);
                        if (returnVal)
                            return true;
                        }
                    }
                }
            }
        return false;
        }

    /**
     * The lowest number from number on that, appended to treeId, names no rule of the list.
     */
    private static int getFreeRuleNumber(ArrayList typeBndList, String treeId, int number) {
        // With rules named T1 and T2 and a start of 1: T1 matches, so the number becomes 2 and the
        // scan restarts; T2 matches, so it becomes 3; nothing matches T3, so 3 is returned.
        for (int i = 0; i < typeBndList.size(); i++) {
            if ((treeId + number).equals(((CtrlHierTypeBinding)typeBndList.get(i)).getAttribute("Name"))) {
                // Taken: the next number is checked against every rule again.
                number++;
                i = -1;
            }
        }
        return number;
    }

    /**
     * Returns the first rule with that view definition name, or null for a null list or no match.
     */
    public CtrlHierTypeBinding getCtrlHierDefWithMachingViewDefName(ArrayList typeBndList, String defName) {
        ArrayList tempList = typeBndList;
        for (int i = 0; tempList != null && i < tempList.size(); i++) {
            if (((CtrlHierTypeBinding)tempList.get(i)).getViewDefName().equals(defName)) {
                return (CtrlHierTypeBinding)tempList.get(i);
            }
        }
        return null;
    }

    /**
     * Expands every row first, so that children of collapsed nodes are counted too. Returns null
     * rather than an empty array when there are no rows.
     */
    public CtrlHierTypeBinding[] getAllRules() {
        for (int r1 = 0; r1 < treeTable.getRowCount(); r1++) {
            treeTable.getTree().expandRow(r1);
        }
        int count = treeTable.getRowCount();
        if (count > 0) {
            CtrlHierTypeBinding ctrlTypeArray[] =
                new CtrlHierTypeBinding[count];
            // Rows follow the tree's display order, so each parent rule comes before its children
            // in the array.
            for (int i = 0; i < count; i++) {
                DefaultMutableTreeNode selectedNode =
                    (DefaultMutableTreeNode)treeTable.getValueAt(i, 0);
                ctrlTypeArray[i] =
                        (CtrlHierTypeBinding)selectedNode.getUserObject();

            }
            return ctrlTypeArray;
        }
        return null;
    }
    
    public String getFolderLabelTxt(){
        return folderLabelTxt.getText();
    }
    public void setFolderLabelTxt(String folderLabel){
        folderLabelTxt.setText(folderLabel);
    }
    
    /**
     * Turns a file path into a URL through URLFactory. A null URL gives a null icon, which
     * IconListRenderer then leaves out.
     */
    private static ImageIcon createImageIcon(String path) {
        URL imgURL = URLFactory.newFileURL(path);
        if (imgURL != null) {
            return new ImageIcon(imgURL);
        } else {
            return null;
        }
    }
    

     /**
      * Shows the entry's text, plus its icon when the entry is an IconRelativePathClass that has
      * one. The <default> entry is built with no icon and shows text only.
      */
     class IconListRenderer extends DefaultListCellRenderer {
        public IconListRenderer() {
            super();
        }
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
            super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            setOpaque(true);
            if(value != null)
                setText(value.toString());

            if (value instanceof IconRelativePathClass) {
                //...Get the live icon...
                Icon liveIcon = ((IconRelativePathClass)value).getIcon();

                //...Set up the icon...
                if (liveIcon != null)
                setIcon(liveIcon);
               }
            return this;
        }
    }

    /**
     * Draws each cell as a new opaque label: light grey with white text when selected, white with
     * black text otherwise.
     */
    class myCellRenderer extends DefaultTableCellRenderer {

        public Component getTableCellRendererComponent(JTable table,
                                                       Object value,
                                                       boolean isSelected,
                                                       boolean hasFocus,
                                                       int row, int column) {
            JLabel cmp = new JLabel(value.toString());
            cmp.setOpaque(true);
            if (isSelected) {
                cmp.setBackground(Color.lightGray);
                cmp.setForeground(Color.white);
            } else {
                cmp.setBackground(Color.white);
                cmp.setForeground(Color.black);
            }
            cmp.setName("cmp");
            return cmp;
        }
    }

    /**
     * Builds a new single-item combo for every cell, holding the icon entry whose text equals the
     * cell value. When nothing matches, or the value or the array is null, an empty combo is
     * drawn.
     */
    protected class _comborenderer extends DefaultTableCellRenderer {

        public Component getTableCellRendererComponent(JTable table,
                                                       Object value,
                                                       boolean isSelected,
                                                       boolean hasFocus,
                                                       int row, int column)  {
              
            JComboBox cb = new JComboBox();
            cb.setRenderer(new IconListRenderer());
            cb.setName("cb");
            if( iconRelativePathClassArr != null && value != null)
            {
                for(int i=0;i<iconRelativePathClassArr.length;i++)
                {
                    if(iconRelativePathClassArr[i].toString().equals(value.toString()))
                    {
                        cb.addItem(iconRelativePathClassArr[i]);
                        cb.setSelectedItem(iconRelativePathClassArr[i]);
                        return cb;
                    }
                    
                }
            }
            
            return cb;
        }
    }
    
/**
 * Each add-menu item first adds its accessor to the selected rule's list, then asks
 * doAddRuleButtonAction to create the child rule, so the accessor check there passes. An item
 * labelled actionadd does nothing.
 */
class ToggleActionPopup extends ToggleAction {
        String actionName = null;
        public ToggleActionPopup(String name, Icon icon) {
            super(name, icon);
            actionName = name;
           }

        public void actionPerformed(ActionEvent e) {
            if(!actionName.equals("actionadd")){

                updateSelectedRule(actionName);
                doAddRuleButtonAction(actionName);
                }
        }

    }
    
    /**
     * Chooses the removal by label: labels holding "Self Accessor" remove only the rule's self
     * accessor, and any other label removes the whole selected rule.
     */
    class ToggleDeleteActionPopup extends ToggleAction {
           String actionName = null;
           public ToggleDeleteActionPopup(String name, Icon icon) {
               super(name, icon);
               actionName = name;
              }

           public void actionPerformed(ActionEvent e) {
               if (actionName.contains("Self Accessor")) {
                   doRemoveSelfAccessorOnly(e);
               } else {
                   doRemoveRuleButtonAction(e);
               }
           }

       }
       
       /**
        * Expands the first row and selects it through the tree, which does nothing when the table
        * is empty.
        */
       public void selectRuleIfExists() {
           if (treeTable.getRowCount() > 0) {
               treeTable.getTree().expandRow(0);
               treeTable.getTree().setSelectionInterval(0, 0);
           }
       }
       public int getTableRowCount() {
           return treeTable.getRowCount();
       }
       public CtrlHierTypeBinding getCtrlHierTypeBindingFromSelectedNode() 
       {
           int rowSelected = treeTable.getSelectedRow();
          if(rowSelected >= 0 )
           {
          DefaultMutableTreeNode selectedNode =
              (DefaultMutableTreeNode)treeTable.getValueAt(rowSelected, 0);
          CtrlHierTypeBinding ruleBnd = (CtrlHierTypeBinding)selectedNode.getUserObject();
          return ruleBnd;
       }
           return null;
       }
       
       public String getTargetDataSource()
       {
           return  elPickerPanel.getText();
       }
       
       /**
        * Copies the selected rule's target iterator into the EL picker; an empty or null value
        * leaves the picker text as it is.
        */
       public void setTargetDataSource()
       {
           if(treeTable.getRowCount() > 0)
          {
              String value = getCtrlHierTypeBindingFromSelectedNode().getTargetIterator();
              if(value != null && value.length() > 0)
                  elPickerPanel.setExpressionText(value);
          }
       }
       
}
