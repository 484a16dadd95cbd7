// Stand-in for the host's oracle.jbo.uicli.binding.JUCtrlActionBinding, so that this plug-in builds and runs here.
package oracle.jbo.uicli.binding;

import java.util.Arrays;
import java.util.List;

public class JUCtrlActionBinding
{
    /**
     * The built-in action names that the plug-in writes or reads; an action's id is its place here.
     */
    private static final List<String> ACTION_NAMES = Arrays.asList(
        "First", "Previous", "Next", "Last", "NextSet", "PreviousSet", "Create", "Delete", "Commit",
        "Rollback", "Execute", "Find", "setCurrentRowWithKey", "setCurrentRowWithKeyValue",
        "removeRowWithKey");

    public static int actionNameToId(String actionName)
    {
        return ACTION_NAMES.indexOf(actionName);
    }

    public static String actionIdToName(int actionId)
    {
        return actionId >= 0 && actionId < ACTION_NAMES.size() ? ACTION_NAMES.get(actionId) : null;
    }
}
