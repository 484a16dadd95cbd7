// Stand-in for the host's oracle.binding.meta.AccessorDefinition, so that this plug-in builds and runs here.
package oracle.binding.meta;

public interface AccessorDefinition extends AttributeDefinition
{
    boolean isCollection();

    boolean isScalarCollection();

    StructureDefinition getStructure();

    StructureDefinition getCollectionStructure();

    AccessorDefinition getParentAccessor();
}
