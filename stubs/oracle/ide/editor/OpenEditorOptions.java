// Stand-in for the host's oracle.ide.editor.OpenEditorOptions, so that this plug-in builds and runs here.
package oracle.ide.editor;

public class OpenEditorOptions
{
}
