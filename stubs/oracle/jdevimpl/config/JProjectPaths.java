// Stand-in for the host's oracle.jdevimpl.config.JProjectPaths, so that this plug-in builds and runs here.
package oracle.jdevimpl.config;

public class JProjectPaths
{
}
