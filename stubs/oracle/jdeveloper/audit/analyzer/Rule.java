// Stand-in for the host's oracle.jdeveloper.audit.analyzer.Rule, so that this plug-in builds and runs here.
package oracle.jdeveloper.audit.analyzer;

import oracle.jdeveloper.audit.service.Localizer;

public class Rule
{
    private final String _id;

    private final Category _category;

    private final Severity _severity;

    private final Localizer _localizer;

    private boolean _enabled;

    public Rule(String id, Category category, Severity severity, Localizer localizer)
    {
        _id = id;
        _category = category;
        _severity = severity;
        _localizer = localizer;
    }

    public String getId()
    {
        return _id;
    }

    public boolean isEnabled()
    {
        return _enabled;
    }

    public void setEnabled(boolean enabled)
    {
        _enabled = enabled;
    }
}
