/*
 * Shows the active project's data controls in a labeled, scrollable tree so a caller can read back
 * the chosen node. The constructor builds an AppModelView from a new IDE context holding the
 * active project and workspace. The view uses a chooser that turns off method, attribute, view,
 * link, criteria, transaction, action and accessor nodes, and the constructor then wraps the view
 * in a labeled scroll pane. getSelectedDC reads the view's current selection. The listener methods
 * have empty bodies, so selection and change events are not acted on here.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

import oracle.adfdtinternal.model.ide.controls.AppModelView;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.TreeNodesChooser;
import oracle.adfdtinternal.model.ide.controls.treemodel.jsr227.JSR227DataControlTreeNode;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.Ide;

public class CreateDataControlPanel extends JPanel implements VetoableChangeListener, TreeSelectionListener,
                                                              ChangeListener
{
  /**
   * Tree view created once in the constructor; createAppModelPanel and getSelectedDC both read it.
   */
  AppModelView _appModelView = null;

  public CreateDataControlPanel()
  {
    // Defaults to an enabled tree.
    this(true);
  }

  public CreateDataControlPanel(boolean enabled)
  {

    setBorder(BorderFactory.createEmptyBorder(2,2,2,2));
    setLayout(new BorderLayout(5, 5));
    // Must run before createAppModelPanel below, which labels, enables and scrolls this view.
    _appModelView = createAppModelView();
    _appModelView.addTreeSelectionListener(this);
    JPanel compPanel = new JPanel(new BorderLayout(5, 10));
    compPanel.add(createAppModelPanel(enabled), BorderLayout.CENTER);
    compPanel.setBorder(BorderFactory.createEmptyBorder(1,1,1,1));
    add(compPanel, BorderLayout.CENTER);
    show();
    _appModelView.setName("_appModelView");
    compPanel.setName("compPanel");
  }

  private AppModelView createAppModelView()
  {
    // The context holds only the project and workspace active at build time, so the tree reflects
    // those and does not follow later changes.
    Context ctx = Context.newIdeContext();
    ctx.setProject(Ide.getActiveProject());
    ctx.setWorkspace(Ide.getActiveWorkspace());

    return new AppModelView(ctx, getTreeNodeChooser());
  }

  private TreeNodesChooser getTreeNodeChooser()
  {
    // Each setter turns one node kind off, so the tree omits them all.
    TreeNodesChooser chooser = new TreeNodesChooser();
    chooser.setShowViewObjectMethods(false);
    chooser.setShowAppModuleMethods(false);
    chooser.setShowAttrs(false);
    chooser.setShowTransactionNodes(false);
    chooser.setShowActionNodes(false);
    chooser.setShowClientMethod(false);
    chooser.setShowClientMethod(false);
    chooser.setShowAccessorNodes(false);
    chooser.setShowViews(false);
    chooser.setShowViewLinks(false);
    chooser.setShowBC4JAssociations(false);
    chooser.setShowCriteriaNodes(false);
    return chooser;
  }

  private JPanel createAppModelPanel(boolean enabled)
  {
    JPanel panel = new JPanel();
    // The title carries a mnemonic marker: it is stripped for the shown text and turned into the
    // key code, and setLabelFor makes that key move focus to the tree.
    JLabel label = new JLabel(StringUtils.stripMnemonic(_modelTitle(enabled)));
    label.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(_modelTitle(enabled)));
    label.setLabelFor(_appModelView);
    // With false, the tree stays visible but disabled.
    _appModelView.setEnabled(enabled);
    panel.setLayout(new BorderLayout(0, 5));
    panel.add(label, BorderLayout.NORTH);
    panel.add(new JScrollPane(_appModelView), BorderLayout.CENTER);
    panel.setName("panel");
    label.setName("label");
    return panel;
  }


  public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException
  {
  }

  /**
   * Subclasses can override this to change the heading; this version ignores the flag and returns
   * the data control title.
   */
  protected String _modelTitle(boolean enabled)
  {
    return BindPanelsArb.getString(BindPanelsArb.DC_PANEL_TITLE);
  }

  public void valueChanged(TreeSelectionEvent e) {
  }

  public void stateChanged(ChangeEvent changeevent) {
  }


  /**
   * Returns the view's selected node as is; a JSR227 node first has its child nodes loaded, so
   * callers can walk them.
   */
  public DataControlTreeNode getSelectedDC()
  {
    DataControlTreeNode selNode = _appModelView.getSelectedNode();
    if (selNode instanceof JSR227DataControlTreeNode)
    {
      ((JSR227DataControlTreeNode)selNode).loadChildNodes();
    }

   return selNode;
  }
}
