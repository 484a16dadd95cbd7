// Stand-in for the host's oracle.jdeveloper.audit.analyzer.Severity, so that this plug-in builds and runs here.
package oracle.jdeveloper.audit.analyzer;

public enum Severity
{
    ERROR,
    WARNING,
    INCOMPLETE
}
