// Stand-in for the host's oracle.adfdt.model.resource.AdfDtRes, so that this plug-in builds and runs here.
package oracle.adfdt.model.resource;

public class AdfDtRes
{
}
