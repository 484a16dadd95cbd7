// Stand-in for the host's oracle.ideimpl.resourcebundle.ResourceBundleManagerImpl, so that this plug-in builds and runs here.
package oracle.ideimpl.resourcebundle;

import oracle.ide.resourcebundle.ResourceBundleManagerDT;

public class ResourceBundleManagerImpl extends ResourceBundleManagerDT
{
}
