package oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition;

import oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.parameters.PageParametersView;
import oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.security.SecurityView;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.XmlViewFactory;

/**
 * XmlViewFactory for the pagedef.xml.
 */
public class PageDefinitionViewFactory extends XmlViewFactory {

    public PageDefinitionViewFactory() {
        super();
    }

    /**
     * Returns XmlView filtered
     * @param xmlmodel model
     * @param xmlusage usage 
     * @return xmlView
     */
    public XmlView createView(XmlModel xmlmodel, XmlUsage xmlusage) 
    {
        // The bindings list and the bindings table use the same filter. Usages are compared by
        // identity, as in the GUI factory.
        if (Constants.USAGE_BINDINGS  == xmlusage) 
        {
            // view for the JList of bindings
            return( new BindingsView() );
        }
        if (Constants.USAGE_BINDINGS_TABLE  == xmlusage) 
        {
            // view for the bindings table
            return( new BindingsView() );
        }
        else if (Constants.USAGE_EXECUTABLES  == xmlusage) 
        {
            // view for the JList of executables
            return( new ExecutablesView() );
        }

        else if (Constants.USAGE_BINDINGS_EXT  == xmlusage) 
        {
            // view for the JList of bindings
            return( new BindingsView() );
        }
        else if (Constants.USAGE_EXECUTABLES_EXT  == xmlusage) 
        {
            // view for the JList of executables
            return( new ExecutablesView() );
        }
        else if (Constants.USAGE_PARAMETERS  == xmlusage) 
        {
            // view for parameters.
            return( new PageParametersView() );
        }
        else if (Constants.USAGE_SECURITY  == xmlusage) 
        {
            // view for security.
            return( new SecurityView() );
        }
        else if (Constants.USAGE_PARAMETERS_EXT  == xmlusage) 
        {
            // view for parameters.
            return( new PageParametersView() );
        }
        else if (Constants.USAGE_SECURITY_EXT  == xmlusage) 
        {
            // view for security.
            return( new SecurityView() );
        }


        // Any other usage, including the page model and method parameter usages, gets the
        // superclass's view.
        return super.createView(xmlmodel, xmlusage);
    }
}
