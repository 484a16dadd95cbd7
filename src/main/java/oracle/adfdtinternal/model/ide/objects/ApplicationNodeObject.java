/*
 * Node object for the Application element in the adfm application namespace. It also holds an
 * application object, stored untyped through the Kava accessors.
 */
package oracle.adfdtinternal.model.ide.objects;

import oracle.adfdt.transaction.TransactionManager;

public class ApplicationNodeObject extends NodeObject {
  /**
   * Stays null until setKavaApplication is called.
   */
  protected Object _KavaApp = null;

  public ApplicationNodeObject(TransactionManager transactionManager) {
    super(transactionManager);
  }

  public String getXMLElementTag() {
    return "Application";
  }

  public String getNameSpaceUrl() {
    return "http://xmlns.oracle.com/adfm/application";
  }

  public void setKavaApplication(Object jboApp) {
    _KavaApp = jboApp;
  }

  public Object getKavaApplication() {
    return _KavaApp;
  }
}
