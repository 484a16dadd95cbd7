// Stand-in for the host's oracle.jbo.dt.objects.JboUtil, so that this plug-in builds and runs here.
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.Properties;
import java.util.Vector;

import oracle.ide.model.Element;

/**
 * attributesStringToArray ignores its argument and returns an empty list; the shared properties
 * start empty.
 */
public class JboUtil
{
    private static final Properties jboProperties = new Properties();

    public static Properties getJboProperties()
    {
        return jboProperties;
    }

    public static ArrayList attributesStringToArray(String attributes)
    {
        return new ArrayList();
    }

    public static Vector convertArrayListToVector(ArrayList list)
    {
        return list == null ? new Vector() : new Vector(list);
    }

    public static boolean isInstanceOf(Element element, Class<?> type)
    {
        return element != null && type.isInstance(element);
    }
}
