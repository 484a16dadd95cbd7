// Stand-in for the host's oracle.jbo.uicli.binding.JUCtrlActionBinding, so that this plug-in builds and runs here.
package oracle.jbo.uicli.binding;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class JUCtrlActionBinding extends JUControlBinding
{
    /**
     * The built-in actions, by the name that a page definition's action binding writes in its Action
     * attribute, with the ids that the plug-in's data control palette gives them.
     */
    private static final Map<String, Integer> ACTION_IDS = new LinkedHashMap<String, Integer>();

    static
    {
        String[] names = { "iteratorExecute", "find", "next", "previous", "first", "last", "nextSet", "previousSet",
                           "removeCurrentRow", "createRow", "setCurrentRowWithKey", "setCurrentRowWithKeyValue",
                           "removeRowWithKey", "commitTransaction", "rollbackTransaction" };
        int[] ids = { 2, 3, 10, 11, 12, 13, 14, 15, 30, 40, 96, 98, 99, 100, 101 };
        for (int i = 0; i < names.length; i++)
        {
            ACTION_IDS.put(names[i], ids[i]);
        }
    }

    public static int actionNameToId(String actionName)
    {
        Integer id = ACTION_IDS.get(actionName);
        return id != null ? id : -1;
    }

    /**
     * What the action's operation returned (EL insight reads it as a property of the class).
     */
    public abstract Object getResult();

    public static String actionIdToName(int actionId)
    {
        for (Map.Entry<String, Integer> entry : ACTION_IDS.entrySet())
        {
            if (entry.getValue() == actionId)
            {
                return entry.getKey();
            }
        }
        return null;
    }
}
