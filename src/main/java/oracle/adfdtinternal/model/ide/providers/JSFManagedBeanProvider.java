package oracle.adfdtinternal.model.ide.providers;

import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.adfdtinternal.model.ide.navigator.nodes.CpxNode;
import oracle.ide.Context;
import oracle.jdeveloper.el.ELManager;
import oracle.jdeveloper.el.ELType;
import oracle.jdeveloper.el.VariableProvider;
import oracle.jdevimpl.webapp.faces.el.ManagedBeanVariableProvider;

/**
 * Managed bean EL variable provider for ADF Model binding container and cpx nodes.
 */
public class JSFManagedBeanProvider extends ManagedBeanVariableProvider
{
    /**
     * Created on the first call to getManagedBeanVariableProvider.
     */
    private static VariableProvider _sINSTANCE = null;
  // singleton; use getManagedBeanVariableProvider()
  private JSFManagedBeanProvider() { }

  public static final VariableProvider getManagedBeanVariableProvider() {
    if ( null == _sINSTANCE ){
      _sINSTANCE = new JSFManagedBeanProvider( );
    }
    return _sINSTANCE;
  }

  /**
   * Applies only to binding container and cpx nodes; any other node, or none, gives false.
   */
  public boolean supportsContext( Context context, Object location, ELType eltype ) {
    return( ( context.getNode() instanceof BindingContainerXmlNode ) ||
            ( context.getNode() instanceof CpxNode) 
          );
  }

  /**
   * Registers the provider with the EL manager unless the instance has already been created.
   */
  public static void registerVariableProvider() {
    // Does nothing once the instance exists, even if it was created by a direct
    // getManagedBeanVariableProvider call and never registered.
    if ( null == _sINSTANCE ){
      ELManager.getELManager().registerVariableProvider(JSFManagedBeanProvider.getManagedBeanVariableProvider());
    }
  }
}
