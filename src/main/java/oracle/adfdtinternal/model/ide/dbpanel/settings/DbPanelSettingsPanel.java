/*
 * Preferences page with one check box for showing underlying accessor nodes. onEntry loads the
 * stored flag from the context's property storage into the check box. onExit writes the check box
 * state back to that storage and then tells DataControlManager that the data control set changed.
 */
package oracle.adfdtinternal.model.ide.dbpanel.settings;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;

import oracle.adfdt.model.DataControlManager;
import oracle.adfdt.model.log.LogUtil;
import oracle.adfdtinternal.model.ide.resource.AdfModelIdeRes;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ResourceUtils;

/**
 * Minimal Page to allow a true|false value to be set whether to show the
 * underlying accessors or not
 */

public class DbPanelSettingsPanel extends DefaultTraversablePanel {
    private JCheckBox showUnderlyingAccessors = new JCheckBox();

    private GridBagLayout gridBagLayout1 = new GridBagLayout();

    public DbPanelSettingsPanel() {
        super();
        setHelpID( AdfModelIdeRes.getString( AdfModelIdeRes.FI_DBPANEL_SETTINGS ) );
        // Layout errors are logged and printed instead of thrown, so the page is still constructed
        // even if the check box was not added.
        try {
            jbInit();
        } catch ( Exception e ) {
            LogUtil.getLogger().throwing( this.getClass().getName(),
                                          "DbPanelSettingsPanel", e );
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        setLayout( gridBagLayout1 );
        String sPrompt = 
            AdfModelIdeRes.getString( AdfModelIdeRes.PROMPT_SHOW_UNDERLYING_ACCESSOR_NODES );
        ResourceUtils.resButton( showUnderlyingAccessors, sPrompt );
        // A single cell at the grid origin, with weight 1.0 both ways, NORTHWEST anchor and
        // horizontal fill, keeps the check box at the top left, inset 4 pixels from the top and 10
        // from the left.
        add( showUnderlyingAccessors,
             new GridBagConstraints( 0, 0, 1, 1, 1.0, 1.0,
                                     GridBagConstraints.NORTHWEST,
                                     GridBagConstraints.HORIZONTAL,
                                     new Insets( 4, 10, 0, 0 ), 0, 0 ) );
    }

    public void onEntry( TraversableContext tc ) {
        DbPanelSettings envOpts =
            DbPanelSettings.getInstance( tc.getPropertyStorage() );
        load( envOpts );
    }

    public void onExit( TraversableContext tc ) throws TraversalException {
        DbPanelSettings envOpts =
            DbPanelSettings.getInstance( tc.getPropertyStorage() );
        // The value is stored before the notification, so code reacting to the change reads the
        // new setting.
        commit( envOpts );
        DataControlManager.getInstance().notifyDataControlSetChanged();
    }

    private void load( DbPanelSettings options ) {
        if ( options != null ) {
            showUnderlyingAccessors.setSelected( options.isShowUnderlyingAccessors() );
        }
    }

    private void commit( DbPanelSettings options ) {
        if ( options != null ) {
            options.setShowUnderlyingAccessors( showUnderlyingAccessors.isSelected() );
        }
    }
}
