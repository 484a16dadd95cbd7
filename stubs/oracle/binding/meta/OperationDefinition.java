// Stand-in for the host's oracle.binding.meta.OperationDefinition, so that this plug-in builds and runs here.
package oracle.binding.meta;

public interface OperationDefinition extends NamedDefinition
{
    int getOperationId();

    DefinitionContainer getOperationParameters();

    OperationReturnDefinition getOperationReturnType();

    DataControlDefinition getDataControlDefinition();
}
