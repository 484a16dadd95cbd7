// Stand-in for the host's oracle.binding.meta.AccessorParameterDefinition, so that this plug-in builds and runs here.
package oracle.binding.meta;

public interface AccessorParameterDefinition extends ParameterDefinition
{
    StructureDefinition getStructure();

    boolean isCollection();
}
