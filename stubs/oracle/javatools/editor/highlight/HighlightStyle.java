// Stand-in for the host's oracle.javatools.editor.highlight.HighlightStyle, so that this plug-in builds and runs here.
package oracle.javatools.editor.highlight;

import java.awt.Color;

public class HighlightStyle
{
    private final String _name;

    private Color _backgroundColor;

    private Color _foregroundColor;

    public HighlightStyle(String name)
    {
        _name = name;
    }

    public Color getBackgroundColor()
    {
        return _backgroundColor;
    }

    public Color getForegroundColor()
    {
        return _foregroundColor;
    }
}
