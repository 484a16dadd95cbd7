package oracle.adfdtinternal.model.ide.objects.jui;

import java.awt.Dimension;
import java.awt.Point;
import java.util.HashMap;

import oracle.adfdt.model.objects.CtrlListLOV;

/**
 * Design-time binding for a JClient LOV button, written as a "lovButton" element. Location and
 * size are kept as string attributes.
 */
public class JUDTLovButton extends CtrlListLOV {

  /**
   * Constructs the object instance.
   */
  public JUDTLovButton() {
    setControlPrefix("lovBtn");
  }

  public void setStaticList(boolean bStatic) {
    setBooleanAttribute("StaticList", bStatic);
  }

  public boolean isStaticList() {
    // A missing StaticList attribute reads as false without consulting getBooleanAttribute.
    return !hasAttribute("StaticList") ? false :
      getBooleanAttribute("StaticList");
  }

  public boolean isSearchable() {
    return getBooleanAttribute("AllowSearch");
  }

  public void setSearchable(boolean enabled) {
    setBooleanAttribute("AllowSearch", enabled);
  }

  public String getTitle() {
    return getAttribute("Title");
  }

  public void setTitle(String title) {
    setAttribute("Title", title);
  }

  /**
   * Returns null unless both LocationX and LocationY are present and parse as numbers. A parse
   * failure is swallowed and also yields null.
   */
  public Point getLocation() {
    String xCord = getAttribute("LocationX");
    String yCord = getAttribute("LocationY");
    Point loc = null;
    if (xCord != null && yCord != null) {
      try {
        double xCor = convertToDouble(xCord);
        double yCor = convertToDouble(yCord);

        loc = new Point();
        // Point.setLocation rounds to int coordinates, e.g. "12.6" gives x 13.
        loc.setLocation(xCor, yCor);
      }catch(Exception e){
      }
    }
    return loc;
  }

  public void setLocation(Point p) {
    // Passing null clears both coordinates, so getLocation returns null again.
    if (p == null) {
      removeAttribute("LocationX");
      removeAttribute("LocationY");
    } else {
      // Coordinates are written as double text, e.g. x 12 becomes "12.0".
      setAttribute("LocationX", p.getX()+"");
      setAttribute("LocationY", p.getY()+"");
    }
  }

  public Dimension getDimension() {
    String widthS = getAttribute("Width");
    String heightS = getAttribute("Height");
    Dimension dim = null;
    // Like getLocation, a missing or unparseable Width or Height yields null.
    if (widthS != null && heightS != null) {
      try{
        double width = convertToDouble(widthS);
        double height = convertToDouble(heightS);

        dim = new Dimension();
        // Dimension.setSize rounds up to int, e.g. width 10.2 becomes 11.
        dim.setSize(width, height);
      }catch(Exception e){
      }
    }
    return dim;
  }

  public void setDimension(Dimension dim) {
    if (dim == null) {
      removeAttribute("Width");
      removeAttribute("Height");
    } else {
      // Written as double text, e.g. width 80 becomes "80.0". A null dimension clears both
      // attributes.
      setAttribute("Width", dim.getWidth()+"");
      setAttribute("Height", dim.getHeight()+"");
    }
  }

  public String getCustomPanel() {
    return getAttribute("CustomPanel");
  }

  public void setCustomPanel(String custPanel) {
    setAttribute("CustomPanel", custPanel);
  }

  public void setTestFlag(boolean test) {
    setBooleanAttribute("TestFlag", test);
  }

  public boolean getTestFlag(boolean test) {
    return getBooleanAttribute("TestFlag");
  }

  /**
   * Initializes the instance given the init declaration in page definition.
   * Derived classes can override this method to plug in delcarations
   * to the DTClass instance.
   *
   * @param initValues HashMap containing the declaration values.
   */
  public void init(HashMap initValues) {
    super.init(initValues);
    Object boolObj = initValues.get("TestFlag");
    // Only a Boolean TestFlag value is applied. A missing or differently typed value leaves the
    // flag unchanged.
    if (boolObj instanceof Boolean) {
      setTestFlag(((Boolean)boolObj).booleanValue());
    }
  }

  public void setDefaultControlClass() {
    if (getControlClassName() == null)
      setControlClassName("javax.swing.JButton");
  }

  /**
   * Calls Res class to get the tool-tip text.
   *
   * @return The tool-tip text.
   */
  public String getCustomDialogToolTipText() {
    return Res.getString(Res.LOV_EDITOR_TOOLTIP);
  }

  /**
   * Calls Res class to get the dialog title.
   *
   * @return The dialog title.
   */
  public String getCustomDialogTitle() {
    return Res.getString(Res.LOV_EDITOR_TITLE);
  }

  /** @returns the namespace URL for this control binding for use by the page definition schema */
  public String getNameSpaceUrl() {
    return JCLIENT_NAME_SPACE;
  }


  /** @returns the XML element tag for this control binding for use by the page definition schema */
  public String getXMLElementTag() {
    return "lovButton";
  }

  private static double convertToDouble(Object val){
    if(val instanceof Double) return ((Integer) val).doubleValue();
    else{
      // Parses a string attribute as a double. Non-numeric text throws NumberFormatException,
      // which the callers catch.
      return (new Double((String) val)).doubleValue();
    }
  }

}
