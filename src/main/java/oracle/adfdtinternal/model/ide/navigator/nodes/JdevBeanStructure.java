package oracle.adfdtinternal.model.ide.navigator.nodes;

import oracle.adfdt.jdev.transaction.JDevTransactionManager;
import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdt.transaction.FetchingTask;
import oracle.adfdt.transaction.TransactionManager;
import oracle.bali.xml.gui.jdev.JDevXmlContext;

import org.w3c.dom.Element;

/**
 * JDevBeanStructure - JDev implementation of the BeanStructure.
 * Used to allow access to the Element when the document is
 * in the middle of being loaded (because no context is available).
 */
public class JdevBeanStructure extends BeanStructure {
  public JdevBeanStructure(JDevTransactionManager txnManager, JDevXmlContext context) {
    // Initialize the transaction manager immediately so that
    // we can get back an Element definition for this model (e.g. for
    // fetches) as required.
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
   * Extract the Element definition from the JDev document.
   */
  @Override
  public Element getElement() {
    TransactionManager txnmanager = getTransactionManager();
    // Without both a manager and a context this returns null, even if an element was already
    // stored by initializeFromElement.
    if (txnmanager != null && _xmlcontext != null) {
      FetchingTask task =
        new FetchingTask() {
          public Object run() {
            // if we have an element, use it
            if (_element != null) {
              return _element;
            }
            // otherwise, extract it from the xmlcontext
            return _xmlcontext.getModel().getDocument().
            getDocumentElement();
          }
        };
      Element element = (Element)txnmanager.fetchUnderReadLock(task);
      return element;
    }
    return null;
  }

  @Override
  public void initializeFromElement(TransactionManager manager,
                                    Element element) {
    // Stored before delegating, so from here on getElement prefers this element over the document
    // root.
    _element = element;
    super.initializeFromElement(manager, element);
  }
  
  private JDevXmlContext _xmlcontext;
  private Element _element;
}
