// Stand-in for the host's oracle.ide.util.PatternFilter, so that this plug-in builds and runs here.
package oracle.ide.util;

public class PatternFilter
{
    private final String pattern;
    private final boolean include;

    public PatternFilter(String pattern, boolean include)
    {
        this.pattern = pattern;
        this.include = include;
    }

    public boolean isInclude()
    {
        return include;
    }

    public boolean isExclude()
    {
        return !include;
    }
}
