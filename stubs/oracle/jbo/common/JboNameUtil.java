// Stand-in for the host's oracle.jbo.common.JboNameUtil, so that this plug-in builds and runs here.
package oracle.jbo.common;

public class JboNameUtil
{
    public static String getContainerPartOfName(String name)
    {
        int dot = name == null ? -1 : name.lastIndexOf('.');
        return dot < 0 ? null : name.substring(0, dot);
    }

    public static String getLastPartOfName(String name)
    {
        int dot = name == null ? -1 : name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(dot + 1);
    }

    public static String getFirstPartOfName(String name)
    {
        int dot = name == null ? -1 : name.indexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    public static String getRemainingPartOfName(String name)
    {
        int dot = name == null ? -1 : name.indexOf('.');
        return dot < 0 ? null : name.substring(dot + 1);
    }

    public static String stripToValidName(String name)
    {
        if (name == null)
        {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < name.length(); i++)
        {
            char c = name.charAt(i);
            if (sb.length() == 0 ? Character.isJavaIdentifierStart(c) : Character.isJavaIdentifierPart(c))
            {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
