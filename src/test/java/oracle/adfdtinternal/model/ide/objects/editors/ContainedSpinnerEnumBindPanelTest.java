package oracle.adfdtinternal.model.ide.objects.editors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.Container;
import java.beans.PropertyVetoException;
import java.lang.reflect.Field;

import javax.swing.JDialog;
import javax.swing.JPanel;

import oracle.adfdtinternal.model.ide.objects.bindpanels.SpinnerEnumAttrBindPanel;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTSpinner;

import org.junit.Test;

/**
 * The spinner editor's enum panel in date mode, validated as the editor does on OK.
 */
public class ContainedSpinnerEnumBindPanelTest
{
    /** The editor as it runs in its dialog, with the error dialog kept off screen. */
    static class SpinnerEditor extends JUDTControlSpinnerEditor
    {
        final JPanel inDialog = new JPanel()
        {
            public Container getTopLevelAncestor()
            {
                return dialogWithoutPeer();
            }
        };
        String shownError;

        SpinnerEditor()
        {
            super(new JUDTSpinner());
        }

        public JPanel getEditPanel()
        {
            return inDialog;
        }

        public void showErrorDialog(String title, String msg)
        {
            shownError = msg;
        }
    }

    /**
     * The panel reads its title from the JDialog around it; headless, no JDialog can be
     * constructed, so an unconstructed one stands in for it (its title is null).
     */
    static JDialog dialogWithoutPeer()
    {
        try
        {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Object unsafe = theUnsafe.get(null);
            return (JDialog)unsafeClass.getMethod("allocateInstance", Class.class).invoke(unsafe, JDialog.class);
        }
        catch (Exception e)
        {
            throw new IllegalStateException(e);
        }
    }

    private static String vetoOf(String start, String end, String current)
    {
        SpinnerEditor editor = new SpinnerEditor();
        ContainedSpinnerEnumBindPanel panel = new ContainedSpinnerEnumBindPanel(editor);
        SpinnerEnumAttrBindPanel.DateSpinnerPanel dates = panel.mPanel.getDateSpinnerPanel();
        dates.setFormatStringForConversion("MM/dd/yyyy");
        dates.setStartDate(start);
        dates.setEndDate(end);
        dates.setCurrentDate(current);
        try
        {
            panel.validateDate();
        }
        catch (PropertyVetoException e)
        {
            assertEquals(e.getMessage(), editor.shownError);
            return e.getMessage();
        }
        assertNull(editor.shownError);
        return null;
    }

    @Test
    public void startAfterEndIsVetoedWithItsOwnMessage()
    {
        assertEquals(Res.getString(Res.START_DATE_ERROR), vetoOf("02/01/2020", "01/01/2020", "03/01/2020"));
    }

    @Test
    public void currentOutsideTheRangeIsVetoed()
    {
        assertEquals(Res.getString(Res.CURRENT_DATE_ERROR), vetoOf("02/01/2020", "04/01/2020", "01/01/2020"));
        assertNull(vetoOf("02/01/2020", "04/01/2020", "02/01/2020"));
    }
}
