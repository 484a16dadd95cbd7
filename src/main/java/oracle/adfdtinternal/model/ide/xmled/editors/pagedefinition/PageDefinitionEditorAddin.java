/*
 * Registers PageDefinitionModelessEditor as an editor, shown in menus with a resource-bundle label
 * and the uimodel icon.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition;

import oracle.adfdt.model.resource.AdfDtRes;
import oracle.ide.editor.EditorAddin;
import oracle.ide.util.MenuSpec;
import oracle.javatools.icons.OracleIcons;

public class PageDefinitionEditorAddin extends EditorAddin 
{
    public Class getEditorClass() 
    {
      return PageDefinitionModelessEditor.class;
    }

    public MenuSpec getMenuSpecification() 
    {
       return new MenuSpec(AdfDtRes.getString(125),
                           OracleIcons.getIcon("uimodel.png"));
    }

    public boolean isDefault() 
    {
      // Always true, so this editor is offered as the default one.
      return true;
    }
}
