/*
 * Exercises the Ant task that rewrites a configuration file in place through a template, with the
 * build's properties as template values. The first test drives it through Ant's own machinery, so
 * attribute setting and perform apply as in a build; the other two call setFile and execute
 * directly to check that a template error or a missing file raises BuildException, and that a
 * failed rewrite leaves the file's text unchanged.
 */
package oracle.adfdtinternal.model.ide.ant.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.IntrospectionHelper;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.Task;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The task is run as a build file's &lt;taskdef&gt; would run it: created by Ant's project, given
 * its file attribute (written with a backslash here), then executed with the build's properties.
 */
public class UpdateBC4JConfigFileTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void rewritesTheFileWithTheBuildProperties() throws Exception
    {
        File config = folder.newFile("bc4j.xcfg");
        // Both the property reference and the loop counter are expanded; the counter starts at 0,
        // so the two items become 0a and 1b, each followed by the space before #end.
        write(config, "<AppModuleConfig jbo.project=\"${ModelName}\">" +
                      "#foreach($u in [\"a\",\"b\"])$velocityCount$u #end</AppModuleConfig>");

        Project project = new Project();
        // init loads Ant's built-in definitions before any task is defined or created.
        project.init();
        project.setProperty("ModelName", "HrModel");
        project.addTaskDefinition("updatebc4j", UpdateBC4JConfigFile.class);
        Task task = project.createTask("updatebc4j");
        // Sets the file attribute through Ant's introspection, as a build file would, joining the
        // parent and name with a backslash; the rewrite must still reach bc4j.xcfg.
        IntrospectionHelper.getHelper(project, UpdateBC4JConfigFile.class)
            .setAttribute(project, task, "file", config.getParent() + "\\bc4j.xcfg");
        // perform runs the task through Ant's task lifecycle around execute, as a build does.
        task.perform();

        assertEquals("<AppModuleConfig jbo.project=\"HrModel\">0a 1b </AppModuleConfig>",
                     new String(Files.readAllBytes(config.toPath())));
    }

    @Test
    public void aTemplateErrorFailsTheBuildAndLeavesTheFileAsItWas() throws Exception
    {
        File config = folder.newFile("bc4j.xcfg");
        // Unlike the first test's template, the #foreach here has no #end.
        String text = "<AppModuleConfig jbo.project=\"${ModelName}\">#foreach($u in [\"a\",\"b\"])$u</AppModuleConfig>";
        write(config, text);

        Project project = new Project();
        project.init();
        project.setProperty("ModelName", "HrModel");
        UpdateBC4JConfigFile task = new UpdateBC4JConfigFile();
        task.setProject(project);
        task.setFile(config.getPath());
        try
        {
            task.execute();
            // Reached only if execute returned without throwing.
            fail("the build went on");
        }
        catch (BuildException e)
        {
        }
        // The file must still hold exactly the original text, so nothing was written back.
        assertEquals(text, new String(Files.readAllBytes(config.toPath())));
    }

    @Test(expected = BuildException.class)
    public void aMissingFileFailsTheBuild()
    {
        Project project = new Project();
        project.init();
        UpdateBC4JConfigFile task = new UpdateBC4JConfigFile();
        task.setProject(project);
        // A path inside the temporary folder that is never created.
        task.setFile(new File(folder.getRoot(), "missing.xcfg").getPath());
        task.execute();
    }

    private static void write(File file, String text) throws Exception
    {
        FileOutputStream out = new FileOutputStream(file);
        // Writes in the platform default charset, which new String also uses when the tests read
        // the file back, so the texts compare equal.
        out.write(text.getBytes());
        out.close();
    }
}
