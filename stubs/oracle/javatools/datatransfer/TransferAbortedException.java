// Stand-in for the host's oracle.javatools.datatransfer.TransferAbortedException, so that this plug-in builds and runs here.
package oracle.javatools.datatransfer;

import java.io.IOException;

public class TransferAbortedException extends IOException
{
    private final boolean _userEnacted;

    public TransferAbortedException(boolean userEnacted)
    {
        _userEnacted = userEnacted;
    }

    public boolean isUserEnacted()
    {
        return _userEnacted;
    }
}
