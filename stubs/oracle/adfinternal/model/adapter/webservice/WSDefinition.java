// Stand-in for the host's oracle.adfinternal.model.adapter.webservice.WSDefinition, so that this plug-in builds and runs here.
package oracle.adfinternal.model.adapter.webservice;

public class WSDefinition
{
}
