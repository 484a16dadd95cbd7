package oracle.adfdtinternal.model.ide.configurers;

/**
 * Used with ADF Java service. Informs the ADF Java service what
 * the controller servlet name is for the project being created.
 * 
 */
public class UixProject extends HttpProject
{
  /*
   * The controller servlet is named "uix" as shown
   * in the getControllerServletName() method.
   */
  public String getControllerServletName()
  {
    // This is always the fixed value "uix", whatever the project. Changing the constant changes
    // the reported servlet name.
    return CONTROLLER_SERVLET_NAME;
  }

  public static final String CONTROLLER_SERVLET_NAME = "uix";
}
