// Stand-in for the host's oracle.jdeveloper.el.xdf.ELIndexingProvider, so that this plug-in builds and runs here.
package oracle.jdeveloper.el.xdf;

public class ELIndexingProvider
{
}
