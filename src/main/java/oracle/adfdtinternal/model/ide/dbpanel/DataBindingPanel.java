/*
 * A Swing panel that shows the data controls tree provided by a tree explorer and starts drag
 * operations from that tree. The constructor builds the explorer and tree, puts the explorer's
 * component in the center, attaches a copy-only drag recognizer to the tree and registers a help
 * topic. Both drags and clipboard copies wrap a DataBindingPanelTransferInfo for this panel in an
 * augmentable transferable. Context changes are passed to both the tree and the explorer.
 */
package oracle.adfdtinternal.model.ide.dbpanel;

import java.awt.BorderLayout;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragGestureRecognizer;
import java.awt.dnd.DragSource;
import java.awt.dnd.InvalidDnDOperationException;
import java.awt.event.InputEvent;

import javax.swing.JPanel;

import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.DataControlsTree;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.ide.Context;
import oracle.ide.editor.EditorManager;
import oracle.ide.help.HelpInfo;
import oracle.ide.help.HelpSystem;
import oracle.ide.help.Helpable;
import oracle.ide.model.Project;
import oracle.ide.view.View;
import oracle.javatools.datatransfer.AugmentableTransferable;
import oracle.javatools.datatransfer.TransferUtils;
import oracle.javatools.dnd.DndUtils;

public final class DataBindingPanel extends JPanel implements Helpable,
                                                              DragGestureListener {

  /**
   * The tree is taken from the explorer when createTree runs, so the two are always created
   * together.
   */
  private DataBindingPanelTree _dataControlsTree;
  private BorderLayout _borderLayout = new BorderLayout();
  private HelpInfo _info = new HelpInfo();
  private DragSource _treeDragSource;
  private DragGestureRecognizer _treeDragRecognizer;
  public static final String HELP_ID = "f1_adfdatabindingdialog_html";
  public static final String LAYOUT_SHOW_DCPALETTE =
    "Layout.ShowDataBindingPalette";
  private DataBindingTreeExplorer _explorer = null;
  private View _owner = null;

  /**
   * Any exception during setup is printed and swallowed, so the panel is still returned even if
   * the tree, drag support or help registration was not completed.
   */
  public DataBindingPanel(View owner) {

    try {
      _owner = owner;
      jbInit();
      // Add drag support to the tree
      createDefaultDragGestureRecognizer(_dataControlsTree);


      HelpSystem.getHelpSystem().registerTopic(this, HELP_ID);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * The first call creates a drag source and a default recognizer on the tree for copy actions,
   * with this panel as the gesture listener. A repeat call resets the existing recognizer instead
   * of adding a second one.
   */
  private final void createDefaultDragGestureRecognizer(DataBindingPanelTree treeControl) {
    if (_treeDragSource == null) {
      _treeDragSource = new DragSource();
      _treeDragRecognizer =
          _treeDragSource.createDefaultDragGestureRecognizer(_dataControlsTree,
                                                             DnDConstants.ACTION_COPY,
                                                             this);
    } else {
      _treeDragRecognizer.resetRecognizer();
    }
  }

  private Project getEditorProject() {
    Project project = null;
    if (EditorManager.getEditorManager().getCurrentEditor() != null) {
      project =
          EditorManager.getEditorManager().getCurrentEditor().getContext().getProject();
    }
    return project;
  }

  /**
   * Both the tree and the explorer receive the context, so they stay in step with each other.
   */
  public final void setContext(Context ctx) {
    _dataControlsTree.setContext(ctx);
    _explorer.setContext(ctx);
  }


  public final DataControlsTree getDataControlsTree() {
    return _dataControlsTree;
  }

  /**
   * The tree must be created first, because the explorer it creates supplies the component added
   * to the center.
   */
  private void jbInit() throws Exception {
    createTree();
    this.setLayout(_borderLayout);
    this.add("Center", _explorer.getGUI());
  }

  /**
   * The null check ensures the explorer is created only once, even if createTree is called again.
   */
  private void createTree() {
    if (_dataControlsTree == null) {
      _explorer = new DataBindingTreeExplorer(_owner);
      _dataControlsTree = _explorer.getTree();
    }
  }

  /**
   * The shared HelpInfo object is updated with the current JDev context on each call, and its
   * topic is always HELP_ID.
   */
  public HelpInfo getHelpInfo() {
    _info.setContext(JdevUtils.getContext());
    _info.setHelpTopicID(HELP_ID);
    return _info;
  }

  /**
   * The enabled state is passed on to the tree, so disabling the panel also disables the tree.
   */
  public void setEnabled(boolean b) {
    super.setEnabled(b);
    this.getDataControlsTree().setEnabled(b);
  }


  public DataBindingTreeExplorer getExploper() {
    return _explorer;
  }

  /**
   * The drag is refused when nothing is selected, or when the selected node has no definition.
   * startDragUsingPanelFlavors then also requires the node to be ready for binding and the gesture
   * to have a trigger event.
   */
  public final void dragGestureRecognized(DragGestureEvent event) {


    if (getDataControlsTree().getSelectedNode() == null) {
      return;
    }

    if ( getDataControlsTree().getSelectedNode() instanceof DataControlTreeNode){
      DataControlTreeNode node = getDataControlsTree().getSelectedNode();
      if ( node.getDefinition() == null ){
        return;
      }
    }

    startDragUsingPanelFlavors(event);


    return;
  }

  /**
   * Passing a null event means no trigger event is recorded. A null owner means nothing is
   * notified when the clipboard contents are later replaced.
   */
  public void copyToClipboard() {
    Clipboard clipboard =
      Toolkit.getDefaultToolkit().getSystemClipboard();
    Transferable transferable= createTransferable(null);
    clipboard.setContents(transferable, null);
  }


  /**
   * A trigger event is recorded only for drags; clipboard copies pass null.
   */
  public Transferable createTransferable(InputEvent inputEvent) {
    AugmentableTransferable transferable =
      TransferUtils.createTransferable();
    if ( inputEvent!=null ) {
      // record the event that triggered the transfer
      DndUtils.addTriggerEvent(transferable, inputEvent);
    }
    DataBindingPanelTransferInfo dpInfo = new DataBindingPanelTransferInfo(this);
    transferable.augment(dpInfo);
    return transferable;
  }

  /**
   * A null cursor leaves the choice of cursor to the drag source, and the listener is bound to
   * this panel. If the drag system cannot start the drag, the InvalidDnDOperationException is
   * ignored and no drag takes place.
   */
  protected void startDragUsingPanelFlavors(DragGestureEvent event) {
    DataControlTreeNode treeNode =
      getDataControlsTree().getSelectedNode();
    if ((treeNode != null) && treeNode.isReadyForBinding()) {
      InputEvent inputEvent = event.getTriggerEvent();
      if (inputEvent != null) {
        try {

          event.getDragSource().startDrag(event,
                                          null,
                                          createTransferable(inputEvent),
                                          new dragSourceListener(this));


        } catch (InvalidDnDOperationException e) {
          ; // ignore
        }
      }
    }
  }

  public void setVisible(boolean aFlag){
    super.setVisible(aFlag);
  }

}
