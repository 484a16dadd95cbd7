// Stand-in for the host's oracle.jbo.dt.common.wizard.BaseWizardState, so that this plug-in builds and runs here.
package oracle.jbo.dt.common.wizard;

import java.util.HashMap;

import oracle.ide.Context;
import oracle.ide.model.Project;

public class BaseWizardState
{
    private final Context context;
    private final HashMap<String, Object> values = new HashMap<String, Object>();

    public BaseWizardState(Context context)
    {
        this.context = context;
    }

    public Context getContext()
    {
        return context;
    }

    public Project getProject()
    {
        return context == null ? null : context.getProject();
    }

    public void putValue(String key, Object value)
    {
        values.put(key, value);
    }
}
