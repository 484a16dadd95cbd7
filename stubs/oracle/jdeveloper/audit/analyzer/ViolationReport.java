// Stand-in for the host's oracle.jdeveloper.audit.analyzer.ViolationReport, so that this plug-in builds and runs here.
package oracle.jdeveloper.audit.analyzer;

import java.util.ArrayList;
import java.util.List;

public class ViolationReport
{
    private final Rule _rule;

    private final List<Object> _parameters = new ArrayList<Object>();

    public ViolationReport(Rule rule)
    {
        _rule = rule;
    }

    /**
     * The stub ignores the name; JDeveloper keeps parameters by name.
     */
    public void addParameter(String name, Object value)
    {
        _parameters.add(value);
    }

    public Rule getRule()
    {
        return _rule;
    }

    public List<Object> getParameters()
    {
        return new ArrayList<Object>(_parameters);
    }

    public String toString()
    {
        return _rule.getId() + " " + _parameters;
    }
}
