package oracle.adfdtinternal.model.ide.objects.bindpanels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.beans.PropertyVetoException;

import oracle.adfdtinternal.model.ide.objects.editors.Res;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTSpinner;

import org.junit.Test;

/**
 * The enum spinner panel's date model check, as run when its dialog is closed with OK.
 */
public class SpinnerEnumAttrBindPanelTest
{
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

    @Test
    public void startAfterEndIsVetoedWithItsOwnMessage()
    {
        assertEquals(Res.getString(37), vetoOf("02/01/2020", "01/01/2020", "03/01/2020"));
    }

    @Test
    public void currentBeforeStartIsVetoedAsOutOfRange()
    {
        assertEquals(Res.getString(36), vetoOf("02/01/2020", "04/01/2020", "01/01/2020"));
        assertEquals(null, vetoOf("02/01/2020", "04/01/2020", "04/01/2020"));
    }
}
