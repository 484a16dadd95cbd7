// Stand-in for the host's oracle.jdevimpl.runner.run.JRunner, so that this plug-in builds and runs here.
package oracle.jdevimpl.runner.run;

public class JRunner
{
}
