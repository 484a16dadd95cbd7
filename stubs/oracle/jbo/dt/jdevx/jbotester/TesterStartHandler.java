// Stand-in for the host's oracle.jbo.dt.jdevx.jbotester.TesterStartHandler, so that this plug-in builds and runs here.
package oracle.jbo.dt.jdevx.jbotester;

public interface TesterStartHandler
{
}
