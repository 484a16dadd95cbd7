// Stand-in for the host's oracle.javatools.editor.EditorProperties, so that this plug-in builds and runs here.
package oracle.javatools.editor;

public class EditorProperties
{
}
