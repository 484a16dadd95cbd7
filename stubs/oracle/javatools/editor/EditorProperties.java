// Stand-in for the host's oracle.javatools.editor.EditorProperties, so that this plug-in builds and runs here.
package oracle.javatools.editor;

import oracle.javatools.editor.highlight.HighlightRegistry;

public class EditorProperties
{
    private static final EditorProperties _properties = new EditorProperties();

    private final HighlightRegistry _highlightRegistry = new HighlightRegistry();

    public static EditorProperties getProperties()
    {
        return _properties;
    }

    public HighlightRegistry getHighlightRegistry()
    {
        return _highlightRegistry;
    }
}
