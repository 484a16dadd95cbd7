/*
 * Drives ADFMCopyListener through the call order the build system uses: buildWillStart,
 * initialize, handleCopy for each file, then terminate. A temporary folder holds projects whose
 * output directory is classes. Static hooks on UnifiedBuildSystem and Compiler are replaced before
 * each test to capture errors, warnings and progress lines. After each test they are restored,
 * because they are global state shared with other tests.
 */
package oracle.adfdtinternal.model.ide.compiler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.ide.Context;
import oracle.ide.compiler.Compiler;
import oracle.ide.model.Dependable;
import oracle.ide.model.DependencyConfiguration;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.jdeveloper.compiler.IdeLog;
import oracle.jdeveloper.compiler.UnifiedBuildSystem;
import oracle.jdeveloper.model.JavaProject;
import oracle.ojc.interfaces.Storage;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Builds projects through the ADFm copy listener as the host's build system drives it: the
 * ADFm sources are copied to the output directory and the adfm.xml registry is checked.
 */
public class ADFMCopyListenerTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The listener's reported error messages, its warnings, and its trimmed progress output, in
     * the order they arrived.
     */
    private final List<String> errors = new ArrayList<String>();
    private final List<String> warnings = new ArrayList<String>();
    private final List<String> buildLog = new ArrayList<String>();
    private IdeLog savedLog;
    private Compiler savedCompiler;
    private boolean savedProgress;

    /**
     * The global log, the compiler and the progress flag are saved here so that restore can put
     * them back after each test.
     */
    @Before
    public void recordBuildOutput()
    {
        savedLog = UnifiedBuildSystem.ideLog;
        savedCompiler = Compiler.getCompiler();
        savedProgress = UnifiedBuildSystem.showCompileProgress;
        UnifiedBuildSystem.ideLog = new IdeLog()
        {
            public void error(Storage storage, int line, int column, int code, String message)
            {
                errors.add(message);
            }

            public void warning(Storage storage, int line, int column, int code, String message)
            {
                warnings.add(message);
            }
        };
        Compiler.setCompiler(new Compiler()
        {
            public void logOutMsg(String message)
            {
                buildLog.add(message.trim());
            }
        });
        // Progress must be on, or the copy and update lines checked in the first test would not be
        // logged.
        UnifiedBuildSystem.showCompileProgress = true;
    }

    @After
    public void restore()
    {
        UnifiedBuildSystem.ideLog = savedLog;
        Compiler.setCompiler(savedCompiler);
        UnifiedBuildSystem.showCompileProgress = savedProgress;
    }

    @Test
    public void copiesAdfmSourcesAndWritesTheRegistry() throws Exception
    {
        Project model = project("Model");
        File cpx = WrittenFiles.write(tmp.getRoot(), "Model/adfmsrc/model/DataBindings.cpx", "<Application/>");
        File other = WrittenFiles.write(tmp.getRoot(), "Model/src/model/Dept.java", "class Dept {}");

        ADFMCopyListener listener = new ADFMCopyListener();
        // The listener is started with the project as context before initialize, matching the
        // order a build uses.
        listener.buildWillStart(new Context(model));
        listener.initialize(model);
        // Only the file under adfmsrc is handled, so handleCopy returns true for it. The Java
        // source returns false and is left to other copiers.
        assertTrue(listener.handleCopy(url(cpx), new URL[0]));
        assertFalse(listener.handleCopy(url(other), new URL[0]));
        listener.terminate();

        // The copy keeps the file's path relative to adfmsrc, so adfmsrc/model/DataBindings.cpx
        // lands at classes/model/DataBindings.cpx.
        File copied = new File(tmp.getRoot(), "Model/classes/model/DataBindings.cpx");
        assertTrue(copied.exists());
        assertTrue(buildLog.contains("Copying " + url(cpx)));
        // Terminating writes the output directory's META-INF/adfm.xml, and the listener logs that
        // it updated it.
        assertTrue(buildLog.contains("Updated " + url(new File(tmp.getRoot(), "Model/classes/META-INF/adfm.xml"))));
        assertEquals(new ArrayList<String>(), errors);
    }

    @Test
    public void reportsAPathThatADependencyAlsoRegisters() throws Exception
    {
        Project model = project("Model");
        // The Model project's output already registers model/DataBindings.cpx. Because View
        // depends on Model, copying View's file of the same path must clash with it.
        WrittenFiles.write(tmp.getRoot(), "Model/classes/model/DataBindings.cpx", "<Application/>");
        WrittenFiles.write(tmp.getRoot(), "Model/classes/META-INF/adfm.xml",
              "<MetadataDirectory><DataBindingRegistry path=\"model/DataBindings.cpx\"/></MetadataDirectory>");
        Project view = project("View");
        dependsOn(view, model);
        File cpx = WrittenFiles.write(tmp.getRoot(), "View/adfmsrc/model/DataBindings.cpx", "<Application/>");

        ADFMCopyListener listener = new ADFMCopyListener();
        listener.buildWillStart(new Context(view));
        listener.initialize(view);
        listener.handleCopy(url(cpx), new URL[0]);
        listener.terminate();

        assertEquals(1, errors.size());
        // The expected message abbreviates both output directories to their last two path parts,
        // listing the dependency's directory before the project's own.
        assertEquals("Multiple versions of model/DataBindings.cpx appear in your project run classpath. Check the "
                     + "project dependencies related to: .../Model/classes/ and .../View/classes/", errors.get(0));
    }

    @Test
    public void warnsOfACircularDependency() throws Exception
    {
        // Each project depends on the other, so the listener's walk over dependencies meets a
        // cycle. It gives exactly one warning rather than looping.
        Project model = project("Model");
        Project view = project("View");
        dependsOn(view, model);
        dependsOn(model, view);

        ADFMCopyListener listener = new ADFMCopyListener();
        listener.buildWillStart(new Context(view));
        listener.initialize(view);
        listener.terminate();

        assertEquals(1, warnings.size());
        assertEquals("Project Model.jpr has a circular dependency with View.jpr. Check your project dependencies.",
                     warnings.get(0));
    }

    @Test
    public void reportsASourceRegistryEntryWithNoOutput() throws Exception
    {
        Project model = project("Model");
        // The source adfm.xml registers a .dcx file that exists neither in adfmsrc nor in the
        // output. Terminating must report it once.
        WrittenFiles.write(tmp.getRoot(), "Model/adfmsrc/META-INF/adfm.xml",
              "<MetadataDirectory><DataControlRegistry path=\"model/Gone.dcx\"/></MetadataDirectory>");
        File cpx = WrittenFiles.write(tmp.getRoot(), "Model/adfmsrc/model/DataBindings.cpx", "<Application/>");

        ADFMCopyListener listener = new ADFMCopyListener();
        listener.buildWillStart(new Context(model));
        listener.initialize(model);
        listener.handleCopy(url(cpx), new URL[0]);
        listener.terminate();

        assertEquals(1, errors.size());
        assertTrue(errors.get(0), errors.get(0).startsWith("model/Gone.dcx was not found"));
    }

    /**
     * Creates tmp/<name>/<name>.jpr with its output directory at tmp/<name>/classes. The other
     * tests build their expected output paths from this layout.
     */
    private Project project(String name) throws IOException
    {
        File dir = tmp.newFolder(name);
        Project project = new Project();
        project.setURL(url(new File(dir, name + ".jpr")));
        JavaProject.getInstance(project).setOutputDirectory(URLFactory.newDirURL(url(dir), "classes"));
        return project;
    }

    /**
     * Adds a dependency whose only behaviour is returning the given project as its source. That is
     * all the listener needs to walk dependencies.
     */
    private static void dependsOn(Project project, final Project dependency)
    {
        DependencyConfiguration.getInstance(project).addDependency(new Dependable()
        {
            public Element getSource()
            {
                return dependency;
            }
        });
    }

    private static URL url(File file)
    {
        return URLFactory.newFileURL(file);
    }
}
