// Stand-in for the host's oracle.jdevimpl.runner.run.JRunner, so that this plug-in builds and runs here.
package oracle.jdevimpl.runner.run;

import oracle.ide.Ide;

public class JRunner
{
    public static int getContextMenuRunCommandID()
    {
        return Ide.findOrCreateCmdID(JRunner.class.getName() + ".ContextMenuRun");
    }
}
