// Stand-in for the host's oracle.jdeveloper.compiler.IdeLog, so that this plug-in builds and runs here.
package oracle.jdeveloper.compiler;

import oracle.ojc.interfaces.Storage;

public class IdeLog
{
    public void error(Storage storage, int line, int column, int code, String message)
    {
    }

    public void warning(Storage storage, int line, int column, int code, String message)
    {
    }
}
