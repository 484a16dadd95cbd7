/*
 * Reuses AdapterDcxDataControlTest's setup to register DeptService with this subclass as its
 * ImplDef. It then has the "jdev" handler create the data control again from a definition with one
 * String attribute. The test looks for that attribute in a structure file of the project's adfmsrc
 * folder, and teardown drops the control and the active workspace.
 */
package oracle.adfdtinternal.model.ide.addins;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.HashMap;

import oracle.adf.model.adapter.dataformat.AttributeDef;
import oracle.adf.model.adapter.dataformat.StructureDef;
import oracle.adf.model.adapter.MetaDef;
import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.binding.meta.StructureDefinition;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * An adapter whose definition caches its structure at design time writes it into the bean
 * structure file of the data control's project when the adapter framework creates it again.
 */
public class AdapterStructureCacheTest
{
    /**
     * Its structure is built anew on each call, with a single attribute dname of type
     * java.lang.String.
     */
    public static class DeptDef extends AdapterDcxDataControlTest.DeptDef
    {
        public StructureDefinition getStructure()
        {
            StructureDef structure = new StructureDef("model.DeptService");
            structure.addAttribute(new AttributeDef("dname", structure, "java.lang.String", false, false));
            return structure;
        }
    }

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void close()
    {
        AdapterDcxDataControlTest.closeDeptService();
    }

    @Test
    public void recreatingTheDataControlWritesTheStructureFile() throws Exception
    {
        StartedPlugin.start();
        // The ImplDef written to the .dcx names this subclass, so the handler treats the
        // definition below as the same type.
        AdapterDcxDataControlTest.openDeptService(tmp.getRoot(), DeptDef.class);

        MetaDef.getHandler("jdev").createMetaDC(new DeptDef(), new HashMap());

        // The expected path follows the full name model.DeptService: package folder model, file
        // DeptService.xml.
        File bean = new File(tmp.getRoot(), "Model/adfmsrc/model/DeptService.xml");
        // A missing file reads as empty text, so the assertion fails with that text instead of an
        // IOException.
        String written = bean.exists() ? WrittenFiles.read(bean) : "";
        assertTrue(written, written.contains("Name=\"dname\"") && written.contains("Type=\"java.lang.String\""));
    }
}
