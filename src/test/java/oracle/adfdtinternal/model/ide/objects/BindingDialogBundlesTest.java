/*
 * For each bundle name, constantCount reads the class's static int fields by reflection and checks
 * that their values are distinct and run from 0 to n-1. The test then loads the _en and _ja
 * classes of the same name and checks that keys "0" through n-1 hold non-empty texts and that key
 * n is absent.
 */
package oracle.adfdtinternal.model.ide.objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ResourceBundle;
import java.util.TreeSet;

import org.junit.Test;

/**
 * The binding dialogs' bundles: every text constant, numbered from 0 without gaps, names a text in
 * the English and in the Japanese bundle, and neither holds texts beyond the last constant.
 */
public class BindingDialogBundlesTest
{
    /**
     * Each entry names both a class of int constants and the base name of its _en and _ja bundle
     * classes.
     */
    private static final String[] BUNDLES = {
        "oracle.adfdtinternal.model.ide.objects.Res",
        "oracle.adfdtinternal.model.ide.objects.editors.Res",
        "oracle.adfdtinternal.model.ide.objects.jui.Res",
        "oracle.adfdtinternal.model.ide.objects.piLayout.ui.Res",
        "oracle.adfdtinternal.model.ide.objects.bindpanels.BindPanelsArb" };

    /**
     * A TreeSet keeps the values sorted, so with distinct values a last value of size - 1 proves
     * there are no gaps. For example, {0, 1, 2} has size 3 and last 2, so it passes; {0, 2} has
     * last 2 against an expected 1, so it fails. A repeated value fails at add.
     */
    private static int constantCount(Class<?> bundle) throws IllegalAccessException
    {
        TreeSet<Integer> keys = new TreeSet<Integer>();
        for (Field field : bundle.getDeclaredFields())
        {
            if (field.getType() == int.class && Modifier.isStatic(field.getModifiers()))
            {
                // setAccessible lets non-public constants be read, and getInt takes null because
                // the fields are static.
                field.setAccessible(true);
                assertTrue(bundle.getName() + "." + field.getName(), keys.add(field.getInt(null)));
            }
        }
        assertEquals(bundle.getName(), keys.size() - 1, keys.last().intValue());
        return keys.size();
    }

    @Test
    public void eachLanguageHasOneTextPerConstant() throws Exception
    {
        for (String name : BUNDLES)
        {
            int count = constantCount(Class.forName(name));
            for (String language : new String[] { "_en", "_ja" })
            {
                // The class is instantiated directly rather than through ResourceBundle.getBundle,
                // so there is no locale fallback: a missing _ja class fails with
                // ClassNotFoundException.
                ResourceBundle texts = (ResourceBundle)Class.forName(name + language).newInstance();
                for (int key = 0; key < count; key++)
                    assertFalse(name + language + " " + key, texts.getString(Integer.toString(key)).isEmpty());
                // Key n, one past the last constant, must be absent, so neither bundle holds extra
                // texts beyond the constants.
                assertFalse(name + language, texts.containsKey(Integer.toString(count)));
            }
        }
    }
}
