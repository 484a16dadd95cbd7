/*
 * Backs a wizard page that shows a Method's id, return type, collection flag, return node name and
 * bean class, of which only the bean class can be changed. jbInit lays out labels and fields in a
 * titled panel and calls updateControls, which copies the Method's values into the controls and
 * disables all but the bean-class combo and its Browse button. The Browse button runs
 * BrowseAction, which opens the class browser with ClassFilter and hands the choice to
 * setBrowseResult, where BeanValidator checks it before it is put into the combo. leave requires a
 * non-empty id and writes every field back to the Method.
 */
package oracle.adfdtinternal.model.ide.bean.ui.view;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyVetoException;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.adfdt.model.objects.BaseElementObject;
import oracle.adfdt.model.objects.Method;
import oracle.ide.Ide;
import oracle.ide.resource.IdeArb;
import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jdeveloper.dialogs.ClassPackageBrowserV2;

public class BeanMethodAccPanel 
  extends DtuWizardPanel
{
  protected JPanel attributePanel = new JPanel();
  /**
   * Set only when the constructor gets a Method; updateControls and leave read it without a null
   * check.
   */
  public Method methodAcc = null;

  protected JLabel lblMethodAccID = new JLabel();
  protected JLabel lblMethodAccInfo = new JLabel();
  protected JLabel lblMethodAccType = new JLabel();  
  protected JLabel lblMethodAccReturnNodeName = new JLabel();
  protected JLabel lblMethodAccBeanClass = new JLabel();
 
  protected JTextField txtMethodAccID = new JTextField();
  protected JTextField txtMethodAccInfo = new JTextField();    
  /**
   * Index 0 ("True") stands for a collection type and index 1 ("False") for a non-collection type;
   * updateControls and leave both depend on this order.
   */
  protected JComboBox combMethodAccType = new JComboBox();  
  protected JTextField txtMethodAccReturnNodeName = new JTextField();    
  protected JComboBox comboMethodAccBeanClass = new JComboBox();   
  protected JButton btnMethodAccBeanClass = new JButton();
  GridBagLayout gridBagLayout1 = new GridBagLayout();

  public BeanMethodAccPanel(BaseElementObject methAcc) 
  {
    super();

    // The cast comes before jbInit because jbInit ends in updateControls, which reads methodAcc.
    if (methAcc instanceof Method)
      methodAcc = (Method)methAcc;
    jbInit();
  }

  protected void jbInit() 
  {
    attributePanel.setLayout(gridBagLayout1);

    setLayout(new BorderLayout());

    combMethodAccType.addItem("True");
    combMethodAccType.addItem("False");
    btnMethodAccBeanClass.addActionListener(new BrowseAction());   
    // Editable, so a class name can be typed directly as well as chosen with Browse.
    comboMethodAccBeanClass.setEditable(true);        
    JPanel beanClsPanel = new JPanel();
    beanClsPanel.setLayout(new GridBagLayout());
    beanClsPanel.add(comboMethodAccBeanClass, 
                      new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 
                                             new Insets(0, 0, 0, 0), 0, 0));      
    beanClsPanel.add(btnMethodAccBeanClass, 
                     new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, 
                                            new Insets(0, 5, 0, 0), 0, 0));
    
    ResourceUtils.resLabel(lblMethodAccID, txtMethodAccID, oracle.jbo.dt.ui.entity.Res.getString(622));
    ResourceUtils.resLabel(lblMethodAccInfo, txtMethodAccInfo, oracle.jbo.dt.ui.entity.Res.getString(623));
    ResourceUtils.resLabel(lblMethodAccType, combMethodAccType, oracle.jbo.dt.ui.entity.Res.getString(624));
    ResourceUtils.resLabel(lblMethodAccReturnNodeName, txtMethodAccReturnNodeName, oracle.jbo.dt.ui.entity.Res.getString(625));
    ResourceUtils.resLabel(lblMethodAccBeanClass, comboMethodAccBeanClass, oracle.jbo.dt.ui.entity.Res.getString(626));
    // The unqualified Res resolves within this package, unlike the fully qualified
    // oracle.jbo.dt.ui.entity.Res used for the other strings.
    ResourceUtils.resButton(btnMethodAccBeanClass, Res.getString(Res.BTN_BROWSE));

    attributePanel.setBorder(createComponentBorder(oracle.jbo.dt.ui.entity.Res.getString(627)));

    attributePanel.add(lblMethodAccID, new GridConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 5, 0, 0), 0, 0));
    attributePanel.add(lblMethodAccInfo, new GridConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
    attributePanel.add(lblMethodAccType, new GridConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
    attributePanel.add(lblMethodAccReturnNodeName, new GridConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 5, 0, 0), 0, 0));
    attributePanel.add(lblMethodAccBeanClass, new GridConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));

    attributePanel.add(txtMethodAccID, new GridConstraints(1, 0, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 0, 0), 0, 0));
    attributePanel.add(txtMethodAccInfo, new GridConstraints(1, 1, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    attributePanel.add(combMethodAccType, new GridConstraints(1, 2, 2, 1, 1.0, 0.0, GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL , new Insets(0, 0, 0, 0), 0, 0));
    attributePanel.add(txtMethodAccReturnNodeName, new GridConstraints(1, 3, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 0, 0), 0, 0));
    attributePanel.add(beanClsPanel, new GridConstraints(1, 4, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    
    // At NORTH of the BorderLayout the attribute panel keeps its preferred height at the top of
    // the page.
    add(attributePanel,BorderLayout.NORTH);
    updateControls(); 
  }

  /**
   * Copies the Method's values into the controls. A bean class is added to the combo only when
   * getIndexOf finds no equal entry, so calling this again does not create duplicates. A null
   * return node name leaves its field as it was.
   */
  private void updateControls(){
    txtMethodAccID.setText(methodAcc.getId());
    txtMethodAccInfo.setText(methodAcc.getReturnType());
    
    if(methodAcc.isCollectionType())
      combMethodAccType.setSelectedIndex(0);
    else
      combMethodAccType.setSelectedIndex(1);
          
    String methodAccBeanCls = methodAcc.getBeanClass();
      
    if (methodAccBeanCls != null) 
    {
      if(((DefaultComboBoxModel)comboMethodAccBeanClass.getModel()).getIndexOf(methodAccBeanCls) == -1)
      {
          comboMethodAccBeanClass.addItem(methodAccBeanCls);
      }
      comboMethodAccBeanClass.setSelectedItem(methodAccBeanCls);
    }    
            
    if(methodAcc.getReturnNodeName()!=null)
    txtMethodAccReturnNodeName.setText(methodAcc.getReturnNodeName());
    
    // Only the bean class stays editable; the other values are shown for reference.
    txtMethodAccID.setEnabled(false);
    txtMethodAccInfo.setEnabled(false);
    combMethodAccType.setEnabled(false);
    txtMethodAccReturnNodeName.setEnabled(false);
    comboMethodAccBeanClass.setEnabled(true);
    btnMethodAccBeanClass.setEnabled(true);
    btnMethodAccBeanClass.setFocusable(true);
    comboMethodAccBeanClass.setFocusable(true);
  }

  public String getPanelName()
  {
    return oracle.jbo.dt.ui.entity.Res.getString(628);
  }

  /**
   * Returns false with an error dialog when the id is empty or a setter throws
   * PropertyVetoException. The setters run in order, so any value applied before the vetoed one
   * keeps its new value on the Method. The collection flag is written as true only for combo index
   * 0.
   */
  public boolean leave(int fromWhere)
  {
    try
    {
      String idStr = txtMethodAccID.getText();
      if ((idStr == null) || (idStr.length() <= 0)) 
      {
        DtuUtil.errorMessageDialog(null, 
                                   oracle.jbo.dt.ui.entity.Res.getString(535), null);
        return false;
      }
      methodAcc.setId(txtMethodAccID.getText());
      methodAcc.setReturnType(txtMethodAccInfo.getText());
      if(combMethodAccType.getSelectedIndex() == 0)
        methodAcc.setIsCollectionType(true);
      else
        methodAcc.setIsCollectionType(false);
        
      // A null selection leaves the Method's bean class unchanged instead of clearing it.
      if (comboMethodAccBeanClass.getSelectedItem() != null)
        methodAcc.setBeanClass(comboMethodAccBeanClass.getSelectedItem().toString());
      
      if (txtMethodAccReturnNodeName.getText()!= null)
        methodAcc.setReturnNodeName(txtMethodAccReturnNodeName.getText());
      
      return true;
    }
    catch (PropertyVetoException pVE)
    {
      DtuUtil.errorMessageDialog(null, oracle.jbo.dt.ui.entity.Res.getString(536), null);
      return false;
    }
  }
  
  /**
   * Opens the class browser with ClassFilter and the active project. When the combo holds a
   * non-empty name, the overload that takes an initial selection is used, and the first element of
   * its array result is taken. Otherwise the overload with no initial selection returns a single
   * name.
   */
  private class BrowseAction implements ActionListener 
  {    
    public void actionPerformed(ActionEvent e) 
    {
      new ClassPackageBrowserV2();
      String initialSel;
      
    initialSel = (comboMethodAccBeanClass.getSelectedItem() != null &&
                    comboMethodAccBeanClass.getSelectedItem().toString().length() > 0) ? 
                    comboMethodAccBeanClass.getSelectedItem().toString() : null;
      if (comboMethodAccBeanClass.getSelectedItem() != null &&
          comboMethodAccBeanClass.getSelectedItem().toString().length() > 0)
        {
          String[] clsAry =ClassPackageBrowserV2.browseClassOrPackage(BeanMethodAccPanel.this,
              Ide.getActiveProject(),2,false, new ClassFilter(),initialSel);
          if (clsAry != null && clsAry.length > 0)
            setBrowseResult(clsAry[0]);
        }
        else
        {
          String cls = ClassPackageBrowserV2.browseClassOrPackage(
              BeanMethodAccPanel.this,
              Ide.getActiveProject(),2,
              new ClassFilter());
            // setBrowseResult returns at once on null, so a null result leaves the combo
            // unchanged.
            setBrowseResult(cls);
        }              
    }
  }
  
  /**
   * Validates the result with BeanValidator. A valid result is added to the combo as its string
   * form, only if no equal entry exists, and is then selected. An invalid one produces an error
   * dialog and leaves the combo as it was.
   */
  public final void setBrowseResult(Object result) 
  {    
    if(result == null)
      return;
    
    Object value;
    if (BeanValidator.isResultValid(result)) 
    {
      value = BeanValidator.encodeValue(result);
      if(((DefaultComboBoxModel)comboMethodAccBeanClass.getModel()).getIndexOf(value) == -1)
      {
        comboMethodAccBeanClass.addItem(value);
      }
      comboMethodAccBeanClass.setSelectedItem(value);
    } 
    else 
    {
      JOptionPane.showMessageDialog(
        this, 
        BeanValidator.getInvalidValueMsg(result), 
        IdeArb.getString(236),
        JOptionPane.ERROR_MESSAGE);
    }
  }
}
