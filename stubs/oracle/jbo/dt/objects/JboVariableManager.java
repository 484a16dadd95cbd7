// Stand-in for the host's oracle.jbo.dt.objects.JboVariableManager, so that this plug-in builds and runs here.
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.List;

import oracle.jbo.Variable;
import oracle.jbo.VariableManager;

public class JboVariableManager implements VariableManager
{
    public Variable[] getVariables()
    {
        return new Variable[0];
    }

    public int getVariableCount()
    {
        return 0;
    }

    public Variable lookupVariable(String name)
    {
        return null;
    }

    public List getJboVariables()
    {
        return new ArrayList();
    }
}
