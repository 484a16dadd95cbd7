/*
 * Attribute binding for a Swing JFormattedTextField whose XML element carries four formatter
 * definitions as children: NumberFormatDef, DateFormatDef, MaskFormatDef and RegExpFormatDef.
 * initializeFromElement loads the element and then makes sure each child exists, appending one
 * with default attributes where it is missing. The get*Format methods look each child up again and
 * return a new nested wrapper initialized from it, while setMaskFormat writes a mask string
 * straight into the DOM. ActiveFormatter picks the formatter and reads as 2 when unset.
 */
package oracle.adfdtinternal.model.ide.objects.jui;

import oracle.adfdt.model.objects.BaseElementObject;
import oracle.adfdt.model.objects.CtrlAttrs;
import oracle.adfdt.transaction.TransactionManager;
import oracle.jbo.uicli.jui.JUFormattedTextFieldBinding;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class JUDTFormattedTextField extends CtrlAttrs
{
  /**
   * The superclass call comes first so the lookups below search the element it has just loaded;
   * format children already in the XML are kept and only missing ones are added.
   */
  public void initializeFromElement(TransactionManager manager, Element element)
  {
    super.initializeFromElement(manager, element);

    findOrCreateAttrElement();
    findOrCreateNumberFormatElement();
    findOrCreateDateFormatElement();
    findOrCreateMaskFormatElement();
    findOrCreateRegExpFormatElement();
    // The edit prefix is set here, not in a constructor, so it is only in place once an instance
    // has been initialized from an element.
    setControlPrefix("edit");
  }
  /**
   * Return the namespaceURL associated with DTObject
   **/
  public String getNameSpaceUrl()
  {
    return JCLIENT_NAME_SPACE;
  }

  public String getXMLElementTag()
  {
    return "formattedTextField";
  }
  
    /**
     * Returns the first DateFormatDef that getElementsByTagName finds, appending a default one
     * when the result is null or empty; any later duplicates are ignored.
     */
    private Element findOrCreateDateFormatElement()
    {
        NodeList list = getElementsByTagName("DateFormatDef");
        Element dateFormatElement = null;
        if (list == null || list.getLength() == 0)
        {
            dateFormatElement = createDateFormatElement();
        }
        else
        {
            dateFormatElement = (Element)list.item(0);
        }
        return dateFormatElement;
    }

    private Element createDateFormatElement()
    {
        // Created in the JClient namespace from getNameSpaceUrl, with an unqualified FormatString
        // attribute.
        Element elem =
          getDocument().createElementNS(getNameSpaceUrl(), "DateFormatDef");
        Attr attribute = getOwnerDocument().createAttributeNS(null, "FormatString");
        attribute.setValue("MM/dd/yyyy");
        elem.setAttributeNode(attribute);
        // Appending makes the new child part of this element, so the next lookup finds it instead
        // of creating another.
        appendChild(elem);  
        return elem;
    }

    /**
     * Each call builds a new wrapper over the current DateFormatDef, first creating that child if
     * it is absent.
     */
    public JUDTDateFormat getDateFormat()
    {
       JUDTDateFormat dateFormat = new JUDTDateFormat();
       Element dateFormatElement = findOrCreateDateFormatElement();
       dateFormat.initializeFromElement(getTransactionManager(), dateFormatElement);
       return dateFormat;
    }
  
    /**
     * Same find-or-create rule as for dates, applied to NumberFormatDef.
     */
    private Element findOrCreateNumberFormatElement()
    {
        NodeList list = getElementsByTagName("NumberFormatDef");
        Element numberFormatElement = null;
        if (list == null || list.getLength() == 0)
        {
            numberFormatElement = createNumberFormatElement();
        }
        else
        {
            numberFormatElement = (Element)list.item(0);
        }
        return numberFormatElement;
    }
    
    private Element createNumberFormatElement()
    {
        Element elem =
          getDocument().createElementNS(getNameSpaceUrl(), "NumberFormatDef");
        Attr attribute = getOwnerDocument().createAttributeNS(null, "FormatString");
        // Default number pattern with seven integer and two fraction digit placeholders.
        attribute.setValue("0000000.00");
        elem.setAttributeNode(attribute);
        appendChild(elem);  
        return elem;
    }

    public JUDTNumberFormat getNumberFormat()
    {
       JUDTNumberFormat numberFormat = new JUDTNumberFormat();
       Element numberFormatElement = findOrCreateNumberFormatElement();
       numberFormat.initializeFromElement(getTransactionManager(), numberFormatElement);
       return numberFormat;
    }
    
    /**
     * Same find-or-create rule, applied to RegExpFormatDef.
     */
    private Element findOrCreateRegExpFormatElement()
    {
        NodeList list = getElementsByTagName("RegExpFormatDef");
        Element regexpFormatElement = null;
        if (list == null || list.getLength() == 0)
        {
            regexpFormatElement = createRegExpFormatElement();
        }
        else
       {
            regexpFormatElement = (Element)list.item(0);
        }
        return regexpFormatElement;
    }

    private Element createRegExpFormatElement()
    {
        Element elem =
          getDocument().createElementNS(getNameSpaceUrl(), "RegExpFormatDef");
        Attr attribute = getOwnerDocument().createAttributeNS(null, "Pattern");
        // Only Pattern is written; Flag stays absent, which JUDTRegExpFormat.getFlag reports as 0.
        attribute.setValue("");
        elem.setAttributeNode(attribute);
        appendChild(elem);  
        return elem;
    }

    public JUDTRegExpFormat getRegExpFormat()
    {
       JUDTRegExpFormat regexpFormat = new JUDTRegExpFormat();
       Element regexpFormatElement = findOrCreateRegExpFormatElement();
       regexpFormat.initializeFromElement(getTransactionManager(), regexpFormatElement);
       return regexpFormat;
    }

    /**
     * Same find-or-create rule, applied to MaskFormatDef.
     */
    private Element findOrCreateMaskFormatElement()
    {
        NodeList list = getElementsByTagName("MaskFormatDef");
        Element maskFormatElement = null;
        if (list == null || list.getLength() == 0)
        {
            maskFormatElement = createMaskFormatElement();
        }
        else
        {
            maskFormatElement = (Element)list.item(0);
        }
        return maskFormatElement;
    }
    
    private Element createMaskFormatElement()
    {
        Element elem =
          getDocument().createElementNS(getNameSpaceUrl(), "MaskFormatDef");
        Attr attribute = getOwnerDocument().createAttributeNS(null, "FormatString");
        // The default mask is ten asterisks, and both preset selections start as the string false.
        attribute.setValue("**********");
        elem.setAttributeNode(attribute);
        attribute = getOwnerDocument().createAttributeNS(null, "SocSecNumberSelected");
        attribute.setValue("false");
        elem.setAttributeNode(attribute);
        attribute = getOwnerDocument().createAttributeNS(null, "USPhoneNumberSelected");
        attribute.setValue("false");
        elem.setAttributeNode(attribute);
        appendChild(elem);
        return elem;
    }

    /**
     * Rewrites FormatString on the first existing MaskFormatDef in place. It expects that child
     * and its FormatString attribute to be present already, as initializeFromElement and
     * createMaskFormatElement arrange, and never creates either itself.
     */
    public void setMaskFormat(String formatString)
    {
      NodeList list = getElementsByTagName("MaskFormatDef");
      Element maskFormatElement = null;
      if (list != null && list.getLength() != 0)
      {
          maskFormatElement = (Element)list.item(0);
      }

      Attr att = maskFormatElement.getAttributeNode("FormatString");
      att.setValue(formatString);
    }

    /**
     * Unlike setMaskFormat, this creates the MaskFormatDef child when it is absent before wrapping
     * it.
     */
    public JUDTMaskFormat getMaskFormat()
    {
       JUDTMaskFormat maskFormat = new JUDTMaskFormat();
       Element maskFormatElement =  findOrCreateMaskFormatElement();
       maskFormat.initializeFromElement(getTransactionManager(), maskFormatElement);
       return maskFormat;
    }
  
  /**
   * Falls back to 2 when ActiveFormatter is unset, so a new field reports 2 until
   * setActiveFormatter is called.
   */
  public int getActiveFormatter()
  {
    if (hasAttribute("ActiveFormatter"))
      return getIntAttribute("ActiveFormatter");

    return 2;
  }

  public void setActiveFormatter(int f)
  {
    setIntAttribute("ActiveFormatter", f);
  }
  
  protected String getDefaultBindingClassName()
  {
      return JUFormattedTextFieldBinding.class.getName();
  }

  /**
   * Only fills in JFormattedTextField when no control class was set, so a class read from XML is
   * kept.
   */
  public void setDefaultControlClass()
  {
    if (getControlClassName() == null)
      setControlClassName("javax.swing.JFormattedTextField");
  }
  public boolean hasCustomDialog()
  {
    return true;
  }
  public String getCustomDialogToolTipText()
  {
    return Res.getString(Res.FORMATTED_TEXT_EDITOR_TOOLTIP);
  }
  public String getCustomDialogTitle()
  {
    return Res.getString(Res.FORMATTED_TEXT_EDITOR_TITLE);
  }


    /**
     * Wrapper over a NumberFormatDef element; its format string lives in the FormatString
     * attribute.
     */
    public static class JUDTNumberFormat extends BaseElementObject
    {
        public void setFormatString(String s)
        {
            setAttribute("FormatString", s);
        }

        public String getFormatString()
        {
            return getAttribute("FormatString");
        }

        public String getXMLElementTag()
        {
            return "NumberFormatDef";
        }
    }
    /**
     * Wrapper over a DateFormatDef element, with the same FormatString accessors as the number
     * wrapper.
     */
    public static class JUDTDateFormat extends BaseElementObject
    {
        public void setFormatString(String s)
        {
            setAttribute("FormatString", s);
        }

        public String getFormatString()
        {
            return getAttribute("FormatString");
        }

        public String getXMLElementTag()
        {
            return "DateFormatDef";
        }
    }

    /**
     * Wrapper over a MaskFormatDef element that, besides FormatString, exposes two boolean presets
     * stored as SocSecNumberSelected and USPhoneNumberSelected.
     */
    public static class JUDTMaskFormat extends BaseElementObject 
    {
        public void setSocSecuritySelected(boolean b)
        {
            setBooleanAttribute("SocSecNumberSelected", b);
        }

        public boolean isSocSecuritySelected()
        {
            return getBooleanAttribute("SocSecNumberSelected");
        }

        public void setPhoneNumerSelected(boolean b)
        {
            setBooleanAttribute("USPhoneNumberSelected", b);
        }

        public boolean isPhoneNumerSelected()
        {
            return getBooleanAttribute("USPhoneNumberSelected");
        }

        public void setFormatString(String s)
        {
            setAttribute("FormatString", s);
        }

        public String getFormatString()
        {
            return getAttribute("FormatString");
        }

        public String getXMLElementTag()
        {
            return "MaskFormatDef";
        }



    }

    /**
     * Wrapper over a RegExpFormatDef element that holds a Pattern string and an integer Flag.
     */
    public static class JUDTRegExpFormat extends BaseElementObject  
    {
        public void setPattern(String s)
        {
            setAttribute("Pattern", s);
        }

        public String getPattern()
        {
            return getAttribute("Pattern");
        }

        public void setFlag(int flag)
        {
            setIntAttribute("Flag", flag);
        }

        /**
         * An absent Flag reads as 0. This covers every element made by createRegExpFormatElement,
         * since it never writes Flag.
         */
        public int getFlag()
        {
            if(hasAttribute("Flag"))
                return getIntAttribute("Flag");
            else
                return 0;
        }

        public String getXMLElementTag()
        {
            return "RegExpFormatDef";
        }

    }
   

}
