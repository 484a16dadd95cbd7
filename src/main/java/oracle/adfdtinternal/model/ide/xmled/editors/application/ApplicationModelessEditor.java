/*
 * Visual editor for the application editor usage that supplies its help topic and overrides two
 * editor attributes.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.application;

import javax.swing.UIManager;

import oracle.bali.xml.gui.jdev.StandardXmlVisualEditor;
import oracle.ide.help.HelpInfo;

public class ApplicationModelessEditor extends StandardXmlVisualEditor
{
  public ApplicationModelessEditor()
  {
    super(Constants.APPLICATION_EDITOR);
  }

  /////////////////////////////////////////////////////////////////////////////////
  // HELP SUPPORT

  public HelpInfo getHelpInfo()
  {
    return new HelpInfo(Constants.APPLICATION_EDITOR_HELP_URL);
  }

  /////////////////////////////////////////////////////////////////////////////////
  // EDITOR ATTRIBUTE CONFIGURATION

  public Object getEditorAttribute(String string)
  {
    // Let look-n-feel determine color
    if (string.equals("background_color"))
    {
      return UIManager.getColor("window");
    }
    else if ((string.equals("vertical_unit_increment")) ||
             (string.equals("horizontal_unit_increment")))
    {
      // Both scroll unit increments are 50, so one scroll step moves 50 units either way;
      // attribute names not matched above fall through to the base editor.
      return new Integer(50);
    }

    return super.getEditorAttribute(string);
  }
  
}
