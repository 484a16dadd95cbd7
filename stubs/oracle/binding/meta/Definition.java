// Stand-in for the host's oracle.binding.meta.Definition, so that this plug-in builds and runs here.
package oracle.binding.meta;

public interface Definition
{
    int getDefinitionType();
}
