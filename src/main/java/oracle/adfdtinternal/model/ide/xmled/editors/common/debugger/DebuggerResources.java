/*
 * Resource bundle of breakpoint type names and before/after description patterns, read by the int
 * index constants declared below. The static getters and format helpers all delegate to a single
 * bundle that BundleLoader loads under this class's name and class loader. The contents array here
 * is the default table. The _en and _ja classes hold tables with the same index layout.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.common.debugger;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class DebuggerResources
  extends ArrayResourceBundle
{
  /**
   * Loaded once at class initialization, and every static helper goes through this instance.
   */
  private static final ArrayResourceBundle resources = (ArrayResourceBundle)
    BundleLoader.getBundle(DebuggerResources.class.getName(), DebuggerResources.class.getClassLoader());

  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  protected Object[] getContents()
  {
    return contents;
  }

  public static String getString(int index)
  {
    return resources.getStringImpl(index);
  }

  public static char getChar(int index)
  {
    return resources.getCharImpl(index);
  }

  public static Integer getInteger(int index)
  {
    return resources.getIntegerImpl(index);
  }

  /**
   * Each constant is a position in contents, so a new string must be added at the same position in
   * every locale table.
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
   * Each description entry fills {0} and {1}. The breakpoint classes pass the FullName and id
   * properties, so the values X and Y give "Before X@Y". Type entries take no arguments.
   */
  private static final Object[] contents =
  {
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

  /**
   * The overloads differ only in how many arguments fill the pattern, and all of them call
   * formatImpl on the loaded bundle.
   */
  public static String format(int index, Object[] arguments)
  {
    return resources.formatImpl(index, arguments);
  }

  public static String format(int index, Object argument0)
  {
    return resources.formatImpl(index, argument0);
  }

  public static String format(int index, Object argument0, Object argument1)
  {
    return resources.formatImpl(index, argument0, argument1);
  }

  public static String format(int index, Object argument0, Object argument1, Object argument2)
  {
    return resources.formatImpl(index, argument0, argument1, argument2);
  }
}
