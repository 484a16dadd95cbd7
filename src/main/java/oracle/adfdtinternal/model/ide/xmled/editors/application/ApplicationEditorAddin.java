/*
 * Registers ApplicationModelessEditor as the default editor, with a menu label from resource
 * string 125 and the uimodel.png icon.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.application;

import oracle.adfdt.model.resource.AdfDtRes;
import oracle.ide.editor.EditorAddin;
import oracle.ide.util.MenuSpec;
import oracle.javatools.icons.OracleIcons;

public class ApplicationEditorAddin extends EditorAddin {

    public Class getEditorClass() {
        return ApplicationModelessEditor.class;
    }

    public MenuSpec getMenuSpecification() {
        return new MenuSpec(AdfDtRes.getString(125),
                            OracleIcons.getIcon("uimodel.png"));
    }

    public boolean isDefault() {
        return true;
    }
}
