// Stand-in for the host's oracle.ide.config.ClientSetting, so that this plug-in builds and runs here.
package oracle.ide.config;

public class ClientSetting
{
}
