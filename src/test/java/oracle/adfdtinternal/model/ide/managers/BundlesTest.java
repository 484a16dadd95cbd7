/*
 * Checks that each listed resource bundle class has a text for every key its static int fields
 * declare, in the base, English and Japanese variants. The key count is one more than the largest
 * field value. Each variant is loaded through bundle(), and the English texts are compared with
 * the base ones key by key.
 */
package oracle.adfdtinternal.model.ide.managers;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.ResourceBundle;

import org.junit.Test;

/**
 * The model side's bundles give a text for every key they declare, in each language, and the
 * English variant repeats the base texts.
 */
public class BundlesTest
{
    private static final String[] BUNDLES = {
        "oracle.adfdtinternal.model.ide.objects.actions.Res",
        "oracle.adfdtinternal.model.ide.meta.bc4j.Res",
        "oracle.adfdtinternal.model.ide.bean.ui.view.Res",
        "oracle.adfdtinternal.model.ide.managers.PageDefinitionManagerRes",
    };

    /** The variant on its own, with no parent to fall back on. */
    private static ResourceBundle bundle(String className) throws Exception
    {
        return (ResourceBundle)Class.forName(className).newInstance();
    }

    @Test
    public void everyDeclaredKeyHasItsTextInEachLanguage() throws Exception
    {
        for (String name : BUNDLES)
        {
            int keys = 0;
            // For fields valued 0 to 4 the count is 5. The keys are taken to run from 0 with no
            // gaps, since the loop below asks for each one.
            for (Field field : Class.forName(name).getFields())
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class)
                    keys = Math.max(keys, field.getInt(null) + 1);
            ResourceBundle base = bundle(name);
            ResourceBundle english = bundle(name + "_en");
            ResourceBundle japanese = bundle(name + "_ja");
            // Base and Japanese must hold exactly that many keys. English is only checked per key
            // and must give the base text.
            assertEquals(name, keys, Collections.list(base.getKeys()).size());
            assertEquals(name, keys, Collections.list(japanese.getKeys()).size());
            for (int key = 0; key < keys; key++)
            {
                assertEquals(name + " " + key, base.getString(Integer.toString(key)),
                             english.getString(Integer.toString(key)));
                // getString throws MissingResourceException for an absent key, so this call on its
                // own checks that the Japanese text exists.
                japanese.getString(Integer.toString(key));
            }
        }
    }
}
