/*
 * Writes a project's DataControls.dcx naming an adapter data control DeptService and the class
 * given as its ImplDef. It makes that project's workspace the active one, then has
 * DataControlManager load the list at once. The test then checks that the "jdev" handler returns
 * an instance of the ImplDef class and accepts a definition of that class in createMetaDC. It also
 * checks that a subclass is refused. openDeptService and closeDeptService are shared with other
 * tests, and closing clears the active workspace and drops the control.
 */
package oracle.adfdtinternal.model.ide.addins;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.HashMap;
import java.util.Hashtable;

import oracle.adf.model.adapter.AbstractDefinition;
import oracle.adf.model.adapter.MetaDef;
import oracle.adfdt.model.DataControlManager;
import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.binding.meta.Definition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * An adapter data control of a project's .dcx answers the adapter framework with the definition
 * its ImplDef names, and takes a definition of that type only.
 */
public class AdapterDcxDataControlTest
{
    /**
     * Public, static and with a no-argument constructor, so it can be named by class name as an
     * ImplDef. Its name matches the id written into the .dcx.
     */
    public static class DeptDef extends AbstractDefinition
    {
        public String getName()
        {
            return "DeptService";
        }

        public String getFullName()
        {
            return "model.DeptService";
        }

        public StructureDefinition getStructure()
        {
            return null;
        }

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

    /**
     * Same names as DeptDef, but a different class.
     */
    public static class OtherDef extends DeptDef
    {
    }

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void close()
    {
        closeDeptService();
    }

    /**
     * Writes the .dcx of the project Model under the root, holding the adapter data control
     * DeptService of this definition, and makes the project's workspace the active one.
     */
    static void openDeptService(File root, Class<? extends DeptDef> implDef) throws Exception
    {
        // implDef.getName() is the binary class name, with '$' before the nested class name, and
        // it is written as the control's ImplDef.
        WrittenFiles.write(root, "Model/adfmsrc/DataControls.dcx",
            "<DataControlConfigs xmlns='http://xmlns.oracle.com/adfm/configuration' version='11.1.1'" +
            " id='DataControls' Package='model'><AdapterDataControl xmlns='http://xmlns.oracle.com/adfm/datacontrol'" +
            " id='DeptService' Package='model' ImplDef='" + implDef.getName() + "'/></DataControlConfigs>");
        // The project's settings mark it as holding data controls.
        Project project = WrittenFiles.dataControlsProject(root, "Model/Model.jpr");
        Workspace workspace = WrittenFiles.workspace(project);
        Ide.setActiveWorkspace(workspace);
        // Loads the data control list at once, so DeptService is registered before the test
        // queries the handler.
        DataControlManager.getInstance().populateDataControlListNow();
    }

    /** Leaves no active workspace and drops the data control DeptService again. */
    static void closeDeptService()
    {
        // The workspace is cleared first, so the control dropped next is not loaded again from it.
        Ide.setActiveWorkspace(null);
        DataControlManager.getInstance().removeDataControl(DataControlManager.getInstance().findDataControl("DeptService"));
    }

    @Test
    public void theAdapterDataControlAnswersWithTheDefinitionItsImplDefNames() throws Exception
    {
        StartedPlugin.start();
        openDeptService(tmp.getRoot(), DeptDef.class);

        // The handler is expected to answer with an instance of the class the ImplDef names.
        assertTrue(MetaDef.getHandler("jdev").getDefinition("DeptService", new HashMap()) instanceof DeptDef);
        // A definition of exactly the ImplDef class is taken without an exception.
        MetaDef.getHandler("jdev").createMetaDC(new DeptDef(), new HashMap());
        try
        {
            // Though OtherDef extends DeptDef, the handler must refuse it.
            MetaDef.getHandler("jdev").createMetaDC(new OtherDef(), new HashMap());
            fail();
        }
        catch (Exception e)
        {
            // The message is passed as the assertion text, so a failure shows what was thrown.
            assertTrue(e.getMessage(), e.getMessage().contains("different type"));
        }
    }
}
