package oracle.adfdtinternal.model.ide.datacontrols;

import oracle.adfdtinternal.model.ide.managers.NodeManager;
import oracle.adfdtinternal.model.ide.navigator.nodes.CpxNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.jbo.dt.jdevx.jbotester.JdxTester;
import oracle.jbo.dt.jdevx.jbotester.TesterStartHandler;

import org.w3c.dom.Element;

/**
 * This class manages the starting of the Data Control
 * Tester for Webapps.  
 */
public final class CpxTesterStarter
  extends TesterStarter 
  implements TesterStartHandler
{
  /*
   * CTXML delegates Constructor
   */
  public CpxTesterStarter()
  {
    // Registers this starter for CPX nodes and their dataControlUsages element.
    super( CpxNode.class, E_DATA_CONTROL_USAGES );
  }

  /**
   * Method: createStarter
   *
   * Creates a JdxTester to start the tester.
   * 
   * @param oCtxt
   * @param  node 
   * @param el
   */
  protected JdxTester createStarter( JDevXmlContext oCtxt, 
                                     Node           node,
                                     Element        el )
  { 
    final Project project = oCtxt.getProject(); 
    // The usage id names the data control to test. Without it, no tester is built.
    final String id = el.getAttributeNS( null, A_ID );
    
    if ( id != null && id.length() > 0 )
    {
        final String cpxName = 
          NodeManager.getInstance().getRelativePath( project, node.getURL() );
      
        if ( cpxName != null )
        {
            // The project-relative path becomes a dotted name, e.g. "model/DataBindings.cpx" gives
            // "model.DataBindings.cpx".
            return new JdxTester( project, 
                                  cpxName.replace( C_SLASH, C_PERIOD ), 
                                  id );
        }
        
        //we really should log an error here
    }

    // Reached when the id or the relative path is missing. The caller then gets no tester.
    return null;
  }

  //defines
  private static final String E_DATA_CONTROL_USAGES = "dataControlUsages";

  private static final String A_ID = "id";
  private static final char C_SLASH = '/';
  private static final char C_PERIOD = '.';
}
