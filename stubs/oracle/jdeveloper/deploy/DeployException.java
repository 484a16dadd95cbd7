// Stand-in for the host's oracle.jdeveloper.deploy.DeployException, so that this plug-in builds and runs here.
package oracle.jdeveloper.deploy;

public class DeployException extends Exception
{
}
