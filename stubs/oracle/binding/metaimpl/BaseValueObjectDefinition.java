// Stand-in for the host's oracle.binding.metaimpl.BaseValueObjectDefinition, so that this plug-in builds and runs here.
package oracle.binding.metaimpl;

public class BaseValueObjectDefinition
{
}
