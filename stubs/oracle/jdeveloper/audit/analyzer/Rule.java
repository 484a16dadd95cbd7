// Stand-in for the host's oracle.jdeveloper.audit.analyzer.Rule, so that this plug-in builds and runs here.
package oracle.jdeveloper.audit.analyzer;

public class Rule
{
}
