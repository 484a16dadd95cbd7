/*
 * Checks that a JUDTForm built with a null argument maps JClient binding type names to their
 * design-time binding classes, and returns null for an unknown name. It also checks that a new
 * spinner binding carries the spinner editor's title and tooltip, and names javax.swing.JSpinner
 * once its default control class is set.
 */
package oracle.adfdtinternal.model.ide.objects.jui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/**
 * A JClient form (UI model) creates its control bindings by JClient subtype.
 */
public class JUDTFormTest
{
    @Test
    public void createsTheDesignTimeBindingOfEachJClientSubtype()
    {
        JUDTForm form = new JUDTForm(null);
        // assertSame on getClass requires the exact class; a subclass would fail.
        assertSame(JUDTSpinner.class, form.createDefaultControlBinding("DCSpinner").getClass());
        assertSame(JUDTSliderAttr.class, form.createDefaultControlBinding("DCSliderAttr").getClass());
        assertSame(JUDTTable.class, form.createDefaultControlBinding("DCTable").getClass());
        // An unknown type name yields null rather than an exception.
        assertNull(form.createDefaultControlBinding("DCUnknown"));
    }

    @Test
    public void spinnerBindingCarriesItsEditorTitles()
    {
        JUDTSpinner spinner = new JUDTSpinner();
        assertEquals(Res.getString(Res.SPINNER_EDITOR_TITLE), spinner.getCustomDialogTitle());
        assertEquals(Res.getString(Res.SPINNER_EDITOR_TOOLTIP), spinner.getCustomDialogToolTipText());
        // The control class name is checked only after setDefaultControlClass has run.
        spinner.setDefaultControlClass();
        assertEquals("javax.swing.JSpinner", spinner.getControlClassName());
    }
}
