// Stand-in for the host's oracle.ide.config.EnvironOptions, so that this plug-in builds and runs here.
package oracle.ide.config;

public class EnvironOptions
{
    private boolean _showCompileProgress;

    public boolean getShowCompileProgress()
    {
        return _showCompileProgress;
    }

    public void setShowCompileProgress(boolean showCompileProgress)
    {
        _showCompileProgress = showCompileProgress;
    }
}
