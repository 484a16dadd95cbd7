// Stand-in for the host's oracle.ide.config.EnvironOptions, so that this plug-in builds and runs here.
package oracle.ide.config;

public class EnvironOptions
{
    public boolean getShowCompileProgress()
    {
        return false;
    }
}
