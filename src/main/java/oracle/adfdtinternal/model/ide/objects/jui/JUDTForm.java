/*
 * Page definition for a Swing panel. Its def class and runtime binding class are JUPanelDef and
 * JUPanelBinding, and default control bindings for a subtype come from the JClient control binding
 * factory singleton.
 */
package oracle.adfdtinternal.model.ide.objects.jui;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.transaction.TransactionManager;
import oracle.jbo.uicli.jui.JUPanelBinding;
import oracle.jbo.uicli.jui.JUPanelDef;

public class JUDTForm extends PageDefinition
{
  public JUDTForm(TransactionManager txnManager)
  {
    setDefClassName(JUPanelDef.class.getName());
  }

    protected String getDefaultDefClassName()
    {
        return JUPanelDef.class.getName();
    }
    
  protected String getDefaultBindingClassName()
  {
    return JUPanelBinding.class.getName();
  }

    public ControlBinding createDefaultControlBinding(String subType) {
        return JUDTJClientControlBindingFactory.getInstance().createControlBinding(subType);
    }
}
