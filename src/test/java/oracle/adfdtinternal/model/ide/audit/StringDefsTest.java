/*
 * Loads the audit text bundle for English and Japanese and checks that both have the same keys,
 * that each listed category has label, tip and description texts and each listed rule also a
 * message, and that formatting the duplicate DCX message puts its one argument into the text.
 */
package oracle.adfdtinternal.model.ide.audit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TreeSet;

import oracle.adfdtinternal.model.ide.audit.resources.StringDefs;

import org.junit.Test;

/**
 * The texts of the audit's categories and rules, in English and Japanese.
 */
public class StringDefsTest
{
    @Test
    public void everyTextIsTranslatedAndMessagesTakeTheirParameter()
    {
        ResourceBundle english = ResourceBundle.getBundle(StringDefs.class.getName(), Locale.ENGLISH);
        ResourceBundle japanese = ResourceBundle.getBundle(StringDefs.class.getName(), Locale.JAPANESE);
        // Key sets are compared as sorted sets, so a key present in one locale and missing from
        // the other fails.
        assertEquals(new TreeSet<String>(english.keySet()), new TreeSet<String>(japanese.keySet()));
        // Category keys take the form category.<name>.<part>.
        for (String category : new String[] { "adfm-application", "adfm-placeholder", "adfm-structuredefinition",
                                              "adfm-configuration" })
            for (String part : new String[] { "label", "tip", "description" })
                assertTrue(english.containsKey("category." + category + "." + part));
        // Rule keys take the form rule.<id>.<part>, and rules need a message besides the parts
        // that categories have.
        for (String rule : new String[] { "adfm-check-page-definition-extension", "adfm-check-page-duplicate-cpxnames",
                                          "adfm-bound-to-placeholder", "adfm-struturedef-primary-key-check",
                                          "adfm-check-duplicate-dcxnames" })
            for (String part : new String[] { "label", "tip", "description", "message" })
                assertTrue(english.containsKey("rule." + rule + "." + part));
        // The path argument is placed into the message text unchanged.
        assertEquals("Duplicate DCX file name in classpath: /lib/model/DataControls.dcx",
                     StringDefs.format(StringDefs.RULE_ADFM_CHECK_DUPLICATE_DCXNAMES_MESSAGE,
                                       "/lib/model/DataControls.dcx"));
    }
}
