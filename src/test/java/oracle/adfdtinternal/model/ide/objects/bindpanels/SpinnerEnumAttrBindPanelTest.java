/*
 * vetoOf builds a panel around a new JUDTSpinner, sets the date panel's conversion format and its
 * start, end and current dates as strings, then calls validateDate. It returns the veto's message,
 * or null when the dates are accepted. answeredVetoOf is used for cases that raise an error
 * dialog: it arranges for that dialog's OK button to be pressed and waits for it.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.awt.GraphicsEnvironment;
import java.beans.PropertyVetoException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.swing.JDialog;

import oracle.adfdtinternal.model.ide.ShownDialogs;
import oracle.adfdtinternal.model.ide.objects.editors.Res;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTSpinner;

import org.junit.Assume;
import org.junit.Test;

/**
 * The enum spinner panel's date model check, as run when its dialog is closed with OK.
 */
public class SpinnerEnumAttrBindPanelTest
{
    /**
     * The dates use the MM/dd/yyyy format, so "02/01/2020" is February 1, 2020.
     */
    private static String vetoOf(String start, String end, String current)
    {
        SpinnerEnumAttrBindPanel panel = new SpinnerEnumAttrBindPanel(new JUDTSpinner());
        SpinnerEnumAttrBindPanel.DateSpinnerPanel dates = panel.getDateSpinnerPanel();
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
            return e.getMessage();
        }
        return null;
    }

    /** The veto, its error message (which must be shown) answered with OK. */
    private static String answeredVetoOf(String start, String end, String current) throws Exception
    {
        // On a headless JVM the test is skipped rather than failed, since the error message cannot
        // be shown there.
        Assume.assumeFalse("a veto shows a message (xvfb-run)", GraphicsEnvironment.isHeadless());
        // The press is arranged before vetoOf runs so the dialog that the veto raises gets
        // answered. get waits at most 10 seconds and throws TimeoutException if no dialog
        // appeared.
        Future<JDialog> message = ShownDialogs.pressOnNext("OK");
        String veto = vetoOf(start, end, current);
        message.get(10, TimeUnit.SECONDS);
        return veto;
    }

    @Test
    public void startAfterEndIsVetoedWithItsOwnMessage() throws Exception
    {
        // Start Feb 1 is after end Jan 1. The current date, Mar 1, is also outside the range, yet
        // the start/end message is the one expected, so that check must come first.
        assertEquals(Res.getString(Res.START_DATE_ERROR), answeredVetoOf("02/01/2020", "01/01/2020", "03/01/2020"));
    }

    @Test
    public void currentBeforeStartIsVetoedAsOutOfRange() throws Exception
    {
        // Current Jan 1 falls before start Feb 1, so it is vetoed. A current date equal to the
        // end, Apr 1, is accepted, so the range includes its end; no dialog appears there, which
        // is why vetoOf is called directly.
        assertEquals(Res.getString(Res.CURRENT_DATE_ERROR), answeredVetoOf("02/01/2020", "04/01/2020", "01/01/2020"));
        assertEquals(null, vetoOf("02/01/2020", "04/01/2020", "04/01/2020"));
    }
}
