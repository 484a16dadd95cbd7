/*
 * Supplies Japanese text for the same 22 name and description pairs as the English bundle, in the
 * same order, so each index constant selects the translation of the English entry at that
 * position. getContents hands the 44-entry array to ArrayResourceBundle, and each constant here
 * carries the same value as its English counterpart.
 */
package oracle.adfdtinternal.model.ide.resource;

import oracle.jbo.common.ArrayResourceBundle;

/**
 * Declares its own copy of the index constants instead of reading them from the English class, so
 * adding an entry means adding the same constant and the same slot in both bundles.
 */
public class BeanInfoRes_ja extends ArrayResourceBundle
{
  private static final String nullString = "(null)"; // NOI18N
  /**
   * Not every display name is translated: index 0 keeps the Latin "ID", while its description at
   * index 1 is in Japanese.
   */
  public static final int ID_DISPLAY_NAME = 0;
  public static final int ID_DESCRIPTION = 1;

  public static final int BEAN_CLASS_DISPLAY_NAME = 2;
  public static final int BEAN_CLASS_DESCRIPTION = 3;

  public static final int TEXT_DISPLAY_NAME = 4;
  public static final int TEXT_DESCRIPTION = 5;
  public static final int ITERATOR_DISPLAY_NAME = 6;
  public static final int ITERATOR_DESCRIPTION = 7;
  public static final int REQUIRES_UPDATE_MODEL_NAME = 8;
  public static final int REQUIRES_UPDATE_MODEL_DESCRIPTION = 9;

  public static final int FACTORY_CLASS_NAME = 10;
  public static final int FACTORY_CLASS_DESCRIPTION = 11;
  public static final int SYNC_MODE_NAME = 12;
  public static final int SYNC_MODE_DESCRIPTION = 13;
  public static final int CONFIGURATION_NAME = 14;
  public static final int CONFIGURATION_DESCRIPTION = 15;

  public static final int FIELD_TYPE_NAME = 16;
  public static final int FIELD_TYPE_DESCRIPTION = 17;
  public static final int MODEL_REFERENCE_NAME = 18;
  public static final int MODEL_REFERENCE_DESCRIPTION = 19;

  public static final int RANGE_SIZE_NAME = 20;
  public static final int RANGE_SIZE_DESCRIPTION = 21;
  public static final int ROWSET_ITERATOR_NAME = 22;
  public static final int ROWSET_ITERATOR_DESCRIPTION = 23;

  public static final int VALUE_NAME = 24;
  public static final int VALUE_DESCRIPTION = 25;
  public static final int NAME_NAME = 26;
  public static final int NAME_DESCRIPTION = 27;

  /**
   * FINDMODE_DISPLAY_NAME 28 and FINDMODE_DESCRIPTION 29 keep the same positions as in the English
   * array. Only the strings differ, so lookups by these constants need no change.
   */
  public static final int FINDMODE_DISPLAY_NAME = 28;
  public static final int FINDMODE_DESCRIPTION = 29;
  public static final int LABEL_DISPLAY_NAME = 30;
  public static final int LABEL_DESCRIPTION = 31;

  public static final int LISTITERATOR_DISPLAY_NAME = 32;
  public static final int LISTITERATOR_DESCRIPTION = 33;

  public static final int APPLY_VALIDATION = 34;
  public static final int APPLY_VALIDATION_DESCRIPTION = 35;

  public static final int RESULTLOCATION_DISPLAY_NAME = 36;
  public static final int RESULTLOCATION_DESCRIPTION = 37;
  
  public static final int PACKAGE_NAME = 38;
  public static final int PACKAGE_DESCRIPTION = 39;

  public static final int PRIMARYKEY_LABEL = 40;
  public static final int PRIMARYKEY_DESCRIPTION = 41;

  /**
   * The array below is written as one pair per source line, but it still holds 44 separate
   * strings, so TOKENVALIDATION_DESCRIPTION 43 reaches its last entry.
   */
  public static final int TOKENVALIDATION_LABEL = 42;
  public static final int TOKENVALIDATION_DESCRIPTION = 43;
  

  /**
   * Returns the static array directly, so every instance shares one set of translated strings.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  // Localizable strings go here
  private static final Object[] contents =
  {
    "ID", "一意の識別子です。",
    "Beanクラス", "Beanモデル・クラス",
    "テキスト", "アクション・ボタン・テキスト",
    "イテレータ名", "このバインディングにデータを提供するイテレータの名前です。",
    "モデルの更新が必要", "このアクションを実行する前にモデルを更新",
    "ファクトリ・クラス", "ランタイム・ファクトリのクラス名",
    "同期モード", "同期モード",
    "構成", "アプリケーション・モジュール構成",
    "フィールド・タイプ", "フィールド・タイプ",
    "モデル参照", "モデル参照",
    "レンジ・サイズ", "レンジ・サイズ",
    "行セット・イテレータ名", "行セット・イテレータ名",
    "値", "パラメータ値",
    "名前", "パラメータ名",
    "検索モード", "デフォルト・モードtrue/falseの切替え",
    "ラベル", "ラベル",
    "リスト・イテレータ", "リスト・イテレータ",
    "検証の適用", "検証の適用",
    "結果位置", "メソッドの戻り値の位置です。",
    "パッケージ", "アプリケーション・モジュール・パッケージです。",
    "主キー", "主キー属性",
    "トークン検証の有効化", "更新中に現在のイテレータの検証を有効にします。"
  };
}
