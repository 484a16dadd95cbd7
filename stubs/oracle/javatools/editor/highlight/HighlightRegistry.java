// Stand-in for the host's oracle.javatools.editor.highlight.HighlightRegistry, so that this plug-in builds and runs here.
package oracle.javatools.editor.highlight;

public class HighlightRegistry
{
}
