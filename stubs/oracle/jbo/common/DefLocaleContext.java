// Stand-in for the host's oracle.jbo.common.DefLocaleContext, so that this plug-in builds and runs here.
package oracle.jbo.common;

import oracle.jbo.LocaleContext;

public class DefLocaleContext implements LocaleContext
{
    public DefLocaleContext()
    {
    }
}
