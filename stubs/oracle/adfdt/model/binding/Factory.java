// Stand-in for the host's oracle.adfdt.model.binding.Factory, so that this plug-in builds and runs here.
package oracle.adfdt.model.binding;

public class Factory
{
}
