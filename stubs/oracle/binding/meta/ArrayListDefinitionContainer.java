// Stand-in for the host's oracle.binding.meta.ArrayListDefinitionContainer, so that this plug-in builds and runs here.
package oracle.binding.meta;

public class ArrayListDefinitionContainer
{
}
