package oracle.adfdtinternal.model.ide.navigator.nodes;

import oracle.adfdt.jdev.transaction.JDevTransactionManager;
import oracle.adfdt.model.objects.Configuration;
import oracle.adfdt.transaction.FetchingTask;
import oracle.adfdt.transaction.TransactionManager;
import oracle.bali.xml.gui.jdev.JDevXmlContext;

import org.w3c.dom.Element;

/**
 * Implementation of DT's Configuration used in JDev to extract
 * the Element definition from the document
 */
public class JdevConfiguration extends Configuration {
  public JdevConfiguration(JDevTransactionManager txnManager, JDevXmlContext context) {
    // Initialize the transaction manager immediately
    setTransactionManager(txnManager);
    // Remember the context, but do not do anything with it yet,
    // because (if the caller is still in the middle of a fetch)
    // the document is not fully loaded and unmarshalled yet.
    _xmlcontext = context;
  }
  
  /**
   * Extract the Element describing this object from the JDev copy
   */
  public Element getElement() {
    TransactionManager txnmanager = getTransactionManager();
    // Returns null when either the manager or the context is null. The context is first read here,
    // not in the constructor.
    if (txnmanager != null && _xmlcontext != null) {
      FetchingTask task =
        new FetchingTask() {
          public Object run() {
            return _xmlcontext.getModel().getDocument().getDocumentElement();
          }
        };
      // The root element is fetched only under the transaction manager's read lock.
      Element element = (Element)txnmanager.fetchUnderReadLock(task);
      return element;
    }
    return null;
  }
  
  private JDevXmlContext _xmlcontext;
}
