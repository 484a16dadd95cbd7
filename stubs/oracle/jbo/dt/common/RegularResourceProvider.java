// Stand-in for the host's oracle.jbo.dt.common.RegularResourceProvider, so that this plug-in builds and runs here.
package oracle.jbo.dt.common;

import java.util.HashMap;

public abstract class RegularResourceProvider implements ResourceProvider
{
    private String packageName;
    private String className;

    public void setMessageBundleClassName(String packageName, String className)
    {
        this.packageName = packageName;
        this.className = className;
    }

    public String getMessageBundleClassContents(HashMap resourceMap)
    {
        return null;
    }
}
