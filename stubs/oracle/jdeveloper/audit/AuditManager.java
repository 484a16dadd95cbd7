// Stand-in for the host's oracle.jdeveloper.audit.AuditManager, so that this plug-in builds and runs here.
package oracle.jdeveloper.audit;

public class AuditManager
{
}
