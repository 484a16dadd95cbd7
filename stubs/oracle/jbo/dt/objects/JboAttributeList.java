// Stand-in for the host's oracle.jbo.dt.objects.JboAttributeList, so that this plug-in builds and runs here.
package oracle.jbo.dt.objects;

import java.util.ArrayList;

public class JboAttributeList extends ArrayList
{
}
