/*
 * Reads texts from Res by index constants and formats a message with one argument, including a
 * null one. It also loads the Japanese bundle through ResourceBundle and checks its class and its
 * key count.
 */
package oracle.adfdtinternal.model.ide.xmled;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.Test;

/**
 * The texts of the XML editors, read by index.
 */
public class ResTest
{
    @Test
    public void textsAreReadByIndexAndFormatted()
    {
        assertEquals("Read-only file", Res.getString(Res.READ_ONLY_FILE_ERROR_TITLE));
        assertTrue(Res.format(Res_en.READ_ONLY_FILE_ERROR2, new Object[] { "/app/Page1PageDef.xml" })
                   .contains(" /app/Page1PageDef.xml "));
        // A null argument is expected to appear as "(null)" in the formatted text.
        assertTrue(Res.format(Res_en.READ_ONLY_FILE_ERROR2, new Object[] { null }).contains(" (null) "));
        ResourceBundle japanese = ResourceBundle.getBundle(Res.class.getName(), Locale.JAPANESE);
        assertEquals(Res_ja.class, japanese.getClass());
        // The key count equals NO_PAGEDEF_HINT + 1, which holds when the Japanese bundle has
        // exactly one key per index from zero up to NO_PAGEDEF_HINT.
        assertEquals(Res.NO_PAGEDEF_HINT + 1, japanese.keySet().size());
    }
}
