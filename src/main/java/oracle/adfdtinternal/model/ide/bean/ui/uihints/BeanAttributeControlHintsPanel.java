/*
 * Edits the UI hint and formatting properties of a GenericAttr-backed attribute through the
 * combos, text fields and resource selectors of BaseControlHintsPanel. The two "OnEnter" methods
 * copy stored schema properties and resources from the attribute into the controls, and return
 * early once bEntered is set. The two "OnFinish" methods write the control values back to the
 * attribute and always return true. initializeControlModels fills the fixed combo choices. In
 * customization mode the constructor and processFormattingOnEnter keep the label, tooltip and
 * formatter controls from being edited.
 */
package oracle.adfdtinternal.model.ide.bean.ui.uihints;

import oracle.adfdt.model.objects.GenericAttr;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.jbo.dt.common.ResourceELResolver;
import oracle.jbo.dt.objects.DTUIHintManager;
import oracle.jbo.dt.ui.main.misc.BaseControlHintsPanel;
import oracle.jbo.dt.ui.main.misc.ControlTypeListModel;
import oracle.jbo.dt.ui.main.misc.FormatterInfo;
import oracle.jbo.dt.ui.main.misc.FormatterListModel;
import oracle.jbo.dt.ui.main.misc.ResourceSelectorComponent;
import oracle.jbodt.common.AttributeInterface;
import oracle.jbodt.common.ResourceOwner;

public class BeanAttributeControlHintsPanel extends BaseControlHintsPanel {
  /**
   * Set only when the attribute is a GenericAttr, otherwise null; with null, both finish methods
   * and processUIHintsOnEnter return without touching anything.
   */
  protected GenericAttr attr;
  /**
   * Read once in the constructor and consulted again in processFormattingOnEnter, so re-enabling
   * the formatter combo there does not undo the read-only state.
   */
  protected boolean mIsCustomizationMode = false;

  public BeanAttributeControlHintsPanel() {
  }

  public BeanAttributeControlHintsPanel(AttributeInterface attr) {
    super(attr);
    if (attr instanceof GenericAttr)
      this.attr=(GenericAttr)attr;
    // Tests the parameter rather than the field, so an attribute that is not a GenericAttr still
    // has its resource owner bound to both selectors.
    if (attr != null)
    {
      ResourceOwner resOwner= attr.getResourceOwner();
      labelSelector.useResourceOwner(resOwner);
      toolTipSelector.useResourceOwner(resOwner);
    }
    //customization mode changes
    mIsCustomizationMode = JdevUtils.isCustomizationMode();
    // cmbFormat is made non-editable rather than disabled, so listed formats can still be chosen
    // while free text cannot be typed.
    if (mIsCustomizationMode)
    {
      labelSelector.setTextFieldEditable(false);
      toolTipSelector.setTextFieldEditable(false);
      cmbFormatTypes.setEnabled(false);
      cmbFormat.setEditable(false);
    }
  }

  protected void jbInit() throws Exception {
    super.jbInit();
    super.jbInitForDynamicFormHints();
  }

  /**
   * For label and tooltip, when the selector holds an EL resource key whose resolved text still
   * equals the field, only the key reference is stored; otherwise non-blank text replaces the old
   * hint, creating a suffixed resource when there is no key or storing the text under the existing
   * key. Example: a key resolving to "Name" with "Name" in the field stores just the ResId, while
   * typing "Full Name" stores that text under the same key.
   */
  public boolean processUIHintsOnFinish()
  {
    if (attr==null)
      return true;
    String sKey;
    String sLabel           = labelSelector.getText().trim();
    String sToolTip         = toolTipSelector.getText().trim();
    String sDisplayHint     = (String)cmbDisplayHint.getSelectedItem();
    String sControlType     = (String)cmbControlType.getSelectedItem();
    String sDisplayWidth    = txtDisplayWidth.getText().trim();
    String sDisplayHeight   = txtDisplayHeight.getText().trim();
    String sFormType        = (String)cmbFormType.getSelectedItem();
    String sFieldOrder      = mTxtFieldOrder.getText().trim();
    String sCategory        = mTxtCategory.getText().trim();

    // Runs before every add below, so a label or tooltip left blank is not written back after this
    // clear.
    attr.clearAttributeResources();

    sKey = labelSelector.getResourceStringKey();
    if (ResourceELResolver.isResKeyEL(sKey) && sLabel != null && sLabel.equals(ResourceELResolver.resolve(sKey)))
      attr.addSchemaProperty("LABEL", null, "ResId", sKey);
    else if (!sLabel.equals(""))
    {
      //resource key might be changed, remove the old resource
      attr.removeUIHint("LABEL");
      sKey = labelSelector.getResourceStringKey();
      if (sKey == null)
        //create new resource
        attr.setGenericAttributeResourceWithSuffix("LABEL", sLabel);
      else
        //update existing resource
        attr.addSchemaBasedTranslatableProperty("LABEL", null, "ResId", sKey, sLabel);
    }

    sKey = toolTipSelector.getResourceStringKey();
    if (ResourceELResolver.isResKeyEL(sKey) && sToolTip != null && sToolTip.equals(ResourceELResolver.resolve(sKey)))
      attr.addSchemaProperty("TOOLTIP", null, "ResId", sKey);
    else if (!sToolTip.equals(""))
    {
      //resource key might be changed, remove the old resource
      attr.removeUIHint("TOOLTIP");
      sKey = toolTipSelector.getResourceStringKey();
      if (sKey == null)
        //create new resource
        attr.setGenericAttributeResourceWithSuffix("TOOLTIP", sToolTip);
      else
        //update existing resource
        attr.addSchemaBasedTranslatableProperty("TOOLTIP", null, "ResId", sKey, sToolTip);
    }
    
    // "Display" is the default choice and is not written; any other choice replaces an existing
    // DISPLAYHINT.
    if (sDisplayHint != null && !sDisplayHint.equals("") && !sDisplayHint.equals("Display"))
    {
      //the default display hint is not stored
      attr.removeUIHint("DISPLAYHINT");
      attr.addSchemaBasedNonTranslatableProperty("DISPLAYHINT", null, sDisplayHint);
    }

    if (sControlType != null && !sControlType.equals(""))
    {
      // Maps the shown control-type name to its stored value string; the value "100" is the
      // default and is skipped, matching processUIHintsOnEnter, which shows the name for 100 when
      // nothing is stored.
      sControlType = (String)DTUIHintManager.getControlTypes().get(sControlType);

      //the default control type is not stored
      if (!sControlType.equals(String.valueOf(100)))
      {
        attr.removeUIHint("CONTROLTYPE");
        attr.addSchemaBasedNonTranslatableProperty("CONTROLTYPE", null, sControlType);
      }
    }
    // Width and height are stored as typed text with no numeric check here.
    if (sDisplayWidth != null && !sDisplayWidth.equals(""))
    {
      attr.removeUIHint("DISPLAYWIDTH");
      attr.addSchemaBasedNonTranslatableProperty("DISPLAYWIDTH", null, sDisplayWidth);
    }
    if (sDisplayHeight != null && !sDisplayHeight.equals(""))
    {
      attr.removeUIHint("DISPLAYHEIGHT");
      attr.addSchemaBasedNonTranslatableProperty("DISPLAYHEIGHT", null, sDisplayHeight);
    }

    // "Detail" is the default form type and, like "Display", is not written.
    if (sFormType != null && !sFormType.equals("") && !sFormType.equals("Detail"))
    {
      //put FORMTYPE only if edited
      attr.removeUIHint("FORMTYPE");
      attr.addSchemaBasedNonTranslatableProperty("FORMTYPE", null, sFormType);
    }
    if (sFieldOrder != null && !sFieldOrder.equals(""))
    {
      attr.removeUIHint("FIELDORDER");
      attr.addSchemaBasedNonTranslatableProperty("FIELDORDER", null, sFieldOrder);
    }
    if (sCategory != null && !sCategory.equals(""))
    {
      attr.removeUIHint("CATEGORY");
      attr.addSchemaBasedNonTranslatableProperty("CATEGORY", null, sCategory);
    }

    return true;
  }

  /**
   * Both formatter resources are reset to null first, so they survive only when the selected
   * FormatterInfo is valid; FMT_FORMAT then takes the selected format's toString, or null when
   * none is selected.
   */
  public boolean processFormattingOnFinish()
  {
    if (attr==null)
      return true;

    attr.setGenericAttributeResourceWithSuffix("FMT_FORMATTER", null);
    attr.setGenericAttributeResourceWithSuffix("FMT_FORMAT", null);

    if (cmbFormatTypes.getSelectedItem() != null)
    {
      FormatterInfo fmtinfo = (FormatterInfo)cmbFormatTypes.getSelectedItem();
      if (fmtinfo.isValid())
      {
        attr.setGenericAttributeResourceWithSuffix("FMT_FORMATTER", fmtinfo.getClassName());
        if (cmbFormat.getSelectedItem() != null)
          attr.setGenericAttributeResourceWithSuffix("FMT_FORMAT", cmbFormat.getSelectedItem().toString());
        else
          attr.setGenericAttributeResourceWithSuffix("FMT_FORMAT", null);
        
      }
      else
      {
        attr.setGenericAttributeResourceWithSuffix("FMT_FORMATTER", null);
        attr.setGenericAttributeResourceWithSuffix("FMT_FORMAT", null);
      }
    }//if

    return true;
  }

  /**
   * Rebuilds the formatter list from getJboAttributeIntF on each first entry, then restores the
   * stored formatter and format. cmbFormat is enabled whenever a formatter is stored, even in
   * customization mode, where the constructor has only made it non-editable.
   */
  public void processFormattingOnEnter()
  {
    if (bEntered)
      return;

    //put the applicable formatters into the combo
    cmbFormatTypes.setModel(new FormatterListModel(getJboAttributeIntF()));

    // A one-entry list is treated as no formatter applying; that entry at index 0 is also what
    // gets selected when no formatter is stored.
    if (cmbFormatTypes.getItemCount() == 1)
    {
      //no Formatters apply
      cmbFormatTypes.setEnabled(false);
      formatTypeLabel.setEnabled(false);
      cmbFormat.setEnabled(false);
      cmbFormatTypes.setSelectedIndex(0);
      return;
    }
    if (mIsCustomizationMode)
    {
      cmbFormatTypes.setEnabled(false);
      formatTypeLabel.setEnabled(false);
    }
    else
    {
      cmbFormatTypes.setEnabled(true);
      formatTypeLabel.setEnabled(true);
    }

    String sFormatter = (attr != null) ? attr.getGenericAttributeResourceWithSuffix("FMT_FORMATTER") : null;
    String sFormat = (attr != null) ? attr.getGenericAttributeResourceWithSuffix("FMT_FORMAT") : null;

    if (sFormatter != null)
    {
      cmbFormat.setEnabled(true);
      // The loop does not break, so if several entries share the stored class name the last one
      // stays selected.
      for (int i=0; i< cmbFormatTypes.getItemCount(); i++)
      {
        FormatterInfo info = (FormatterInfo)cmbFormatTypes.getItemAt(i);
        if (info.getClassName().equals(sFormatter))
        {
          cmbFormatTypes.setSelectedItem(info);
        }
      }//for
      // sFormat may be null when only a formatter was stored.
      cmbFormat.setSelectedItem(sFormat);
    }
    else
    {
      cmbFormat.setEnabled(false);
      cmbFormatTypes.setSelectedIndex(0);
    }
  }

  /**
   * Only the resource keys are pushed into the selectors, and blank keys leave a selector as it
   * was.
   */
  public void processUIHintsOnEnter()
  {
    if (attr==null)
      return;
    if (bEntered)
      return;

    String sLabelKey   =  getTranslatableSchemaKey(attr,"LABEL");
    String sLabel = null;
    if (ResourceELResolver.isResKeyEL(sLabelKey))
    {
      sLabel = ResourceELResolver.resolve(sLabelKey);
    }
    else
    {  
      sLabel = getAttributeSchemaResourceWithSuffix("LABEL",attr);
    }
    String sToolTipKey = getTranslatableSchemaKey(attr,"TOOLTIP");
    String sToolTip = null;
    if (ResourceELResolver.isResKeyEL(sToolTipKey))
    {
      sToolTip = ResourceELResolver.resolve(sToolTipKey);
    }
    else
    {  
      sToolTip = getAttributeSchemaResourceWithSuffix("TOOLTIP",attr);
    }
    
    String sDisplayHint = getAttributeSchemaProperty("DISPLAYHINT", attr);
    String sControlType = getAttributeSchemaProperty("CONTROLTYPE", attr);

    String sDisplayWidth = getAttributeSchemaProperty("DISPLAYWIDTH", attr);
    String sDisplayHeight = getAttributeSchemaProperty("DISPLAYHEIGHT", attr);
    String sFormType = getAttributeSchemaProperty("FORMTYPE", attr);
    String sFieldOrder = getAttributeSchemaProperty("FIELDORDER",attr);
    String sCategory = getAttributeSchemaProperty("CATEGORY",attr);
  
    txtDisplayWidth.setText((sDisplayWidth != null) ? sDisplayWidth : "");
    txtDisplayHeight.setText((sDisplayHeight != null) ? sDisplayHeight : "");

    if (sLabelKey != null && sLabelKey.length() > 0)
      labelSelector.setResourceStringKey(sLabelKey);
    if (sToolTipKey != null && sToolTipKey.length() > 0)
      toolTipSelector.setResourceStringKey(sToolTipKey);
    
    //set DisplayHint
    cmbDisplayHint.setSelectedItem((sDisplayHint != null) ? sDisplayHint: "Display");
    // Absent DISPLAYHINT and FORMTYPE show "Display" and "Detail", the defaults that
    // processUIHintsOnFinish does not write back.
    cmbFormType.setSelectedItem((sFormType != null) ? sFormType : "Detail");

    mTxtFieldOrder.setText((sFieldOrder != null) ? sFieldOrder : "");
    mTxtCategory.setText((sCategory != null) ? sCategory : "");
    
    // Maps the stored value back to its display name; with no stored value the name for 100, the
    // default, is selected.
    if (sControlType != null)
    {
      String sValue = (String)DTUIHintManager.getValueToTypes().get(sControlType);
      cmbControlType.setSelectedItem(sValue);
    }
    else
    {
      String sValue = (String)DTUIHintManager.getValueToTypes().get(String.valueOf(100));
      cmbControlType.setSelectedItem(sValue);
    }
  }

  /**
   * removeAllItems keeps repeated calls from duplicating entries; the first item of each combo is
   * the default that processUIHintsOnFinish skips.
   */
  public void initializeControlModels()
  {
    //formatting controls: set up formatter combo data
    cmbFormatTypes.setEnabled(false);

    cmbControlType.setModel(new ControlTypeListModel());

    cmbDisplayHint.removeAllItems();
    cmbDisplayHint.addItem("Display");
    cmbDisplayHint.addItem("Hide");

    cmbFormType.removeAllItems();
    cmbFormType.addItem("Detail");
    cmbFormType.addItem("Summary");
  }

  /**
   * Both selectors are created with the same flag; the constructor later binds both to the
   * attribute's resource owner.
   */
  protected void createResourceSelectors()
  {
    labelSelector = new ResourceSelectorComponent(false);
    toolTipSelector = new ResourceSelectorComponent(false);

  }

}
