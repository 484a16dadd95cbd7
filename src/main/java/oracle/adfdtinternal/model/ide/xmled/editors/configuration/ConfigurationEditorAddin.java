/*
 * Registers the configuration visual editor with the IDE. It names ConfigurationModelessEditor as
 * the class to open and gives a menu label from resource 125 with its icon. It also reports this
 * editor as the default.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.configuration;

import oracle.adfdt.model.resource.AdfDtRes;
import oracle.ide.editor.EditorAddin;
import oracle.ide.util.MenuSpec;
import oracle.javatools.icons.OracleIcons;

public class ConfigurationEditorAddin extends EditorAddin
{
  public Class getEditorClass()
  {
    return ConfigurationModelessEditor.class;
  }
  
  public MenuSpec getMenuSpecification()
  {
    return new MenuSpec(AdfDtRes.getString(125),
                        OracleIcons.getIcon("bindingcontext.png"));  
  }

  public boolean isDefault()
  {
    return true;
  }
}
