/*
 * Hints panel that always shows the bean attribute given to its constructor. Its enter ignores the
 * argument and hands the stored attribute, cast to NamedObject, to the inherited panel.
 */
package oracle.adfdtinternal.model.ide.bean.ui.view;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.ui.main.DtuHintsPanel;
import oracle.jbodt.common.AttributeInterface;

public class BeanAttrDtuHintsPanel extends DtuHintsPanel {
  protected AttributeInterface dtBeanAttr = null;
    
  public BeanAttrDtuHintsPanel(AttributeInterface beanAttr) {
      dtBeanAttr = beanAttr;
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void jbInit() throws Exception
  {
    super.jbInit();
  }

  public void enter(NamedObject object) {
    super.enter((NamedObject)dtBeanAttr);
  }
}
