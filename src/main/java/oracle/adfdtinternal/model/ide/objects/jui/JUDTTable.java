/*
 * Design-time model of a table binding, built on the range-binding base. When it is initialized
 * from a JClient-namespace element that has no ColumnSort, the sort type defaults to
 * entireCollection. Per-column settings are AttrProp child elements, each wrapped in
 * JUDTAttrProperties. That wrapper in turn exposes an optional EditorDef child, whose wrapper
 * class is created reflectively, or a RegionDef child. Wrappers are rebuilt on every read. Callers
 * can remove all AttrProp children and rebuild them with the create and append methods.
 */
package oracle.adfdtinternal.model.ide.objects.jui;

import java.util.ArrayList;

import oracle.adfdt.model.objects.BaseElementObject;
import oracle.adfdt.model.objects.CtrlRange;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.transaction.TransactionManager;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class JUDTTable extends CtrlRange {

  public JUDTTable() {
    super();
    setControlPrefix("table");
  }

  public void initializeFromElement(TransactionManager trxMgr,
                                    Element            element) {
    super.initializeFromElement(trxMgr,
                                element);
    // The default applies only to elements in the JClient namespace, and any ColumnSort value
    // already present is kept.
    if (JCLIENT_NAME_SPACE.equals(element.getNamespaceURI()) && !hasAttribute("ColumnSort"))
      this.setColumnSortType("entireCollection"); //this is a table
  }

  public void setColumnSortType(String sortType) {
    setAttribute("ColumnSort", sortType);
  }
  
  public String getColumnSortType() {
    return getAttribute("ColumnSort");
  }
  
  /**
   * @return ScrollPaneClassName
   */
  public String getScrollPaneClassName() {
    return getAttribute("ScrollPaneClass");
  }
  
  /**
   * @param sPaneClsName  sets ScrollPaneClassName 
   */
  public void setScrollPaneClassName(String sPaneClsName) {
    setAttribute("ScrollPaneClass", sPaneClsName);
  }
  
  
  
  /**
   * @return ScrollMode 
   */
  public String getScrollMode() {
    return getAttribute("Scrolling");
  }
  
  /**
   * @param x sets ScrollMode 
   */
  public void setScrollMode(String x) {
    setAttribute("Scrolling", x);
  }
  
  

  /**
   * Builds fresh wrappers in the order the AttrProp elements are returned. The result is an empty
   * list rather than null when there are none.
   */
  public ArrayList getAttrPropList() {
    // get a list the List of ChildNodes    
    ArrayList attrPropList = new ArrayList();;
    NodeList list = getElementsByTagName("AttrProp");
    
    if (list == null || list.getLength() == 0)
      return attrPropList; //return empty list
       
      for (int i = 0; i < list.getLength(); i++) {
        Element attrPropElement = (Element) list.item(i);
        JUDTAttrProperties attrProp = new JUDTAttrProperties();
        attrProp.initializeFromElement(getTransactionManager(),
                                       attrPropElement);
       attrPropList.add(attrProp);
      }
    
    return attrPropList;
  }

  public static class JUDTAttrProperties extends BaseElementObject {

    /**
     * An editor takes precedence. The region is used only when getEditorProp returns null, which
     * happens when there is no EditorDef or when building it fails.
     */
    public Object getRegionOrEditorDef() {
      Object r = getEditorProp();
      if (r == null)
        r = getRegionDef();
      return r;
    }
    
    /**
     * Only the first RegionDef is used, and a failure while wrapping it returns null just as if it
     * were absent.
     */
    public JUDTRegion getRegionDef() {
      NodeList editorObjListNode = getElementsByTagName("RegionDef");
      if (editorObjListNode == null || editorObjListNode.getLength() == 0)
        return null;
      Element regionDefElem = (Element)editorObjListNode.item(0);
      JUDTRegion childVal = null;
      try {
        childVal = new JUDTRegion();
        childVal.initializeFromElement(getTransactionManager(),
                                       regionDefElem);
      } catch (Exception e) {
        return null;
      }

      return childVal;
    }
    
    /**
     * The element's DTClass attribute names the concrete JUDTEditorProp subclass. That class is
     * loaded with Class.forName and created through its no-arg constructor. Any failure to load,
     * instantiate, cast or initialize it makes this method return null.
     */
    public JUDTEditorProp getEditorProp() {
      // get a list the List of ChildNodes    
      NodeList list = getElementsByTagName("EditorDef");
      if (list == null || list.getLength() == 0)
        return null;
      
        Element editorPropElement = (Element) list.item(0);
        JUDTEditorProp editorProp = null;
        try {
          String className = editorPropElement.getAttributeNS(null, "DTClass");
          Class clz = Class.forName(className);
          editorProp = (JUDTEditorProp) clz.newInstance();
          editorProp.initializeFromElement(getTransactionManager(),
                                          editorPropElement);
        } catch (Exception e) {
          return null;
        }

        return editorProp;
    }
    
    /**
     * The new element is not attached to this AttrProp. Attaching happens through
     * appendEditorPropElement or appendRegionElement, once a wrapper has been built over it.
     */
    public Element createEditorPropElement() {
        Element elem =
          getDocument().createElementNS(getNameSpaceUrl(), "EditorDef");
        return elem;
    }
    
    public Element createRegionElement() {
        Element elem =
          getDocument().createElementNS(getNameSpaceUrl(), "RegionDef");
        return elem;
    }
    
    /**
     * Any object that is neither an editor wrapper nor a region wrapper is ignored without error.
     */
    public void appendEditorPropOrRegionElement(Object child) {
      if (child instanceof JUDTEditorProp)
        appendEditorPropElement((JUDTEditorProp)child);
      else if (child instanceof JUDTRegion)
        appendRegionElement((JUDTRegion)child);
    }
    public void appendEditorPropElement(JUDTEditorProp propEditorObj) {
      appendChild(propEditorObj);
    }
   
    public void appendRegionElement(JUDTRegion regionDefObj) {
      appendChild(regionDefObj);
    }
            
  /**
   * @return AttrName attribute
   */
  public String getAttrName() {
    return getAttribute("name");
  }
  
  /**
   * @param attrName set AttrName attribute
   */
  public void setAttrName(String attrName) {
    setAttribute("name", attrName);
  }

  /**
   * @return the width attribute
   */
  public int getWidth() {
    // A missing width attribute reads as 0.
    if (!hasAttribute("width"))
      return 0;
    return getIntAttribute("width");
  } 

  public void setWidth(int width) {
    setIntAttribute("width", width);
  } 
   
  
    public void setEditorProp(Object editorProp) {
    }
  
    

    /**
     * @return this elements tag name 
     */
    public String getXMLElementTag() {
      return "AttrProp";
    }
    
    /**
     * @return namespace URL
     */
    public String getNameSpaceUrl() {
      return JCLIENT_NAME_SPACE;
    }
  }

  public void setAttrPropList(ArrayList attrPropList) {
  }

  /**
   * Removing from the last index down keeps the remaining indexes valid even if the node list
   * reflects each removal as it happens.
   */
  public void removeJUDTAttrProperties() {
    NodeList elist = getElementsByTagName("AttrProp");
    
    if (elist == null || elist.getLength() == 0)
      return; 
      
    int listLength = elist.getLength();
      
    for (int i = listLength - 1; i >= 0; i--)
      removeChild(elist.item(i));
  }

  public JUDTAttrProperties createJUDTAttrProperties(Element attrPropElement) {
    
    // With a null argument, a new AttrProp element is created in the table's namespace but not
    // attached. appendAttrPropElement attaches the returned wrapper.
    if (attrPropElement == null)
      attrPropElement = getDocument().createElementNS(getNameSpaceUrl(), "AttrProp");
    
    JUDTAttrProperties attrProps = new JUDTAttrProperties();
    attrProps.initializeFromElement(getTransactionManager(),
                                    attrPropElement);
    return attrProps;
  }
  
  public void appendAttrPropElement(JUDTAttrProperties attrProp) {
      appendChild(attrProp);
  }
  
  /**
   * Base class for editor wrappers. getEditorProp builds concrete subclasses through
   * Class.newInstance, so they need an accessible no-arg constructor.
   */
  public abstract static class JUDTEditorProp extends BaseElementObject {

    /**
     * @return this elements tag name 
     */
    public String getXMLElementTag() {
      return "EditorDef";
    }

    public abstract String getEditorName();

    public abstract void setEditorName(String editorName);

    public abstract void setBindingContainer(PageDefinition pageContainer);

    /**
     * @return namespace URL
     */
    public String getNameSpaceUrl() {
      return JCLIENT_NAME_SPACE;
    }
    
 }

  public boolean hasCustomDialog() {
    return true;
  }

  public String getCustomDialogToolTipText() {
    return Res.getString(Res.TABLE_CUSTOM_DIALOG_TOOLTIP);
  }

  public String getCustomDialogTitle() {
    return Res.getString(Res.TABLE_TITLE);
  }

  /**
   * Set the default widget class - JTable
   */
  public void setDefaultControlClass() {
    // The default JTable is set only when no control class has been chosen.
    if (getControlClassName() == null)
      setControlClassName("javax.swing.JTable");
  }
  
  /**
   * @return namespace URL
   */
  public String getNameSpaceUrl() {
    return JCLIENT_NAME_SPACE;
  }
}
