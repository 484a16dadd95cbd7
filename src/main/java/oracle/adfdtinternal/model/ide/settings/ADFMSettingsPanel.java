/*
 * Provides the project settings page for the page-definition subpackage, the iterator-binding
 * no-cache flag and the data-controls flag. On entry it builds an ADFMSettings over the panel's
 * property data and copies the three values into the widgets, and on exit it writes the widget
 * values back the same way. Its data key is ADFMSettings.DATA_KEY, the key under which those
 * settings are stored.
 */
package oracle.adfdtinternal.model.ide.settings;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.adfdtinternal.model.ide.resource.AdfModelIdeRes;
import oracle.ide.model.panels.ProjectSettingsTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.data.PropertyStorage;

public class ADFMSettingsPanel extends ProjectSettingsTraversablePanel {
    private static final String[] PROPERTY_KEYS = {ADFMSettings.PAGEDEF_SUBPACKAGE};
    private JLabel pagedefpackagelabel = new JLabel();
    private JTextField _txtPackageLabel = new JTextField();
    private JCheckBox cboxDoNotCacheIterBindingResults = new JCheckBox();
    private JCheckBox cboxContainsDataControls = new JCheckBox();


    public ADFMSettingsPanel() {
        // If jbInit fails, the stack trace is printed and the panel keeps whatever was added
        // before the failure.
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        setLayout(new GridBagLayout());

      String sText = AdfModelIdeRes.getString(AdfModelIdeRes.SETTINGS_PADEF_SUBPACKAGE);
      ResourceUtils.resLabel(pagedefpackagelabel,
                             _txtPackageLabel,
                             sText);

      add(pagedefpackagelabel,   
          new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                  GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 
                                  new Insets(5, 5, 0, 0), 0, 0));
   
      add(_txtPackageLabel,   
          new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0,
                                  GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 
                                  new Insets(5, 5, 5, 5), 0, 0));

      // spacer
      add(new JLabel(),
          new GridBagConstraints(0, 3, 2, 0, 1.0, 1.0,
                                  GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                                  new Insets(5, 5, 5, 5), 0, 0));
      ResourceUtils.resButton(cboxDoNotCacheIterBindingResults,
                              AdfModelIdeRes.getString(AdfModelIdeRes.SETTINGS_NOCACHE_RESULTS));
      add(cboxDoNotCacheIterBindingResults,
                        new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0,
                                               GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                                               new Insets(5, 5, 5, 5), 0, 0));
      ResourceUtils.resButton(cboxContainsDataControls,
                              AdfModelIdeRes.getString(AdfModelIdeRes.PROMPT_CONTAINS_DATA_CONTROLS));
      add(cboxContainsDataControls,
                        new GridBagConstraints(0, 5, 2, 1, 0.0, 0.0,
                                               GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                                               new Insets(5, 5, 5, 5), 0, 0));
      
      setHelpID("f1_adfm_settingspanel_html");
    
    }

    public String[] getPropertyKeys() {
        return PROPERTY_KEYS;
    }

    public String getDataKey() {
        return ADFMSettings.DATA_KEY;
    }

    /**
     * No validation is done here: whatever is in the text field, including an empty string, is
     * stored.
     */
    public void onExit(TraversableContext tc) {
        ADFMSettings settings = getSettings(tc);
        commitTo(settings);
    }

    public void
    onProjectPanelEntry(TraversableContext traversableContext) {
        ADFMSettings settings = getSettings(traversableContext);
        loadFrom(settings);
    }
  
    /**
     * A new adapter is built on each call, so entry and exit each read from and write to the
     * stored property data.
     */
    private static ADFMSettings
    getSettings(TraversableContext tc) {
        PropertyStorage propertyData = getPropertyData(tc);
        return ADFMSettings.getInstance(propertyData);
    }

  private void loadFrom(ADFMSettings c) {
    // Reading the subpackage may also store the "pageDefs" default when no value is set yet.
    _txtPackageLabel.setText(c.getPageDefinitionSubPackage());
    cboxDoNotCacheIterBindingResults.setSelected(c.getDoNotCacheIterBindingResults());
    cboxContainsDataControls.setSelected(c.hasDataControls());
  }


    private void
    commitTo(ADFMSettings c) {
      c.setPageDefinitionSubPackage(_txtPackageLabel.getText());
      c.setDoNotCacheIterBindingResults(cboxDoNotCacheIterBindingResults.isSelected());
      c.setHasDataControls(cboxContainsDataControls.isSelected()); 
    }

}
