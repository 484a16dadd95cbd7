// Stand-in for the host's oracle.binding.meta.VariableDefinition, so that this plug-in builds and runs here.
package oracle.binding.meta;

public interface VariableDefinition extends NamedDefinition
{
    String getJavaTypeString();

    DataControlDefinition getDataControlDefinition();
}
