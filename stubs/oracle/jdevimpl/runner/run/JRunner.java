// Stand-in for the host's oracle.jdevimpl.runner.run.JRunner, so that this plug-in builds and runs here.
package oracle.jdevimpl.runner.run;

import oracle.ide.Ide;
import oracle.jbo.dt.jdevx.jbotester.TesterStarterFactory;

public class JRunner
{
    /**
     * The command of the context menu's Run action, which starts the tester on a data control.
     */
    public static int getContextMenuRunCommandID()
    {
        int id = Ide.findOrCreateCmdID(JRunner.class.getName() + ".ContextMenuRun");
        TesterStarterFactory.findOrCreateAction(id, "Run", false);
        return id;
    }
}
