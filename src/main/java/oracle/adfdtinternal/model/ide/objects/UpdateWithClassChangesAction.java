package oracle.adfdtinternal.model.ide.objects;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdt.model.resource.AdfDtRes;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.bali.share.nls.StringUtils;
import oracle.javatools.icons.OracleIcons;

/**
 * An action item for updating the selected bean definition with changes
 * made to its class in the project.
 */
class UpdateWithClassChangesAction extends AbstractAction
{
  public UpdateWithClassChangesAction(BeanStructure bean)
  {
    // The label has its mnemonic marker stripped. The key code below is read from the same
    // unstripped string, so both stay in step.
    super(StringUtils.stripMnemonic(AdfDtRes.getString(19)),
          OracleIcons.getIcon("refresh.png"));
    _bean = bean;

    // Install mnemonic, if any
    int nCode = StringUtils.getMnemonicKeyCode(AdfDtRes.getString(19));
    putValue(MNEMONIC_KEY, new Integer(nCode));
    
    // The enabled state is decided only once, here, from whether the bean's node has a project.
    if (JdevUtils.getBeanStructureNodeObject(_bean).getProject() == null)
    {
      setEnabled(false);
    }
  }
  /**
   * Call the handler for the selected BeanStructure.
   */
    @Override
  public void actionPerformed(ActionEvent e)
  {
    // This checks again at invocation, since the enabled state is never refreshed after
    // construction.
    if (JdevUtils.getBeanStructureNodeObject(_bean).getProject() != null)
    {
      JdevUtils.getBeanStructureNodeObject(_bean).updateWithClassChanges(JdevUtils.getBeanStructureNodeObject(_bean).getProject());
    }
  }

  /**
   * The class-based bean definition represented by this action item. 
   */
  BeanStructure _bean;
}
