/*
 * Japanese message table for the same two keys; entries must keep the base bundle's order because
 * lookups go by array index.
 */
package oracle.adfdtinternal.model.ide.managers;

import oracle.ide.util.ArrayResourceBundle;

public final class PageDefinitionManagerRes_ja extends ArrayResourceBundle {
  public static final int APPLICATION = 0;
  public static final int PROJECT = 1;

  public PageDefinitionManagerRes_ja() {
  }

  @Override
  protected Object[] getContents() {
    return contents;
  }

  private static final Object [] contents = {
    "アプリケーション・パラメータはnullにできません",
    "プロジェクト・パラメータはnullにできません。"
  };
}
