package oracle.adfdtinternal.model.ide.objects.piLayout.ui;

import java.util.ArrayList;
import java.util.List;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.CtrlList;
import oracle.adfdtinternal.model.ide.objects.bindpanels.GenericListAttrBindPanel;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;

/**
 * Implementation class for invoking the custom PI Inspector for
 * ListObject List binding.
 */
public class ListBindingCustomGUIComponent extends BaseGuiComponent
{
  protected void initializeFromDef(BaseObject bndObj)
  {
      // A new panel replaces _gui on every call, and bndObj is passed on without a null check.
      GenericListAttrBindPanel panel = new GenericListAttrBindPanel(bndObj);
      panel.initFromDef((CtrlList)bndObj);
      _gui = panel;
  }
   
  // Representative key in this case is the id attribute 
  // of the list element
  protected List<XmlKey> getRepresentativePropertyKeys() 
  {
      ArrayList<XmlKey> list = new ArrayList<XmlKey>();
      // Keys are matched in order, so the uimodel list element is found before the jcuimodel one.
      list.add(_ATTR_VALUE_KEY); 
      // Add one more combination for the jcuimodel namespace
      list.add(_ATTR_VALUE_KEY1); 
      return list;
  }
    
  static final private XmlKey _ATTR_VALUE_KEY = ImmutableXmlKey.createAttributeKey(
                                               QualifiedName.getQualifiedName(
                                               "http://xmlns.oracle.com/adfm/uimodel","list"),"id");

  // Key for the jcuimodel namespace
  static final private XmlKey _ATTR_VALUE_KEY1 = ImmutableXmlKey.createAttributeKey(
                                                QualifiedName.getQualifiedName(
                                                "http://xmlns.oracle.com/adfm/jcuimodel","list"),"id");

}
