/*
 * English table with the same twelve entries and index constants as DebuggerResources, returned
 * through getContents.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.common.debugger;

import oracle.ide.util.ArrayResourceBundle;

public final class DebuggerResources_en
  extends ArrayResourceBundle
{
  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * These values repeat those in DebuggerResources; since entries are read by position, the two
   * sets must stay in step.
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
   * The text matches the default table in DebuggerResources entry for entry, with descriptions at
   * 1, 2, 4, 5, 7, 8, 10 and 11 and type names at the other positions.
   */
  private static final Object[] contents = {
    "Page Definition Executable Breakpoint",
    "Before {0}@{1}",
    "After {0}@{1}",
    "Page Definition Binding Breakpoint",
    "Before {0}@{1}",
    "After {0}@{1}",
    "Page Definition Taskflow Breakpoint",
    "Before {0}@{1}",
    "After {0}@{1}",
    "Page Definition Binding Breakpoint",
    "Before {0}@{1}",
    "After {0}@{1}",
  };
}
