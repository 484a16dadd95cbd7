/*
 * Tells the IDE's migration support which preference to carry over for the ADF extension: one
 * setting key, kept in that extension's client setting.
 */
package oracle.adfdtinternal.model.ide;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.config.ClientSetting;
import oracle.ide.migration.ExtensionMigrator;

/**
 * Add the data binding palette settings to the migration preferences.
 */
public class ADFMigrator extends ExtensionMigrator {
  public ADFMigrator() {
    super();
  }

   @Override
  protected List getSettingKeys() {
    ArrayList list = new ArrayList();

    list.add("DataControlPaletteSettings");

    return list;
  }

   @Override
  protected String getExtensionID() {
    return ADFConstants.ADF_EXTENSION_ID;
  }

   @Override
  protected ClientSetting getClientSetting() {
     // findOrCreate makes the extension's setting store when none exists yet, so migration always
     // has one to read.
     return ClientSetting.findOrCreate(ADFConstants.ADF_EXTENSION_ID);
   }
}
