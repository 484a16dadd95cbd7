// Stand-in for the host's oracle.jbo.common.ResourceManager, so that this plug-in builds and runs here.
package oracle.jbo.common;

import java.awt.Image;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

public class ResourceManager
{
    public static Object getObj(ArrayResourceBundle bundle, int key)
    {
        return bundle.getObject(Integer.toString(key));
    }

    public static String getStr(ArrayResourceBundle bundle, int key)
    {
        Object value = getObj(bundle, key);
        return value == null ? null : value.toString();
    }

    public static char getChar(ArrayResourceBundle bundle, int key)
    {
        Object value = getObj(bundle, key);
        if (value instanceof Character)
        {
            return ((Character) value).charValue();
        }
        String s = value == null ? null : value.toString();
        return s == null || s.length() == 0 ? 0 : s.charAt(0);
    }

    public static Integer getInteger(ArrayResourceBundle bundle, int key)
    {
        Object value = getObj(bundle, key);
        if (value instanceof Integer)
        {
            return (Integer) value;
        }
        return value == null ? null : Integer.valueOf(value.toString().trim());
    }

    public static char getMnemonic(ArrayResourceBundle bundle, int key)
    {
        String s = getStr(bundle, key);
        int amp = s == null ? -1 : s.indexOf('&');
        return amp < 0 || amp + 1 >= s.length() ? 0 : s.charAt(amp + 1);
    }

    public static KeyStroke getAccelerator(ArrayResourceBundle bundle, int key)
    {
        String s = getStr(bundle, key);
        return s == null ? null : KeyStroke.getKeyStroke(s);
    }

    public static Icon getIcon(ArrayResourceBundle bundle, int key)
    {
        URL url = findImage(bundle, key);
        return url == null ? null : new ImageIcon(url);
    }

    public static Image getImage(ArrayResourceBundle bundle, int key)
    {
        URL url = findImage(bundle, key);
        return url == null ? null : new ImageIcon(url).getImage();
    }

    private static URL findImage(ArrayResourceBundle bundle, int key)
    {
        String name = getStr(bundle, key);
        return name == null ? null : bundle.getClass().getResource(name);
    }
}
