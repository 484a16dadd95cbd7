package oracle.adfdtinternal.model.ide.objects.editors;

import java.awt.BorderLayout;
import java.beans.PropertyVetoException;

import javax.swing.JPanel;

import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.CtrlList;
import oracle.adfdtinternal.model.ide.dbpanel.filter.AttrTypeDragDropFilter;
import oracle.adfdtinternal.model.ide.dbpanel.filter.XMLTagToSubTypeMap;
import oracle.adfdtinternal.model.ide.objects.bindpanels.EnumAttrBindPanel;

/**
 *  The ContainedEnumBindPanel class extends JPanel.
 *  This class implements the following methods:<ul>
 *  <li>init().</li>
 *  <li> getDisplayName().</li>
 *  <li> initFromDef(CtrlList def).</li>
 *  <li> saveToDef(CtrlList def).</li>
 *  <li> refresh().</li>
 *  <li> validateEdits().</li>
 *  <li> panelSelectionChanging(ContainedBindPanel oldp, ContainedBindPanel newp). </li>
 *  <li> JPanel getPanel().</li>
 *  <li> getHelpUrl().</li>
 *  <li> setHelpUrl().</li></ul>
 */
class ContainedEnumBindPanel extends JPanel implements ContainedBindPanel {
  EnumAttrBindPanel mPanel;
  JUDTControlListEditor mEditor;

  String helpUrl = "f1_modelenum_html";
  /**
  *  Constructor for ContainedEnumBindPanel class.
  */
  ContainedEnumBindPanel(JUDTControlListEditor editor) {
    mEditor = editor;
    mPanel = new EnumAttrBindPanel(mEditor.getJUDTObject());
    init();
  }

  /**
   *  This method returns helpUrl
   */
  public String getHelpUrl() {
    return helpUrl;
  }

  /**
   *  This method sets HelUrl to helpUrl provided
   */
  public void setHelpUrl(String helpUrl) {
    this.helpUrl = helpUrl;
  }
  /**
  *  Instantiates the layout and adds the attribute panel to it.
  */
  void init() {
    setLayout(new BorderLayout());

    add(mPanel);
  }

  /**
  * Returns the name that is displayed in the Enum bindings Panel
  *  @return String
  */
  public String getDisplayName() {
    return Res.getString(Res.CONTAINED_ENUM_BINDPANEL_DISPLAYNAME);
  }

  /**
  * Initializes the panel from the list definition.
  *  @param def CtrlList
  */
  public void initFromDef(CtrlList def) {
    // Definitions whose list mode is not 0 leave the panel untouched.
    if (def.getListOperMode() == 0) {
      String[] attrs = def.getAttrNames();
      mPanel.setBaseObjectDef(def);
      mPanel.setSelectedIteratorName(def.getIterBindingName());
      mPanel.setSelectedAttributes(attrs);
      String[] valueList = def.getValueList();
      int nullValueFlag = def.getNullValueFlag();
      // Strip the null entry (first for flag 1, otherwise last) when the null value flag is set
      String nullExpression = null;
      // A null value list leaves the panel's list unchanged, but the null properties are still
      // set, with a null expression.
      if(valueList!=null) {
        // Flag 1 removes the null entry from the front, and any other positive flag removes it
        // from the end. Example: flag 1 and [N, A, B] give the list [A, B] and null expression N.
        // Flag 2 and [A, B, N] give [A, B] and N.
        if (nullValueFlag > 0 &&
             valueList.length > 0) {
          String[] strippedList = new String[valueList.length - 1];
          int offset = 0;
          if(nullValueFlag == 1) {
            offset = 1;
            nullExpression = valueList[0];
          } else {
            nullExpression = valueList[valueList.length - 1];
          }
          System.arraycopy(valueList, offset, strippedList, 0, strippedList.length);
          this.mPanel.setListOfString(strippedList);
        } else {
          mPanel.setListOfString(valueList);
        }
      }
      // An empty value list with a positive flag keeps a null expression of null.
      mPanel.setNullValueProperties(nullValueFlag, nullExpression);
    }
  }

  /**
  *  Saves changes made to the attributes to the CtrlList.
  *  @param def CtrlList
  */
  public void saveToDef(CtrlList def) {
    String[] attr = mPanel.getSelectedAttributes();
    def.setListOperMode(0);
    def.setIterBindingName(mPanel.getSelectedIteratorName());
    if (attr != null) {
      def.setAttrNames(attr);
    }
    LogUtil.getLogger().info(getClass().getName(), "saveToDef", "JUDTCtrlslistTrue");
    def.setStaticList(true);
    String[] valueList = mPanel.getListOfStrings();
    String nullExpression = mPanel.getNullValueString();
    int nullValueFlag = mPanel.getNullValueFlag();
    // Add the null entry (first for flag 1, otherwise last) when the null value flag is set
    if(valueList!=null) {
      // This is the inverse of initFromDef. Example: flag 1, list [A, B] and expression N save [N,
      // A, B], while flag 2 saves [A, B, N]. An empty list gets no null entry.
      if (nullValueFlag > 0 &&
          valueList.length > 0) {
        String[] modList = new String[valueList.length + 1];
        int offset = 0;
        if(nullValueFlag == 1) {
          offset = 1;
          modList[0] = nullExpression;
        } else {
          modList[valueList.length] = nullExpression;
        }
        System.arraycopy(valueList, 0, modList, offset, valueList.length);
        def.setValueList(modList);
      } else {
        def.setValueList(valueList);
      }
    }
    // The null expression is stored only inside the value list, so null is passed here.
    def.setNullValueProperties(nullValueFlag, null);
  }

  /**
  * Refreshes the enum attribute panel.
  */
  public void refresh() {
    mPanel.refresh();
  }
  
  /**
  *  Validates whether edits made to the enum list are valid.
  */
  public void validateEdits() throws PropertyVetoException {  
    // Checks run in order, and the first failure vetoes. The order is iterator, attributes,
    // attribute types against a JList control, and then the null value text.
    mEditor.validateIteratorName(mPanel.getSelectedIteratorName());
    mEditor.validateAttributes(mPanel.getSelectedAttributes());
    AttrTypeDragDropFilter filter_oper =  new AttrTypeDragDropFilter();
    CtrlList listDef = (CtrlList)mEditor.getControlDef();
    String cntrlClassName = "javax.swing.JList";
    if ( filter_oper.isSupportsControlClass(cntrlClassName) ) {
      String[] attr = mPanel.getSelectedAttributes();
      if (attr != null) {
        for(int i=0; i<attr.length; i++) {
          // The subtype depends only on the definition's element tag, so every attribute is
          // checked against the same subtype.
          String subType = XMLTagToSubTypeMap.getSubType(listDef.getXMLElementTag()); 
          String attribute = attr[i];
          if ( !filter_oper.isAllowControlDrop(subType, cntrlClassName, 
            mPanel.getAttributeType(attribute)) ) {
              String error = filter_oper.getErrorMessage();
              String title =  mEditor.mDlg.getTitle();
              mEditor.showErrorDialog(title, error);
              throw new PropertyVetoException(error, null);
          }
        } 
      }
    }
    // A positive null value flag requires non-empty null value text, because that text is saved as
    // a list entry.
    if ((mPanel.getNullValueFlag() > 0) && 
    ((mPanel.getNullValueString() == null) || 
     (mPanel.getNullValueString().length() == 0))) {
      String error = Res.getString(Res.ERR_NO_EXPRESSION_SELECTED);
      String title =  mEditor.mDlg.getTitle();
      mEditor.showErrorDialog(title, error);
      throw new PropertyVetoException(error, null);
    }     
  }

  /**
  *This is called when the selection changes.
  */
  public void panelSelectionChanging(ContainedBindPanel oldp, 
                                     ContainedBindPanel newp) {
  }

  /**
   * Get a panel that contains the controls for this interface tab.
   * @return this panel
   */
  public JPanel getPanel() {
    return this;
  }

  /**
   * A null array returns null. A null element throws NullPointerException.
   */
  String[] toStringArray(Object[] strings) {
    if(strings!=null) {
      String[] result = new String[strings.length];
      for(int i=0; i<result.length; i++) {
        result[i] = strings[i].toString();
      }
      return result;
    }
    return null;
  }

}
