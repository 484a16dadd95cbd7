// Stand-in for the host's oracle.binding.meta.ParameterDefinition, so that this plug-in builds and runs here.
package oracle.binding.meta;

public interface ParameterDefinition extends AttributeDefinition
{
    boolean isAccessor();
}
