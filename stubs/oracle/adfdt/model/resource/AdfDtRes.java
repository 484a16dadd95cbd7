// Stand-in for the host's oracle.adfdt.model.resource.AdfDtRes, so that this plug-in builds and runs here.
package oracle.adfdt.model.resource;

/**
 * The host's own wording is not to be had: each string is a label made from its key, and a
 * formatted string is that label followed by its arguments. Strings 39 and 40 are the values of
 * a page definition's FindMode, "true" and "false".
 */
public class AdfDtRes
{
    public static String getString(int id) {
        if (id == 39 || id == 40) {
            return String.valueOf(id == 39);
        }
        return "AdfDtRes " + id;
    }

    public static String format(int id, String arg) {
        return format(id, new String[] { arg });
    }

    public static String format(int id, String[] args) {
        StringBuilder label = new StringBuilder(getString(id));
        for (String arg : args) {
            label.append(' ').append(arg);
        }
        return label.toString();
    }

    public static String format(int id, String arg0, String arg1) {
        return format(id, new String[] { arg0, arg1 });
    }
}
