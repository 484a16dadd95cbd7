package oracle.adfdtinternal.model.ide.objects.piLayout.ui;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.CtrlAttrs;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;

/**
 *  Class contains the implementation for Custom editor component
 *  class that will be displayed in Attribute Binding Property
 *  Inspector.
 *
 */
public class AttributeBindingCustomGUIComponent extends BaseGuiComponent
{
  /*
 * initializeFromDef(BaseObject bndObj)
 * This method will be used to initialize the Custom GUI Panel 
 * implementation class with the BaseObject which will be the
 * AttributeBinding for the selected node in the Pagedefinition
 * pane
 * 
 * parameter1 -- Attribute Binding object which will be internally
 *               used to initialize the contents of the Custom GUI 
 *               Panel.
 */
  protected void initializeFromDef(BaseObject bndObj)
  {
    // A null binding leaves _gui as it was, so the inspector keeps showing the previous panel, or
    // the error label if none was ever built.
    if(bndObj != null)
    {
        AttributeBindingCustomPIPanel panel = null;
        // The panel is built once and reused on later updates. Only its selections are refreshed
        // from the binding.
        if (this._gui == null)
        {
          // Instantiate the custom GUI panel and set the
          // base object as the passed object    
          panel = new AttributeBindingCustomPIPanel(bndObj,true);
          panel.setPanelBackGroundColor(Color.WHITE);
          this._gui = panel;
        }
        else
        {
          // This cast relies on this class only ever storing an AttributeBindingCustomPIPanel in
          // _gui.
          panel = (AttributeBindingCustomPIPanel)this._gui;
        }
        // This call populates the selected parameter values with the values
        // present 
        panel.setSelectedIterator(((CtrlAttrs)bndObj).getIterBindingName());

        // This must follow setSelectedIterator, which refills the attribute combo. setSelectedAttr
        // can only select a name already in it. Only the first attribute name of the binding is
        // shown.
        String[] attrNames = ((CtrlAttrs)bndObj).getAttrNames();
        if((attrNames != null) && (attrNames.length > 0) )
        {
             panel.setSelectedAttr(attrNames[0]);
        }
         
        // From here on, selection changes made in the panel are committed
        // to the binding 
        panel.setEditorAttrSave(true);
        
    }
  }

  /*
   *
   * This returns a List of Representative XML Keys that uniquely identify
   * the current property string/binding in the PageDefinition for which the
   * Custom Editor panel will be shown.
   */
  protected List<XmlKey> getRepresentativePropertyKeys()
  {
    ArrayList<XmlKey>  list = new ArrayList<XmlKey>();
    // Adding two types of key one for the uimodel and another for the jcuimodel namespace
    list.add(_ATTR_VALUE_KEY);
    // Keys are tried in list order and the first one found in the model wins, so uimodel is
    // matched before jcuimodel.
    list.add(_ATTR_VALUE_KEY1);
    return list;
  }
   
  /**
   * Locates the IterBinding attribute of an attributeValues element, whose ancestor is taken as
   * the binding element.
   */
  static final private XmlKey _ATTR_VALUE_KEY = 
         ImmutableXmlKey.createAttributeKey(
         QualifiedName.getQualifiedName("http://xmlns.oracle.com/adfm/uimodel",
                                           "attributeValues"), "IterBinding");

  // Key for the jcuimodel namespace
  static final private XmlKey _ATTR_VALUE_KEY1 = 
         ImmutableXmlKey.createAttributeKey(
         QualifiedName.getQualifiedName("http://xmlns.oracle.com/adfm/jcuimodel",
                                           "attributeValues"), "IterBinding");

}
