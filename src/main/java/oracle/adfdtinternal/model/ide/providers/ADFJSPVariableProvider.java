/*
 * Supplies a single shared JSP variable provider that accepts only page definition and CPX
 * contexts and hides non-implicit variables. The private constructor leaves
 * getADFJSPVariableProvider as the only way to get an instance, which it creates on first call.
 * registerVariableProvider registers that instance with the EL manager, but only while the shared
 * field is still unset.
 */
package oracle.adfdtinternal.model.ide.providers;

import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.adfdtinternal.model.ide.navigator.nodes.CpxNode;
import oracle.ide.Context;
import oracle.jdeveloper.el.ELManager;
import oracle.jdeveloper.el.ELType;
import oracle.jdeveloper.el.VariableProvider;
import oracle.jdevimpl.webapp.jsp.el.JspVariableProvider;

/**
 * JSP variable provider for page definition and CPX contexts.
 */
public class ADFJSPVariableProvider extends JspVariableProvider { 

    private ADFJSPVariableProvider() {
        super();
    }

    public static final VariableProvider getADFJSPVariableProvider() {
        if (_sINSTANCE == null) {
            _sINSTANCE = new ADFJSPVariableProvider();
        }
        return _sINSTANCE;
    }


    // ---------------------------------------
    // ---------------------------------------
    // Implements VariableProvider
    // ---------------------------------------
    // ---------------------------------------
    /**
     * Only supports contexts whose node is a page definition or a CPX node.
     */
    public boolean supportsContext(Context context, Object location, ELType elType) {
        // Only the context's node type decides; the location and EL type arguments are ignored.
        return context.getNode() instanceof BindingContainerXmlNode || context.getNode() instanceof CpxNode;
    }

    public static void registerVariableProvider() {
        // The null check serves as a registered flag, because the getter call below creates the
        // instance, so every later call registers nothing.
        if (_sINSTANCE == null) {
            ELManager.getELManager().registerVariableProvider(ADFJSPVariableProvider.getADFJSPVariableProvider());
        }
    }
    
    /* 
      @see oracle.jdeveloper.el.VariableProvider#getIncludeNonImplicitVariables()
    */
    public boolean getIncludeNonImplicitVariables() {
        return false; 
    }  
    
    private static VariableProvider _sINSTANCE;
}
