/*
 * Holds the namespace, element names, usage objects and element-path keys shared by the
 * application editor's factories, GUIs and views. Each XmlKey identifies an element by its path
 * from the Application root: two-level keys for pageMap, pageDefinitionUsages and
 * dataControlUsages, and three-level keys for their child elements. The factories compare usages
 * by identity, so these single instances are the ones they match.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.application;

import java.util.ArrayList;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlUsage;

/** This class defines constants used by the application editor
 */
public final class Constants
{
  public static final String NS_URI = "http://xmlns.oracle.com/adfm/application";
  public static final String ROOT_ELEMENT = "Application";
  public static final String PAGEMAP = "pageMap";

  public static final String PAGEDEFUSAGES = "pageDefinitionUsages";
  public static final String DCUSAGES = "dataControlUsages";

  protected static final String APPLICATION_EDITOR_HELP_URL = "f1_adfmapp_editor_html";

  // XmlUsage keys
  public static final XmlUsage APPLICATION_EDITOR = new XmlUsage("APPLICATION_EDITOR");
  /**
   * This usage takes its name from the PAGEMAP element name, pageMap, while the other two use
   * their own plain names.
   */
  public static final XmlUsage USAGE_PAGEMAP =      new XmlUsage(PAGEMAP);
  public static final XmlUsage USAGE_PAGES =        new XmlUsage("Pages");
  public static final XmlUsage USAGE_DATACONTROLS = new XmlUsage("DataControls");

  // XmlKeys
  public static final XmlKey ROOT_KEY = ImmutableXmlKey.createElementKey(Constants.NS_URI,ROOT_ELEMENT);

  public static final XmlKey KEY_PAGEMAP;
  public static final XmlKey KEY_PAGEDEFUSAGES;
  public static final XmlKey KEY_DCUSAGES;
  public static final XmlKey KEY_PAGES;
  public static final XmlKey KEY_PAGEMAP_PAGES;
  public static final XmlKey KEY_DATACONTROLS;

  static
  {
    // One two-element list serves all three two-level keys by replacing only its second entry,
    // giving Application/pageMap, then Application/pageDefinitionUsages, then
    // Application/dataControlUsages.
    ArrayList l = new ArrayList(2);
    l.add(ROOT_KEY.getElementQName());
    l.add(QualifiedName.getQualifiedName(NS_URI,PAGEMAP));
    KEY_PAGEMAP = ImmutableXmlKey.createElementKey(l);

    l.set(1, QualifiedName.getQualifiedName(NS_URI,PAGEDEFUSAGES));
    KEY_PAGEDEFUSAGES = ImmutableXmlKey.createElementKey(l);

    l.set(1, QualifiedName.getQualifiedName(NS_URI,DCUSAGES));
    KEY_DCUSAGES = ImmutableXmlKey.createElementKey(l);

    // the child element keys need one more level of path below the usage elements
    l = new ArrayList(3);
    l.add(QualifiedName.getQualifiedName(NS_URI,ROOT_ELEMENT));
    l.add(QualifiedName.getQualifiedName(NS_URI,PAGEDEFUSAGES));
    // KEY_PAGES is Application/pageDefinitionUsages/page; KEY_PAGEMAP_PAGES below uses the same
    // local name page under pageMap, so the two keys differ only in their middle element.
    l.add(QualifiedName.getQualifiedName(NS_URI,"page"));
    KEY_PAGES = ImmutableXmlKey.createElementKey(l);

    l = new ArrayList(3);
    l.add(QualifiedName.getQualifiedName(NS_URI,ROOT_ELEMENT));
    l.add(QualifiedName.getQualifiedName(NS_URI,DCUSAGES));
    l.add(QualifiedName.getQualifiedName(NS_URI,"dc"));
    KEY_DATACONTROLS = ImmutableXmlKey.createElementKey(l);


    l = new ArrayList(3);
    l.add(QualifiedName.getQualifiedName(NS_URI,ROOT_ELEMENT));
    l.add(QualifiedName.getQualifiedName(NS_URI,PAGEMAP));
    l.add(QualifiedName.getQualifiedName(NS_URI,"page"));
    KEY_PAGEMAP_PAGES = ImmutableXmlKey.createElementKey(l);
    
  }
}
