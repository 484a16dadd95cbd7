/*
 * Base class for preview panels that register with FormatPanelState as property change listeners
 * when constructed. Subclasses call init after super() returns, so createUI sees their field
 * initializers already run.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.beans.PropertyChangeListener;

import javax.swing.JPanel;

abstract class SampleFormatPanel extends JPanel
  implements PropertyChangeListener {

  FormatPanelState fps;

  public SampleFormatPanel(FormatPanelState fps) {
    super();
    this.fps = fps;
    fps.addProperyChangeListener(this);
  }

  void init() {
    createUI();
  }

  abstract void createUI();

}
