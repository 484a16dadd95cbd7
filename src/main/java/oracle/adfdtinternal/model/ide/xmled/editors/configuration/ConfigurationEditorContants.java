package oracle.adfdtinternal.model.ide.xmled.editors.configuration;

import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlUsage;

/**
 * Constants used in constructing the data control configuration editor.
 */
public final class ConfigurationEditorContants
{
  /**
   * NS_URI and ROOT_ELEMENT together form ROOT_KEY below. Changing either changes which root
   * element the key matches.
   */
  public static final String NS_URI = "http://xmlns.oracle.com/adfm/configuration";
  public static final String ROOT_ELEMENT = "DataControlConfigs";
  
  // The help id
  protected static final String CONFIGURATION_EDITOR_HELP_URL = "f1_adfmdcx_editor_html";

  
  /* The usage used to create the editor. All of the nodes used in the
   * hierarchy of the displayed model should use this usage. All of the 
   * GUIs created here should be registered with this usage using the 
   * appropriate Usage constant.
   */  
  public static final XmlUsage CONFIGURATION_EDITOR = new XmlUsage("CONFIGURATION_EDITOR");
  
  // Constants for the View
  public static final XmlUsage DATACONTROLS_TABLE = new XmlUsage("CONFIGURATION_DATA_CONTROLS_TABLE");
  
  // Keys used by the table subclass ------------------------------------------------------------
  public static final XmlKey ROOT_KEY = ImmutableXmlKey.createElementKey(NS_URI, ROOT_ELEMENT);
  /**
   * Uses the datacontrol namespace rather than NS_URI. The DataControl elements this key matches
   * therefore sit in a different namespace than the root.
   */
  public static final XmlKey DATACONTROLS_KEY = ImmutableXmlKey.createElementKey("http://xmlns.oracle.com/adfm/datacontrol", "DataControl");
  
}
