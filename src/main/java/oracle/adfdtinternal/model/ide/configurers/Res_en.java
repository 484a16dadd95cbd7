/*
 * English message table served by ArrayResourceBundle. Each int constant is the index of its
 * message in contents, so the constants and the array order must stay in step.
 */
package oracle.adfdtinternal.model.ide.configurers;

import oracle.jbo.common.ArrayResourceBundle;

public class Res_en extends ArrayResourceBundle {
    static private final String nullString = "(null)";
    
    public static final int ERR_TITLE            = 0;
    public static final int MSG_UPDATING         = 1;

    public static final int MSG_COULD_NOT_LOCATE_PROFILE = 2;
    public static final int MSG_ERROR_IN_PROJECT_MANAGER = 3;
    public static final int MSG_UPDATING_SHARED_LIB = 4;

    protected Object[] getContents()
    {
        return contents;
    }

    /**
     * Entry 4 holds {0} and {1} placeholders that callers fill in when formatting the message.
     */
    private static final Object[] contents = new Object[] 
    {

        "Application Error",
        "*** Updating Tag Library :",
        "Could not locate common ejb profile in: ", 
        "Error occurred in ProjectManager",
                "The shared library definition for {0} in META-INF\\orion-application.xml has been created or updated to min-version {1}.\n"
    };
}
