/*
 * For each of three message bundle classes, the base class and its _en and _ja subclasses are
 * instantiated by reflection. Every public static int field of the base class is taken as a key,
 * the field's value written in decimal. Each translation must have text for each key, with the
 * same set of argument indexes as the base text. A second test reads a few known English strings
 * through the static lookups and through ResourceBundle.getBundle.
 */
package oracle.adfdtinternal.model.ide.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * The plug-in's message tables: every message constant finds its text, in every locale the
 * plug-in ships, with the same arguments.
 */
public class ResourceBundlesTest
{
    /**
     * Matches a MessageFormat placeholder such as {0} or {1,number}, capturing only its index
     * digits.
     */
    private static final Pattern ARGUMENT = Pattern.compile("\\{(\\d+)[^}]*\\}");

    @Test
    public void everyMessageHasItsTextAndArgumentsInEveryLocale() throws Exception
    {
        for (String base : new String[] { AdfModelIdeRes.class.getName(), BeanInfoRes.class.getName(),
                                          "oracle.adfdtinternal.model.ide.configurers.Res" })
        {
            // Bundles are instantiated directly rather than through getBundle, so no parent is
            // set, and a key missing from a translation throws MissingResourceException instead of
            // falling back to the base text.
            ResourceBundle english = (ResourceBundle)Class.forName(base).newInstance();
            for (String locale : new String[] { "_en", "_ja" })
            {
                ResourceBundle translated = (ResourceBundle)Class.forName(base + locale).newInstance();
                for (Field field : Class.forName(base).getFields())
                {
                    // getFields returns only public fields; of those, instance fields and fields
                    // not of type int are skipped.
                    if (field.getType() != int.class || !Modifier.isStatic(field.getModifiers()))
                        continue;
                    // The key is the constant's value as a string; a constant of 42 looks up "42".
                    String key = String.valueOf(field.getInt(null));
                    String where = base + locale + "." + field.getName();
                    assertNotNull(where, translated.getString(key));
                    // Sets are compared, so order and repetition do not matter: "{1} of {0}" and
                    // "{0}, {1}, {1}" both give [0, 1].
                    assertEquals(where, arguments(english.getString(key)), arguments(translated.getString(key)));
                }
            }
        }
    }

    @Test
    public void staticLookupsReadTheLoadedBundle()
    {
        assertEquals("Application Error", AdfModelIdeRes.getString(AdfModelIdeRes.ERR_TITLE));
        assertEquals("Pessimistic", Res.getString(Res.AM_CONFIG_LOCKING_PESSIMISTIC));
        // This bundle is loaded with Locale.ROOT, so the base text is read.
        assertEquals("lifecycle", ResourceBundle.getBundle(AdfTagsResourceBundle.class.getName(), Locale.ROOT)
                     .getString(AdfTagsResourceBundle.UIMODEL_REFERENCE_LIFECYCLE_ATTRIBUTE_DISPLAY_NAME_KEY));
    }

    /**
     * Returns the distinct placeholder indexes in sorted order, and an empty set for text without
     * placeholders.
     */
    private static Set<String> arguments(String text)
    {
        Set<String> found = new TreeSet<String>();
        Matcher matcher = ARGUMENT.matcher(text);
        while (matcher.find())
            found.add(matcher.group(1));
        return found;
    }
}
