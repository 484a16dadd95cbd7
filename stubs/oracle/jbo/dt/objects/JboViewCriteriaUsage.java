// Stand-in for the host's oracle.jbo.dt.objects.JboViewCriteriaUsage, so that this plug-in builds and runs here.
package oracle.jbo.dt.objects;

public class JboViewCriteriaUsage extends JboOwnedReference
{
}
