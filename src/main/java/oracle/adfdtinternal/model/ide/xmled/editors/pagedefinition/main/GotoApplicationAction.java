/*
 * A Swing action that opens the project's cpx node in its default editor. The constructor looks
 * the node up once, so it can set the action's label and enabled state. actionPerformed looks it
 * up again from the model's context. The label set at construction is never refreshed.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.main;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.adfdtinternal.model.ide.managers.NodeManager;
import oracle.adfdtinternal.model.ide.navigator.nodes.CpxNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.editor.EditorManager;

public class GotoApplicationAction extends AbstractAction
{

  public GotoApplicationAction(XmlModel model)
  {
    _model = model;
    // Get the cpx node of the project.

    JDevXmlContext context =
                (JDevXmlContext)_model.getContext();

    _node = ApplicationManager.findCpxNode(context.getProject());
    if(_node != null) {
     String sPath = NodeManager.getInstance().getRelativePath(context.getProject(),
                                                        _node.getURL());
    // The label is the cpx file's path relative to the project.
    putValue(NAME, sPath);
    this.setEnabled(true);
    } else
    {
      this.setEnabled(false);
    }
  }

  /**
   * Opens the project's cpx node in its default editor.
   */
  public void actionPerformed(ActionEvent e)
  {

       JDevXmlContext context =
                (JDevXmlContext)_model.getContext();
  // The node is looked up again rather than reusing _node. If none is found, nothing opens.
  CpxNode node =  ApplicationManager.findCpxNode(context.getProject());
  if(node != null)
  {
   EditorManager.getEditorManager().openDefaultEditorInFrame(node.getURL());
  }
  }
  private XmlModel    _model;
  private CpxNode _node;
}
