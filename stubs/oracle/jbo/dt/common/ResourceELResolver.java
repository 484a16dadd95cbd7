// Stand-in for the host's oracle.jbo.dt.common.ResourceELResolver, so that this plug-in builds and runs here.
package oracle.jbo.dt.common;

import oracle.jbodt.common.ResourceOwner;

/**
 * This stub treats no value as a resource-key expression and resolves none, whereas the host's
 * resolver does both.
 */
public class ResourceELResolver
{
    public static boolean isResKeyEL(String value)
    {
        return false;
    }

    public static String resolve(String value)
    {
        return null;
    }

    public static ResourceInfo resolveInfo(String value)
    {
        return null;
    }

    public static String getKey(String key, String bundleName, ResourceOwner owner)
    {
        return null;
    }

    public static class ResourceInfo
    {
        private final Object bundle;
        private final String resKey;

        public ResourceInfo(Object bundle, String resKey)
        {
            this.bundle = bundle;
            this.resKey = resKey;
        }

        public Object getBundle()
        {
            return bundle;
        }

        public String getResKey()
        {
            return resKey;
        }
    }
}
