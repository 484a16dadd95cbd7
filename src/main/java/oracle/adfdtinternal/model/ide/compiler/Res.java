/*
 * Supplies the compiler package's message texts as a list resource bundle, keyed by the string
 * constants at the end of the class. Callers use the static getBundle, get, res or format methods.
 * getBundle loads the bundle by base name once and caches it, so the locale resolved on the first
 * call serves all later calls. format fills the {n} placeholders through MessageFormat.
 */
package oracle.adfdtinternal.model.ide.compiler;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class Res extends ListResourceBundle
{
  /**
   * Stays null until the first getBundle call, then holds the loaded bundle for the life of the
   * class.
   */
  private static ResourceBundle instance;

  public static final ResourceBundle getBundle()
   {
    if (instance == null) {
        // ResourceBundle.getBundle resolves against the default locale, e.g. Res_ja for a "ja"
        // locale, falling back to this base class.
        instance = ResourceBundle.getBundle("oracle.adfdtinternal.model.ide.compiler.Res");
    }
    return instance;
  }

    public static String get(String key)
    {
        // A key absent from the bundle makes getString throw MissingResourceException.
        return getBundle().getString (key);
    }

    public static String res(String key)
    {
        return get(key);
    }

    public Res()
    {
        super();
    }


    /**
     * For example, format(NOTFOUND_ERR_MSG, "a.jar") yields "a.jar was not found in the project
     * output directory".
     */
    public static String format(String key, Object... values)
    {
        return MessageFormat.format(get(key), values);
    }

    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each key here matches one constant below, so callers pass the constant rather than a
     * literal.
     */
    static final Object[][] contents =
    {

        {"DUPLICATE_ERR_MSG", "Multiple versions of {0} appear in your project run classpath. Check the project dependencies related to: {1} and {2}"},
        {"NOTFOUND_ERR_MSG", "{0} was not found in the project output directory"},
        {"CIRCULAR_ERR_MSG", "Project {0} has a circular dependency with {1}. Check your project dependencies."},
        {"COPYING_LOG_MSG", "Copying {0}"},
        {"UPDATED_LOG_MSG", "Updated {0}"},
        {"CONTEXT_LOG_MSG", "Context: {0}{1}{2}{3}{4}"},
        {"SELECTION_EQ", "selection={0}"},
        {"APPLICATION_EQ", "application={0}"},
        {"PROJECT_EQ", "project={0}"},
        {"NODE_EQ", "node={0}"},

    };
    public static final String DUPLICATE_ERR_MSG = "DUPLICATE_ERR_MSG";
    public static final String NOTFOUND_ERR_MSG = "NOTFOUND_ERR_MSG";
    public static final String CIRCULAR_ERR_MSG = "CIRCULAR_ERR_MSG";
    public static final String COPYING_LOG_MSG = "COPYING_LOG_MSG";
    public static final String UPDATED_LOG_MSG = "UPDATED_LOG_MSG";
    public static final String CONTEXT_LOG_MSG = "CONTEXT_LOG_MSG";
    public static final String SELECTION_EQ = "SELECTION_EQ";
    public static final String APPLICATION_EQ = "APPLICATION_EQ";
    public static final String PROJECT_EQ = "PROJECT_EQ";
    public static final String NODE_EQ = "NODE_EQ";

}
