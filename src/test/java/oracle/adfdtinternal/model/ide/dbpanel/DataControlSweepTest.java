/*
 * Checks that the palette follows three refresh triggers for a project: a library sweep that
 * brings in a business components jar, a data control sweep of the source folder, and an MDS
 * configuration change. Before each trigger a new module file is written, and after it the
 * expected list holds every module so far, each once. sweep() passes a one-entry map from a sweep
 * type to a URL to the global ResourceChangeListenerRegistry. shown() waits for the palette to
 * settle, then lists the ids of the top-level data control nodes.
 */
package oracle.adfdtinternal.model.ide.dbpanel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.adfdt.library.event.ResourceChangeListenerRegistry;
import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlTreeNode;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.mds.dt.MDSDesignTime;
import oracle.mds.dt.config.ConfigChangeEvent;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The palette follows the host's sweeps of a project's libraries and its MDS configuration
 * changes: it shows the project's modules as they are then, each once, and a business
 * components jar added to the project is imported into its application.
 */
public class DataControlSweepTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void close()
    {
        // The active workspace is cleared so the next test does not start with this one's
        // workspace.
        Ide.setActiveWorkspace(null);
    }

    @Test
    public void aSweepAndAnMdsChangeRefreshThePaletteWithoutDuplicates() throws Exception
    {
        StartedPlugin.start();
        JTree tree = ShownPalette.show().getDbPanel().getDataControlsTree();
        Project project = WrittenFiles.project(folder.getRoot(), "Model.jpr");
        module("src/model/HrAM.xml");
        Workspace workspace = WrittenFiles.workspace(folder.getRoot(), "app.jws", project);
        Ide.setActiveWorkspace(workspace);
        // The file src/model/HrAM.xml gives model.HrAMDataControl: the package comes from the
        // folder, the name from the file, and DataControl is appended.
        assertEquals("[model.HrAMDataControl]", shown(tree).toString());

        module("src/model/SalesAM.xml");
        // The jar holds META-INF/adfm.xml pointing to lib/Lib.jpx, and lib/LibAM.xml; the asserts
        // below expect lib.LibAM to be found in the application, not listed on the palette.
        File jar = folder.newFile("bc.jar");
        JarOutputStream out = new JarOutputStream(new FileOutputStream(jar));
        out.putNextEntry(new ZipEntry("META-INF/adfm.xml"));
        out.write("<MetadataDirectory xmlns='http://xmlns.oracle.com/adfm/metainf'><BusinessComponentProjectRegistry path='lib/Lib.jpx'/></MetadataDirectory>".getBytes("UTF-8"));
        out.putNextEntry(new ZipEntry("lib/LibAM.xml"));
        out.write("<AppModule Name='LibAM'/>".getBytes("UTF-8"));
        out.close();
        // The business components jar is imported into the project's application, which tells
        // the palette; a sweep of the data controls and an MDS change refresh it as well.
        sweep(project, "ADF_BusComps", jar);
        // SalesAM was written before the sweep and appears once, next to HrAM.
        assertEquals("[model.HrAMDataControl, model.SalesAMDataControl]", shown(tree).toString());
        // The jar is imported into the project's application under its own URL.
        assertNotNull(JdvApplication.findApplicationInstance(project).getImportedApp(jar.toURI().toURL()));
        assertNotNull(JdvApplication.findApplicationInstance(project).findObjectByNameWithSubstitutions("lib.LibAM"));

        module("src/model/StoreAM.xml");
        // The data control sweep of the src folder picks up the newly written StoreAM.
        sweep(project, "ADF_DataControl", new File(folder.getRoot(), "src"));
        assertEquals("[model.HrAMDataControl, model.SalesAMDataControl, model.StoreAMDataControl]",
                     shown(tree).toString());

        module("src/model/TaxAM.xml");
        // A bare configuration change event is enough to pick up the newly written TaxAM.
        MDSDesignTime.getInstance().fireConfigurationChanged(new ConfigChangeEvent());
        assertEquals("[model.HrAMDataControl, model.SalesAMDataControl, model.StoreAMDataControl, "
                     + "model.TaxAMDataControl]", shown(tree).toString());
    }

    private static void sweep(Project project, String type, File found) throws Exception
    {
        // The map has a single entry: the sweep type and the one URL that was found.
        Map<String, List<URL>> swept = new LinkedHashMap<String, List<URL>>();
        swept.put(type, Arrays.asList(found.toURI().toURL()));
        ResourceChangeListenerRegistry.getGlobalRegistry().sweep(project, swept);
    }

    private void module(String path) throws Exception
    {
        // The module element has no name, so the data control's name comes from the file path.
        WrittenFiles.write(folder.getRoot(), path, "<AppModule/>");
    }

    /**
     * The data controls the palette shows once the refresh that was started is done.
     */
    private static List<String> shown(JTree tree) throws Exception
    {
        ShownPalette.settle();
        List<String> ids = new ArrayList<String>();
        DefaultMutableTreeNode root = (DefaultMutableTreeNode)tree.getModel().getRoot();
        for (int i = 0; i < root.getChildCount(); i++)
            if (root.getChildAt(i) instanceof DefaultDataControlTreeNode)
                ids.add(((DefaultDataControlTreeNode)root.getChildAt(i)).getDataControl().getId());
        return ids;
    }
}
