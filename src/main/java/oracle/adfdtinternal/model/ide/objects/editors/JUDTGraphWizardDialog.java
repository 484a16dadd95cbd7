package oracle.adfdtinternal.model.ide.objects.editors;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdtinternal.model.ide.objects.bindpanels.GraphColumnTypePanel;
import oracle.adfdtinternal.model.ide.objects.bindpanels.GraphSeriesTypePanel;
import oracle.ide.Ide;
import oracle.ide.wizard.TitledWizardDialog;
import oracle.jbo.dt.common.wizard.CommonWizard;
import oracle.jbo.dt.common.wizard.WizardUtils;

/********************************************************************/
/**
 * Manages the steps of the Graph Editor wizard
 */
public class JUDTGraphWizardDialog extends CommonWizard
{
    GraphWizardAdapter  _adapter;

    /**
     * Initializes the wizard's adapter and panels.
     */
    public JUDTGraphWizardDialog(GraphWizardState state, BaseObject def)
    {
        super(state);

        // set up and register the model adapter
        _adapter = new GraphWizardAdapter(state,def);
        // The adapter is registered as a listener before any panel is added.
        getBaliWizard().addWizardListener(_adapter);



        // create panels in the order they should appear

        // Select Data Collection Page
        GraphSeriesTypePanel  seriesTypePanel = new GraphSeriesTypePanel(def);
        seriesTypePanel.setWizardState(state);
        WizardUtils.addNewPanel(
                getBaliWizard(),seriesTypePanel,
                "Select DataCollection");


        // Column and Attribute Type Selection Panel
        GraphColumnTypePanel colTypePanel = new GraphColumnTypePanel(def);
        colTypePanel.setWizardState(state);
        WizardUtils.addNewPanel(
                getBaliWizard(),colTypePanel,
                "Select Attributes");

    }


    /**
     * Shows the wizard in a TitledWizardDialog; returns true unless cancelled.
     */
    public boolean runDialog()
    {
        TitledWizardDialog dlg = new TitledWizardDialog(getBaliWizard(),
                                                        Ide.getMainWindow(),
                                                        true);

        dlg.setWizardTitle("Graph Editor");
        // No finish page is shown.
        dlg.setFinishPageIncluded(false);

        dlg.runDialog();
        dlg.dispose();

        // The cancelled flag is read after dispose, once the dialog has finished running.
        return !(dlg.isCancelled());
    }

}
