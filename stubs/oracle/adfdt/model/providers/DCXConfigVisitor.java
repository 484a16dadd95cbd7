// Stand-in for the host's oracle.adfdt.model.providers.DCXConfigVisitor, so that this plug-in builds and runs here.
package oracle.adfdt.model.providers;

public class DCXConfigVisitor
{
}
