/*
 * Checks both resource bundle families in two ways: a known key of each base bundle yields its
 * English text, and each Japanese table, reduced by arguments() to a key-sorted map from key to
 * the set of placeholders in its message, equals the same map of its base table. A key missing
 * from either side, or a placeholder dropped or added in a translation, makes the maps differ.
 */
package oracle.adfdtinternal.model.ide;

import static org.junit.Assert.assertEquals;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.adfdtinternal.model.ide.compiler.Res;
import oracle.adfdtinternal.model.ide.compiler.Res_ja;

import org.junit.Test;

/**
 * The start-up and build bundles give their texts; each Japanese table has the base table's keys
 * with the same message arguments.
 */
public class ResourceBundlesTest
{
    @Test
    public void giveTheirTexts()
    {
        assertEquals("Data Binding Registry", AdfmCoreDtResourceBundle.get(AdfmCoreDtResourceBundle.AO_CPX_LABEL));
        assertEquals("Copying a.dcx", Res.format(Res.COPYING_LOG_MSG, "a.dcx"));
    }

    @Test
    public void japaneseTablesMatchTheBaseKeysAndArguments()
    {
        assertEquals(arguments(new AdfmCoreDtResourceBundle().getContents()),
                     arguments(new AdfmCoreDtResourceBundle_ja().getContents()));
        assertEquals(arguments(new Res().getContents()), arguments(new Res_ja().getContents()));
    }

    private static Map<String, Set<String>> arguments(Object[][] contents)
    {
        Map<String, Set<String>> found = new TreeMap<String, Set<String>>();
        for (Object[] entry : contents)
        {
            Set<String> args = new TreeSet<String>();
            // Only plain placeholders such as {0} or {12} match, so a form like {0,number} is not
            // collected; the set ignores order and repeats, so "{1} of {0} {0}" gives [{0}, {1}].
            Matcher m = Pattern.compile("\\{\\d+\\}").matcher((String) entry[1]);
            while (m.find())
                args.add(m.group());
            // A key listed twice keeps only its last message's placeholders.
            found.put((String) entry[0], args);
        }
        return found;
    }
}
