// Stand-in for the host's oracle.ide.editor.EditorManager, so that this plug-in builds and runs here.
package oracle.ide.editor;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.IdeMainWindow;
import oracle.ide.controller.ContextMenu;
import oracle.ide.layout.PreferredLayoutListener;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.view.View;

public class EditorManager
{
    private static final EditorManager INSTANCE = new EditorManager();

    private final ContextMenu contextMenu = new ContextMenu();
    private final List<EditorAddin> editorAddins = new ArrayList<EditorAddin>();
    private final List<Class[]> editorNodeClasses = new ArrayList<Class[]>();
    private final List<Object[]> preferredLayoutListeners = new ArrayList<Object[]>();
    private View currentEditor;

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
        return currentEditor;
    }

    /**
     * Opens the node at the URL in its default editor, in the active project.
     */
    public void openDefaultEditorInFrame(URL url)
    {
        Node node;
        try
        {
            node = NodeFactory.findOrCreate(url);
        }
        catch (Exception e)
        {
            throw new IllegalStateException("Can't open " + url, e);
        }
        Context context = new Context(Ide.getActiveWorkspace(), Ide.getActiveProject());
        context.setNode(node);
        context.setElement(node);
        openDefaultEditorInFrame(context);
    }

    /**
     * Opens the context's node in the editor of the default addin registered for its class (the
     * first one when none is the default).
     */
    public void openDefaultEditorInFrame(Context context)
    {
        EditorAddin chosen = null;
        synchronized (this)
        {
            for (int i = 0; i < editorAddins.size(); i++)
            {
                for (Class registered : editorNodeClasses.get(i))
                {
                    if (registered.isInstance(context.getNode())
                        && (chosen == null || !chosen.isDefault() && editorAddins.get(i).isDefault()))
                    {
                        chosen = editorAddins.get(i);
                    }
                }
            }
        }
        if (chosen != null)
        {
            open(context, chosen.getEditorClass());
        }
    }

    public void openEditor(OpenEditorOptions options)
    {
        if (View.class.isAssignableFrom(options.getEditorClass()))
        {
            open(options.getContext(), options.getEditorClass());
        }
    }

    /**
     * Creates the editor, sets its context, shows it in the main window (where there is one) and
     * makes it the current editor.
     */
    private void open(Context context, Class editorClass)
    {
        View editor;
        try
        {
            editor = (View) editorClass.newInstance();
        }
        catch (Exception e)
        {
            throw new IllegalStateException("Can't create " + editorClass.getName(), e);
        }
        Context editorContext = new Context(context);
        editorContext.setView(editor);
        editor.setContext(editorContext);
        currentEditor = editor;
        IdeMainWindow window = Ide.getMainWindow();
        if (window != null)
        {
            window.showView(editor);
        }
    }
}
