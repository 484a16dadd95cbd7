/*
 * Selects a page definition written to disk in a new view, runs an IDE action on the event thread,
 * and uses a Swing timer to find the question it shows, record the dialog's title and press No.
 * The timer is started before invokeAndWait because invokeAndWait returns only after the action
 * does, and the action waits on the question. The assertions then check that exactly one question
 * was asked, that it names the file, and that the file survived the answer.
 */
package oracle.adfdtinternal.model.ide.addins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import oracle.adfdtinternal.model.ide.ShownDialogs;
import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Node;
import oracle.ide.view.View;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Deleting a page definition from the navigator asks the user first (on a display).
 */
public class AdfMenuControllerTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void deletingAPageDefinitionAsksFirst() throws Exception
    {
        // On a headless JVM the test is skipped rather than failed.
        Assume.assumeFalse("the question needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        StartedPlugin.start();
        File file = WrittenFiles.write(tmp.getRoot(), "mainPageDef.xml",
                                       "<pageDefinition xmlns='http://xmlns.oracle.com/adfm/uimodel' id='mainPageDef' Package='view'/>");
        Node pageDef = WrittenFiles.open(Node.class, file);
        View navigator = new View();
        // The view's context holds the page definition node, which is what the action works on.
        navigator.setContext(new Context(pageDef));
        Ide.getMainWindow().showView(navigator);

        final List<String> asked = new ArrayList<String>();
        // Ticks every 100 ms; created without a listener so that the listener added below can
        // refer to answerNo in order to stop it.
        final Timer answerNo = new Timer(100, null);
        answerNo.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                for (Window window : Window.getWindows())
                    if (window instanceof JDialog && window.isShowing())
                    {
                        asked.add(((JDialog)window).getTitle());
                        // Stopped before clicking so that a later tick cannot answer another
                        // dialog; two dialogs showing in the same tick would both be recorded and
                        // fail the size check.
                        answerNo.stop();
                        ShownDialogs.button(window, "No").doClick();
                    }
            }
        });
        answerNo.start();
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                // Runs the action registered under id 20 with a null event, on the event dispatch
                // thread.
                IdeAction.find(20).actionPerformed(null);
            }
        });
        assertEquals(1, asked.size());
        // The title must contain the node's short label; the title doubles as the failure message.
        assertTrue(asked.get(0), asked.get(0).contains(pageDef.getShortLabel()));
        // Answering No must leave the file on disk.
        assertTrue(file.exists());
    }
}
