// Stand-in for the host's oracle.adf.library.rc.appmodules.AppModuleURLDescriptor, so that this plug-in builds and runs here.
package oracle.adf.library.rc.appmodules;

public class AppModuleURLDescriptor
{
}
