package oracle.adfdtinternal.model.ide.objects.bindpanels;

import oracle.adfdtinternal.model.ide.objects.Res;

// This is a placeholder class that, when pulled out of the combo.getSelectedItem index will indicate that
// the user wished to use an EL Picker panel.  It really isn't anything much more.
class InvokeElPickerComboItem
{
  /**
   * Callers detect this item by its type. The label shown in the combo comes from resource 31.
   */
  public String toString()
  {
      return Res.getString(Res.SHOW_EL_EXP_COMBO_ITEM);
  }
}
