/*
 * Declares a JPanel-backed editor piece for a CtrlList binding. It has initFromDef and saveToDef
 * taking the binding, a validateEdits that can throw PropertyVetoException, help URL accessors, a
 * refresh hook and a notice when selection moves between panels.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import java.beans.PropertyVetoException;

import javax.swing.JPanel;

import oracle.adfdt.model.objects.CtrlList;

public interface ContainedBindPanel {
  public JPanel getPanel();
  public String getDisplayName();
  public void initFromDef(CtrlList def);
  public void saveToDef(CtrlList def);
  public void validateEdits() throws PropertyVetoException;
  public String getHelpUrl();
  public void setHelpUrl(String helpUrl);
  public void panelSelectionChanging(ContainedBindPanel oldPanel,
                                     ContainedBindPanel newPanel);
  public void refresh();
}
