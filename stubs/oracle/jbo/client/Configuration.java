// Stand-in for the host's oracle.jbo.client.Configuration, so that this plug-in builds and runs here.
package oracle.jbo.client;

public class Configuration
{
}
