/*
 * Exercises the shuttle editor's two OK-time checks on a new ShuttleRegion, through a subclass
 * that records the error message instead of showing a dialog. An empty attribute array is expected
 * to be vetoed with ERR_NO_ATTRB_SELECTED. An empty iterator name is expected to be vetoed with
 * ITERATOR_NOT_SELECTED.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.beans.PropertyVetoException;

import oracle.adfdt.model.objects.ShuttleRegion;

import org.junit.Test;

/**
 * The shuttle editor's checks that its bind panel runs when the dialog is closed with OK.
 */
public class JUDTShuttleEditorTest
{
    /** The editor, with the error dialog kept off screen. */
    static class ShuttleEditor extends JUDTShuttleEditor
    {
        String shownError;

        ShuttleEditor()
        {
            super(new ShuttleRegion());
        }

        public void showErrorDialog(String title, String msg)
        {
            shownError = msg;
        }
    }

    @Test
    public void noSelectedAttributeIsVetoedWithTheNoAttributeMessage()
    {
        ShuttleEditor editor = new ShuttleEditor();
        try
        {
            // A zero-length array is passed, not null.
            editor.validateAttributes(new String[0]);
            fail("an empty selection passed");
        }
        catch (PropertyVetoException e)
        {
            assertEquals(Res.getString(Res.ERR_NO_ATTRB_SELECTED), e.getMessage());
            assertEquals(Res.getString(Res.ERR_NO_ATTRB_SELECTED), editor.shownError);
        }
    }

    @Test
    public void noIteratorIsVetoedWithTheNoIteratorMessage() throws PropertyVetoException
    {
        ShuttleEditor editor = new ShuttleEditor();
        // A one-name selection is expected to pass. The method declares the exception, so a veto
        // here would fail the test, and the message checked below can then only come from the
        // iterator check.
        editor.validateAttributes(new String[] { "Dname" });
        try
        {
            // An empty string is passed, not null.
            editor.validateIteratorName("");
            fail("an empty iterator name passed");
        }
        catch (PropertyVetoException e)
        {
            // Only the dialog's message is compared here, not the exception's.
            assertEquals(Res.getString(Res.ITERATOR_NOT_SELECTED), editor.shownError);
        }
    }
}
