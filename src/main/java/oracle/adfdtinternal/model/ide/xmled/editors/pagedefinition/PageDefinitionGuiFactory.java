package oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition;

import oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.bindings.BindingsTableGui;
import oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.model.PageModelGui;
import oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.parameters.PageParametersGui;
import oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.security.SecurityPanelGui;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.JDevXmlGuiFactory;
import oracle.bali.xml.gui.jdev.explorer.JDevListGui;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;

/**
 * This class represents the XML Gui factory for the Pagedef.xml.
 * It creates all the necessary windows required to support the Pagedefeditor.
 */
public class PageDefinitionGuiFactory extends JDevXmlGuiFactory 
{

  private static PageDefinitionGuiFactory _sInstance = null;

  /**
   * Returns the singleton instance of the PageDefinitionGuiFactory
   *
   * @return the PageDefinitionGuiFactory
   */
  public static PageDefinitionGuiFactory getInstance() 
  {
    // Created lazily on first call. The constructor is public, so other instances can still exist.
    if ( _sInstance == null ) {
      _sInstance = new PageDefinitionGuiFactory();
    }

    return _sInstance;
  }

  /**
   * Constructor
   */
  public PageDefinitionGuiFactory() 
  {
    super();
  }

  /**
   * Overwritten to create some special Guis just for the pagedefeditor.
   *
   * @param xmlview the specified view
   * @param xmlusage the specified usage
   * @return the created XmlGui
   */
  public XmlGui createGui(XmlView xmlview, XmlUsage xmlusage) 
  {
    // Usages are compared by identity, so only the instances in Constants match. Another XmlUsage
    // object with the same name falls through to the superclass. Plain and EXT usages share GUI
    // classes except at the top level and for the page model, where the boolean selects the
    // embedded variant.
    if (Constants.USAGE_PAGEDEF_EDITOR  == xmlusage) 
    {
      // gui for the 1st level of pagedef.xml
      return(new PageDefinitionEditorGui(xmlview));
    }
    else if (Constants.USAGE_PAGEDEF_EDITOR_EMBEDDED  == xmlusage) 
    {
      // gui for the 1st level of pagedef.xml in the embedded editor
      return(new PageDefinitionEditorGui(xmlview, true));
    }
    else if (Constants.USAGE_BINDINGS  == xmlusage) 
    {
      // gui for the JList of bindings
      return( new JDevListGui(xmlview) );
    }
    else if (Constants.USAGE_EXECUTABLES  == xmlusage) 
    {
      // gui for the JList of executables
      return( new JDevListGui(xmlview) );
    }
    else if (Constants.USAGE_BINDINGS_EXT  == xmlusage) 
    {
      // gui for the JList of bindings
      return( new JDevListGui(xmlview) );
    }
    else if (Constants.USAGE_EXECUTABLES_EXT  == xmlusage) 
    {
      // gui for the JList of executables
      return( new JDevListGui(xmlview) );
    }
    else if (Constants.USAGE_PARAMETERS  == xmlusage) 
    {
      // gui for page parameters.
      return( new PageParametersGui(xmlview) );
    }
    else if (Constants.USAGE_PARAMETERS_EXT  == xmlusage) 
    {
      // gui for page parameters.
      return( new PageParametersGui(xmlview) );
    }
    else if (Constants.USAGE_BINDINGS_TABLE  == xmlusage) 
    {
      // gui for the bindings table
      return( new BindingsTableGui(xmlview) );
    }
    else if (Constants.USAGE_PAGE_MODEL  == xmlusage) 
    {
      // gui for the page definition model.
      return( new PageModelGui(xmlview, false) );
    }
    else if (Constants.USAGE_PAGE_MODEL_EXT  == xmlusage) 
    {
      // gui for the page definition model.
      return( new PageModelGui(xmlview, true) );
    }
    else if (Constants.USAGE_SECURITY  == xmlusage) 
    {
      // gui for the security table.
      return( new SecurityPanelGui(xmlview) );
    }
    else if (Constants.USAGE_SECURITY_EXT  == xmlusage) 
    {
      // gui for the security table.
      return( new SecurityPanelGui(xmlview) );
    }
     
    // Every usage not listed here, including USAGE_METHOD_PARAMETERS, goes to the JDev default
    // factory.
    return super.createGui(xmlview, xmlusage);
  }
}
