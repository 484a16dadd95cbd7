// Stand-in for the host's oracle.binding.meta.NamedDefinition, so that this plug-in builds and runs here.
package oracle.binding.meta;

public class NamedDefinition
{
}
