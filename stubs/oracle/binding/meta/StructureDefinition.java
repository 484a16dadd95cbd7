// Stand-in for the host's oracle.binding.meta.StructureDefinition, so that this plug-in builds and runs here.
package oracle.binding.meta;

public interface StructureDefinition extends NamedDefinition
{
    DefinitionContainer getAttributeDefinitions();

    DefinitionContainer getAccessorDefinitions();

    DefinitionContainer getOperationDefinitions();

    DefinitionContainer getConstructorOperationDefinitions();

    DefinitionContainer getCriteriaDefinitions();

    DataControlDefinition getDataControlDefinition();
}
