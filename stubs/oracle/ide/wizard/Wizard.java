// Stand-in for the host's oracle.ide.wizard.Wizard, so that this plug-in builds and runs here.
package oracle.ide.wizard;

import oracle.ide.Context;

public abstract class Wizard
{
    public abstract boolean isAvailable(Context context);

    public abstract boolean invoke(Context context);
}
