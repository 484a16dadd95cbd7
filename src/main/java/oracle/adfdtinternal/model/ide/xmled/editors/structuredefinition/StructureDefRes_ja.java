/*
 * Supplies the Japanese labels for the structure definition editor as an array read by position.
 * The int constants below name each position, so a caller picks a label by passing one of them.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition;

import oracle.jbo.common.ArrayResourceBundle;

public class StructureDefRes_ja
  extends ArrayResourceBundle
{
  private static final String nullString = "(null)";

  protected Object[] getContents()
  {
    // Hands back the one shared static array on every call, so all lookups see the same entries.
    return contents;
  }

  /**
   * Order is the lookup key: the entry at position n must be the text for the constant whose value
   * is n. Inserting or reordering an entry shifts every later label.
   */
  private static final Object[] contents = 
  {
   "属性",                 // ATTRIBUTES_TEXT
   "バリデータ",         // VALIDATORS_TEXT
   "プロパティ",             // PROPERTIES_TEXT
   "コンテンツ",           // CONTENTS_TEXT
   "パラメータ",           // PARAMETERS_TEXT
   "アクセッサ",           // ACCESSORS_TEXT
   "操作",           // OPERATIONS_TEXT
   "新規",                     // NEW
   "新規プロパティの作成",     // CREATE_NEW_CUSTOM_PROPERTY
   "カスタム・プロパティ",         // CUSTOM_PROPERTIES_TEXT
   "パッケージ名:",                      // PACKAGE_NAME
   "ID:",  // ID
   "Beanクラス:",                // BEAN_CLASS
  };
 
  /**
   * Each constant is the previous one plus one, giving 0 through 12 (BEAN_CLASS) to match the
   * thirteen array entries. A new label needs both a constant added at the end of this chain and
   * an entry appended to the array.
   */
  public static final int           ATTRIBUTES_TEXT = 0;
  public static final int           VALIDATORS_TEXT = ATTRIBUTES_TEXT+1;
  public static final int           PROPERTIES_TEXT = VALIDATORS_TEXT+1;
  public static final int           CONTENTS_TEXT = PROPERTIES_TEXT+1;
  public static final int           PARAMETERS_TEXT = CONTENTS_TEXT+1;
  public static final int           ACCESSORS_TEXT = PARAMETERS_TEXT+1;
  public static final int           OPERATIONS_TEXT = ACCESSORS_TEXT+1;
  public static final int           NEW = OPERATIONS_TEXT+1;
  public static final int           CREATE_NEW_CUSTOM_PROPERTY = NEW+1;
  public static final int           CUSTOM_PROPERTIES_TEXT = CREATE_NEW_CUSTOM_PROPERTY+1;
  public static final int           PACKAGE_NAME = CUSTOM_PROPERTIES_TEXT+1;
  public static final int           ID = PACKAGE_NAME+1;
  public static final int           BEAN_CLASS = ID+1;

}
