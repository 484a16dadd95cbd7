/*
 * Writes a .cpx file with one usage to a temporary folder, loads it as a CpxNode XML model, and
 * asks the model's metadata resolver for the context actions of the BC4JDataControl usage element.
 * The command ids of the actions are joined into one string and compared with the runner's and the
 * debugger's context menu commands. That comparison fixes both the set and the order: Run comes
 * before Debug.
 */
package oracle.adfdtinternal.model.ide.datacontrols;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.adfdtinternal.model.ide.navigator.nodes.CpxNode;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.controller.IdeAction;
import oracle.jdevimpl.runner.debug.JDebugger;
import oracle.jdevimpl.runner.run.JRunner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

/**
 * A data control used by a .cpx file offers Run and Debug from its context menu, as the data
 * control metadata names its action provider.
 */
public class DataControlMenuTest
{
    /**
     * Each test gets a new folder that is deleted afterwards, so the written file stays local to
     * the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aDataControlUsageOffersRunAndDebug() throws Exception
    {
        StartedPlugin.start();
        File file = WrittenFiles.write(folder.getRoot(), "DataBindings.cpx", "<?xml version='1.0' encoding='UTF-8'?>\n" +
                  "<Application xmlns='http://xmlns.oracle.com/adfm/application' version='11.1.1.0' id='DataBindings'" +
                  " Package='view'><pageMap/><pageDefinitionUsages/><dataControlUsages>" +
                  "<BC4JDataControl id='AppModuleDataControl' xmlns='http://xmlns.oracle.com/adfm/datacontrol'" +
                  " Package='model' Configuration='AppModuleLocal'/></dataControlUsages></Application>");
        XmlModel model = WrittenFiles.model(CpxNode.class, file);
        // The "*" namespace matches the element although its own xmlns differs from the one on the
        // Application root.
        Element usage = (Element)model.getDocument().getElementsByTagNameNS("*", "BC4JDataControl").item(0);

        List<Integer> commands = new ArrayList<Integer>();
        // Each returned action is cast to IdeAction, so any other kind of action fails the test
        // with ClassCastException.
        for (Object action : model.getXmlMetadataResolver().getContextualActions(usage))
            commands.add(((IdeAction)action).getCommandId());
        // The expected text is built from the live command ids, so the test does not depend on
        // their numeric values.
        assertEquals("[" + JRunner.getContextMenuRunCommandID() + ", " + JDebugger.getContextMenuDebugCommandID() + "]",
                     commands.toString());
    }
}
