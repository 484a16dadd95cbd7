package oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition;

import java.util.ArrayList;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlUsage;

/**
 * Class which defines constants describing the XML structure for pagedef.xml
 */
public class Constants {
  
  /**
   * Namespace for the pagedef.xml model
   */
  final static public String NS_URI                 = "http://xmlns.oracle.com/adfm/uimodel";
  
  /**
   * Namespace for the security permission node
   */
  final static public String SEC_NS_URI             = "http://xmlns.oracle.com/adf/security";

  /** 
   * Nodename of the pagedefinition root node
   */
  final static public String ROOT_ELEMENT           = "pageDefinition";

 /** 
   * Nodename of parameters node
   */
  final static public String PARAMETERS              = "parameters";
  
  /** 
   * Nodename of executable node
   */
  final static public String EXECUTABLES             = "executables";

  /** 
   * Nodename of bindings node
   */
  final static public String BINDINGS                = "bindings";
  

  /** 
   * Nodename of permissions node
   */
  final static public String SECURITY                = "permission";

  /**
   * The help topic id of the pagedef editor.
   */
  protected static final String PAGEDEF_EDITOR_HELP_URL = "f1_pagedefeditor_html";
  
  /**
   * XML Usage which defines the Top1 Structure of the pagedef editor
   */
  public static final XmlUsage USAGE_PAGEDEF_EDITOR =
        new XmlUsage("PageDefEditor");

      /**
   * XML Usage which defines the Top1 Structure of the embedded pagedef editor
   */
  public static final XmlUsage USAGE_PAGEDEF_EDITOR_EMBEDDED =
        new XmlUsage("PageDefEditorEmbedded");

  /**
   * XML Usage which defines the structure of the parameters tab
   */
  public static final XmlUsage USAGE_PARAMETERS = 
      new XmlUsage(PARAMETERS);
  
  /**
   * XML Usage which defines the structure of the executables tab
   */
  public static final XmlUsage USAGE_EXECUTABLES = 
      new XmlUsage(EXECUTABLES);

  /**
   * XML Usage which defines the structure of the bindings tab
   */
  public static final XmlUsage USAGE_BINDINGS = 
      new XmlUsage(BINDINGS);

  /**
   * XML Usage which defines the structure of the security tab
   */
  public static final XmlUsage USAGE_SECURITY =
      new XmlUsage(SECURITY);
  
  /**
   * Usage which defines the bindings table
   */
  public static final XmlUsage USAGE_BINDINGS_TABLE = 
    new XmlUsage("bindingsTable");

  /**
   * Usage which defines the page model definition
   */
  public static final XmlUsage USAGE_PAGE_MODEL = 
    new XmlUsage("pageDefinitionTable");

  /**
   * Usage which defines the page model definition 
   * for the embedded PageDef Editor
   */
  public static final XmlUsage USAGE_PAGE_MODEL_EXT =
    new XmlUsage("pageDefinitionTableEXT");
  /**
   ** XML Usage which defines the structure of the parameters tab
   */
  public static final XmlUsage USAGE_PARAMETERS_EXT = 
      new XmlUsage("parametersEXT");
  
  /**
   * XML Usage which defines the structure of the executables tab
   */
  public static final XmlUsage USAGE_EXECUTABLES_EXT = 
      new XmlUsage("executablesEXT");

  /**
   * XML Usage which defines the structure of the bindings tab
   */
  public static final XmlUsage USAGE_BINDINGS_EXT = 
      new XmlUsage("bindingsEXT");

  /**
   * XML Usage which defines the structure of the security tab
   */
  public static final XmlUsage USAGE_SECURITY_EXT =
      new XmlUsage("permissionEXT");

    /**
     * XML Usage which defines the structure of the parameters panel on the methods tab
     */
    public static final XmlUsage USAGE_METHOD_PARAMETERS = 
        new XmlUsage("parameterstable");

    /**
     * XmlKey which defines the parameters tab
     */
    public static final XmlKey KEY_PARAMETERS;

    /**
     * XmlKey which defines the executables tab
     */
    public static final XmlKey KEY_EXECUTABLES;
    /**
     * XmlKey which defines the bindings tab
     */
    public static final XmlKey KEY_BINDINGS;
    
    /**
     * XmlKey of a parameter node
     */
    public static final XmlKey KEY_PARAMETER = 
      ImmutableXmlKey.createElementKey(NS_URI, "parameter");
    
    /**
     * XmlKey of a binding node
     */
    public static final XmlKey KEY_BINDING = 
      ImmutableXmlKey.createElementKey(NS_URI, "binding");

    /**
     * XmlKey which defines the security tab
     */
    public static final XmlKey KEY_SECURITY = 
      ImmutableXmlKey.createElementKey(SEC_NS_URI, "permission");

    /**
     * XmlKey of the root node
     */
    public static final XmlKey ROOT_KEY = 
      ImmutableXmlKey.createElementKey(NS_URI, "pageDefinition");

    static {
      // Note: the following static variables for XmlKeys must
      // be defined here and not above since these all rely on
      // the static field ROOT_KEY to be initialized first.
      
      // use the root key as baseline
      ArrayList<QualifiedName> _qnames = new ArrayList<QualifiedName>(2);
      // Index 0 keeps the root name while index 1 is replaced for each section. Each
      // createElementKey call therefore sees [pageDefinition, section] in NS_URI.
      _qnames.add(ROOT_KEY.getElementQName());
      // the parameters node below the root node.
      _qnames.add(QualifiedName.getQualifiedName(NS_URI, PARAMETERS));
      // Path [pageDefinition, parameters]: the parameters section directly under the root.
      KEY_PARAMETERS = 
        ImmutableXmlKey.createElementKey(_qnames);
      // same for executables
      _qnames.set(1, QualifiedName.getQualifiedName(NS_URI, EXECUTABLES));
      // Index 1 now names executables, giving [pageDefinition, executables].
      KEY_EXECUTABLES = 
        ImmutableXmlKey.createElementKey(_qnames);
      // same for bindings
      _qnames.set(1, QualifiedName.getQualifiedName(NS_URI, BINDINGS));
      // Last use of the list, giving [pageDefinition, bindings]. BindingsView reads this key's
      // local name to skip the section element.
      KEY_BINDINGS = 
        ImmutableXmlKey.createElementKey(_qnames);
    }
 
}
