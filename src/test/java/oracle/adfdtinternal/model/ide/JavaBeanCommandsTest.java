/*
 * End-to-end tests of the context menu commands on Java sources. Before each test, the setup
 * creates a project file in a temporary folder, makes it the active project and writes three
 * classes: a bean with three properties, a class with only a private constructor, and a class with
 * one getter. run shows the JavaNode context menu, checks that it offers the action, and
 * dispatches the action through the first listener. find locates the generated files by name. Data
 * controls the project defined are removed after each test, because DataControlManager is shared.
 */
package oracle.adfdtinternal.model.ide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.Timer;

import oracle.adfdt.model.DataControlManager;
import oracle.adfdt.model.objects.DataControl;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.navigator.NavigatorManager;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdeveloper.model.JavaNode;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The commands on a Java source's context menu, on a project of sources written here: Create Data
 * Control builds the project first, then makes the bean's data control and structure; Generate
 * Bean Metadata writes the structure alone.
 */
public class JavaBeanCommandsTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Project project;

    @Before
    public void start() throws Exception
    {
        StartedPlugin.start();
        // The project file lives in the temporary folder, so every generated file lands under tmp
        // and is discarded afterwards.
        project = NodeFactory.findOrCreate(Project.class, new File(tmp.getRoot(), "Model.jpr").toURI().toURL());
        Ide.setActiveProject(project);
        // Dept has readable properties dname, deptno and created; created has no setter.
        WrittenFiles.write(tmp.getRoot(), "src/model/Dept.java", "package model;\npublic class Dept {\n"
              + "  private String dname; private int deptno;\n"
              + "  public String getDname() { return dname; } public void setDname(String d) { dname = d; }\n"
              + "  public int getDeptno() { return deptno; } public void setDeptno(int d) { deptno = d; }\n"
              + "  public java.util.Date getCreated() { return null; }\n}\n");
        // NoBean has only a private constructor, the case where creating a data control must
        // refuse.
        WrittenFiles.write(tmp.getRoot(), "src/model/NoBean.java",
            "package model;\npublic class NoBean {\n  private NoBean() { }\n}\n");
        WrittenFiles.write(tmp.getRoot(), "src/model/Emp.java",
            "package model;\npublic class Emp {\n  public String getEname() { return null; }\n}\n");
    }

    @After
    public void removeDataControls()
    {
        // Removes only the controls whose defining project is this test's, leaving other controls
        // in the shared manager.
        for (DataControl control : DataControlManager.getInstance().getAllDataControls())
            if (control.getDefProject() == project)
                DataControlManager.getInstance().removeDataControl(control);
    }

    @Test
    public void createsTheDataControlOfABean() throws Exception
    {
        assertTrue(run(DataControlFactoryMenuListener.NEW_DATACONTROL_ACTION, "src/model/Dept.java"));

        // The class file shows that the project was built before the data control was made.
        assertTrue(new File(tmp.getRoot(), "classes/model/Dept.class").exists());
        String dcx = WrittenFiles.read(find("DataControls.dcx"));
        assertTrue(dcx, dcx.contains("id=\"DeptDataControl\"") && dcx.contains("BeanClass=\"model.Dept\""));
        String bean = WrittenFiles.read(find("Dept.xml"));
        for (String attribute : new String[] { "dname", "deptno", "created" })
            assertTrue(bean, bean.contains("Name=\"" + attribute + "\""));
        // Creating the data control must also have added the ADF Model Runtime library to the
        // project.
        assertNotNull(JProjectLibraries.getInstance(project).resolveLibrary("ADF Model Runtime"));
    }

    @Test
    public void createsNothingForAClassThatIsNoBean() throws Exception
    {
        // The refusal message appears in a modal dialog, which cannot be opened without a display.
        Assume.assumeFalse("the message needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        // The user's message comes up in a dialog: it is read and closed.
        final List<String> messages = new ArrayList<String>();
        // Polls every 50 ms on the Swing event thread. It records the message of each showing
        // option-pane dialog and disposes it, so the modal call inside run can return.
        Timer closer = new Timer(50, e -> {
            for (Window window : Window.getWindows())
                if (window.isShowing() && window instanceof JDialog)
                    for (Component child : ((JDialog) window).getContentPane().getComponents())
                        if (child instanceof JOptionPane)
                        {
                            messages.add(String.valueOf(((JOptionPane) child).getMessage()));
                            window.dispose();
                        }
        });
        closer.start();
        try
        {
            assertFalse(run(DataControlFactoryMenuListener.NEW_DATACONTROL_ACTION, "src/model/NoBean.java"));
        }
        finally
        {
            closer.stop();
        }
        assertEquals(null, find("DataControls.dcx"));
        // Exactly one message, naming the source file, was shown.
        assertTrue(messages.toString(), messages.size() == 1 && messages.get(0).contains("NoBean.java"));
    }

    @Test
    public void generatesTheMetadataOfABean() throws Exception
    {
        assertTrue(run(DataControlFactoryMenuListener.NEW_BEAN_METADATA_ACTION, "src/model/Emp.java"));

        File bean = find("Emp.xml");
        // The structure file is written in a directory named after the class's package.
        assertEquals("model", bean.getParentFile().getName());
        assertTrue(WrittenFiles.read(bean).contains("Name=\"ename\""));
        assertEquals(null, find("DataControls.dcx"));
    }

    @Test
    public void namesTheMetadataOfAClassInTheDefaultPackageByTheClassAlone() throws Exception
    {
        WrittenFiles.write(tmp.getRoot(), "src/Job.java",
            "public class Job {\n  public String getTitle() { return null; }\n}\n");
        assertTrue(run(DataControlFactoryMenuListener.NEW_BEAN_METADATA_ACTION, "src/Job.java"));

        File bean = find("Job.xml");
        // A class in the default package has no package directory, so its structure file goes
        // directly under adfmsrc.
        assertEquals("adfmsrc", bean.getParentFile().getName());
        assertTrue(WrittenFiles.read(bean).contains("Name=\"title\""));
    }

    /**
     * Shows the source's context menu and runs the command, where the menu offers it.
     */
    private boolean run(IdeAction action, String path) throws Exception
    {
        Context context = new Context(NodeFactory.findOrCreate(new File(tmp.getRoot(), path).toURI().toURL()));
        context.setProject(project);
        ContextMenu popup = new ContextMenu();
        List<ContextMenuListener> listeners =
            NavigatorManager.getWorkspaceNavigatorManager().getContextMenuListeners(JavaNode.class);
        // Every listener registered for JavaNode gets a chance to add its items before the menu is
        // read.
        for (ContextMenuListener listener : listeners)
            popup.addContextMenuListener(listener);
        popup.prepareShow(context);
        List<Object> offered = new ArrayList<Object>();
        for (Component item : popup.getPopupMenu().getComponents())
            if (item instanceof JMenuItem)
                offered.add(((JMenuItem) item).getAction());
        // Fails the test if the menu does not offer the command, rather than running a command the
        // user could not reach.
        assertTrue(offered.contains(action));
        // The command goes to the first listener only, which these tests expect to handle both
        // actions.
        return ((oracle.ide.controller.Controller) listeners.get(0)).handleEvent(action, context);
    }

    private File find(final String name) throws IOException
    {
        final File[] found = new File[1];
        // Walks the whole temporary tree and skips any path containing "classes", so build output
        // with the same name is never returned. If several files match, the last one visited wins.
        // If none match, the result is null.
        Files.walk(tmp.getRoot().toPath()).filter(p -> p.getFileName().toString().equals(name)
                                                    && !p.toString().contains("classes"))
            .forEach(p -> found[0] = p.toFile());
        return found[0];
    }
}
