/*
 * Lets a panel react just before it is shown or hidden, given the TabTreeState.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

public interface SelectablePanelElement {
  public void panelAboutToBeShown(TabTreeState tabTreeState);
  public void panelAboutToBeHidden(TabTreeState tabTreeState);
}
