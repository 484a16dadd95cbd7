/*
 * English resource bundle backed by an array, where each public int constant is an index into
 * contents, so the constants and the array order must stay aligned.
 */
package oracle.adfdtinternal.model.ide.xmled;

import oracle.jbo.common.ArrayResourceBundle;

public class Res_en extends ArrayResourceBundle {

  private static final String nullString = "(null)";

    /**
     * Indices start at zero and follow the order of the eight strings in contents; a new message
     * needs a string appended and a constant with the next index.
     */
    public static final int READ_ONLY_FILE_ERROR1 = 0;
    public static final int READ_ONLY_FILE_ERROR2 = 1;
    public static final int READ_ONLY_FILE_ERROR_TITLE = 2;
    public static final int POLICY_TITLE = 3;
    public static final int POLICY_SEARCH_TITLE = 4;
    public static final int POLICY_COLUMN_HEADER = 5;
    public static final int POLICY_HINT = 6;
    public static final int NO_PAGEDEF_HINT = 7;

    protected Object[] getContents() {
        return contents;
    }

  /**
   * The second entry's {0} placeholder is filled with the file path through Res.format when a
   * checkout fails.
   */
  private static final Object[] contents={ 
    "***** UNABLE TO PROCEED WITH MIGRATION BECAUSE THIS IS A READ-ONLY FILE *****",
    "***** UNABLE TO PROCEED WITH THE MIGRATION OF {0} BECAUSE IT IS A READ-ONLY FILE *****",
    "Read-only file",
    "Web Pages",
    "Page Name",
    "Page Definition",
    "Web pages must have an associated page definition file to be directly securable.",
    "no page definition file"
  };
}
