// Stand-in for the host's oracle.jbodt.common.ResourceFactoryManager, so that this plug-in builds and runs here.
package oracle.jbodt.common;

public class ResourceFactoryManager
{
}
