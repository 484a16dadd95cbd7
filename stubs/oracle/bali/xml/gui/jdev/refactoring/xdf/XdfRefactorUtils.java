// Stand-in for the host's oracle.bali.xml.gui.jdev.refactoring.xdf.XdfRefactorUtils, so that this plug-in builds and runs here.
package oracle.bali.xml.gui.jdev.refactoring.xdf;

import oracle.ide.Context;

public class XdfRefactorUtils
{
    public static boolean __useNewTab(Context context)
    {
        return false;
    }
}
