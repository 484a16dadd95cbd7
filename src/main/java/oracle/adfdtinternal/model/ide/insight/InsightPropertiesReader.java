/*
 * Reads XML metadata files that describe the EL properties offered for binding elements and turns
 * them into maps of Displayable entries keyed by each property's name attribute. Readers come from
 * getInstance, one per file URI kept in a static cache, and each reader also caches the merged map
 * it builds per element name. getInsightMap finds the first element with the requested local name.
 * readPropertiesElement then merges in the properties of any element named by its extends
 * attribute, from this file or another reader's file, before adding the element's own
 * insightProperty children, and names listed in hidden are dropped. A property with a
 * childrenProperties section becomes a Displayable that is itself a map of the nested properties,
 * read the same way, while labels, tooltips and icons come from child elements as literal values
 * or as resource bundle keys.
 */
package oracle.adfdtinternal.model.ide.insight;

import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.ide.model.Displayable;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.resourcebundle.BundleFactory;
import oracle.jbo.common.JboXMLUtil;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class InsightPropertiesReader 
{
  /**
   * Names looked up in the metadata XML: TOOLTIP, LONG_LABEL and ICON are read as child elements
   * of an insightProperty, while name, resId, value, ResBundle, BundleType, extends and hidden are
   * read as attributes.
   */
  public static final String BINDING_EL_PROPERTIES_METADATA = 
    "bindingElPropertiesMetaData";
  public static final String INISGHT_PROPERTY = "insightProperty";
  public static final String TOOLTIP = "TOOLTIP";
  public static final String SHORT_LABEL = "SHORT_LABEL";
  public static final String ICON = "ICON";
  public static final String LONG_LABEL = "LONG_LABEL";
  public static final String NAME = "name";
  public static final String RES_ID = "resId";
  public static final String VALUE = "value";
  public static final String RES_BUNDLE = "ResBundle";
  public static final String BUNDLE_TYPE = "BundleType";
  public static final String EXTENDS = "extends";
  public static final String HIDDEN = "hidden";
  public static final String CHILDREN_PROPERTIES = "childrenProperties";

  /**
   * Holds only readers whose file parsed to a document element, so a file that failed to load is
   * parsed again on every getInstance call for it.
   */
  private static HashMap<URI, InsightPropertiesReader> insightPropertiesReaderMap =
    new HashMap<URI, InsightPropertiesReader>();
  private URI mFileLocation = null;
  /**
   * Stays null when the constructor's parse fails; getInstance relies on this to keep such a
   * reader out of the cache and return null instead.
   */
  private Element _docelem = null;
  private XMLDocument _document = null;
  /**
   * Merged, hidden-filtered property maps per binding element name, filled by getInsightMap and
   * getInsightMapInternal; empty results are not stored, so they are rebuilt on each request.
   */
  private Map<String, Map<String, Displayable>> elementPropertiesMap = 
    new HashMap<String, Map<String, Displayable>>(); 
  /**
   * Bundle named by the root element's ResBundle and BundleType attributes, used for resId lookups
   * when no bundle was obtained from the element that encloses a property.
   */
  private ResourceBundle resBundle;
  /**
   * An absolute URI is opened directly, and a relative one is resolved as a class resource,
   * against this class's package unless it starts with a slash. Any failure, including a resource
   * that does not exist and so gives a null URL, is printed and leaves the fields null instead of
   * throwing.
   */
  private InsightPropertiesReader(URI fileLocation)
  {
    mFileLocation = fileLocation;
    try
    {
      DOMParser _parser = JboXMLUtil.createDOMParser(false);

      URL url;
      if(mFileLocation.isAbsolute())
      {
        url = mFileLocation.toURL();
      }
      else
      {
        url = getClass().getResource(mFileLocation.toString());
      }
      InputSource in = new InputSource(url.toString());
      _parser.parse(in);
      _document = _parser.getDocument();
      _docelem = _document.getDocumentElement();
      String resBundleFileName = 
        _docelem.getAttribute(RES_BUNDLE);
      String resBundleFileType = 
        _docelem.getAttribute(BUNDLE_TYPE);
      resBundle = BundleFactory.getBundle(resBundleFileName, resBundleFileType);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Builds a reader on first use of a URI and caches it. A reader whose document element is null
   * is discarded and null is returned, so callers must check for null. URIs are compared with
   * URI.equals, so a relative and an absolute URI for the same file give two separate readers.
   */
  public static InsightPropertiesReader getInstance(URI fileLocation)
  {
    if(fileLocation == null)
    {
      return null;
    }
    InsightPropertiesReader inisghtReader = 
      insightPropertiesReaderMap.get(fileLocation);
    if(inisghtReader == null)
    {
      InsightPropertiesReader reader = 
        new InsightPropertiesReader(fileLocation);
      if(reader._docelem != null)
      {
        insightPropertiesReaderMap.put(fileLocation, reader);
        return reader;
      }
    }
    return inisghtReader;
  }
  
  /**
   * Passes the element's tag name on; a null element gives an immutable empty map.
   */
  public Map getInsightMap(Element bindingElement)
  {
    if(bindingElement == null)
    {
      return Collections.EMPTY_MAP;
    }
    String bindingElementName = bindingElement.getTagName();
    return getInsightMap(bindingElementName);
  }
  
  /**
   * Returns the cached map when present; otherwise it reads the first element anywhere in the
   * document whose local name matches, in any namespace. A null name gives an immutable empty map,
   * but a name with no matching element gives null, so callers must handle both. A found element
   * that yields no properties returns an empty map that is not cached.
   */
  public Map getInsightMap(String bindingElementName)
  {
    if(bindingElementName == null)
    {
      return Collections.EMPTY_MAP;
    }
    Map<String, Displayable> displayablePropertiesMap = 
      elementPropertiesMap.get(bindingElementName);
    if(displayablePropertiesMap == null)
    {
      displayablePropertiesMap = new HashMap<String, Displayable>();
      NodeList nl = 
        _docelem.getElementsByTagNameNS("*", bindingElementName);
      if (nl!= null && nl.getLength() > 0) 
      {
        Node node = nl.item(0);
        readPropertiesElement(displayablePropertiesMap, (Element)node);
        // put only if there is some properties are there
        if(displayablePropertiesMap != null && 
           !displayablePropertiesMap.isEmpty())
        {
          // Removes inherited entries named in hidden; the element's own hidden children were
          // already skipped while its properties were read.
          removeHiddenProperties(displayablePropertiesMap, (Element)node);
          elementPropertiesMap.put(bindingElementName, displayablePropertiesMap);
        }
      }
      else
      {
        return null;
      }
    }
    return displayablePropertiesMap;
  }
  
  /**
   * The hidden attribute is a comma-separated list: for example hidden="a, b" removes the keys a
   * and b after trimming. Keys are the name attributes the properties were stored under.
   */
  private void removeHiddenProperties(Map<String, Displayable> displayableProperties, 
                                      Element node)
  {
    String hideProperties = node.getAttribute(HIDDEN);
    if(hideProperties != null && hideProperties.length() > 0)
    {
      StringTokenizer hiddenPropTokenzier = new StringTokenizer(hideProperties, ",");
      while (hiddenPropTokenzier.hasMoreTokens()) 
      {
        displayableProperties.remove(hiddenPropTokenzier.nextToken().trim());
      }
    }
  }
  
  /**
   * Merges the properties of the named element of this reader's file into the given map and
   * returns that map. Leaves the map unchanged for an empty name or when no such element exists.
   */
  private Map<String, Displayable> getInsightMapInternal(Map<String, Displayable> 
                                                         displayablePropertiesMap, 
                                                         String bindingElementName)
  {
    if(bindingElementName == null || bindingElementName.length() <= 0)
    {
      return displayablePropertiesMap;
    }
    Map<String, Displayable> displayablePropertiesMapInternal = 
      elementPropertiesMap.get(bindingElementName);
    if(displayablePropertiesMapInternal == null)
    {
      NodeList nl = 
        _docelem.getElementsByTagNameNS("*", bindingElementName);
      if (nl!= null && nl.getLength() > 0) 
      {
        Node node = nl.item(0);
        // Without a cached map, the parent element is read, following its own extends chain, into
        // a map of its own, which loses the names it hides, is cached under its name and copied
        // into the caller's map.
        Map<String, Displayable> parentPropertiesMap = 
          readPropertiesElement(new HashMap<String, Displayable>(), (Element)node);
        // put only if there is some properties are there
        if(parentPropertiesMap != null && 
           !parentPropertiesMap.isEmpty())
        {
          removeHiddenProperties(parentPropertiesMap, (Element)node);
          elementPropertiesMap.put(bindingElementName, parentPropertiesMap);
          displayablePropertiesMap.putAll(parentPropertiesMap);
        }
        return displayablePropertiesMap;
      }
      else
      {
        return displayablePropertiesMap;
      }
    }
    else
    {
      // The cached parent map is copied into the caller's map, so the cached map itself is never
      // handed back here to be changed.
      displayablePropertiesMap.putAll(displayablePropertiesMapInternal);
      return displayablePropertiesMap;
    }
  }
  
  /**
   * This method populate the properties from a given element. 
   */
  private Map<String, Displayable> readPropertiesElement(Map<String, Displayable> displayableProperties, 
                                                         Element bindingElement)
  {
    // Parent properties go into the map before the element's own, so an own property with the same
    // name replaces the inherited one. A single token is used as written, as an element of this
    // file. With several tokens, the first is the URI of another metadata file and the last is the
    // element there; for example extends="other.xml,baseBinding" reads baseBinding from other.xml.
    // Any middle tokens are overwritten, and no token is trimmed.
    String parentElement = bindingElement.getAttribute(EXTENDS);
    if(parentElement != null && parentElement.length() > 0)
    {
      StringTokenizer parentElementTokenzier = new StringTokenizer(parentElement, ",");
      int tokenC = parentElementTokenzier.countTokens();
      if(tokenC == 1)
      {
        displayableProperties = 
            getInsightMapInternal(displayableProperties, parentElement);  
      }
      else
      {
        int counter = 0;
        String parentFile = null;
        while (parentElementTokenzier.hasMoreTokens()) 
        {
          if(counter == 0)
          {
            parentFile = parentElementTokenzier.nextToken();
          }
          else
          {
            parentElement = parentElementTokenzier.nextToken();
          }
          counter ++;
        }
        //the first token names the file of the parent element, get the reader of that file
        InsightPropertiesReader parentReader = null;
        if(parentFile != null)
        {
          // A malformed URI or any other failure is ignored here, which leaves parentReader null
          // and sends the lookup to this file below.
          try 
          {
            parentReader = getInstance(new URI(parentFile));
          }
          catch (Exception e) {}
        }
        
        if(parentReader == null)
        {
          //no reader for the parent file, read the parent element from the current file
          displayableProperties = 
              getInsightMapInternal(displayableProperties, parentElement); 
        }
        else
        {
          // The other reader merges into the same map and caches the parent under its own element
          // cache; the Displayables it creates take their default bundle from that reader's file.
          displayableProperties = 
              parentReader.getInsightMapInternal(displayableProperties, parentElement);  
        }
      }
    }
    readInsightProperties(displayableProperties, bindingElement);
    return displayableProperties;
  }

  /**
   * Only direct children are scanned, and they are matched by node name, so a namespace prefix on
   * insightProperty keeps a child from matching. Each accepted property is stored under its name
   * attribute, and a later property with the same name replaces an earlier one.
   */
  private void readInsightProperties(Map<String, Displayable> displayableProperties, 
                                     Element node)
  {
    if(node == null)
    {
      return;
    }
    NodeList childNodes = node.getChildNodes();
    if (childNodes == null) 
    {
      return;
    }
    String hideProperties = node.getAttribute(HIDDEN);
    List<String> hidddenProperties = new ArrayList<String>();
    if(hideProperties != null && hideProperties.length() > 0)
    {
      StringTokenizer hiddenPropTokenzier = new StringTokenizer(hideProperties, ",");
      while (hiddenPropTokenzier.hasMoreTokens()) 
      {
        // Names are trimmed and compared against each property's name attribute.
        hidddenProperties.add(hiddenPropTokenzier.nextToken().trim());
      }
    }
    int childElementsLength = childNodes.getLength();
    for (int nChild = 0; nChild < childElementsLength; nChild++) 
    {
      Node insightPropertyNode = childNodes.item(nChild);
      if (insightPropertyNode.getNodeName().equals(INISGHT_PROPERTY)) 
      {
        // The bundle comes from ResBundle and BundleType on the enclosing element, not on the
        // property, and is looked up again for each property. A failed lookup is ignored and
        // leaves the bundle null, so resId values fall back to the reader's root bundle.
        String resBundleFileName = 
          node.getAttribute(RES_BUNDLE);
        String resBundleFileType = 
          node.getAttribute(BUNDLE_TYPE);
        ResourceBundle propertyResBundle = null;
        if(resBundleFileName != null && resBundleFileType != null)
        {
          try
          {
            propertyResBundle = BundleFactory.getBundle(resBundleFileName, resBundleFileType);
          }
          catch (Exception e) {}
        }

        String propertyName =
          ((Element)insightPropertyNode).getAttribute(NAME);
        // Only names in this element's own hidden list are skipped here; callers still run
        // removeHiddenProperties to drop inherited names.
        if(!hidddenProperties.contains(propertyName))
        {
          // Searches all descendants, so the first childrenProperties anywhere under the property
          // is used, even one inside a nested property.
          NodeList propertiesChild = 
            ((Element)insightPropertyNode).getElementsByTagNameNS("*", 
                                                                  CHILDREN_PROPERTIES);
          if(propertiesChild != null && propertiesChild.getLength() > 0)
          {
            // contains children properties
            HasBindingDisplable bDisplayable =
              new HasBindingDisplable((Element)insightPropertyNode, propertyResBundle);
            Node propertyChild = propertiesChild.item(0);
            Map<String, Displayable> displayablePropertiesChildMap = 
              new HashMap<String, Displayable>();
            // The nested section is read like a binding element, so its extends and hidden
            // attributes also apply before its entries are copied into the property.
            readPropertiesElement(displayablePropertiesChildMap, (Element)propertyChild);
            removeHiddenProperties(displayablePropertiesChildMap, (Element)propertyChild);
            bDisplayable.putAll(displayablePropertiesChildMap);
            displayableProperties.put(bDisplayable.getShortLabel(), bDisplayable);
          }
          else
          {
            BindingElDisplayable bDisplayable =
              new BindingElDisplayable((Element)insightPropertyNode, propertyResBundle);
            displayableProperties.put(bDisplayable.getShortLabel(), bDisplayable);
          }
        }
      }
    }
  }
  
  /**
    * Creates an ImageIcon from the specified resource path.
    */
   private ImageIcon createImageIcon(String path)
   {
       // A missing image gives null, and getIcon then falls back to the generic icon.
       URL imgURL = getClass().getResource(path);
       if (imgURL != null)
       {
           return new ImageIcon(imgURL);
       }
       return null;
   }
  /**
   * Displayable for a property that has nested properties, and also the map of those nested
   * entries keyed by name. As an inner class it uses the enclosing reader's root bundle and icon
   * loader.
   */
  class HasBindingDisplable extends HashMap<String, Displayable> implements Displayable 
  {
    private String shortName;
    private String toolTip;
    private String longLabel;
    private Icon icon;
    
    private ResourceBundle mPropertyResBundle;
    private Element mInsightPropertyElement;
     
    /**
     * Label, tooltip and long label are resolved once here; an icon path that fails to load leaves
     * icon null.
     */
    public HasBindingDisplable(Element insightPropertyElement, 
                                       ResourceBundle propertyResBundle)
    {
      mInsightPropertyElement = insightPropertyElement;
      mPropertyResBundle = propertyResBundle;
      shortName = insightPropertyElement.getAttribute(NAME);
      toolTip = getElementValue(TOOLTIP);
      longLabel = getElementValue(LONG_LABEL);
      String iconName = getElementValue(ICON);
      if(iconName != null && iconName.length() > 0)
      {
        icon = createImageIcon(iconName);
      }
    }
    /**
     * Label of the object, the value of the NAME attribute.
     */
     public String getShortLabel()
     {
       return shortName;
     }
    /** 
     * Returns the long label, or the short label if none is provided.
     */
     public String getLongLabel()
     {
       if(longLabel != null && longLabel.length() > 0)
       {
         return longLabel; // returns the longlabel
       }
       return getShortLabel();
     }
    /**
     * This is the Icon of the object. Returns the generic icon
     * if no icon is provided.
     */
     public Icon getIcon()
     {
       if(icon == null) // return the generic binding el icon  
       {
         return OracleIcons.getIcon("beanattribute.png");
       }
       return icon;
     }
    /**
     * Detailed describable tool tip.
     */
     public String getToolTipText()
     {
       if(toolTip != null && toolTip.length() > 0)
       {
         return toolTip; // returns the tool tip text
       }
       return getShortLabel();
     }
    @Override
    public String toString()
    {
      return getShortLabel();
    }
    /**
     * Takes the first element with the given tag at any depth under the property, so a nested
     * child's TOOLTIP, LONG_LABEL or ICON can be picked up when the property lacks its own. A
     * resId is looked up in the property's bundle when one was obtained, else in the reader's root
     * bundle, and a missing key gives null. Without a resId the value attribute is returned, which
     * a DOM gives as an empty string when absent, and callers treat that as absent.
     */
    private String getElementValue(String attributeName)
    {
      NodeList toolTipNodeList = 
        mInsightPropertyElement.getElementsByTagName(attributeName);
      if(toolTipNodeList != null && toolTipNodeList.getLength() > 0)
      {
        Element attrElement = (Element)toolTipNodeList.item(0);
        String resId = attrElement.getAttribute(RES_ID);
        if(resId != null && resId.length() > 0)
        {
          // Without its own bundle the lookup falls back to the root bundle of the reader that
          // created this property.
          try
          {
            if(mPropertyResBundle == null)
            {
              return resBundle.getString(resId);
            }
            else
            {
              return mPropertyResBundle.getString(resId);
            }
          }
          catch (MissingResourceException mse)
          {
            return null;
          }
        }
        else
        {
          return attrElement.getAttribute(VALUE);
        }
      }
      return null;
    }
  }
  /**
   * Displayable for a property without nested properties; it follows the same label, tooltip and
   * icon rules as HasBindingDisplable but is not a map.
   */
  class BindingElDisplayable implements Displayable 
  {
    private String shortName;
    private String toolTip;
    private String longLabel;
    private Icon icon;
    
    private ResourceBundle mPropertyResBundle;
    private Element mInsightPropertyElement;
     
    public BindingElDisplayable(Element insightPropertyElement, 
                                       ResourceBundle propertyResBundle)
    {
      mInsightPropertyElement = insightPropertyElement;
      mPropertyResBundle = propertyResBundle;
      shortName = insightPropertyElement.getAttribute(NAME);
      toolTip = getElementValue(TOOLTIP);
      longLabel = getElementValue(LONG_LABEL);
      String iconName = getElementValue(ICON);
      if(iconName != null && iconName.length() > 0)
      {
        icon = createImageIcon(iconName);
      }
    }
    /**
     * Label of the object, the value of the NAME attribute.
     */
     public String getShortLabel()
     {
       return shortName;
     }
    /** 
     * Returns the long label, or the short label if none is provided.
     */
     public String getLongLabel()
     {
       if(longLabel != null && longLabel.length() > 0)
       {
         return longLabel; // returns the longlabel
       }
       return getShortLabel();
     }
    /**
     * This is the Icon of the object. Returns the generic icon
     * if no icon is provided.
     */
     public Icon getIcon()
     {
       if(icon == null) // return the generic binding el icon  
       {
         return OracleIcons.getIcon("beanattribute.png");
       }
       return icon;
     }
    /**
     * Detailed describable tool tip.
     */
     public String getToolTipText()
     {
       if(toolTip != null && toolTip.length() > 0)
       {
         return toolTip; // returns the tool tip text
       }
       return getShortLabel();
     }
    @Override
    public String toString()
    {
      return getShortLabel();
    }
    /**
     * Only the first matching descendant element is used, and a resId on it takes priority over
     * its value attribute.
     */
    private String getElementValue(String attributeName)
    {
      NodeList toolTipNodeList = 
        mInsightPropertyElement.getElementsByTagName(attributeName);
      if(toolTipNodeList != null && toolTipNodeList.getLength() > 0)
      {
        Element attrElement = (Element)toolTipNodeList.item(0);
        String resId = attrElement.getAttribute(RES_ID);
        if(resId != null && resId.length() > 0)
        {
          // A missing key gives null, as for a property with children.
          try
          {
            if(mPropertyResBundle == null)
            {
              return resBundle.getString(resId);
            }
            else
            {
              return mPropertyResBundle.getString(resId);
            }
          }
          catch (MissingResourceException mse)
          {
            return null;
          }
        }
        else
        {
          return attrElement.getAttribute(VALUE);
        }
      }
      return null;
    }
  }
}
