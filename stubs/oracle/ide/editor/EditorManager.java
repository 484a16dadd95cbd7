// Stand-in for the host's oracle.ide.editor.EditorManager, so that this plug-in builds and runs here.
package oracle.ide.editor;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.layout.PreferredLayoutListener;
import oracle.ide.view.View;

public class EditorManager
{
    private static final EditorManager INSTANCE = new EditorManager();

    private final ContextMenu contextMenu = new ContextMenu();
    private final List<EditorAddin> editorAddins = new ArrayList<EditorAddin>();
    private final List<Class[]> editorNodeClasses = new ArrayList<Class[]>();
    private final List<Object[]> preferredLayoutListeners = new ArrayList<Object[]>();

    public static EditorManager getEditorManager()
    {
        return INSTANCE;
    }

    public synchronized void register(EditorAddin addin, Class[] nodeClasses)
    {
        editorAddins.add(addin);
        editorNodeClasses.add(nodeClasses);
    }

    public synchronized EditorAddin getEditorAddin(Class nodeClass)
    {
        for (int i = 0; i < editorAddins.size(); i++)
        {
            for (Class registered : editorNodeClasses.get(i))
            {
                if (registered == nodeClass)
                {
                    return editorAddins.get(i);
                }
            }
        }
        return null;
    }

    public synchronized void registerPreferredLayoutListener(Class nodeClass, Class editorClass, String baseName,
                                                             PreferredLayoutListener listener)
    {
        preferredLayoutListeners.add(new Object[] { nodeClass, editorClass, baseName, listener });
    }

    public synchronized PreferredLayoutListener getPreferredLayoutListener(Class nodeClass, Class editorClass)
    {
        for (Object[] entry : preferredLayoutListeners)
        {
            if (entry[0] == nodeClass && entry[1] == editorClass)
            {
                return (PreferredLayoutListener) entry[3];
            }
        }
        return null;
    }

    public ContextMenu getContextMenu()
    {
        return contextMenu;
    }

    public View getCurrentEditor()
    {
        return null;
    }

    public void openDefaultEditorInFrame(URL url)
    {
    }

    public void openDefaultEditorInFrame(Context context)
    {
    }

    public void openEditor(OpenEditorOptions options)
    {
    }
}
