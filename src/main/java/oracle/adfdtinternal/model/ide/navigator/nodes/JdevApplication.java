package oracle.adfdtinternal.model.ide.navigator.nodes;

import oracle.adfdt.jdev.transaction.JDevTransactionManager;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.transaction.FetchingTask;
import oracle.adfdt.transaction.TransactionManager;
import oracle.bali.xml.gui.jdev.JDevXmlContext;

import org.w3c.dom.Element;

/**
 * JDev's implementation of Application. Needed to tell DT where
 * the Application element actually is.
 */
public class JdevApplication extends Application {
  public JdevApplication(JDevTransactionManager txnManager, JDevXmlContext context) {
    // Initialize the transaction manager immediately
    setTransactionManager(txnManager);
    // Save the context now but do not access it until necssary
    // (if the caller is in the midst of a fetch)
    _xmlcontext = context;
  }
  
  public JDevXmlContext getXmlContext(){
      return _xmlcontext;
  }
  
  /**
   * Extract the Application element out of the JDev XmlContext 
   */
  public Element getElement() {
    TransactionManager txnmanager = getTransactionManager();
    // Returns null when either the transaction manager or the context is missing, so callers must
    // handle a missing element.
    if (txnmanager != null && _xmlcontext != null) {
      FetchingTask task =
        new FetchingTask() {
          public Object run() {
            return _xmlcontext.getModel().getDocument().getDocumentElement();
          }
        };
      // The document root is read only inside the transaction manager's read lock, never directly
      // on the calling thread.
      Element element = (Element)txnmanager.fetchUnderReadLock(task);
      return element;
    }
    return null;
  }
  
  private JDevXmlContext _xmlcontext;
}
