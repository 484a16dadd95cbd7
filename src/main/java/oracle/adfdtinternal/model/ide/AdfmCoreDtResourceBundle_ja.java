/*
 * Japanese text for the same keys as the base bundle, chosen when the bundle is loaded for a
 * Japanese locale. It extends ListResourceBundle directly, so it inherits neither the static
 * helpers nor the base rows. A key missing from this table would still be found through the parent
 * chain that ResourceBundle.getBundle links to the base bundle.
 */
package oracle.adfdtinternal.model.ide;

import java.util.ListResourceBundle;

public class AdfmCoreDtResourceBundle_ja extends ListResourceBundle {

  public Object[][] getContents() {
    return contents;
  }

  /**
   * The extension name and owner rows keep the same values as the base table; every other row
   * gives a translation for the same key.
   */
  static final Object[][] contents = {
    {"EXTENSION_NAME", "oracle.adfm"},
    {"EXTENSION_OWNER", "Oracle"},
    {"AO_TITLE", "バインディング・ファイル"},
    {"AO_DESCR", "ADFmメタデータ・ファイル。これらのファイルは、データ・コントロールへのアクセスを提供します。"},
    {"AO_CPX_LABEL", "データ・バインディング・レジストリ"},
    {"AO_CPX_DESCR", "このファイルで、アプリケーションのOracle ADFバインディング・コンテキストを定義します"},
    {"AO_DCX_LABEL", "データ・コントロール"},
    {"AO_DCX_DESCR", "この高度な紹介テキストは、ユーザーがADFmデータ・コントロールを理解するのに役立ちます。"},
    {"DBPANELSETTINGS", "データ・コントロール・パネル"},
    {"DISABLE_BREAKPOINT_ACTION_NAME", "ブレークポイントの無効化"},
    {"ENABLE_BREAKPOINT_ACTION_NAME", "ブレークポイントの有効化"},
    {"TOGGLE_BREAKPOINT_ACTION_NAME", "ブレークポイントの設定"},
    {"TOGGLE_VALUE_ACTION_NAME", "値の切替え"},
    {"AO_CC", "キュー・カード"},
    {"AO_TU", "チュートリアル"},
    {"AO_SA", "サンプル"},
    {"AO_DH", "詳細なヘルプ"},
  };
  /**
   * These key constants repeat the base class's values one for one; both sets and both tables must
   * be changed together.
   */
  public static final String EXTENSION_NAME = "EXTENSION_NAME";
  public static final String EXTENSION_OWNER = "EXTENSION_OWNER";
  public static final String AO_TITLE = "AO_TITLE";
  public static final String AO_DESCR = "AO_DESCR";
  public static final String AO_CPX_LABEL = "AO_CPX_LABEL";
  public static final String AO_CPX_DESCR = "AO_CPX_DESCR";
  public static final String AO_DCX_LABEL = "AO_DCX_LABEL";
  public static final String AO_DCX_DESCR = "AO_DCX_DESCR";
  public static final String DBPANELSETTINGS = "DBPANELSETTINGS";
  public static final String DISABLE_BREAKPOINT_ACTION_NAME = "DISABLE_BREAKPOINT_ACTION_NAME";
  public static final String ENABLE_BREAKPOINT_ACTION_NAME = "ENABLE_BREAKPOINT_ACTION_NAME";
  public static final String TOGGLE_BREAKPOINT_ACTION_NAME = "TOGGLE_BREAKPOINT_ACTION_NAME";
  public static final String TOGGLE_VALUE_ACTION_NAME = "TOGGLE_VALUE_ACTION_NAME";
  public static final String AO_CC = "AO_CC";
  public static final String AO_TU = "AO_TU";
  public static final String AO_SA = "AO_SA";
  public static final String AO_DH = "AO_DH";
}
