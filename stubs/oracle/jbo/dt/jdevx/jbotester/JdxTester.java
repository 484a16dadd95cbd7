// Stand-in for the host's oracle.jbo.dt.jdevx.jbotester.JdxTester, so that this plug-in builds and runs here.
package oracle.jbo.dt.jdevx.jbotester;

public class JdxTester
{
}
