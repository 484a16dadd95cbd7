/*
 * English string table for the page definition editor, read by index:
 * SELECT_EXECUTABLE_OR_BINDINGS_MSG is 0 and must keep matching its position in contents.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.common.pagedef;

import oracle.jbo.common.ArrayResourceBundle;

public class PageDefRes_en extends ArrayResourceBundle
{
    private static final Object[] contents = {
        "select a binding or executable",  // SELECT_EXECUTABLE_OR_BINDINGS_MSG
    };

    public    static final int SELECT_EXECUTABLE_OR_BINDINGS_MSG = 0;
    
    protected Object[] getContents()
    {
        return contents;
    }

    private static final String nullString = "(null)";
}
