package oracle.adfdtinternal.model.ide.navigator.nodes;

import oracle.adfdt.jdev.transaction.JDevTransactionManager;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.transaction.FetchingTask;
import oracle.adfdt.transaction.TransactionManager;
import oracle.bali.xml.gui.jdev.JDevXmlContext;

import org.w3c.dom.Element;

/**
 * Implementation of PageDefinition used in JDev which allows us to extract
 * the Element definition from the document. 
 */
class JdevPageDefinition extends PageDefinition {
  /**
   * The context is only stored here. It is first read when getElement runs, after the document has
   * finished loading.
   */
  public JdevPageDefinition(JDevTransactionManager txnManager, JDevXmlContext context) {
    // Initialize the transaction manager immediately
    setTransactionManager(txnManager);
    // Remember the context, but do not do anything with it yet,
    // because (if the caller is still in the middle of a fetch)
    // the document is not fully loaded and unmarshalled yet.
    _xmlcontext = context;
  }
  
  public JDevXmlContext getXmlContext(){
      return _xmlcontext;
  }
  
  /**
   * Extract the actual Element from the JDev document.
   */
  @Override
  public Element getElement() {
    TransactionManager txnmanager = getTransactionManager();
    // Returns null if the transaction manager or the context is null.
    if (txnmanager != null && _xmlcontext != null) {
      FetchingTask task =
        new FetchingTask() {
          public Object run() {
            return _xmlcontext.getModel().getDocument().
            getDocumentElement();
          }
        };
      // The document root is read under the read lock, like the other JDev model objects.
      Element element = (Element)txnmanager.fetchUnderReadLock(task);
      return element;
    }
    return null;
  }
  
  private JDevXmlContext _xmlcontext;
}
