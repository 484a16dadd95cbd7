/*
 * Opens the event map editor for one page definition, with a fixed label and the properties icon.
 * The dialog's result is ignored, and this action saves nothing itself.
 */
package oracle.adfdtinternal.model.ide.objects.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTEventMapEditor;
import oracle.ide.Ide;
import oracle.javatools.icons.OracleIcons;

public class EditEventMapAction extends AbstractAction
{
  PageDefinition bndContainer;

  public EditEventMapAction(PageDefinition object)
  {
    super("Edit Event Map", OracleIcons.getIcon("properties.png"));
    bndContainer = object;
  }

  public void actionPerformed(ActionEvent e)
  {
    JUDTEventMapEditor editor =
      new JUDTEventMapEditor(bndContainer);
    editor.showEditorInDialog(Ide.getMainWindow(), "Event Map Editor");
  }
}
