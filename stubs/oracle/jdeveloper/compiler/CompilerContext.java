// Stand-in for the host's oracle.jdeveloper.compiler.CompilerContext, so that this plug-in builds and runs here.
package oracle.jdeveloper.compiler;

import oracle.ide.Context;
import oracle.ide.controller.IdeAction;

public class CompilerContext
{
    public static IdeAction getCompileAction(Context context)
    {
        return null;
    }
}
