// Stand-in for the host's oracle.adfdt.model.meta.AbstractDataControlDefinition, so that this plug-in builds and runs here.
package oracle.adfdt.model.meta;

public class AbstractDataControlDefinition
{
}
