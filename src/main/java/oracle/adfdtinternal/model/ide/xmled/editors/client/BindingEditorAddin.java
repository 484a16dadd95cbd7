/*
 * Variant of the page definition editor addin that does not report itself as the default, opens
 * the overview editor class, and shows a Bindings menu entry with its own icon.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.client;

import oracle.adfdtinternal.model.ide.resource.AdfModelIdeRes;
import oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.PageDefinitionEditorAddin;
import oracle.ide.util.MenuSpec;
import oracle.javatools.icons.OracleIcons;

/**
 * Alias of the page definition editor addin which opens the overview editor.
 */
public class BindingEditorAddin extends PageDefinitionEditorAddin
{
    @Override
    public boolean isDefault()
    {
        return false;
    }
    
    public boolean restoreAtStartup()
    {
        return true;
    }

    @Override
    public Class getEditorClass()
    {
        return PageDefinitionOverviewEditor.class;
    }

    @Override
    public MenuSpec getMenuSpecification()
    {
        // The label is read from the resource bundle's bindings text key.
        return new MenuSpec(AdfModelIdeRes.getString(AdfModelIdeRes.BINDINGS_TEXT), 
                            OracleIcons.getIcon("uimodel.png"));
    }
}
