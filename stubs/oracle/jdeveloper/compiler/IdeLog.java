// Stand-in for the host's oracle.jdeveloper.compiler.IdeLog, so that this plug-in builds and runs here.
// The build's messages are shown on the console, as "file:line:column: error: message".
package oracle.jdeveloper.compiler;

import oracle.ojc.interfaces.Storage;

public class IdeLog
{
    public void error(Storage storage, int line, int column, int code, String message)
    {
        System.err.println(format(storage, line, column, "error", message));
    }

    public void warning(Storage storage, int line, int column, int code, String message)
    {
        System.err.println(format(storage, line, column, "warning", message));
    }

    private static String format(Storage storage, int line, int column, String kind, String message)
    {
        return (storage != null ? storage.getPath() : "") + ":" + line + ":" + column + ": " + kind + ": " + message;
    }
}
