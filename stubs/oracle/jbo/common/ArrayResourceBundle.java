// Stand-in for the host's oracle.jbo.common.ArrayResourceBundle, so that this plug-in builds and runs here.
package oracle.jbo.common;

import java.util.Collections;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

public abstract class ArrayResourceBundle extends ResourceBundle
{
    protected abstract Object[] getContents();

    protected Object handleGetObject(String key)
    {
        int index;
        try
        {
            index = Integer.parseInt(key);
        }
        catch (NumberFormatException e)
        {
            return null;
        }
        Object[] contents = getContents();
        if (contents == null || index < 0 || index >= contents.length)
        {
            return null;
        }
        return contents[index];
    }

    public Enumeration<String> getKeys()
    {
        Vector<String> keys = new Vector<String>();
        Object[] contents = getContents();
        for (int i = 0; contents != null && i < contents.length; i++)
        {
            keys.add(Integer.toString(i));
        }
        if (parent != null)
        {
            for (String key : Collections.list(parent.getKeys()))
            {
                if (!keys.contains(key))
                {
                    keys.add(key);
                }
            }
        }
        return keys.elements();
    }
}
