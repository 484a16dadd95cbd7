// Stand-in for the host's oracle.binding.meta.AttributeDefinition, so that this plug-in builds and runs here.
package oracle.binding.meta;

public class AttributeDefinition
{
}
