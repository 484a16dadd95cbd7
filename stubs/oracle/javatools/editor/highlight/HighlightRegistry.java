// Stand-in for the host's oracle.javatools.editor.highlight.HighlightRegistry, so that this plug-in builds and runs here.
package oracle.javatools.editor.highlight;

import java.util.HashMap;
import java.util.Map;

public class HighlightRegistry
{
    private final Map<String, HighlightStyle> _styles = new HashMap<String, HighlightStyle>();

    public synchronized HighlightStyle lookupStyle(String name)
    {
        HighlightStyle style = _styles.get(name);
        if (style == null)
        {
            style = new HighlightStyle(name);
            _styles.put(name, style);
        }
        return style;
    }
}
