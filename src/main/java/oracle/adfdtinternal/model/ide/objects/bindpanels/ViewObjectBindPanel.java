/*
 * An AttributeBindPanel that changes only the reported bind panel type, returning 1.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

public class ViewObjectBindPanel extends AttributeBindPanel {

  public ViewObjectBindPanel() {
    super() ;

  }

  public ViewObjectBindPanel(boolean showIteratorPanel) {
    super(showIteratorPanel) ;
  }

  protected int _getBindPanelType() {
    return 1;
  }
}
