/*
 * Default messages for null application and project parameters, looked up by the APPLICATION and
 * PROJECT keys. The static getters read from one shared bundle that BundleLoader loads for this
 * class name with this class's loader, so a locale variant such as the _en or _ja class may
 * answer.
 */
package oracle.adfdtinternal.model.ide.managers;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class PageDefinitionManagerRes extends ArrayResourceBundle {
  private static final ArrayResourceBundle resources = (ArrayResourceBundle) BundleLoader.getBundle(PageDefinitionManagerRes.class.getName(), PageDefinitionManagerRes.class.getClassLoader());
  /**
   * Keys are positions in contents, so APPLICATION must stay 0 and PROJECT 1 to match the array
   * order.
   */
  public static final int APPLICATION = 0;
  public static final int PROJECT = 1;

  public PageDefinitionManagerRes() {
  }

  public static final ArrayResourceBundle getInstance() {
    return resources;
  }

  @Override
  protected Object[] getContents() {
    return contents;
  }

  public static String getString(int key) {
    return resources.getStringImpl(key);
  }

  public static char getChar(int key) {
    return resources.getCharImpl(key);
  }

  public static Integer getInteger(int key) {
    return resources.getIntegerImpl(key);
  }

  private static final Object [] contents = {
    "Application parameter should not be null",
    "Project parameter should not be null."
  };
}
