// Stand-in for the host's oracle.adfdt.model.util.InstanceFactory, so that this plug-in builds and runs here.
package oracle.adfdt.model.util;

public interface InstanceFactory
{
}
