// Stand-in for the host's oracle.jbo.dt.objects.JboParameterType, so that this plug-in builds and runs here.
package oracle.jbo.dt.objects;

public class JboParameterType extends JboType
{
}
