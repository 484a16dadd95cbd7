// Stand-in for the host's oracle.jbo.common.StringManager, so that this plug-in builds and runs here.
package oracle.jbo.common;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class StringManager
{
    public static String getString(String bundleName, String key, String defaultValue, Object[] params)
    {
        String text;
        try
        {
            text = ResourceBundle.getBundle(bundleName).getString(key);
        }
        catch (MissingResourceException e)
        {
            return defaultValue;
        }
        return params == null ? text : MessageFormat.format(text, params);
    }
}
