// Stand-in for the host's oracle.javatools.ui.search.SearchField, so that this plug-in builds and runs here.
package oracle.javatools.ui.search;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextField;

public class SearchField extends JTextField
{
    public enum Style
    {
        FILTER
    }

    private final List<SearchListener> _listeners = new ArrayList<SearchListener>();

    private Style _style;

    private String _prompt;

    public void setStyle(Style style)
    {
        _style = style;
    }

    /**
     * The prompt is stored but never drawn here; the host's field shows it as hint text when
     * empty.
     */
    public void setPrompt(String prompt)
    {
        _prompt = prompt;
    }

    public void addSearchListener(SearchListener listener)
    {
        _listeners.add(listener);
    }

    public void setText(String text, boolean notifyListeners)
    {
        setText(text);
        if (notifyListeners)
        {
            SearchEvent event = new SearchEvent(this, text);
            for (SearchListener listener : new ArrayList<SearchListener>(_listeners))
            {
                listener.searchPerformed(event);
            }
        }
    }
}
