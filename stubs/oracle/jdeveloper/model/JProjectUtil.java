// Stand-in for the host's oracle.jdeveloper.model.JProjectUtil, so that this plug-in builds and runs here.
package oracle.jdeveloper.model;

public class JProjectUtil
{
}
