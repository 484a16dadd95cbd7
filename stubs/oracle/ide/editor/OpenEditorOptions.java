// Stand-in for the host's oracle.ide.editor.OpenEditorOptions, so that this plug-in builds and runs here.
package oracle.ide.editor;

import oracle.ide.Context;

public class OpenEditorOptions
{
    private final Context context;
    private final Class editorClass;

    public OpenEditorOptions(Context context, Class editorClass)
    {
        this.context = context;
        this.editorClass = editorClass;
    }

    public Context getContext()
    {
        return context;
    }

    public Class getEditorClass()
    {
        return editorClass;
    }
}
