// Stand-in for the host's oracle.jdeveloper.webapp.xdf.AbstractELReferenceFactory, so that this plug-in builds and runs here.
package oracle.jdeveloper.webapp.xdf;

public class AbstractELReferenceFactory
{
}
