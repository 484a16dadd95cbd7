/*
 * Copies ADFm documents through each MetaFileCopyListener the started plugin registered with the
 * compiler. The log records each report as its kind, file name and line. Syntax errors are
 * expected only when compile progress is shown, and only once per document, even though every
 * matching listener is run. The progress option is turned off after each test.
 */
package oracle.adfdtinternal.model.ide.compiler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.ide.Ide;
import oracle.ide.compiler.Compiler;
import oracle.ide.compiler.CopyListener;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.jdeveloper.compiler.IdeLog;
import oracle.jdeveloper.compiler.UnifiedBuildSystem;
import oracle.ojc.interfaces.Storage;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Copies ADFm documents through the validating copy listeners that the addin registered with the
 * compiler, as a build does.
 */
public class MetaFileCopyListenerTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final List<String> logged = new ArrayList<String>();
    private IdeLog savedLog;

    @Before
    public void recordBuildLog() throws Exception
    {
        // Starting the plugin is what puts the MetaFileCopyListener instances among the compiler's
        // copy listeners that copy walks.
        StartedPlugin.start();
        savedLog = UnifiedBuildSystem.ideLog;
        // Only the file name and line are kept, so the expectations do not depend on the temporary
        // path.
        UnifiedBuildSystem.ideLog = new IdeLog()
        {
            public void error(Storage storage, int line, int column, int code, String message)
            {
                logged.add("error " + new File(storage.getPath()).getName() + ":" + line);
            }

            public void warning(Storage storage, int line, int column, int code, String message)
            {
                logged.add("warning " + new File(storage.getPath()).getName() + ":" + line);
            }
        };
    }

    @After
    public void restore()
    {
        UnifiedBuildSystem.ideLog = savedLog;
        // The option is reset because it is environment-wide state that outlives the test.
        Ide.getEnvironOptions().setShowCompileProgress(false);
    }

    @Test
    public void logsTheSyntaxErrorsOfACopiedDocumentOnce() throws Exception
    {
        Ide.getEnvironOptions().setShowCompileProgress(true);
        URL broken = write("DataBindings.cpx", "<Application>\n  <pageMap>\n</Application>\n");
        URL wellFormed = write("Other.cpx", "<Application/>");

        // The broken document is not handled, so false comes back.
        assertFalse(copy(broken));
        copy(wellFormed);

        // A single entry shows that the broken file's error is logged once across all the
        // listeners, and that the well-formed file adds nothing.
        List<String> expected = new ArrayList<String>();
        expected.add("error DataBindings.cpx:3");
        assertEquals(expected, logged);
    }

    @Test
    public void logsNothingWithoutCompileProgress() throws Exception
    {
        // The document is broken but compile progress is left off, so nothing must be logged.
        copy(write("DataBindings.cpx", "<Application>"));
        assertEquals(new ArrayList<String>(), logged);
    }

    /**
     * Gives each MetaFileCopyListener its own initialize, handleCopy and terminate cycle. The
     * result is true if any one of them handled the file.
     */
    private boolean copy(URL source)
    {
        boolean handled = false;
        for (CopyListener listener : Compiler.getCompiler().getCopyListeners())
        {
            if (listener instanceof MetaFileCopyListener)
            {
                listener.initialize(new Project());
                handled |= listener.handleCopy(source, new URL[0]);
                listener.terminate();
            }
        }
        return handled;
    }

    private URL write(String name, String text) throws IOException
    {
        return URLFactory.newFileURL(WrittenFiles.write(tmp.getRoot(), name, text));
    }
}
