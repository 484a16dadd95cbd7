// Stand-in for the host's oracle.binding.meta.DataControlDefinition, so that this plug-in builds and runs here.
package oracle.binding.meta;

public interface DataControlDefinition extends NamedDefinition
{
    StructureDefinition getStructure();
}
