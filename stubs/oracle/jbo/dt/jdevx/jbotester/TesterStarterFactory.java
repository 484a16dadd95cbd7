// Stand-in for the host's oracle.jbo.dt.jdevx.jbotester.TesterStarterFactory, so that this plug-in builds and runs here.
package oracle.jbo.dt.jdevx.jbotester;

public class TesterStarterFactory
{
}
