// Stand-in for the host's oracle.ide.editor.EditorManager, so that this plug-in builds and runs here.
package oracle.ide.editor;

public class EditorManager
{
}
