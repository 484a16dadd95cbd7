// Stand-in for the host's oracle.adfdt.model.datacontrols.AdapterMethodOperationDefinition, so that this plug-in builds and runs here.
package oracle.adfdt.model.datacontrols;

public class AdapterMethodOperationDefinition
{
}
