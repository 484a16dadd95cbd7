// Stand-in for the host's oracle.adfdt.library.loader.ClassLoaderManager, so that this plug-in builds and runs here.
package oracle.adfdt.library.loader;

public class ClassLoaderManager
{
}
