package oracle.adfdtinternal.model.ide.propeditors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import oracle.adfdtinternal.model.ide.ShownDialogs;
import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Ide;
import oracle.ide.editor.EditorManager;
import oracle.ide.inspector.Inspector;

import org.junit.After;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

/**
 * The inspector's Configuration row of a business components data control in the .cpx offers the
 * configurations of its application module, read from the package's bc4j.xcfg.
 */
public class DCConfigurationPickerEditorTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void close()
    {
        Ide.setActiveWorkspace(null);
        Ide.setActiveProject(null);
    }

    @Test
    public void theConfigurationRowOffersTheModulesConfigurationsAndWritesThePickedOne() throws Exception
    {
        Assume.assumeFalse("the editor needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        StartedPlugin.start();
        WrittenFiles.write(folder.getRoot(), "Model/src/model/HrAM.xml", "<AppModule Name='HrAM'>" +
            "<ViewUsage Name='Depts' ViewObjectName='model.DeptView'/></AppModule>");
        WrittenFiles.write(folder.getRoot(), "Model/src/model/common/bc4j.xcfg",
            "<BC4JConfig xmlns='http://xmlns.oracle.com/bc4j/configuration' version='11.1'>" +
            "<AppModuleConfigBag ApplicationName='model.HrAM'>" +
            "<AppModuleConfig name='HrAMLocal' ApplicationName='model.HrAM' DeployPlatform='LOCAL'/>" +
            "<AppModuleConfig name='HrAMShared' ApplicationName='model.HrAM' DeployPlatform='LOCAL'/>" +
            "</AppModuleConfigBag><AppModuleConfigBag ApplicationName='model.OtherAM'>" +
            "<AppModuleConfig name='OtherAMLocal' ApplicationName='model.OtherAM'/></AppModuleConfigBag></BC4JConfig>");
        File file = WrittenFiles.write(folder.getRoot(), "Model/adfmsrc/DataBindings.cpx",
            "<Application xmlns='http://xmlns.oracle.com/adfm/application' version='11.1.1.0' id='DataBindings'" +
            " Package='model'><dataControlUsages><BC4JDataControl xmlns='http://xmlns.oracle.com/adfm/datacontrol'" +
            " id='HrAMDataControl' Package='model' Configuration='HrAMLocal'/></dataControlUsages></Application>");
        WrittenFiles.openInActiveProject(folder.getRoot(), file);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                // The editor's tables of page map, page usages and data control usages: the control's row.
                for (JTable usages : ShownDialogs.shown(Ide.getMainWindow(), JTable.class))
                    if (usages.getRowCount() > 0)
                        usages.setRowSelectionInterval(0, 0);
            }
        });
        final List<Object> choices = new ArrayList<Object>();
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                try
                {
                    XmlModel model = JDevXmlContext.getXmlContext(EditorManager.getEditorManager().getCurrentEditor()
                                                                  .getContext()).getModel();
                    Inspector inspector =
                        Inspector.inspect(model, (Element)model.getSelection().getFirstSelectedNode());
                    JTable table = ShownDialogs.shown(inspector, JTable.class).get(0);
                    for (int row = 0; row < table.getRowCount(); row++)
                        if ("Configuration".equals(table.getValueAt(row, 0)))
                        {
                            table.editCellAt(row, 1);
                            JComboBox combo = (JComboBox)table.getEditorComponent();
                            for (int i = 0; i < combo.getItemCount(); i++)
                                choices.add(combo.getItemAt(i));
                            combo.setSelectedItem("HrAMShared");
                        }
                }
                catch (Exception e)
                {
                    throw new IllegalStateException(e);
                }
            }
        });
        assertEquals("[HrAMLocal, HrAMShared]", choices.toString());
        String text = WrittenFiles.read(file);
        assertTrue(text, text.contains("Configuration=\"HrAMShared\""));
    }
}
