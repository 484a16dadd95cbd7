// Stand-in for the host's oracle.adfdt.model.schema.metadata.UtilityFunctions, so that this plug-in builds and runs here.
package oracle.adfdt.model.schema.metadata;

public class UtilityFunctions
{
}
