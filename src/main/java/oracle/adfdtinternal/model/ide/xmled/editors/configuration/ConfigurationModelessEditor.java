/*
 * Visual editor created for the CONFIGURATION_EDITOR usage. That usage is what makes
 * ConfigurationGuiFactory supply ConfigurationEditorGui as its root. The editor also supplies a
 * help topic and overrides three display attributes.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.configuration;

import javax.swing.UIManager;

import oracle.bali.xml.gui.jdev.StandardXmlVisualEditor;
import oracle.ide.help.HelpInfo;

public class ConfigurationModelessEditor extends StandardXmlVisualEditor
{
  public ConfigurationModelessEditor()
  {
    super(ConfigurationEditorContants.CONFIGURATION_EDITOR);
  }
  
  public HelpInfo getHelpInfo()
  {
    return new HelpInfo(ConfigurationEditorContants.CONFIGURATION_EDITOR_HELP_URL);
  }

  public Object getEditorAttribute(String attribute)
  {
    // Any attribute not named here falls through to StandardXmlVisualEditor.
    if(attribute.equals("background_color"))
    {
      return UIManager.getColor("window");
    } 
    else if (attribute.equals("vertical_unit_increment") ||
             attribute.equals("horizontal_unit_increment"))
    {
      // Both scroll directions use the same step of 50.
      return new Integer(50);
    }
    else
    {
      return super.getEditorAttribute(attribute);
    }
  }
}
