package h16bprobe;

import java.io.File;
import java.nio.file.Files;
import oracle.adfdt.model.DataControlManager;
import oracle.adfdt.model.objects.*;
import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.ide.Ide;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ProbeTest
{
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private File write(String name, String text) throws Exception
    {
        File file = new File(folder.getRoot(), name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes("UTF-8"));
        return file;
    }
    @Test
    public void probe() throws Exception
    {
        StartedPlugin.start();
        Project p = NodeFactory.findOrCreate(Project.class, new File(folder.getRoot(), "View.jpr").toURI().toURL());
        Ide.setActiveProject(p); oracle.adfdtinternal.model.ide.settings.ADFMSettings.getInstance(p).setHasDataControls(true);
            write("adfmsrc/DataControls.dcx",
                  "<DataControlConfigs xmlns='http://xmlns.oracle.com/adfm/configuration' version='11.1.1'" +
                  " id='DataControls' Package='model'><JavaBean xmlns='http://xmlns.oracle.com/adfm/datacontrol'" +
                  " id='DeptBean' BeanClass='model.Dept' Package='model'/></DataControlConfigs>");
            write("adfmsrc/model/Dept.xml",
                  "<JavaBean xmlns='http://xmlns.oracle.com/adfm/beanmodel' version='11.1.1.0' id='Dept'" +
                  " Package='model' BeanClass='model.Dept' isJavaBased='true'><Attribute Name='Dname'" +
                  " Type='java.lang.String'/><Attribute Name='Loc' Type='java.lang.String'/></JavaBean>");
            write("adfmsrc/DataBindings.cpx",
                  "<Application xmlns='http://xmlns.oracle.com/adfm/application' version='11.1.1' id='DataBindings'" +
                  " Package='view'><pageDefinitionUsages><page id='view_editPageDef' path='view.pageDefs.editPageDef'/>" +
                  "</pageDefinitionUsages><dataControlUsages><dc id='DeptBean' path='model.DeptBean'/>" +
                  "</dataControlUsages></Application>");
        File f = write("adfmsrc/view/pageDefs/editPageDef.xml",
        "<?xml version='1.0' encoding='UTF-8'?>\n" +
        "<pageDefinition xmlns='http://xmlns.oracle.com/adfm/uimodel' version='11.1.1.0' id='editPageDef'>\n" +
        " <executables><iterator id='deptIter' Binds='root' DataControl='DeptBean'/></executables>\n" +
        " <bindings><attributeValues id='name' IterBinding='deptIter'><AttrNames><Item Value='Dname'/></AttrNames>" +
        "</attributeValues></bindings>\n" +
        "</pageDefinition>\n");
        BindingContainerXmlNode node = (BindingContainerXmlNode) NodeFactory.findOrCreate(f.toURI().toURL());
        node.setProject(p);
        PageDefinition pd = node.getContainer();
        System.err.println("PROBE pd=" + pd + " project=" + node.getProject());
        IteratorBinding it = pd.findIteratorBinding("deptIter");
        System.err.println("PROBE it=" + it + " def=" + it.getDefinition());
        System.err.println("PROBE dcname=" + it.getDataControlName() + " all=" + DataControlManager.getInstance().getAllDataControls());
        Application app = pd.getDesigntimeContext().getApplication();
        System.err.println("PROBE appel=" + app.getElement() + " dcel=" + app.findDataControlElement("DeptBean") + " appctx=" + app.getDesigntimeContext());
        if (app.getDesigntimeContext() != null) System.err.println("PROBE cfgsvc=" + app.getDesigntimeContext().getConfigurationService() + " cfg=" + app.getDesigntimeContext().getConfigurationService().findConfiguration("model.DataControls"));
        DataControl dc = it.getDataControl();
        System.err.println("PROBE dc=" + dc);
        if (dc != null) {
        System.err.println("PROBE defclass=" + dc.getDefinitionClass() + " bean=" + dc.getBeanDefinition(dc.getDefinitionClass()) + " dcdef=" + dc.getDataControlDefinition());
        oracle.adfdtinternal.model.ide.objects.bindpanels.DataSourceSelectPanel panel = new oracle.adfdtinternal.model.ide.objects.bindpanels.DataSourceSelectPanel(pd.findControlBinding("name"),true,null,true,null,true);
        panel.setSelectedIterator("deptIter");
        System.err.println("PROBE attrs=" + java.util.Arrays.toString(panel.getSelectedIteratorAttributes()));
        }
        System.err.println("PROBE ctx=" + pd.getDesigntimeContext());
        System.err.println("PROBE app=" + (pd.getDesigntimeContext()==null?null:pd.getDesigntimeContext().getApplication()));
    }
}
