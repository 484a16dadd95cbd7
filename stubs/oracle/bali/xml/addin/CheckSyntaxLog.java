// Stand-in for the host's oracle.bali.xml.addin.CheckSyntaxLog, so that this plug-in builds and runs here.
package oracle.bali.xml.addin;

import java.util.ArrayList;
import java.util.List;

public class CheckSyntaxLog
{
    private final List<CheckSyntaxMessage> _errors = new ArrayList<CheckSyntaxMessage>();
    private final List<CheckSyntaxMessage> _warnings = new ArrayList<CheckSyntaxMessage>();

    public boolean hasMessages()
    {
        return !_errors.isEmpty() || !_warnings.isEmpty();
    }

    public List<CheckSyntaxMessage> getErrors()
    {
        return _errors;
    }

    public List<CheckSyntaxMessage> getWarnings()
    {
        return _warnings;
    }
}
