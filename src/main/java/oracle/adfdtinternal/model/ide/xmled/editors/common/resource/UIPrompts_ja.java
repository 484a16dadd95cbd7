/*
 * Japanese prompt table mirroring UIPrompts_en: same constants, same count and order, with only
 * the text of each entry translated, and no lookup methods of its own.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.common.resource;

import oracle.ide.util.ArrayResourceBundle;

/**
 *
 * Resource bundle (Japanese) for user interface prompts.
 *
 */
public final class UIPrompts_ja
    extends ArrayResourceBundle
{
    public  static final   int CREATE_BINDING_DESCRIPTION           = 0;
    public  static final   int CREATE_EXECUTABLE_DESCRIPTION        = 1;
    public  static final   int CREATE_PAGE_PARAMETER_DESCRIPTION    = 2;
    public  static final   int DELETE_SELECTED_ELEMENT_DESCRIPTION  = 3;
    public  static final   int EDIT_SELECTED_ELEMENT_DESCRIPTION    = 4;

    /**
     * Entries are matched by position alone, so inserting or reordering one here without doing the
     * same in UIPrompts and UIPrompts_en shifts every later prompt, e.g. index 4 would no longer
     * be the edit prompt.
     */
    private static final Object[] contents =
    {
        "コントロール・バインディングを作成します。",                              // CREATE_BINDING_DESCRIPTION
        "実行可能ファイル・バインディングを作成します。",                          // CREATE_EXECUTABLE_DESCRIPTION
        "ページ・パラメータを作成します。",                                        // CREATE_PAGE_PARAMETER_DESCRIPTION
        "選択した要素を削除します。",                                              // DELETE_SELECTED_ELEMENT_DESCRIPTION
        "選択した要素を編集します。"                                               // EDIT_SELECTED_ELEMENT_DESCRIPTION
    };

    protected Object[] getContents()
    {
        return contents;
    }
}
