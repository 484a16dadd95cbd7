// Stand-in for the host's oracle.ide.util.ArrayResourceBundle, so that this plug-in builds and runs here.
package oracle.ide.util;

import java.awt.Image;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.Icon;
import javax.swing.ImageIcon;

public abstract class ArrayResourceBundle extends ResourceBundle
{
    protected abstract Object[] getContents();

    public String getStringImpl(int index)
    {
        Object value = getContents()[index];
        return value == null ? null : value.toString();
    }

    public char getCharImpl(int index)
    {
        Object value = getContents()[index];
        if (value instanceof Character)
        {
            return ((Character) value).charValue();
        }
        String s = String.valueOf(value);
        return s.length() == 0 ? '\0' : s.charAt(0);
    }

    public Integer getIntegerImpl(int index)
    {
        Object value = getContents()[index];
        return value instanceof Integer ? (Integer) value : Integer.valueOf(String.valueOf(value));
    }

    public String formatImpl(int index, Object[] arguments)
    {
        return MessageFormat.format(getStringImpl(index), arguments);
    }

    public String formatImpl(int index, Object argument)
    {
        return formatImpl(index, new Object[] { argument });
    }

    public String formatImpl(int index, Object arg1, Object arg2)
    {
        return formatImpl(index, new Object[] { arg1, arg2 });
    }

    public String formatImpl(int index, Object arg1, Object arg2, Object arg3)
    {
        return formatImpl(index, new Object[] { arg1, arg2, arg3 });
    }

    public Icon getIconImpl(int index)
    {
        URL url = getResourceURL(index);
        return url == null ? null : new ImageIcon(url);
    }

    public Image getImageImpl(int index)
    {
        URL url = getResourceURL(index);
        return url == null ? null : new ImageIcon(url).getImage();
    }

    private URL getResourceURL(int index)
    {
        String name = getStringImpl(index);
        return name == null ? null : getClass().getResource(name);
    }

    @Override
    protected Object handleGetObject(String key)
    {
        try
        {
            int index = Integer.parseInt(key);
            Object[] contents = getContents();
            return index >= 0 && index < contents.length ? contents[index] : null;
        }
        catch (NumberFormatException e)
        {
            return null;
        }
    }

    @Override
    public Enumeration<String> getKeys()
    {
        Vector<String> keys = new Vector<String>();
        for (int i = 0; i < getContents().length; i++)
        {
            keys.add(String.valueOf(i));
        }
        return keys.elements();
    }
}
