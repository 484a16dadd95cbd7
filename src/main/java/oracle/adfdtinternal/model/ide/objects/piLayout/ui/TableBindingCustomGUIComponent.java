package oracle.adfdtinternal.model.ide.objects.piLayout.ui;

import java.util.ArrayList;
import java.util.List;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.CtrlValue;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;

/*
 *
 * The custom UI implementation for the table binding type.
 * 
 */
public class TableBindingCustomGUIComponent extends BaseGuiComponent 
{
  
  //Key definitions representing the minimum set of properties to listen for
  //changes to, in order to invoke a refreshValue on this GUI component.
  private static final XmlKey _TABLE_VALUE_KEY = 
    ImmutableXmlKey.createAttributeKey(QualifiedName.getQualifiedName(
    "http://xmlns.oracle.com/adfm/uimodel",// namespace
    "table"),//localName
    "id");// attribute name within the element 

  /**
   * Same id attribute of the table element, but in the JCUI model namespace, so edits to a table
   * in either model form trigger a refresh.
   */
  private static final XmlKey _TABLE_VALUE_KEY1 = 
    ImmutableXmlKey.createAttributeKey(QualifiedName.getQualifiedName(
    "http://xmlns.oracle.com/adfm/jcuimodel",// namespace
    "table"),//localName
    "id");// attribute name within the element 
  
  @Override
  protected void initializeFromDef(BaseObject bndObj)
  {
    //initialize here, and set the initially selected iterator, and attribute list
    TableBindingCustomPIPanel customPIPanel = new TableBindingCustomPIPanel(bndObj);

    // The iterator must be selected before populateList runs, because populateList reads the
    // attributes of whichever iterator is selected at that moment.
    customPIPanel.setSelectedIterator(((CtrlValue)bndObj).getIterBindingName());
    String [] attrNames = ((CtrlValue)bndObj).getAttrNames();
    customPIPanel.populateList(attrNames);
    _gui = customPIPanel;
  }
  
  @Override
  protected List<XmlKey> getRepresentativePropertyKeys()
  {
    List<XmlKey> keyList = new ArrayList<XmlKey>();
    //The table can be represented by either the ui model type or the
    //JCUI model type, so we listen to the keys of both.
    keyList.add(_TABLE_VALUE_KEY);
    keyList.add(_TABLE_VALUE_KEY1);
    return keyList;
  } 
}
