// Stand-in for the host's oracle.adfdt.model.managers.FactoryManager, so that this plug-in builds and runs here.
package oracle.adfdt.model.managers;

public class FactoryManager
{
}
