/*
 * Builds a tabbed editor for one bean attribute, with settings, control hints, design-time hints
 * and validation rules tabs, each given the same GenericAttr. The tab set is created once in
 * jbInit. leave collects the results of the tabs, and enter refreshes only the design-time hints
 * tab.
 */
package oracle.adfdtinternal.model.ide.bean.ui.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JTabbedPane;

import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdt.model.objects.GenericAttr;
import oracle.adfdtinternal.model.ide.bean.ui.uihints.BeanAttributeControlHintsPanel;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.validation.panels.RulesTree;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.ui.entity.RulesPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

public class BeanAttributeTabPanel extends DtuWizardPanel {
    protected JTabbedPane tabPane = new JTabbedPane();
  protected DtuWizard theWizard;
    protected DtuWizardPanel attrPanel = null;
  private GenericAttr attribute;
    protected BeanAttributeControlHintsPanel beanControlHints;
    protected BeanAttVOAttributePanel beanAttributePanel;
    protected BeanAttrDtuHintsPanel dtuHintsPanel;
    protected RulesPanel validationPanel;
    private BeanStructure mBean;

  public BeanAttributeTabPanel(DtuWizard theWizard, GenericAttr beanAttr, BeanStructure bean) {  
    super(theWizard);
    attribute = beanAttr;
    this.theWizard = theWizard;
    mBean = bean;
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void jbInit() throws Exception {
        setLayout(new GridBagLayout());
        setLayout(new GridBagLayout());
        add(tabPane, new GridConstraints(0, 0, 1, 1, 1.0, 1.0
                                                   , GridBagConstraints.WEST, GridBagConstraints.BOTH,
                                                   new Insets(0, 0, 0, 0), 0, 0));
        beanAttributePanel = new BeanAttVOAttributePanel(theWizard, attribute);
        beanControlHints = new BeanAttributeControlHintsPanel(attribute);
        dtuHintsPanel  = new BeanAttrDtuHintsPanel(attribute);
        // The rules panel gets the bean's node object and all of the bean's attribute names as an
        // array.
        validationPanel = new RulesPanel(null, attribute, JdevUtils.getBeanStructureNodeObject(mBean),
                                         new RulesTree(),mBean.getAttributeNames().toArray());
        tabPane.addTab(beanAttributePanel.getPanelName(),  beanAttributePanel );
        tabPane.addTab(beanControlHints.getPanelName(),    beanControlHints );
        tabPane.addTab(dtuHintsPanel.getPanelName(),       dtuHintsPanel );
        tabPane.addTab(validationPanel.getPanelName(), validationPanel);
        // Control hint models are set up and their formatting and UI hints loaded only after all
        // tabs are added. leave writes them back through the matching OnFinish calls.
        beanControlHints.initializeControlModels();
        beanControlHints.processFormattingOnEnter();
        beanControlHints.processUIHintsOnEnter();
  }


    /**
     * The tab title is the attribute's own name.
     */
    public String getPanelName(){
        return attribute.getName();
    }

  /**
  * @return returns whether successful
  */

  public boolean onFinish(JboNamedObject object){
    return super.onFinish( object );
  }

  /**
  * @return whether successful
  */
  public boolean leave(int fromWhere){
    // Formatting and UI hints are saved unconditionally, before either tab is checked.
    beanControlHints.processFormattingOnFinish();
    beanControlHints.processUIHintsOnFinish();
    // The && short-circuits, so the settings panel's leave, with its default-value check and its
    // writes to the attribute, runs only when the hints panel returns true.
    return (dtuHintsPanel.leave(fromWhere) && beanAttributePanel.leave(fromWhere));
  }

  public void enter(JboNamedObject object) {
    // Ignores its argument and passes the stored attribute; BeanAttrDtuHintsPanel.enter ignores
    // its own argument as well.
    dtuHintsPanel.enter(attribute);
  }
}
