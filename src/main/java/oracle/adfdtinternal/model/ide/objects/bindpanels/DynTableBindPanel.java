package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.DetailAppModelView;
import oracle.adfdtinternal.model.ide.controls.TreeNodesSelecter;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controls.JMultiLineLabel;

/**
 *  The panel for a dynamic table
 */
public class DynTableBindPanel
  extends JPanel
  implements VetoableChangeListener, TreeSelectionListener 
{
    /**
     * Currently selected view
     */
    protected String _selectedView = null;

    /**
     * Application model tree view
     */
    DetailAppModelView _appModelView = null;

    /**
     * Iterator panel 
     */
    IteratorSelectPanel mIterSelectPanel;

    /**
     * if the current item are enabled to edit
     */
    boolean areFieldsEnabled = true;

    /**
     * Def for current object
     */
    BaseObject mDef;

    /**
     * Constructor for DynTableBindPanel
     *
     * @param def The object definition to be edited with the panel
     */
    public DynTableBindPanel( BaseObject def) 
    {
      // The single-argument form always builds an editable panel.
      this(true, def);
    }

    /**
     * Constructor for DynTableBindPanel
     *
     * @param def The object definition to be edited with the panel
     * @param enabled If the panel is editable
     */
    public DynTableBindPanel( boolean enabled, BaseObject def) 
    {
      // add margins
      setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

      areFieldsEnabled = enabled;
      mDef = def;

      // The tree view is created first because the app model panel, the accessibility setup and
      // the iterator listener all use _appModelView.
      _appModelView = createAppModelView();
      _appModelView.addTreeSelectionListener(this);

      setLayout(new BorderLayout(5, 10));

      setInstructionText(enabled);

      // createIteratorSelectPanel passes mDef to the new IteratorSelectPanel, so mDef must be
      // assigned before this call.
      mIterSelectPanel = createIteratorSelectPanel();

      JPanel compPanel = new JPanel(new BorderLayout(5, 10));

      compPanel.add(createAppModelPanel(enabled), BorderLayout.CENTER);
      compPanel.add(mIterSelectPanel, BorderLayout.SOUTH);

      add(compPanel, BorderLayout.CENTER);

      // This runs after _appModelView exists because it sets the tree's accessible description.
      initAccessibleContexts();

      //
      // Component names
      //

      _appModelView.setName("_appModelView");
      mIterSelectPanel.setName("mIterSelectPanel");
      compPanel.setName("compPanel");
    }


    /**
     * Setup the text that instructs the user to pick an appropriate 
     * iterator
     *
     * @param enabled If the panel is editable
     */
    private void setInstructionText(boolean enabled) 
    {
      JMultiLineLabel iterInst = new JMultiLineLabel();
      iterInst.setBorder(new EmptyBorder(0, 5, 5, 0));
      iterInst.setPreferredAspectRatio(0);
      iterInst.setText(BindPanelsArb.getString(BindPanelsArb.DYNTABLE_ITER_PANEL_INST_TEXT));
      add(iterInst, BorderLayout.NORTH);
    }


    /**
     * Create a panel containing the tree view
     *
     * @param enabled If the panel is editable
     * @return  A panel containing tree view
     */
    private JPanel createAppModelPanel(boolean enabled )
    {
        // construct the attribute panel.
        JPanel panel = new JPanel();
        // The title string carries a mnemonic marker: it is stripped for the visible text, and the
        // next line reads the key code from the unstripped string.
        JLabel label = new JLabel(StringUtils.stripMnemonic(_modelTitle(enabled)));
        label.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(_modelTitle(enabled)));

        // Pressing the label's mnemonic moves focus to the tree.
        label.setLabelFor(_appModelView);
        _appModelView.setEnabled(enabled);

        panel.setLayout(new BorderLayout(0, 5));
        panel.add(label, BorderLayout.NORTH);
        panel.add(new JScrollPane(_appModelView), BorderLayout.CENTER);

        //
        // Component names
        //
        panel.setName("panel");
        label.setName("label");

        return panel;
    }


    private DetailAppModelView createAppModelView() 
    {
        // The context captures the project and workspace active when the panel is built; later IDE
        // switches are not picked up by this view.
        Context ctx = Context.newIdeContext();
        ctx.setProject(Ide.getActiveProject());
        ctx.setWorkspace(Ide.getActiveWorkspace());

        return new DetailAppModelView(ctx);
    }


    /**
     *  Set the view containing the iterator
     *  @param selectedView  The view with iterator
     */
    public void setSelectedView(String selectedView) 
    {
        _selectedView = selectedView;
    }


    /**
     *  Returns the view currently selected in the tree and caches it
     *
     *  @return the current selected view
     */
    public String getSelectedView()
    {
        // This getter has a side effect: it replaces any value given to setSelectedView with the
        // tree's current selection.
        _selectedView = _appModelView.getSelectedView();
        return _selectedView;
    }


    /**
     * Returns the iterator binding name the user selected
     *
     * @return Iterator binding name
     */
    public String getSelectedIteratorName() 
    {
        return mIterSelectPanel.getSelecetdIteratorBindingName();
    }


    /**
     *  set the combobox iterator item to select according to the iteratorName
     *  @param iterName  iterator binding name
     */
    public void setSelectedIteratorName(String iterName)
    {
        mIterSelectPanel.setSelectedIteratorName(iterName);
    }


    /**
     * Selects the cached view in the tree, if any
     */
    public void refresh()
    {
        // With no cached view, the tree selection is left unchanged.
        if (_selectedView != null) {
            _appModelView.setSelectedItem(_selectedView);
        }
    }


    /**
     * Returns the appropriate title for the binding panel border based
     * on the type of object being edited.
     *
     * @param enabled whether the panel is editable
     */
    protected String _modelTitle(boolean enabled) 
    {
      // An editable panel uses one title string and a read-only panel another.
      return enabled ? BindPanelsArb.getString(BindPanelsArb.ITERATOR_DATA_COLLECTION)
          : BindPanelsArb.getString(BindPanelsArb.DATA_COLLECTION_BOUND_TO);
    }


    /**
     * Accepts every change and never throws PropertyVetoException.
     */
    public void vetoableChange(PropertyChangeEvent evt)
            throws PropertyVetoException {}


    /**
     * @see javax.swing.event.TreeSelectionListener#valueChanged(javax.swing.event.TreeSelectionEvent)
     */
    public void valueChanged(TreeSelectionEvent e) 
    {
        //save the currently selected node for caching
        _selectedView = _appModelView.getSelectedView();
        // The node may be null when nothing is selected; the iterator panel receives it as is, so
        // its choices follow the tree.
        DataControlTreeNode tn = _appModelView.getSelectedNode();
        mIterSelectPanel.setSelectedNode(tn);
    }

    /**
     *  Returns the current TreeNodesSelecter assigned to application tree viewer
     *
     *  @return TreeNodesSelecter The current TreeNodesSelecter of the tree viewer
     */
    public TreeNodesSelecter getViewTreeSelecter()
    {
        return _appModelView.getTreeNodesSelecter();
    }


    /**
     *  Set the TreeNodesSelecter for application tree viewer
     *
     * @param mViewTreeSelecter  TreeNodesSelecter object
     */
    public void setViewTreeSelecter(TreeNodesSelecter mViewTreeSelecter)
    {
        _appModelView.setTreeNodesSelecter(mViewTreeSelecter);
    }


    /**
     * Get the currently selected node in the application tree view
     * @return selected DataControlTreeNode, null if nothing been selected
     */
    public DataControlTreeNode getSelectedNode() {
        return _appModelView.getSelectedNode();
    }


    public boolean isEditPanel()
    {
        // This is the enabled flag given at construction; nothing shown changes it later.
        return areFieldsEnabled;
    }


    /**
     * Init accessible content for this components
     */
    void initAccessibleContexts() {
        getAccessibleContext().setAccessibleDescription(StringUtils.
                stripMnemonic(BindPanelsArb.getString(BindPanelsArb.ITER_PANEL_INST_TEXT)));
        
        _appModelView.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SELECT_DATA_COLLECTION)));
    }


    /**
     * Creates a panel containing the view/iterator combo box
     * @return   The iterator select panel
     */
    public IteratorSelectPanel createIteratorSelectPanel()
    {
      IteratorSelectPanel sel = new IteratorSelectPanel(mDef);
      sel.setBorder(BorderFactory.createEmptyBorder(10, 0, 0, 0));
      // Once registered, picking an iterator in the combo box selects that iterator's view in the
      // tree.
      registerIteratorListener(sel);

      //
      // Component names
      //
      sel.setName("sel");

      return sel;
    }


    /**
     * When an iterator is selected in the combo box, its view is selected
     * in the tree
     */
    private void registerIteratorListener(final IteratorSelectPanel sel) 
    {
      sel.getIteratorCombo().
          addActionListener(new ActionListener() 
      {
        public void actionPerformed(ActionEvent e) 
        {
          // The tree is driven by the view object name of the chosen iterator, not by the iterator
          // binding name.
          _appModelView.setSelectedItem(sel.getSelectedIteratorVOName());
        }
      });
    }
}
