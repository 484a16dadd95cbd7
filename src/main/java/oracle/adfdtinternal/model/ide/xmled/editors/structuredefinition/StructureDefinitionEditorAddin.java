/*
 * Registers StructureDefinitionModelessEditor as a default editor, listed under an "Overview" menu
 * entry with the uimodel icon.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition;

import oracle.ide.editor.EditorAddin;
import oracle.ide.util.MenuSpec;
import oracle.javatools.icons.OracleIcons;

/**
* Wraps the StructureDefinitionModelessEditor instance in an EditorAddin.
*/
public class StructureDefinitionEditorAddin extends EditorAddin {

    public Class getEditorClass() {
        return StructureDefinitionModelessEditor.class;
    }

    /**
     * The menu label is a literal rather than a resource bundle lookup.
     */
    public MenuSpec getMenuSpecification() {
        return new MenuSpec("Overview",
                            OracleIcons.getIcon("uimodel.png"));
    }

    public boolean isDefault() {
        return true;
    }
}
