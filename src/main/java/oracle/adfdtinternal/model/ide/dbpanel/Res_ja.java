/*
 * Supplies the Japanese UI strings for the data control panel and its control selection,
 * master/detail and filter dialogs as one positional array, with an int constant naming each slot.
 * getContents hands that array to the ArrayResourceBundle base class, and callers pick a string by
 * passing one of the constants below as its index. The array order and the constant values must
 * stay in step: slot n of contents is the text for the constant whose value is n, so the two lists
 * are always edited together.
 */
package oracle.adfdtinternal.model.ide.dbpanel;

import oracle.jbo.common.ArrayResourceBundle;

/**
 * Japanese variant of the bundle; it adds no lookup logic of its own and holds just the string
 * table and the index constants.
 */
public class Res_ja extends ArrayResourceBundle
{
  static private final String nullString = "(null)";

  /**
   * Returns the shared static array itself, not a copy, so every instance of this bundle serves
   * the same 70 entries and nothing may write into it.
   */
  protected Object[] getContents()
  {
    return contents;
  }


  /**
   * Entries are matched to keys purely by position. The trailing comment on each row records its
   * constant, but the last eight rows (indexes 62 to 69) carry no such comment, so their keys are
   * found by counting from DBPANEL_MENUITEM at 0. Inserting or removing a row shifts every later
   * string onto the wrong constant without any compile error.
   */
  static private final Object[] contents =
  {
     "データ・コントロール・パネル(&D)"                          // DBPANEL_MENUITEM
    ,"データ・コントロール・パネル"                              // DBPANEL_WINDOW_TITLE
    ,"データ・バインディング"                                    // DBPANEL_ACTIONTEXT
    ,"データ・コントロール"                                      // DBPANEL_TAB_TITLE
    ,"ドラッグ・アンド・ドロップ失敗"                            // DBPANEL_DND_ERROR_TITLE
    ,"詳細についてはコンソール・ログ・メッセージを参照してください。"       // DBPANEL_DND_ERROR_MSG
    ,"クライアント・データ・モデル"                               // CLIENT_DATA_MODEL_PROMPT
    ,"コントロール・タイプ"                                      // CONTROL_TYPE_PROMPT
    ,"プロパティ"                                              // PROPERTIES_PROMPT
    ,"データ・モデル定義の作成"                                   // BUTTON_CREATE_DATA_MODEL_DEF
    ,"オブジェクト定義の編集"                                     // BUTTON_EDIT_OBJECT_DEF
    ,"ビュー・オブジェクトの作成"                                 // BUTTON_CREATE_VIEWOBJECT
    ,"ビュー・リンクの作成"                                       // BUTTON_CREATE_VIEWLINK
    ,"ヘルプ"                                                  // BUTTON_HELP
    ,"データ・コントロールのリフレッシュ"                         // REFRESH_HELP
    ,"属性"                                                  // CONTROL_SELECTION_DIALOG_COLUMN1
    ,"コントロール"                                             // CONTROL_SELECTION_DIALOG_COLUMN2
    ,"バインディング・エディタ"                                   // CONTROL_SELECTION_DIALOG_COLUMN3
    ,"ラベルの作成"                                       // CONTROL_SELECTION_DIALOG_COLUMN4
    ,"ADF Swingマスター/ディテール・フォームの作成"                   // MD_CONTROL_SELECTION_DIALOG_TITLE
    ,"コントロールの選択"                                        // CONTROL_SELECTION_DIALOG_TITLE
    ,"ADF Swing編集フォームの作成"                                // CREATE_ADF_SWING_EDIT_FORM_DIALOG_TITLE
    ,"エラー"                                                 // CONTROL_SELECTION_DIALOG_ERROR_TITLE
    ,"作成用に属性が選択されていません。"                           // CONTROL_SELECTION_DIALOG_ERROR
    ,"属性、コントロールを選択し、デフォルトのラベル・バインディングが必要かどうかを選択します"        // CONTROL_SELECTION_DIALOG_HELP_TEXT
    ,"新規(&N)"                                               // CONTROL_SELECTION_DIALOG_NEW_BUTTON
    ,"削除(&D)"                                               // CONTROL_SELECTION_DIALOG_DELETE_BUTTON
    ,"下へ(&W)"                                               // CONTROL_SELECTION_DIALOG_DOWN_BUTTON
    ,"下(&M)"                                                // CONTROL_SELECTION_DIALOG_BOTTOM_BUTTON
    ,"上(&T)"                                                 // CONTROL_SELECTION_DIALOG_TOP_BUTTON
    ,"上へ(&U)"                                                // CONTROL_SELECTION_DIALOG_UP_BUTTON
    ,"使用可能な属性(&V):"                                 // CONTROL_SELECTION_DIALOG_AVAILABLE_ATTR_LABEL
    ,"アイテム(&I):"                                             // CONTROL_SELECTION_DIALOG_SELECTED_ATTR_LABEL
    ,"選択した値を最上部に移動(ALT+T)"                           // MOVETOP_TT
    ,"選択した値を最下部に移動(ALT+M)"                        // MOVEBOTTOM_TT
    ,"選択した値を上に移動(ALT+U)"                            // MOVEUP_TT
    ,"選択した値を下に移動(ALT+W)"                            // MOVEDOWN_TT
    ,"新しい値の追加(ALT+N)"                                // NEW_TT
    ,"選択した値を削除(ALT+D)"                            // DELETE_TT
    ,"マスター"                                               // MASTER_TABNAME
    ,"ディテール"                                            // DETAILS_TABNAME

                                                               // MDCTRLSELECT_DESC
    ,"選択したマスターにディテールとして追加するアクセッサを選択してください。また、フォームのタイプ、表示される属性、マスターとディテールのコントロールも指定してください。"

    ,"コンテナ・パネルのファイル名(&O):"                       // MDFILENAME

    ,"表に含めるビュー・オブジェクト属性を選択します。"                // TABLE_CTRL_SELECT_DESC
                                                               // FILENAMES_CANNOT_BE_SAME
    ,"マスター・パネル、ディテール・パネルおよびマスター/ディテール・コンテナ・パネルのファイル名は一意にする必要があります。"
    ,"フォームに追加する属性を選択します"            // ATTR_COMBO_TOOLTIP
    ,"属性に対して使用するコントロールを選択します"               // CONTROL_COMBO_TOOLTIP
    ,"このコントロールに対するデフォルトのラベル・バインディングを作成します"  //LABEL_CHECKBOX_TOOLTIP
    ,"グローバル・ステータス・バーを作成します"                   // STATUSBAR_TOOLTIP
    ,"マスター/ディテール・コンテナ・パネルのファイル名を入力します"          // FILENAME_TOOLTIP
    ,"ディテールが選択されていません。表示するディテールを少なくとも1つ選択してください" // NO_DETAILS_SELECTED_ERROR
    ,"マスター/ディテール・コンテナ・パネルとマスター・パネルのファイル名が同じです"          // MD_MASTER_SAME_FILENAME
    ,"マスター/ディテール・コンテナ・パネルとディテール・パネルのファイル名が同じです"     // MD_DETAIL_SAME_FILENAME
    ,"マスター・パネルとディテール・パネルのファイル名が同じです"   // MASTER_DETAIL_SAME_FILENAME
    ,"2つ以上のディテール・パネルのファイル名が同じです"                          // DETAILS_SAME_FILENAME
    ,"フォーム・タイプの選択(&R): "                                    // REPRESENTATION_TYPE_COMBO_LABEL                        
    ,"表現仕様を編集するには、このアクセッサをディテールとして含めます"                                    // MESSAGE_LABEL_TEXT
    ,"このアクセッサをディテールとして含める(&I)"                                          // SELECT_DETAIL_CHKBOX
    ,"アクセッサの選択(&A)"                           // TREE_LABEL
    ,"選択したアクセッサをマスターに対するディテールとして含める必要がある場合は指定します" // SELECT_DETAIL_CHKBOX_TOOLTIP
    ,"アクセッサを選択し、マスターに対するディテールとして含めます" // TREE_LABEL_TOOLTIP 
    ,"選択したアクセッサを表すタイプを選択します" // REPRESENTATION_TYPE_COMBO_LABEL_TOOLTIP             
    ,"datacontrol.filter"
    ,"プロジェクトのデータ・コントロールを表示:"
    ,"データ・コントロール名"
    ,"データ・コントロールのフィルタ"
    ,"データ・コントロールのフィルタ"
    ,"データ・コントロール(フィルタ対象)"
    ,"リフレッシュ"
    ,"ヘルプ"

  };

  /**
   * Index constants start at 0 and rise by one with no gaps up to HELP at 69, mirroring row order
   * in contents; a new entry belongs at the end of both lists so earlier indexes stay where they
   * are.
   */
  public static final int DBPANEL_MENUITEM = 0;
  public static final int DBPANEL_WINDOW_TITLE = 1;
  public static final int DBPANEL_ACTIONTEXT = 2;
  public static final int DBPANEL_TAB_TITLE = 3;
  public static final int DBPANEL_DND_ERROR_TITLE = 4;
  public static final int DBPANEL_DND_ERROR_MSG = 5;
  public static final int CLIENT_DATA_MODEL_PROMPT = 6;
  public static final int CONTROL_TYPE_PROMPT = 7;
  public static final int PROPERTIES_PROMPT = 8;
  public static final int BUTTON_CREATE_DATA_MODEL_DEF = 9;
  public static final int BUTTON_EDIT_OBJECT_DEF = 10;
  public static final int BUTTON_CREATE_VIEWOBJECT = 11;
  public static final int BUTTON_CREATE_VIEWLINK = 12;
  public static final int BUTTON_HELP = 13;
  public static final int REFRESH_HELP = 14;
  public static final int CONTROL_SELECTION_DIALOG_COLUMN1 = 15;
  public static final int CONTROL_SELECTION_DIALOG_COLUMN2 = 16;
  public static final int CONTROL_SELECTION_DIALOG_COLUMN3 = 17;
  public static final int CONTROL_SELECTION_DIALOG_COLUMN4 = 18;
  public static final int MD_CONTROL_SELECTION_DIALOG_TITLE = 19;
  public static final int CONTROL_SELECTION_DIALOG_TITLE = 20;
  public static final int CREATE_ADF_SWING_EDIT_FORM_DIALOG_TITLE = 21;
  public static final int CONTROL_SELECTION_DIALOG_ERROR_TITLE = 22;
  public static final int CONTROL_SELECTION_DIALOG_ERROR = 23;
  public static final int CONTROL_SELECTION_DIALOG_HELP_TEXT = 24;
  /**
   * The letter after & in these button labels matches the ALT key named in the tooltip for the
   * same action: NEW_BUTTON at 25 reads 新規(&N) and NEW_TT at 37 reads ALT+N. Changing one of the
   * pair means changing the other to match.
   */
  public static final int CONTROL_SELECTION_DIALOG_NEW_BUTTON = 25;
  public static final int CONTROL_SELECTION_DIALOG_DELETE_BUTTON = 26;
  public static final int CONTROL_SELECTION_DIALOG_DOWN_BUTTON = 27;
  public static final int CONTROL_SELECTION_DIALOG_BOTTOM_BUTTON = 28;
  public static final int CONTROL_SELECTION_DIALOG_TOP_BUTTON = 29;
  public static final int CONTROL_SELECTION_DIALOG_UP_BUTTON = 30;
  public static final int CONTROL_SELECTION_DIALOG_AVAILABLE_ATTR_LABEL = 31;
  public static final int CONTROL_SELECTION_DIALOG_SELECTED_ATTR_LABEL = 32;
  /**
   * Tooltips 33 to 38 cover the buttons at 25 to 30 in a different order. For example, MOVETOP_TT
   * at 33 goes with TOP_BUTTON at 29, and MOVEDOWN_TT at 36 goes with DOWN_BUTTON at 27.
   */
  public static final int MOVETOP_TT = 33;
  public static final int MOVEBOTTOM_TT = 34;
  public static final int MOVEUP_TT = 35;
  public static final int MOVEDOWN_TT = 36;
  public static final int NEW_TT = 37;
  public static final int DELETE_TT = 38;
  public static final int MASTER_TABNAME = 39;
  public static final int DETAILS_TABNAME = 40;
  /**
   * MDCTRLSELECT_DESC and FILENAMES_CANNOT_BE_SAME have their key comment on the line above their
   * string in the array, not beside it. So slot 41 is the long accessor-selection description and
   * slot 44 is the unique-filename message.
   */
  public static final int MDCTRLSELECT_DESC = 41;
  public static final int MDFILENAME = 42;
  public static final int TABLE_CTRL_SELECT_DESC = 43;
  public static final int FILENAMES_CANNOT_BE_SAME = 44;
  public static final int ATTR_COMBO_TOOLTIP = 45;
  public static final int CONTROL_COMBO_TOOLTIP = 46;
  public static final int LABEL_CHECKBOX_TOOLTIP = 47;
  public static final int STATUSBAR_TOOLTIP = 48;
  public static final int FILENAME_TOOLTIP = 49;
  public static final int NO_DETAILS_SELECTED_ERROR = 50;
  public static final int MD_MASTER_SAME_FILENAME = 51;
  public static final int MD_DETAIL_SAME_FILENAME = 52;
  public static final int MASTER_DETAIL_SAME_FILENAME = 53;
  public static final int DETAILS_SAME_FILENAME = 54;
  /**
   * The string at 55 ends with a space after the colon inside the quotes, and that space is part
   * of the displayed label.
   */
  public static final int REPRESENTATION_TYPE_COMBO_LABEL = 55;
  public static final int MESSAGE_LABEL_TEXT = 56;
  public static final int SELECT_DETAIL_CHKBOX = 57;
  public static final int TREE_LABEL = 58;
  public static final int SELECT_DETAIL_CHKBOX_TOOLTIP = 59;
  public static final int TREE_LABEL_TOOLTIP = 60;
  public static final int REPRESENTATION_TYPE_COMBO_LABEL_TOOLTIP = 61;
  /**
   * Slot 62 holds the untranslated text datacontrol.filter, in keeping with this constant being
   * named as a key rather than a label. Slots 63 to 69 hold the filter palette and refresh strings
   * that follow it.
   */
  public static final int DATACONTROL_FILTER_PALETTE_KEY = 62;
  public static final int DATACONTROL_FILTER_PALETTE_LABEL = 63;
  public static final int DATACONTROL_SEARCH_FIELD_PROMPT = 64;
  public static final int FILTER_BUTTON_TOOLTIP = 65;
  /**
   * FILTER_BUTTON_TOOLTIP at 65 and FILTER_PALETTE_TITLE at 66 map to identical strings, so
   * tracing a shown label back to its slot needs the index, not the text.
   */
  public static final int FILTER_PALETTE_TITLE = 66;
  public static final int DBPANEL_TAB_FILTERED_TITLE = 67;
  public static final int DATACONTROL_REFRESH_BUTTON_TOOLTIP = 68;
  /**
   * HELP at 69 is the last slot, which makes the array 70 entries long; its text repeats
   * BUTTON_HELP at 13, and any index of 70 or more has no entry.
   */
  public static final int HELP =69;
}
