// Stand-in for the host's oracle.ide.editor.EditorAddin, so that this plug-in builds and runs here.
package oracle.ide.editor;

import oracle.ide.util.MenuSpec;

public abstract class EditorAddin
{
    public abstract Class getEditorClass();

    public abstract MenuSpec getMenuSpecification();

    public boolean isDefault()
    {
        return false;
    }
}
