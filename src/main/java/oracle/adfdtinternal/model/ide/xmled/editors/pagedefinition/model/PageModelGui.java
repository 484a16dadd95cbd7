/*
 * An xml gui whose component is a lazily built PageModelPanel, kept in step with the owning IDE
 * view. The view may be set before or after the panel exists: getComponent pushes it on every
 * call, and setOwningJDevView pushes it once the panel has been created.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.model;

import javax.swing.JComponent;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.JDevViewHostedGui;
import oracle.bali.xml.gui.swing.ComponentXmlGui;
import oracle.bali.xml.model.XmlView;
import oracle.ide.view.View;

/**
 *  This gui hosts the page model panel
 **/
public class PageModelGui extends XmlGui
    implements ComponentXmlGui, JDevViewHostedGui
{
    private View _view;
    private PageModelPanel _modelPanel;
    private boolean _bIsEmbedded;

  public PageModelGui(XmlView view, boolean bIsEmbedded)
  {
    super(view);

    _bIsEmbedded = bIsEmbedded;
  }

  public JComponent getComponent()
  {
    if (_modelPanel == null)
      _modelPanel = new PageModelPanel(this, _bIsEmbedded);
    _modelPanel.setEditor(_view);
    return _modelPanel;
  }

  public void setOwningJDevView(View view)
  {
    _view = view;
    if (_modelPanel != null)
      _modelPanel.setEditor(_view);
  }

  public View getOwningJDevView()
  {
    return _view;
  }
}
