/*
 * Japanese messages for the project configurers, served through ArrayResourceBundle: getContents
 * returns one fixed array, and callers pick a message by passing one of the int constants below as
 * its index.
 */
package oracle.adfdtinternal.model.ide.configurers;

import oracle.jbo.common.ArrayResourceBundle;

/**
 * Resource bundle for "japanese" resources.
 */
public class Res_ja extends ArrayResourceBundle
{

  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * The order of entries is the contract: each position must match its constant, so a message is
   * added at the end along with a new constant. The last entry takes the {0} and {1} arguments.
   */
  private static final Object[] contents =
    {
      "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30A8\u30E9\u30FC",
      "*** \u30BF\u30B0\u30FB\u30E9\u30A4\u30D6\u30E9\u30EA\u306E\u66F4\u65B0\u4E2D :",
      "EJB\u5171\u901A\u30D7\u30ED\u30D5\u30A1\u30A4\u30EB\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093\u3067\u3057\u305F: ",
      "ProjectManager\u3067\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F",
      "META-INF\\orion-application.xml\u5185\u306E{0}\u306E\u5171\u6709\u30E9\u30A4\u30D6\u30E9\u30EA\u306E\u5B9A\u7FA9\u306F\u3001\u4F5C\u6210\u3055\u308C\u305F\u304B\u3001\u307E\u305F\u306F\u6700\u5C0F\u30D0\u30FC\u30B8\u30E7\u30F3{1}\u306B\u66F4\u65B0\u3055\u308C\u307E\u3057\u305F\u3002\n",
    };

  /**
   * The constants run 0 to 4, one for each array slot. A changed value would pick a different
   * message.
   */
  public static final int ERR_TITLE = 0;
  public static final int MSG_UPDATING = 1;
  public static final int MSG_COULD_NOT_LOCATE_PROFILE = 2;
  public static final int MSG_ERROR_IN_PROJECT_MANAGER = 3;
  public static final int MSG_UPDATING_SHARED_LIB = 4;

  private static final String nullString = "(null)";
}
