package oracle.adfdtinternal.model.ide.datacontrols;

import java.util.ArrayList;

import oracle.adfdtinternal.model.ide.navigator.nodes.DataControlConfigurationNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.jbo.dt.jdevx.jbotester.JdxTester;
import oracle.jbo.dt.jdevx.jbotester.TesterStartHandler;

import org.w3c.dom.Element;

/**
 *  This class manages the starting of the Data Control
 *  Tester for Webapps.
 */
public final class DcxTesterStarter
  extends TesterStarter
  implements TesterStartHandler
{
  /**
   * CTXML delegates Constructor
   */
  public DcxTesterStarter()
  {
    super( DataControlConfigurationNode.class, E_DATA_CONTROL_CONFIGS );
  }

  /**
   * Method: createStarter
   *
   * Creates a JdxTester to start the tester.
   *
   * @param oCtxt
   * @param node
   * @param el
   */
  protected JdxTester createStarter( JDevXmlContext oCtxt,
                                     Node           node,
                                     Element        el )
  {
    final String id = el.getAttributeNS( null, A_ID );
    // Package is read from the parent element. A parent that is not an Element makes this cast
    // throw ClassCastException.
    final String pkg = ( ( Element ) el.getParentNode() ).getAttributeNS( null, A_PKG );
    final Project project = oCtxt.getProject();

    // The full name is package plus id, e.g. Package "model" and id "DeptService" give
    // "model.DeptService". A missing part yields null.
    final String datacontrolName =
      ( pkg != null ) && ( pkg.length() > 0 ) && ( id != null ) && ( id.length() > 0 ) ?
      pkg + C_PERIOD + id : null;

    if ( datacontrolName != null )
    {
      final String ImplDef = el.getAttributeNS( null, A_IMPL_DEF );
      // Extra tester libraries depend on the implementation class named by ImplDef.
      final ArrayList<String> libraryFiles = getLibraries( ImplDef );
      final JdxTester jdxTester = new JdxTester( project, datacontrolName,
                                                 libraryFiles );
      return jdxTester;
    }

    //we really should log an error here

    return null;
  }

  ////////////////////////////////////////////////////////////////////
  // getLibraries
  // get the needed libraries for the tester environment
  // we need to add the libraries that are involved with the data control
  // such as web service, leveraging the knowledge about the
  // implDef
  //////////////////////////////////////////////////////////////////////
  private ArrayList<String> getLibraries(String ImplDef)
  {
    ArrayList<String> wsLibs = new ArrayList<String>();
    // find if this datacontrol is a webservice
    if ((ImplDef != null) && (ImplDef.length() > 0))
    {
      try
      {
        // Any failure, such as a class that cannot be loaded, is swallowed and leaves the list
        // empty.
        Class implDefClz = Class.forName( ImplDef );
        Class wsClz = Class.forName( "oracle.adfinternal.model.adapter.webservice.WSDefinition" );
        if ((wsClz != null) && wsClz.isAssignableFrom(implDefClz))
        {
          // Web service data controls get these two libraries added to the tester environment.
          wsLibs.add("BC4J Security");
          wsLibs.add("Web Service Data Control");
        }
      }
      catch (Throwable ignorable){}
    }
    return wsLibs;
  }
  //defines
  private static final String E_DATA_CONTROL_CONFIGS = "DataControlConfigs";

  private static final String A_ID = "id";
  private static final String A_IMPL_DEF = "ImplDef";
  private static final String A_PKG = "Package";
  private static final char C_PERIOD = '.';
}
