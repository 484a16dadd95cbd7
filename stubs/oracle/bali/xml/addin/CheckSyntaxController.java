// Stand-in for the host's oracle.bali.xml.addin.CheckSyntaxController, so that this plug-in builds and runs here.
package oracle.bali.xml.addin;

import oracle.ide.Context;

public class CheckSyntaxController
{
    public CheckSyntaxLog checkXmlSyntax(Context context, boolean showLog)
    {
        return new CheckSyntaxLog();
    }
}
