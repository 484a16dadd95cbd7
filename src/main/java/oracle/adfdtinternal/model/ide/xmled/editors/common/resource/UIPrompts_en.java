/*
 * English prompt table with the same five ids and order as UIPrompts; it has no lookup methods of
 * its own, so its array is reached only through the ArrayResourceBundle API by index.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.common.resource;

import oracle.ide.util.ArrayResourceBundle;

/**
 *
 * Resource bundle (English) for user interface prompts.
 *
 */
public final class UIPrompts_en
    extends ArrayResourceBundle
{
    public  static final   int CREATE_BINDING_DESCRIPTION           = 0;
    public  static final   int CREATE_EXECUTABLE_DESCRIPTION        = 1;
    public  static final   int CREATE_PAGE_PARAMETER_DESCRIPTION    = 2;
    public  static final   int DELETE_SELECTED_ELEMENT_DESCRIPTION  = 3;
    public  static final   int EDIT_SELECTED_ELEMENT_DESCRIPTION    = 4;

    /**
     * Order is the contract: entry n is the text for the constant valued n, e.g. index 2 is the
     * page parameter prompt.
     */
    private static final Object[] contents =
    {
        "Create control binding.",                  // CREATE_BINDING_DESCRIPTION
        "Create executable binding.",               // CREATE_EXECUTABLE_DESCRIPTION
        "Create page parameter.",                   // CREATE_PAGE_PARAMETER_DESCRIPTION
        "Delete selected element.",                 // DELETE_SELECTED_ELEMENT_DESCRIPTION
        "Edit selected element."                    // EDIT_SELECTED_ELEMENT_DESCRIPTION
    };

    protected Object[] getContents()
    {
        return contents;
    }
}
