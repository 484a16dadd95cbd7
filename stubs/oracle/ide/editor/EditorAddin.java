// Stand-in for the host's oracle.ide.editor.EditorAddin, so that this plug-in builds and runs here.
package oracle.ide.editor;

public class EditorAddin
{
}
