/*
 * Drives the page definition editor through Swing as a user would, then checks what reached disk.
 * Each test writes a page definition under the temporary folder and opens it in the active
 * project. It takes a contextual action from the XML model's metadata resolver and runs it on the
 * event thread. The test thread then finds and answers the dialogs it shows, and finally reads
 * back the page definition or the policy store. Helpers find dialogs by polling the open windows,
 * so any step that opens a dialog is posted with invokeLater or arranged before it runs.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import oracle.adfdtinternal.model.ide.ShownDialogs;
import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.adfdtinternal.model.ide.objects.actions.EditEventMapAction;
import oracle.adfdtinternal.model.ide.objects.actions.EditSecurityAction;
import oracle.adfdtinternal.model.ide.objects.bindpanels.BindPanelsArb;
import oracle.adfdtinternal.model.ide.objects.bindpanels.JTreeComboBox;
import oracle.adfdtinternal.model.ide.security.SecurityPolicies;
import oracle.adfdtinternal.model.ide.xmled.editors.common.actions.DeleteBindingAction;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Ide;
import oracle.ide.model.Project;

import org.junit.After;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The page definition editor's event map, security and Delete Binding, used on an open page
 * definition as the user would: what the user does reaches the file (or the policy store).
 */
public class EventMapSecurityDeleteTest
{
    /**
     * Root for the written page definitions and for the policy store read in the security test;
     * JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void close()
    {
        // Clearing both after each test keeps one test's opened project from being the active one
        // when the next test opens its own.
        Ide.setActiveWorkspace(null);
        Ide.setActiveProject(null);
    }

    /** Opens the page definition in its editor, in an active workspace and project; its file. */
    private File open(String name, String body) throws Exception
    {
        // Skips rather than fails the test when there is no display, before the plugin starts or
        // any file is written.
        Assume.assumeFalse("the editor needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        StartedPlugin.start();
        // The body is wrapped in a pageDefinition root whose id is the name and whose Package is
        // view.pageDefs. For example, homePageDef becomes the resource view.pageDefs.homePageDef
        // that the security test expects.
        File file = WrittenFiles.write(folder.getRoot(), "Model/adfmsrc/view/pageDefs/" + name + ".xml",
            "<?xml version='1.0' encoding='UTF-8'?>\n<pageDefinition xmlns='http://xmlns.oracle.com/adfm/uimodel'" +
            " version='11.1.1.0' id='" + name + "' Package='view.pageDefs'>\n" + body + "</pageDefinition>\n");
        WrittenFiles.openInActiveProject(folder.getRoot(), file);
        return file;
    }

    /** The page definition's context action of this type, as the metadata's action provider gives it. */
    private static Action action(File file, Class<?> type) throws Exception
    {
        XmlModel model = WrittenFiles.model(BindingContainerXmlNode.class, file);
        // Only actions offered on the document's root element are searched; the first instance of
        // the type is returned, and none found fails the test naming the type.
        for (Object action : model.getXmlMetadataResolver().getContextualActions(model.getDocument().getDocumentElement()))
            if (type.isInstance(action))
                return (Action)action;
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Runs the action as the menu would, answering its dialog (what the user does there, then the button). */
    private static JDialog run(final Action action, String button, Consumer<JDialog> user) throws Exception
    {
        // The press is arranged before the action starts, because invokeAndWait below waits for
        // the action, and the action's dialog has to be answered before the action can return.
        Future<JDialog> dialog = ShownDialogs.pressOnNext(button, user);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                action.actionPerformed(null);
            }
        });
        // Waits at most 10 seconds; a timeout throws and fails the test.
        return dialog.get(10, TimeUnit.SECONDS);
    }

    /** The next dialog shown other than this one. */
    private static JDialog nextDialog(Window other) throws Exception
    {
        // Up to 100 polls 100 ms apart, so about 10 seconds before failing. The first showing
        // JDialog in Window.getWindows order that is not other is returned; with null, any showing
        // dialog qualifies.
        for (int i = 0; i < 100; i++)
        {
            for (Window window : Window.getWindows())
                if (window instanceof JDialog && window.isShowing() && window != other)
                    return (JDialog)window;
            Thread.sleep(100);
        }
        throw new AssertionError("no dialog");
    }

    /** Runs Edit Event Map on the page definition as its menu would; its dialog. Edited completes as it ends. */
    private static JDialog editEventMap(File file, final CompletableFuture<Void> edited) throws Exception
    {
        final Action edit = action(file, EditEventMapAction.class);
        // Posted with invokeLater so the test thread stays free to find and drive the editor
        // dialog; edited completes only after actionPerformed returns, that is once the editor is
        // closed.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                edit.actionPerformed(null);
                edited.complete(null);
            }
        });
        return nextDialog(null);
    }

    /** Adds an entry in the event map editor: its producer, the producer's event and the consumer. */
    private static void addEntry(final JDialog editor, final String producer, final String event,
                                 final String consumer) throws Exception
    {
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                // The create button is found by its action's short description from the bundle,
                // not by its label; every matching button is clicked.
                for (AbstractButton button : ShownDialogs.shown(editor, AbstractButton.class))
                    if (button.getAction() != null &&
                        BindPanelsArb.getString(BindPanelsArb.CREATE_EVENT_DISCRIPTION).equals(button.getAction().getValue(Action.SHORT_DESCRIPTION)))
                        button.doClick();
            }
        });
        // The entry dialog is whatever showing dialog is not the editor.
        final JDialog entry = nextDialog(editor);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                // Index order depends on ShownDialogs.shown: the first tree combo is taken as the
                // producer, the second combo box as the event and the second tree combo as the
                // consumer.
                List<JTreeComboBox> trees = ShownDialogs.shown(entry, JTreeComboBox.class);
                pick(trees.get(0), producer);
                List<JComboBox> combos = ShownDialogs.shown(entry, JComboBox.class);
                combos.get(1).setSelectedItem(event);
                pick(trees.get(1), consumer);
                ShownDialogs.button(entry, "OK").doClick();
            }
        });
    }

    /** Picks the node of this name in the tree of the combo box. */
    private static void pick(JTreeComboBox combo, String name)
    {
        JTree tree = combo.getComboTree();
        // getRowCount is re-read on each pass, so rows added by an expansion are visited and
        // expanded too. Expanding row 0 inserts its children as rows 1 to n, which the loop then
        // reaches, opening the whole tree.
        for (int row = 0; row < tree.getRowCount(); row++)
            tree.expandRow(row);
        // Matches on each node's toString; if several match, the last one stays selected, and no
        // match leaves the selection unchanged.
        for (int row = 0; row < tree.getRowCount(); row++)
            if (name.equals(tree.getPathForRow(row).getLastPathComponent().toString()))
                tree.setSelectionRow(row);
    }

    @Test
    public void aMappingAddedInTheEventMapEditorIsWrittenInTheEventMapsNamespace() throws Exception
    {
        // The name binding declares nameChanged and nameCleared, and only nameCleared is already
        // mapped to onName, so adding nameChanged should give two rows.
        final File file = open("eventsPageDef",
            "<bindings>\n<attributeValues id='name' IterBinding='deptIter'>" +
            "<events xmlns='http://xmlns.oracle.com/adfm/contextualevent'><event name='nameChanged'/>" +
            "<event name='nameCleared'/></events><AttrNames><Item Value='name'/></AttrNames></attributeValues>\n" +
            "<methodAction id='onName' DataControl='DeptBean' MethodName='onName'/>\n</bindings>\n" +
            "<eventMap xmlns='http://xmlns.oracle.com/adfm/contextualevent'><event name='nameCleared'>" +
            "<producer region='name'><consumer region='' handler='onName'/></producer></event></eventMap>\n");
        final CompletableFuture<Void> edited = new CompletableFuture<Void>();
        final JDialog editor = editEventMap(file, edited);
        addEntry(editor, "name", "nameChanged", "onName");
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                // Two rows: the existing nameCleared mapping and the new nameChanged one.
                assertEquals(2, ShownDialogs.shown(editor, JTable.class).get(0).getRowCount());
                ShownDialogs.button(editor, "OK").doClick();
            }
        });
        // Reading the file only after the action has returned means the editor's OK has been fully
        // handled.
        edited.get(10, TimeUnit.SECONDS);
        String text = WrittenFiles.read(file);
        // The new event is expected after the existing one inside the contextualevent eventMap,
        // written with double quotes and handler before region.
        assertTrue(text, text.contains("<eventMap xmlns=\"http://xmlns.oracle.com/adfm/contextualevent\">" +
            "<event name=\"nameCleared\"><producer region=\"name\"><consumer handler=\"onName\" region=\"\"/></producer></event>" +
            "<event name=\"nameChanged\"><producer region=\"name\"><consumer handler=\"onName\" region=\"\"/></producer></event>" +
            "</eventMap>"));
    }

    @Test
    public void anEntryWhoseEventsComeBackToTheirProducerIsRefusedWithItsMessageAndTheMapKept() throws Exception
    {
        // pick produces cleared, which refresh consumes; the added entry has refresh's refreshed
        // consumed by pick, closing the loop pick to refresh to pick.
        final File file = open("loopPageDef",
            "<bindings>\n<methodAction id='pick' DataControl='DeptBean' MethodName='pick'>" +
            "<events xmlns='http://xmlns.oracle.com/adfm/contextualevent'><event name='cleared'/></events></methodAction>\n" +
            "<methodAction id='refresh' DataControl='DeptBean' MethodName='refresh'>" +
            "<events xmlns='http://xmlns.oracle.com/adfm/contextualevent'><event name='refreshed'/></events>" +
            "</methodAction>\n</bindings>\n<eventMap xmlns='http://xmlns.oracle.com/adfm/contextualevent'><event name='cleared'>" +
            "<producer region='pick'><consumer region='' handler='refresh'/></producer></event></eventMap>\n");
        final CompletableFuture<Void> edited = new CompletableFuture<Void>();
        final JDialog editor = editEventMap(file, edited);
        addEntry(editor, "refresh", "refreshed", "pick");
        // OK is posted with invokeLater so the test thread is free to find the error dialog that
        // OK opens.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                ShownDialogs.button(editor, "OK").doClick();
            }
        });
        final JDialog error = nextDialog(editor);
        // A one-element array carries the text out of the anonymous Runnable, which can only
        // capture final locals.
        final String[] shown = new String[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shown[0] = error.getTitle() + ": " + ShownDialogs.shown(error, JOptionPane.class).get(0).getMessage();
                ShownDialogs.button(error, "OK").doClick();
            }
        });
        // Asserted on the test thread, so a mismatch is reported to JUnit rather than thrown on
        // the event thread.
        assertEquals("Cyclic Events Error: EventMap may result in cyclic events", shown[0]);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                // The refused entry leaves the editor open; Cancel then closes it.
                assertTrue(editor.isShowing());
                ShownDialogs.button(editor, "Cancel").doClick();
            }
        });
        edited.get(10, TimeUnit.SECONDS);
        String text = WrittenFiles.read(file);
        // The original cleared mapping must still be there and no refreshed event may have been
        // written.
        assertTrue(text, text.contains("<event name=\"cleared\"><producer region=\"pick\"><consumer handler=\"refresh\"" +
            " region=\"\"/></producer></event></eventMap>") && !text.contains("refreshed\"><producer"));
    }

    @Test
    public void aRoleGrantedTheViewActionOnAPageDefinitionIsKeptUnderItsNameAndShownAgain() throws Exception
    {
        File file = open("homePageDef", "<bindings/>\n");
        Action security = action(file, EditSecurityAction.class);
        JDialog granted = run(security, "OK", new Consumer<JDialog>()
        {
            public void accept(JDialog dialog)
            {
                JTable grants = ShownDialogs.shown(dialog, JTable.class).get(0);
                // The last row of the grants table gets the action and a role list with spaces
                // around the names.
                grants.setValueAt("view", grants.getRowCount() - 1, 0);
                grants.setValueAt(" admin, clerk ", grants.getRowCount() - 1, 1);
            }
        });
        // The title pairs the resource type with the package-qualified page definition id.
        assertEquals("RegionResourceType: view.pageDefs.homePageDef", granted.getTitle());
        String store = WrittenFiles.read(new File(folder.getRoot(), SecurityPolicies.POLICY_STORE));
        // The spaced list " admin, clerk " must be stored as two separate role elements, admin and
        // clerk.
        assertTrue(store, store.contains("<grant action=\"view\" resource=\"view.pageDefs.homePageDef\">" +
                                         "<role>admin</role><role>clerk</role></grant>"));

        final StringBuilder shown = new StringBuilder();
        // A second run of the same action reads the grant back from row 0, rejoining the roles as
        // "admin, clerk".
        run(security, "Cancel", new Consumer<JDialog>()
        {
            public void accept(JDialog dialog)
            {
                JTable grants = ShownDialogs.shown(dialog, JTable.class).get(0);
                shown.append(grants.getValueAt(0, 0)).append(": ").append(grants.getValueAt(0, 1));
            }
        });
        assertEquals("view: admin, clerk", shown.toString());
    }

    @Test
    public void deleteBindingAsksAndYesRemovesTheBindingWhileNoKeepsIt() throws Exception
    {
        File file = open("deletePageDef",
            "  <bindings>\n    <attributeValues id='name' IterBinding='deptIter'><AttrNames><Item Value='name'/>" +
            "</AttrNames></attributeValues>\n    <methodAction id='onName' DataControl='DeptBean' MethodName='onName'/>\n" +
            "  </bindings>\n");
        final Action delete = deleteBinding();
        // The confirmation title names the selected binding's element; answering No must leave the
        // file as written, still with the single-quoted id='name'.
        assertEquals("Delete attributeValues", run(delete, "No", null).getTitle());
        assertTrue(WrittenFiles.read(file).contains("id='name'"));

        // Called again only for its selection; the action from the first call is the one run.
        deleteBinding();
        run(delete, "Yes", null);
        String text = WrittenFiles.read(file);
        // Once rewritten, the file uses double quotes, so no "name" left means the attribute
        // binding and its Item are gone while onName stays.
        assertTrue(text, !text.contains("\"name\"") && text.contains("id=\"onName\""));
    }

    /** Selects the first binding in the editor's list; the action of its Delete button. */
    private static Action deleteBinding() throws Exception
    {
        final Action[] delete = new Action[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                // Only lists of exactly the JList class are selected, skipping subclasses; each
                // gets index 0.
                for (JList list : ShownDialogs.shown(Ide.getMainWindow(), JList.class))
                    if (list.getClass() == JList.class)
                        list.setSelectedIndex(0);
                // If several enabled buttons carry a DeleteBindingAction, the last one found wins.
                for (AbstractButton button : ShownDialogs.shown(Ide.getMainWindow(), AbstractButton.class))
                    if (button.getAction() instanceof DeleteBindingAction && button.isEnabled())
                        delete[0] = button.getAction();
            }
        });
        // Stays null when no enabled button carries the action.
        return delete[0];
    }
}
