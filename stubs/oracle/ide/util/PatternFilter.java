// Stand-in for the host's oracle.ide.util.PatternFilter, so that this plug-in builds and runs here.
package oracle.ide.util;

public class PatternFilter
{
}
