/*
 * Design-time model of a spinner binding, kept as a DOM element and built on the list-binding
 * base. Initialization binds the element, makes sure an attribute child exists and sets the
 * control prefix. The number and date model definitions are child elements that are found or
 * created on first access. Each is wrapped in a small view object whose setters write straight
 * into that child's attributes. The three list setters detach these model children, let the
 * superclass rewrite the list content, then append them back.
 */
package oracle.adfdtinternal.model.ide.objects.jui;

import oracle.adfdt.model.objects.BaseElementObject;
import oracle.adfdt.model.objects.CtrlList;
import oracle.adfdt.transaction.TransactionManager;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 *  This is the DT representation of a Spinner binding
 */
public class JUDTSpinner extends CtrlList {

  /**
   * Initialize original - unmodified - element details
   * @param element original element
   */
  public void initializeFromElement(TransactionManager tmgr,
                                    Element           element) {
    // The superclass call comes first so the attribute child is looked up inside the element that
    // has just been attached.
    super.initializeFromElement(tmgr,
                                element);
    findOrCreateAttrElement();
    setControlPrefix("spinner");
  }

  /**
   * @return same tag as from XML
   */
  public String getXMLElementTag() {
    return "spinner";
  }

  /**
   * Returns the first SpinnerNumberModelDef found, or creates and appends a new one when there is
   * none, so repeated calls keep working on a single element.
   */
  private Element findOrCreateNumberElement() {
    Element spinnerNumberElement = null;
    // A null list and an empty list are both treated as no element yet.
    NodeList list = getElementsByTagName("SpinnerNumberModelDef");
    if (list == null || list.getLength() == 0)
      spinnerNumberElement = createSpinnerNumberElement();
    else
      spinnerNumberElement = (Element) list.item(0);
    return spinnerNumberElement;
  }

  private Element createSpinnerNumberElement() {
    // The element is created in this binding's namespace (getNameSpaceUrl) and then attached to
    // this binding by appendChild.
    Element elem =
      getDocument().createElementNS(getNameSpaceUrl(),
                                     "SpinnerNumberModelDef");
    appendChild(elem);
    return elem;
  }

  /**
   * Builds a new wrapper on each call, but every wrapper sits over the same child element, so
   * values set through one are read back through any other. Calling it also creates the number
   * model element if it is missing.
   */
  public JUDTSpinnerNumber getJUDTSpinnerNumber() {
    JUDTSpinnerNumber numberSpinner = new JUDTSpinnerNumber();
    numberSpinner.initializeFromElement(getTransactionManager(),
                                         findOrCreateNumberElement());
    return numberSpinner;
  }


  /**
   * Same find-or-create rule as the number model, applied to the first SpinnerDateModelDef.
   */
  private Element findOrCreateDateElement() {
    Element spinnerDateElement = null;
    NodeList list = getElementsByTagName("SpinnerDateModelDef");
    if (list == null || list.getLength() == 0)
      spinnerDateElement = createSpinnerDateElement();
    else
      spinnerDateElement = (Element) list.item(0);
    return spinnerDateElement;
  }

  private Element createSpinnerDateElement() {
    Element elem =
      getDocument().createElementNS(getNameSpaceUrl(),
                                     "SpinnerDateModelDef");
    appendChild(elem);
    return elem;
  }

  /**
   * Creates the date model element if it is missing, and wraps it in a new object on every call.
   */
  public JUDTSpinnerDate getJUDTSpinnerDate() {
    JUDTSpinnerDate dateSpinner = new JUDTSpinnerDate();
    dateSpinner.initializeFromElement(getTransactionManager(),
                                       findOrCreateDateElement());
    return dateSpinner;
  }

  /**
   * View over a SpinnerNumberModelDef element. Min, Max, Current, StepSize and NumberClassName are
   * stored as raw strings, with no parsing or range checks done here.
   */
  public static class JUDTSpinnerNumber extends BaseElementObject {
    /**
     * @return same tag as from XML
     */
    public String getXMLElementTag() {
      return "SpinnerNumberModelDef";
    }

    public void setMin(String min) {
      setAttribute("Min",
                   min);
    }

    public String getMin() {
      return getAttribute("Min");
    } 

    public void setMax(String max) {
      setAttribute("Max",
                   max);
    }

    public String getMax() {
      return getAttribute("Max");
    } 

    public void setCurrent(String current) {
      setAttribute("Current",
                   current);
    }

    public String getCurrent() {
      return getAttribute("Current");
    } 

    public void setStepSize(String stepSize) {
      setAttribute("StepSize",
                   stepSize);
    }

    public String getStepSize() {
      return getAttribute("StepSize");
    } 

    public void setNumberClassName(String classname) {
      setAttribute("NumberClassName",
                   classname);
    }

    public String getNumberClassName() {
      return getAttribute("NumberClassName");
    } 
  }

  /**
   * View over a SpinnerDateModelDef element. The dates and the conversion format are kept as plain
   * strings, and only CalendarField is handled as an int.
   */
  public static class JUDTSpinnerDate extends BaseElementObject {
    /**
     * @return same tag as from XML
     */
    public String getXMLElementTag() {
      return "SpinnerDateModelDef";
    }

    public void setStartDate(String date) {
      setAttribute("StartDate",
                   date);
    }

    public String getStartDate() {
      return getAttribute("StartDate");
    } 

    public void setEndDate(String date) {
      setAttribute("EndDate",
                   date);
    }

    public String getEndDate() {
      return getAttribute("EndDate");
    } 


    public void setCurrentDate(String date) {
      setAttribute("CurrentDate",
                   date);
    }

    public String getCurrentDate() {
      return getAttribute("CurrentDate");
    } 

    public void setFormatStringForConversion(String fmt) {
      setAttribute("FormatStringForConversion",
                   fmt);
    }

    public String getFormatStringForConversion() {
      return getAttribute("FormatStringForConversion");
    } 

    public void setCalendarField(int field) {
      setIntAttribute("CalendarField",
                      field);
    }

    /**
     * A missing attribute reads as -1. A stored "5" parses to 5, while a non-numeric value makes
     * Integer.parseInt throw NumberFormatException.
     */
    public int getCalendarField() {
      String sValue = getAttribute("CalendarField");
      if (sValue == null)
        return -1;
      return Integer.parseInt(sValue);
    }
  }


  /**
   * @return namespace URL
   */
  public String getNameSpaceUrl() {
    return JCLIENT_NAME_SPACE;
  }

  /**
   * Sets the spinner model type used in enumeration mode
   */
  public void setEnumModeSpinnerModelType(int smt) {
    setIntAttribute("EnumerationSpinnerModelType",
                    smt);
  }

  public int getEnumModeSpinnerModelType() {
    // An absent attribute reads as 0 without calling getIntAttribute.
    if (!hasAttribute("EnumerationSpinnerModelType"))
      return 0;
    return getIntAttribute("EnumerationSpinnerModelType");
  }
  
  public void setStaticList(boolean staticList) {
    super.setStaticList(staticList);
  }

  /**
   * Set the default widget class - JSpinner
   */
  public void setDefaultControlClass() {
    // JSpinner is filled in only when no class name has been set, so a class chosen explicitly is
    // kept.
    if (getControlClassName() == null)
      setControlClassName("javax.swing.JSpinner");
  }

  public String getCustomDialogToolTipText() {
    return Res.getString(Res.SPINNER_EDITOR_TOOLTIP);
  }

  public String getCustomDialogTitle() {
    return Res.getString(Res.SPINNER_EDITOR_TITLE);
  }


  /**
   * Removes only the first number and first date model element, lets the superclass set the value
   * list, then appends the number model and after it the date model. Further elements with the
   * same tags are not moved.
   */
  public void setValueList(String[] list) {
    //cache the spinnermodel elements
    Node numberNode = null;
    Node dateNode = null;
    // Unlike findOrCreateNumberElement, there is no null check on the list here.
    NodeList nl = getElementsByTagName("SpinnerNumberModelDef");
    if (nl.getLength() != 0) {
      numberNode = nl.item(0);
      removeChild(numberNode);
    }
    nl = getElementsByTagName("SpinnerDateModelDef");
    if (nl.getLength() != 0) {
      dateNode = nl.item(0);
      removeChild(dateNode);
    }

    super.setValueList(list);
    if (numberNode != null)
      appendChild(numberNode);
    if (dateNode != null)
      appendChild(dateNode);
  }

  /**
   * Same detach, delegate and reattach sequence as setValueList, wrapped around setting the list
   * attribute names.
   */
  public void setListAttrNames(String[] list) {
    //cache the spinnermodel elements
    Node numberNode = null;
    Node dateNode = null;
    NodeList nl = getElementsByTagName("SpinnerNumberModelDef");
    if (nl.getLength() != 0) {
      numberNode = nl.item(0);
      removeChild(numberNode);
    }
    nl = getElementsByTagName("SpinnerDateModelDef");
    if (nl.getLength() != 0) {
      dateNode = nl.item(0);
      removeChild(dateNode);
    }

    super.setListAttrNames(list);
    if (numberNode != null)
      appendChild(numberNode);
    if (dateNode != null)
      appendChild(dateNode);
  }

  /**
   * Same detach, delegate and reattach sequence, wrapped around setting the list display attribute
   * names.
   */
  public void setListDisplayAttrNames(String[] list) {
    //cache the spinnermodel elements
    Node numberNode = null;
    Node dateNode = null;
    NodeList nl = getElementsByTagName("SpinnerNumberModelDef");
    if (nl.getLength() != 0) {
      numberNode = nl.item(0);
      removeChild(numberNode);
    }
    nl = getElementsByTagName("SpinnerDateModelDef");
    if (nl.getLength() != 0) {
      dateNode = nl.item(0);
      removeChild(dateNode);
    }

    super.setListDisplayAttrNames(list);
    if (numberNode != null)
      appendChild(numberNode);
    if (dateNode != null)
      appendChild(dateNode);
  }

}
