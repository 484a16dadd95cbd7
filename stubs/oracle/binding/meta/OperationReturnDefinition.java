// Stand-in for the host's oracle.binding.meta.OperationReturnDefinition, so that this plug-in builds and runs here.
package oracle.binding.meta;

public interface OperationReturnDefinition extends AttributeDefinition
{
    boolean isAccessor();
}
