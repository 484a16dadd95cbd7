/*
 * Builds a panel where the user picks a data collection in a tree and an iterator in a combo below
 * it, and keeps the two in step. Choosing a tree node caches the selected view and hands the node
 * to the iterator panel. Choosing an iterator in the combo selects the tree item named by that
 * iterator's view object name. setBindingContainer passes the page definition to the iterator
 * panel and repopulates it, and setSelectedView followed by refresh reapplies a stored view to the
 * tree.
 */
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

import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.controls.AppModelView;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.TreeNodesSelecter;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controls.JMultiLineLabel;

public class NavBarBindPanel extends JPanel
  implements VetoableChangeListener, TreeSelectionListener
{
  /**
   * Last known view selection; it is set by setSelectedView, valueChanged and getSelectedView, and
   * only refresh pushes it back into the tree.
   */
  protected String _selectedView = null;
  AppModelView _appModelView = null;
  NavBarIteratorSelectPanel mIterSelectPanel;

  //flag for enabled or disabled fields
  boolean areFieldsEnabled= true;
  /**
   * Page definition handed to the iterator panel by setBindingContainer; it is null until that is
   * called.
   */
  PageDefinition mBindingContainer;

  public NavBarBindPanel()
  {
     this(true);
  }

  /**
   * Create a panel that displays the App model
   * and an iterator selection panel.
   */
  public NavBarBindPanel(boolean enabled)
  {
    setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    areFieldsEnabled= enabled;
    // The tree must exist before the app model panel, whose label is bound to it and which sets
    // its enabled state, and before initAccessibleContexts, which writes its description.
    _appModelView = createAppModelView();
    _appModelView.addTreeSelectionListener(this);

    setLayout(new BorderLayout(5, 10));
    setInstructionText(enabled);

    // createIteratorSelectPanel also wires the combo, so choosing an iterator selects its view in
    // the tree.
    mIterSelectPanel = createIteratorSelectPanel();

    JPanel compPanel = new JPanel(new BorderLayout(5, 10));
    compPanel.add(createAppModelPanel(enabled), BorderLayout.CENTER);
    compPanel.add(mIterSelectPanel, BorderLayout.SOUTH);

    add(compPanel, BorderLayout.CENTER);
    initAccessibleContexts();

    _appModelView.setName("_appModelView");
    mIterSelectPanel.setName("mIterSelectPanel");
    compPanel.setName("compPanel");
  }

  private void setInstructionText(boolean enabled)
  {
     JMultiLineLabel iterInst = new JMultiLineLabel();
     iterInst.setBorder(new EmptyBorder(0, 5, 5, 0));
     iterInst.setPreferredAspectRatio(0.0f);
     iterInst.setText(BindPanelsArb.getString(BindPanelsArb.NAVBAR_ITER_PANEL_INST_TEXT));
     add(iterInst, BorderLayout.NORTH);
  }

  private JPanel createAppModelPanel(boolean enabled)
  {
      JPanel panel = new JPanel();
      JLabel label = new JLabel(StringUtils.stripMnemonic(_modelTitle(enabled)));
      label.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(_modelTitle(enabled)));
      label.setLabelFor(_appModelView);
      _appModelView.setEnabled(enabled);

      panel.setLayout(new BorderLayout(0, 5));
      panel.add(label, BorderLayout.NORTH);
      panel.add(new JScrollPane(_appModelView), BorderLayout.CENTER);
       
      panel.setName("panel"); 
      label.setName("label"); 
      
      return panel;
  }

  private AppModelView createAppModelView()
  {
    // The tree is built on a fresh IDE context holding the project and workspace that are active
    // when the panel is constructed.
    Context ctx = Context.newIdeContext();
    ctx.setProject(Ide.getActiveProject());
    ctx.setWorkspace(Ide.getActiveWorkspace());

    return new AppModelView(ctx);
  }

  public void setSelectedView(String selectedView)
  {
    _selectedView = selectedView;
  }

  public String getSelectedView()
  {
    // Reads the tree's current selection and caches it, so a following refresh reselects the same
    // item.
    _selectedView = _appModelView.getSelectedView();
    return _selectedView;
  }

  public String getSelectedIteratorName()
  {
    return mIterSelectPanel.getSelecetdIteratorBindingName();
  }

  public void setSelectedIteratorName(String iterName)
  {
    mIterSelectPanel.setSelectedIteratorName(iterName);
  }

  public void setBindingContainer(PageDefinition cntr)
  {
    mBindingContainer = cntr;
    // refresh repopulates the combo against the container just stored.
    mIterSelectPanel.setBindingContainer(getBindingContainer());
    mIterSelectPanel.refresh();
  }

  public PageDefinition getBindingContainer() 
  {
    return mBindingContainer;
  }

  public void refresh()
  {
    // While no view has been set or read, nothing is selected and the tree keeps its current
    // selection.
    if (_selectedView != null)
      _appModelView.setSelectedItem(_selectedView);
  }

  protected String _modelTitle(boolean enabled)
  {
    // Edit mode and read-only mode show different localized captions; the caption may carry a
    // mnemonic marker, which createAppModelPanel strips and turns into a key code.
    if(enabled)
        return BindPanelsArb.getString(BindPanelsArb.ITERATOR_DATA_COLLECTION);
    else
        return BindPanelsArb.getString(BindPanelsArb.DATA_COLLECTION_BOUND_TO);
  }

  /**
   * The body is empty, so the listener never throws and no change is vetoed.
   */
  public void vetoableChange(PropertyChangeEvent evt)
    throws PropertyVetoException
  {
  }

  public void valueChanged(TreeSelectionEvent e) 
  {
    // Runs on each tree selection change: it caches the view and passes the selected node to the
    // iterator panel.
    _selectedView = _appModelView.getSelectedView();
    DataControlTreeNode tn = _appModelView.getSelectedNode();
    mIterSelectPanel.setSelectedNode(tn);
  }

  public TreeNodesSelecter getViewTreeSelecter() {
    return _appModelView.getTreeNodesSelecter();
  }

  public void setViewTreeSelecter(TreeNodesSelecter mViewTreeSelecter) {
    _appModelView.setTreeNodesSelecter(mViewTreeSelecter);
  }

  public DataControlTreeNode getSelectedNode() {
    return _appModelView.getSelectedNode();
  }
  
  public boolean isEditPanel() 
  {
   return areFieldsEnabled;
  } 
  void initAccessibleContexts()
  {
    this.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.ITER_PANEL_INST_TEXT)));
    this._appModelView.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SELECT_DATA_COLLECTION)));
  }
  
  public NavBarIteratorSelectPanel createIteratorSelectPanel() {
    NavBarIteratorSelectPanel sel = new NavBarIteratorSelectPanel();
    sel.setBorder(BorderFactory.createEmptyBorder(10,0,0,0));
    registerIteratorListener(sel);

   sel.setName("sel");
    return sel;
  }

  private void registerIteratorListener(final NavBarIteratorSelectPanel sel) {
    sel.getIteratorCombo().addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Maps the combo choice back to the tree through the iterator's view object name.
        _appModelView.setSelectedItem(sel.getSelectedIteratorVOName());
      }
    });
  }
}
