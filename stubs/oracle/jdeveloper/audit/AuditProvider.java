// Stand-in for the host's oracle.jdeveloper.audit.AuditProvider, so that this plug-in builds and runs here.
package oracle.jdeveloper.audit;

public abstract class AuditProvider
{
    public abstract Class[] getAnalyzers();
}
