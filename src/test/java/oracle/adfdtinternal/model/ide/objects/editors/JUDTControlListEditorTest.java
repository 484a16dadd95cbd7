/*
 * Builds a single-selection JClient list binding inside a new PageDefinition with a chosen list
 * mode and list iterator name. It wraps the binding in an editor subclass that records error
 * messages, then runs prepareEditor. The tests then check which bind panel class getEditPanel
 * returns for each mode. They also check that validateEditPanel vetoes a navigation-mode list
 * without a data collection, with the same message shown in the error dialog.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.beans.PropertyVetoException;

import oracle.adfdt.model.objects.CtrlList;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.objects.bindpanels.GenericListAttrBindPanel;
import oracle.adfdtinternal.model.ide.objects.bindpanels.MultiSelectListBindPanel;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTListSingleSel;

import org.junit.Test;

/**
 * The list binding editor (here on a JClient list) opens the panel for the binding's list mode and refuses OK until a data
 * collection is chosen.
 */
public class JUDTControlListEditorTest
{
    /** The editor, with the error dialog kept off screen. */
    static class ListEditor extends JUDTControlListEditor
    {
        /**
         * Holds the message of the last error dialog; it stays null until one is shown.
         */
        String shownError;

        ListEditor(CtrlList def)
        {
            super(def);
        }

        /**
         * Records the message instead of opening a dialog, so tests can compare it with the veto's
         * message.
         */
        public void showErrorDialog(String title, String msg)
        {
            shownError = msg;
        }
    }

    /**
     * The iterator binding is always "EmpIter", and only the mode and list iterator vary.
     * prepareEditor runs here, before any test asks for the panel or validates.
     */
    private static ListEditor editorFor(int listMode, String listIterator)
    {
        CtrlList def = new JUDTListSingleSel();
        def.setBindingContainer(new PageDefinition());
        def.setListOperMode(listMode);
        def.setIterBindingName("EmpIter");
        def.setListIteratorBindingName(listIterator);
        ListEditor editor = new ListEditor(def);
        editor.prepareEditor();
        return editor;
    }

    @Test
    public void opensThePanelOfTheListMode()
    {
        // In mode 0, the panel depends on the list iterator name: "DeptIter", which differs from
        // the "EmpIter" iterator, expects the generic list panel. "EmpIter", the same name,
        // expects ContainedColBindPanel.
        assertTrue(editorFor(0, "DeptIter").getEditPanel() instanceof GenericListAttrBindPanel);
        assertTrue(editorFor(0, "EmpIter").getEditPanel() instanceof ContainedColBindPanel);
        // Modes 1 and 2 are built with no list iterator at all.
        assertTrue(editorFor(1, null).getEditPanel() instanceof ContainedNavBindPanel);
        assertTrue(editorFor(2, null).getEditPanel() instanceof MultiSelectListBindPanel);
    }

    @Test
    public void navigationListWithoutADataCollectionIsVetoed()
    {
        ListEditor editor = editorFor(1, null);
        try
        {
            // fail is reached only if no PropertyVetoException is thrown.
            editor.validateEditPanel();
            fail("OK passed without a data collection");
        }
        catch (PropertyVetoException e)
        {
            assertEquals(Res.getString(Res.ITERATOR_NOT_SELECTED), e.getMessage());
            assertEquals(Res.getString(Res.ITERATOR_NOT_SELECTED), editor.shownError);
        }
    }
}
