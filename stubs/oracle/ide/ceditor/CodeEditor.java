// Stand-in for the host's oracle.ide.ceditor.CodeEditor, so that this plug-in builds and runs here.
package oracle.ide.ceditor;

public class CodeEditor
{
}
