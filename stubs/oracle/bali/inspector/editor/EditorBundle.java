// Stand-in for the host's oracle.bali.inspector.editor.EditorBundle, so that this plug-in builds and runs here.
package oracle.bali.inspector.editor;

public class EditorBundle
{
    public static String get(String key)
    {
        return null;
    }
}
