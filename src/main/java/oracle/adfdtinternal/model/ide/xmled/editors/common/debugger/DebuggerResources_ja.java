/*
 * Japanese table for the same twelve indexes, returned through getContents, with each entry
 * written as Unicode escapes.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.common.debugger;

import oracle.ide.util.ArrayResourceBundle;

public final class DebuggerResources_ja
  extends ArrayResourceBundle
{
  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * These are the same index values as in DebuggerResources, and the index comments inside
   * contents mark each position so the table can be checked against them.
   */
  public static final int PAGE_DEFINITION_EXECUTABLE_TYPE = 0;
  public static final int PAGE_DEF_EXECUTABLE_DESCRIPTION = 1;
  public static final int PAGE_DEF_EXECUTABLE_AFTER_DESCRIPTION = 2;
  public static final int PAGE_DEFINITION_ACTION_TYPE = 3;
  public static final int PAGE_DEF_ACTION_DESCRIPTION = 4;
  public static final int PAGE_DEF_ACTION_AFTER_DESCRIPTION = 5;
  public static final int PAGE_DEFINITION_TASKFLOW_TYPE = 6;
  public static final int PAGE_DEF_TASKFLOW_DESCRIPTION = 7;
  public static final int PAGE_DEF_TASKFLOW_AFTER_DESCRIPTION = 8;
  public static final int PAGE_DEFINITION_BINDING_TYPE = 9;
  public static final int PAGE_DEF_BINDING_DESCRIPTION = 10;
  public static final int PAGE_DEF_BINDING_AFTER_DESCRIPTION = 11;

  /**
   * The description entries keep the {0}@{1} placeholders but put them at the start of the string,
   * so the two arguments lead the formatted text. The type entries at 0, 3, 6 and 9 have no
   * placeholders.
   */
  private static final Object[] contents = {
    /*   0 */ "\u30da\u30fc\u30b8\u5b9a\u7fa9\u5b9f\u884c\u53ef\u80fd\u30d6\u30ec\u30fc\u30af\u30dd\u30a4\u30f3\u30c8",
    /*   1 */ "{0}@{1}\u306e\u524d",
    /*   2 */ "{0}@{1}\u306e\u5f8c",
    /*   3 */ "\u30da\u30fc\u30b8\u5b9a\u7fa9\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30d6\u30ec\u30fc\u30af\u30dd\u30a4\u30f3\u30c8",
    /*   4 */ "{0}@{1}\u306e\u524d",
    /*   5 */ "{0}@{1}\u306e\u5f8c",
    /*   6 */ "\u30da\u30fc\u30b8\u5b9a\u7fa9\u30bf\u30b9\u30af\u30d5\u30ed\u30fc\u30fb\u30d6\u30ec\u30fc\u30af\u30dd\u30a4\u30f3\u30c8",
    /*   7 */ "{0}@{1}\u306e\u524d",
    /*   8 */ "{0}@{1}\u306e\u5f8c",
    /*   9 */ "\u30da\u30fc\u30b8\u5b9a\u7fa9\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30d6\u30ec\u30fc\u30af\u30dd\u30a4\u30f3\u30c8",
    /*  10 */ "{0}@{1}\u306e\u524d",
    /*  11 */ "{0}@{1}\u306e\u5f8c",
  };
}
