// Stand-in for the host's oracle.jbo.dt.common.JotBasedResourceProvider, so that this plug-in builds and runs here.
package oracle.jbo.dt.common;

import java.util.HashMap;

public abstract class JotBasedResourceProvider implements ResourceProvider
{
    private Object messageBundleClass;

    public void setMessageBundleJotClass(Object messageBundleClass)
    {
        this.messageBundleClass = messageBundleClass;
    }

    public void generateMessageBundleClass(HashMap resourceMap)
    {
    }
}
