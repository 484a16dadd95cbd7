/*
 * Tests the data control panel's two resource bundles, the panel's Res and the filter package's
 * Res. giveTheirTexts reads three English texts by their key constants. The other test compares
 * each English and Japanese table with its base table through arguments(), which lists each
 * entry's message placeholders in key order, so a missing key or a changed set of arguments makes
 * the lists differ.
 */
package oracle.adfdtinternal.model.ide.dbpanel;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * The data control panel's bundles give their texts by key; each locale table has an entry for
 * every key of the base table, with the same message arguments.
 */
public class DataControlPanelBundlesTest
{
    @Test
    public void giveTheirTexts()
    {
        assertEquals("Data Controls", Res.getString(Res.DBPANEL_TAB_TITLE));
        assertEquals("Filter Data Controls", Res.getString(Res.FILTER_PALETTE_TITLE));
        assertEquals("At least one Attribute must be defined in the data collection.",
                     oracle.adfdtinternal.model.ide.dbpanel.filter.Res.getString(
                         oracle.adfdtinternal.model.ide.dbpanel.filter.Res.ATTRIBUTE_NULL_ERR_STR));
    }

    @Test
    public void localeTablesMatchTheBaseKeysAndArguments()
    {
        // The base table's list is the reference that the en and ja tables of the same package
        // must equal.
        List<String> base = arguments(new Res());
        assertEquals(base, arguments(new Res_en()));
        assertEquals(base, arguments(new Res_ja()));
        List<String> filterBase = arguments(new oracle.adfdtinternal.model.ide.dbpanel.filter.Res());
        assertEquals(filterBase, arguments(new oracle.adfdtinternal.model.ide.dbpanel.filter.Res_en()));
        assertEquals(filterBase, arguments(new oracle.adfdtinternal.model.ide.dbpanel.filter.Res_ja()));
    }

    /** The message arguments of each entry, in key order. */
    private static List<String> arguments(ResourceBundle bundle)
    {
        List<String> found = new ArrayList<String>();
        // The keys are expected to be the strings "0" to size-1; a key missing from the table
        // makes getString throw MissingResourceException.
        int size = Collections.list(bundle.getKeys()).size();
        for (int key = 0; key < size; key++)
        {
            StringBuilder args = new StringBuilder();
            // Placeholders are joined in the order they appear, so a message such as "Open {0} in
            // {1}" gives "{0}{1}", and a message with none gives "".
            Matcher m = Pattern.compile("\\{\\d+\\}").matcher(bundle.getString(Integer.toString(key)));
            while (m.find())
                args.append(m.group());
            found.add(args.toString());
        }
        return found;
    }
}
