// Stand-in for the host's oracle.binding.meta.AttributeDefinition, so that this plug-in builds and runs here.
package oracle.binding.meta;

public interface AttributeDefinition extends VariableDefinition
{
    boolean isReadOnly();

    boolean isKey();

    String getSourceTypeString();
}
