/*
 * Runs full builds of a project in a temporary folder through the compiler the started plugin
 * configured. Each build's success is recorded by a PostBuilder, and each error is recorded as
 * file name and line through a wrapped IdeLog. The setup writes one Java class plus a .cpx and a
 * .dcx under adfmsrc. The tests then check the compiled classes, the copied files and the registry
 * in classes/META-INF/adfm.xml. The restore step puts back the global log, the active workspace,
 * the data control registered by the adapter test, and both progress flags.
 */
package oracle.adfdtinternal.model.ide.compiler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import oracle.adf.model.adapter.AbstractDefinition;
import oracle.adf.model.adapter.dataformat.AttributeDef;
import oracle.adf.model.adapter.dataformat.StructureDef;
import oracle.adfdt.model.DataControlManager;
import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.adfdtinternal.model.ide.settings.ADFMSettings;
import oracle.binding.meta.Definition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.compiler.Compiler;
import oracle.ide.compiler.PostBuilder;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.jdeveloper.compiler.IdeLog;
import oracle.jdeveloper.compiler.UnifiedBuildSystem;
import oracle.ojc.interfaces.Storage;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Building a project with the listeners and translator that the start registered: the Java
 * sources are compiled, the ADFm files copied and registered in the output's adfm.xml, the bean
 * XML of a .dcx data control's structure written, and the errors of the build reported with their
 * file and line.
 */
public class ProjectBuildTest
{
    /** An adapter's definition whose structure, model.EmpService, has the attribute Empno. */
    public static class EmpDef extends AbstractDefinition
    {
        /**
         * Builds a fresh structure on each call, holding the single Integer attribute Empno that
         * the bean XML test expects to see written out.
         */
        public StructureDefinition getStructure()
        {
            StructureDef structure = new StructureDef("model.EmpService");
            structure.addAttribute(new AttributeDef("Empno", structure, "java.lang.Integer", false, true));
            return structure;
        }

        public String getName()
        {
            return "EmpService";
        }

        public String getFullName()
        {
            return "model.EmpService";
        }

        /**
         * Has no parent, no properties and an empty property table, so the structure is the only
         * thing the build can draw on.
         */
        public Definition getDefinitionParent()
        {
            return null;
        }

        public Object getProperty(String name)
        {
            return null;
        }

        public Hashtable getProperties()
        {
            return new Hashtable();
        }
    }

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final List<String> errors = new ArrayList<String>();
    /**
     * Each build adds its success flag here, so "[true]" means exactly one successful build.
     */
    private final List<Boolean> builds = new ArrayList<Boolean>();
    private IdeLog savedLog;
    private Project project;

    @Before
    public void start() throws Exception
    {
        StartedPlugin.start();
        // The project file sits at the folder's root, so src, adfmsrc and classes are resolved
        // beside it.
        project = NodeFactory.findOrCreate(Project.class, new File(tmp.getRoot(), "Model.jpr").toURI().toURL());
        Ide.getEnvironOptions().setShowCompileProgress(true);
        // Both the environment option and the build system's flag are set. The ADFm syntax errors
        // checked below are reported only with progress on.
        UnifiedBuildSystem.showCompileProgress = true;
        savedLog = UnifiedBuildSystem.ideLog;
        UnifiedBuildSystem.ideLog = new IdeLog()
        {
            public void error(Storage storage, int line, int column, int code, String message)
            {
                // The default handling still runs; the wrapper only records file name and line.
                super.error(storage, line, column, code, message);
                errors.add(new File(storage.getPath()).getName() + ":" + line);
            }
        };
        WrittenFiles.write(tmp.getRoot(), "src/model/Dept.java", "package model;\npublic class Dept {\n}\n");
        WrittenFiles.write(tmp.getRoot(), "adfmsrc/model/DataBindings.cpx",
              "<Application xmlns=\"http://xmlns.oracle.com/adfm/application\" id=\"DataBindings\"/>");
        WrittenFiles.write(tmp.getRoot(), "adfmsrc/model/DataControls.dcx",
              "<DataControlConfigs xmlns=\"http://xmlns.oracle.com/adfm/configuration\" id=\"DataControls\"/>");
    }

    @After
    public void restore()
    {
        UnifiedBuildSystem.ideLog = savedLog;
        Ide.setActiveWorkspace(null);
        // Unregisters the EmpService data control that the adapter test's population added, so
        // later tests start without it.
        DataControlManager.getInstance().removeDataControl(DataControlManager.getInstance().findDataControl("EmpService"));
        UnifiedBuildSystem.showCompileProgress = false;
        Ide.getEnvironOptions().setShowCompileProgress(false);
    }

    @Test
    public void buildsTheProjectAndItsRegistry() throws Exception
    {
        WrittenFiles.write(tmp.getRoot(), "adfmsrc/model/pageDefs/deptPageDef.xml",
              "<pageDefinition xmlns=\"http://xmlns.oracle.com/adfm/uimodel\" id=\"deptPageDef\">\n"
              + "  <bindings>\n</pageDefinition>\n");
        build();

        // The page definition's error is reported yet the build still succeeds, and the broken
        // file is still copied.
        assertEquals("[true]", builds.toString());
        assertTrue(new File(tmp.getRoot(), "classes/model/Dept.class").exists());
        assertTrue(new File(tmp.getRoot(), "classes/model/pageDefs/deptPageDef.xml").exists());
        String registry = read("classes/META-INF/adfm.xml");
        assertTrue(registry, registry.contains("<DataBindingRegistry path=\"model/DataBindings.cpx\"/>"));
        assertTrue(registry, registry.contains("<DataControlRegistry path=\"model/DataControls.dcx\"/>"));
        assertEquals("[deptPageDef.xml:3]", errors.toString());
    }

    @Test
    public void aRebuildDropsTheRegistryEntryOfARemovedFile() throws Exception
    {
        build();
        // Deleting the .dcx before the second build checks that the rebuilt adfm.xml is
        // regenerated from the current files rather than merged with the old one.
        new File(tmp.getRoot(), "adfmsrc/model/DataControls.dcx").delete();
        build();

        String registry = read("classes/META-INF/adfm.xml");
        assertTrue(registry, registry.contains("model/DataBindings.cpx"));
        assertFalse(registry, registry.contains("DataControls.dcx"));
    }

    @Test
    public void failsOnAJavaSyntaxError() throws Exception
    {
        WrittenFiles.write(tmp.getRoot(), "src/model/Emp.java", "package model;\npublic class Emp {\n  int x\n}\n");
        build();

        assertEquals("[false]", builds.toString());
        assertEquals("[Emp.java:3]", errors.toString());
    }

    @Test
    public void writesTheBeanXmlOfTheStructureOfAnAdapterDataControl() throws Exception
    {
        // Replaces the setup's empty .dcx with one adapter data control whose ImplDef names
        // EmpDef. Its structure is what the build writes as bean XML.
        WrittenFiles.write(tmp.getRoot(), "adfmsrc/model/DataControls.dcx",
              "<DataControlConfigs xmlns=\"http://xmlns.oracle.com/adfm/configuration\" id=\"DataControls\""
              + " version=\"11.1.1\" Package=\"model\"><AdapterDataControl xmlns=\"http://xmlns.oracle.com/adfm/datacontrol\""
              + " id=\"EmpService\" Package=\"model\" ImplDef=\"" + EmpDef.class.getName() + "\"/></DataControlConfigs>");
        // The project file sets the default package to model.
        WrittenFiles.write(tmp.getRoot(), "Model.jpr", "<jpr:project xmlns:jpr=\"http://xmlns.oracle.com/ide/project\">"
              + "<value n=\"defaultPackage\" v=\"model\"/></jpr:project>");
        // The open workspace's data controls give the .dcx node its project, in which the bean XML is built.
        project.open();
        ADFMSettings.getInstance(project).setHasDataControls(true);
        Ide.setActiveWorkspace(WrittenFiles.workspace(project));
        // Populates the data controls now, before the build, so the .dcx node is known with its
        // project when the build reaches it.
        DataControlManager.getInstance().populateDataControlListNow();
        build();

        // The bean XML is written into adfmsrc, next to the .dcx, and named after the structure's
        // class.
        String bean = read("adfmsrc/model/EmpService.xml");
        assertTrue(bean, bean.contains("BeanClass=\"model.EmpService\""));
        assertTrue(bean, bean.contains("<Attribute IsUpdateable=\"2\" Name=\"Empno\" PrimaryKey=\"true\" Type=\"java.lang.Integer\"/>"));
    }

    private void build()
    {
        // The project is set both as the context's node and as its project.
        Context context = new Context(project);
        context.setProject(project);
        Compiler.getCompiler().compile(context, false, new PostBuilder()
        {
            public void postBuild(boolean compilationSuccessful)
            {
                builds.add(compilationSuccessful);
            }
        }, true);
    }

    /**
     * Reads a file relative to the temporary project folder.
     */
    private String read(String path) throws IOException
    {
        return WrittenFiles.read(new File(tmp.getRoot(), path));
    }
}
