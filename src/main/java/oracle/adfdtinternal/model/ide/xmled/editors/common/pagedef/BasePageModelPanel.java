/*
 * Builds the page-definition overview panel: a bindings list, an executables list and a data
 * controls tree, each in its own header section, stacked in a flow layout. The callers must run
 * setGui, then creatMainPanel, then initializeMainPanelContents, which looks up both list GUIs by
 * usage constant and wires the selection listeners. When a binding is selected,
 * BindingListSelectionListener calls highlightIteratorForNode to highlight the executable named by
 * the binding's IterBinding attribute and then repaints. paint then draws connector lines with
 * arrows from the selected binding to that executable and on to the data control tree's highlight
 * area. The panel is registered with the data control manager only while it is displayed.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.common.pagedef;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;

import oracle.adfdt.model.DataControlListener;
import oracle.adfdt.model.DataControlManager;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.resource.AdfModelIdeRes;
import oracle.adfdtinternal.model.ide.xmled.editors.common.actions.CreateBindingAction;
import oracle.adfdtinternal.model.ide.xmled.editors.common.actions.CreateExecutableAction;
import oracle.adfdtinternal.model.ide.xmled.editors.common.actions.DeleteBindingAction;
import oracle.adfdtinternal.model.ide.xmled.editors.common.actions.DeleteExecutableAction;
import oracle.adfdtinternal.model.ide.xmled.editors.common.actions.EditBindingAction;
import oracle.adfdtinternal.model.ide.xmled.editors.common.actions.EditExecutableAction;
import oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.Constants;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.explorer.JDevListGui;
import oracle.bali.xml.model.XmlModelListener;
import oracle.ide.view.View;
import oracle.javatools.ui.Header;
import oracle.javatools.ui.HeaderEvent;
import oracle.javatools.ui.HeaderListener;
import oracle.javatools.ui.HeaderPanel;
import oracle.javatools.ui.TransparentPanel;

import org.w3c.dom.Node;

public class BasePageModelPanel extends TransparentPanel implements
                               HeaderListener, DataControlListener {
  /**
   * Null until initializeMainPanelContents looks the list GUIs up. The selection listeners read
   * them directly.
   */
  protected JDevListGui _bindingsList = null;
  protected JDevListGui _executableslist = null;
  protected ExecutableDataControlTree _dataControlsTree;
  protected HeaderPanel _executablesHeader = null;
  protected HeaderPanel _bindingsHeader = null;
  protected HeaderPanel _datacontrolsHeader = null;
  protected JPanel _mainPanel = null;
  protected XmlGui _gui = null;
  /**
   * Each breakpoint panel wraps one list GUI. Its breakpoint list width and position move the line
   * start points in the paint methods.
   */
  protected BindingsBreakPointContainerPanel _bindingsbreakPointsPanel;
  protected BindingsBreakPointContainerPanel _executablesbreakPointsPanel;

  public BasePageModelPanel() {
    super();
  }

  protected void setGui(XmlGui gui) {
    _gui = gui;
  }


  /**
   * Must run before initializeMainPanelContents, which fills _mainPanel with the three header
   * sections.
   */
  protected void creatMainPanel() {
    _mainPanel = new JPanel();
    _mainPanel.setLayout(new FixedYFlowLayout(0, 35, 10));
  }

  /**
   * Requires setGui and creatMainPanel to have been called. removeAll keeps a repeat call from
   * stacking headers, but each call adds the model listeners again.
   */
  protected void initializeMainPanelContents() {
    // This context is only used to create the context for the data controls tree.
    JDevXmlContext context =
      (JDevXmlContext)_gui.getView().getContext();
    _mainPanel.removeAll();


    // The lookup assigns _bindingsList, so it must come before the listener is added on the next
    // line.
    lookupBindingsListGui();
    _bindingsList.addModelListener(_bindingSelectionListener);

    _bindingsbreakPointsPanel = new BindingsBreakPointContainerPanel(_bindingsList);
    _bindingsHeader = new HeaderPanel(_bindingsbreakPointsPanel);
    _bindingsHeader.setCollapseMode(HeaderPanel.CollapseMode.COLLAPSE_LEFT);
    // This panel listens for expand and collapse events so it can lay out and repaint again, which
    // keeps the connector lines in step.
    _bindingsHeader.getHeader().addHeaderListener(this);
    _bindingsHeader.getHeader().setText(AdfModelIdeRes.getString(AdfModelIdeRes.BINDINGS_TEXT));
    _bindingsHeader.getHeader().setLevel(Header.Level.SUBSUB);
    _bindingsHeader.getHeader().addActionControl(new CreateBindingAction(_gui));
    _bindingsHeader.getHeader().addActionControl(new EditBindingAction(_gui));
    _bindingsHeader.getHeader().addActionControl(new DeleteBindingAction(_gui));
    _bindingsHeader.setComponentBorderPainted(true);
    _bindingsHeader.setComponentIndented(false);
    // Each section is forced open and marked not expandable, so the isExpanded checks in paint
    // normally pass.
    _bindingsHeader.getHeader().setExpanded(true);
    _bindingsHeader.getHeader().setExpandable(false);
    _mainPanel.add(_bindingsHeader);


    lookupExecutablesListGui();

    _executableslist.addModelListener(_executablesSelectionListener);

    _executablesbreakPointsPanel = new BindingsBreakPointContainerPanel(_executableslist);
    
    _executablesHeader = new HeaderPanel(_executablesbreakPointsPanel);
    _executablesHeader.setCollapseMode(HeaderPanel.CollapseMode.COLLAPSE_LEFT);
    _executablesHeader.getHeader().addHeaderListener(this);
    _executablesHeader.getHeader().setText(AdfModelIdeRes.getString(AdfModelIdeRes.EXECUTABLES_TEXT));
    _executablesHeader.getHeader().setLevel(Header.Level.SUBSUB);
    _executablesHeader.getHeader().addActionControl(new CreateExecutableAction(_gui));
    _executablesHeader.getHeader().addActionControl(new EditExecutableAction(_gui));
    _executablesHeader.getHeader().addActionControl(new DeleteExecutableAction(_gui));
    _executablesHeader.setComponentBorderPainted(true);
    _executablesHeader.setComponentIndented(false);
    _executablesHeader.getHeader().setExpanded(true);
    _executablesHeader.getHeader().setExpandable(false);
    _mainPanel.add(_executablesHeader);

    _dataControlsTree = new ExecutableDataControlTree(context.createContext());
    _dataControlsTree.showDefaultTreeMenu();

    _datacontrolsHeader = new HeaderPanel(_dataControlsTree);
    _datacontrolsHeader.setCollapseMode(HeaderPanel.CollapseMode.COLLAPSE_LEFT);
    _datacontrolsHeader.getHeader().addHeaderListener(this);
    _datacontrolsHeader.getHeader().setText(AdfModelIdeRes.getString(AdfModelIdeRes.DATA_CONTROL_FOLDER_TEXT));
    _datacontrolsHeader.getHeader().setLevel(Header.Level.SUBSUB);
    _datacontrolsHeader.setComponentBorderPainted(true);
    _datacontrolsHeader.setComponentIndented(false);
    _datacontrolsHeader.getHeader().setExpanded(true);
    _datacontrolsHeader.getHeader().setExpandable(false);
    _mainPanel.add(_datacontrolsHeader);
    
    // Removing before adding keeps a repeat call from leaving this panel registered twice.
    DataControlManager.getInstance().removeListener(this);
    DataControlManager.getInstance().addListener(this);
    // Restores the iterator highlight for a binding that is already selected when the contents are
    // rebuilt.
    repaintSelectionLines();
  }

  @Override
  public void addNotify() {
    super.addNotify();
    // Registers again after removeNotify once the contents have been initialized.
    if (_dataControlsTree != null) {
      DataControlManager.getInstance().removeListener(this);
      DataControlManager.getInstance().addListener(this);
    }
  }

  @Override
  public void removeNotify() {
    // Unregisters before the component leaves the hierarchy, so the manager stops calling a panel
    // that is not shown. addNotify registers it again.
    DataControlManager.getInstance().removeListener(this);
    super.removeNotify();
  }

  /**
   * Deferred with invokeLater so it runs on the event thread after pending events. It does nothing
   * when no binding is selected (index -1) or no node maps to the selection.
   */
  private void repaintSelectionLines() {
      SwingUtilities.invokeLater(new Runnable(){
        public void run() {
            int nSelected = _bindingsList.getComponent().getSelectedIndex();
            if (nSelected != -1) {
             Node node = _bindingsList.getNodeForIndex(nSelected);
                if  (node != null){
                    
                    highlightIteratorForNode(node);
                }
                
            }
        }
      });
  }

  /**
   * Reads the node's IterBinding attribute and scans the executables list model in order for the
   * first entry whose id attribute equals it. That entry becomes the only highlighted executable
   * and is returned. For example, IterBinding "X" with executables [A, X] highlights and returns
   * the second entry. Returns null when there is no attribute or no match, and in that case the
   * earlier highlight is left as it was.
   */
  protected final Node highlightIteratorForNode(Node node) {
        if (node == null) return null;
        if (node.getAttributes() != null &&
            node.getAttributes().getNamedItem("IterBinding") != null) {
            String sIterator = node.getAttributes().getNamedItem("IterBinding").getNodeValue();

            ListModel listModel = _executableslist.getListModel();
            int nSize = listModel.getSize();
            for (int i=0;i< nSize;i++){
                Node listNode = (Node)listModel.getElementAt(i);
                if (listNode.getAttributes().getNamedItem("id") != null){
                    String sValue = listNode.getAttributes().getNamedItem("id").getNodeValue();
                    if (sValue.equals(sIterator)){
                        ArrayList<Node> hllist = new ArrayList<Node>();
                        hllist.add(listNode);
                        _executableslist.setHighlightedNodes(hllist);
                        return listNode; 
                    }
                }
            }   
        }
      return null;
  }
  

  /**
   * Expand and collapse only trigger layout and repaint, so paint redraws the lines for the new
   * header states.
   */
  public final void headerExpanded(HeaderEvent event) {
    invalidate();
    repaint();
  } // headerExpanded()


  public final void headerCollapsed(HeaderEvent event) {
    invalidate();
    repaint();
  } // headerCollapsed()

  public final HeaderPanel getExecutablesHeader() {
    return _executablesHeader;
  }
  public final HeaderPanel getBindingsHeader() {
    return _bindingsHeader;
  }
  public final HeaderPanel getDataControlsHeader() {
    return _datacontrolsHeader;
  }

  public final JDevListGui getBindingsList() {
    return _bindingsList;
  }
  public final JDevListGui getExecutablesList() {
    return _executableslist;
  }
  public final ExecutableDataControlTree getDataControlsTree() {
    return _dataControlsTree;
  }

  /**
   * Children are painted first so the lines lie on top of them. Any exception in line drawing is
   * printed, so the components still paint.
   */
  public final void paint(Graphics g) {
    super.paint(g);
    try {
      if (_bindingsHeader.getHeader().isExpanded() &&
          _executablesHeader.getHeader().isExpanded()) {
        paintBindingToExecutableLines(g);
      }
      if (_executablesHeader.getHeader().isExpanded() &&
          _datacontrolsHeader.getHeader().isExpanded()) {
        paintExecutableToDataControlLines(g);
      }


    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * The line starts from the selected binding cell, but only when the bindings list reports
   * highlighted rectangles. The cell is shifted right by twice the breakpoint list's width plus
   * twice its x plus 3; for example, width 16 at x 0 gives rc.x += 35. The target is the first
   * rectangle the executables' highlighted set yields. A collapsed header stands in for either end
   * with its own bounds.
   */
  public final void paintBindingToExecutableLines(Graphics g) {

      Rectangle executableRecIn = null;
      List bindingsRecOut = new ArrayList();

      if (!getBindingsHeader().getHeader().isExpanded()) {
          bindingsRecOut.add(getBindingsHeader().getHeader().getBounds());
      } else {

          if (getBindingsList().getHighlightedRectangles() != null) {
              JList list = getBindingsList().getComponent();
              if (list.getSelectedIndex() != -1) {
                  Rectangle rc =
                      list.getCellBounds(list.getSelectedIndex(), list.getSelectedIndex());
                  rc.x+= _bindingsbreakPointsPanel.getBreakPointList().getWidth() * 2;
                  rc.x+= _bindingsbreakPointsPanel.getBreakPointList().getLocation().x * 2 + 3;
                  
                  bindingsRecOut.add(rc);
              }
          }
      }

      if (!getExecutablesHeader().getHeader().isExpanded()) {
          executableRecIn =
              getExecutablesHeader().getHeader().getBounds();
      } else {
          Set executableslist =
              getExecutablesList().getHighlightedRectangles();
          if (executableslist.size() > 0) {
              executableRecIn =
                  (Rectangle)executableslist.iterator().next();
          }
      }

      // A line is drawn only when there is both a start rectangle and a target.
      if ((bindingsRecOut.size() > 0) && (executableRecIn != null)) {

          connectOutLines(g, getBindingsHeader().getHeader().getSize(),
                  bindingsRecOut, executableRecIn,
                  getBindingsHeader().getLocation(),
                  getExecutablesHeader().getLocation());

      }
  }

    /**
     * The line starts from the selected executable cell. With no selection it falls back to the
     * first highlighted executable rectangle, with the same x shift as the bindings side. The
     * target is the data control tree's highlight area, or the header bounds when that section is
     * collapsed.
     */
    protected final void paintExecutableToDataControlLines(Graphics g) {


        List executablesRecOut = new ArrayList();
        Rectangle datacontrolsRecIn = null;
        List datacontrolsRecOut = new ArrayList();


        JList executableslist = getExecutablesList().getComponent();
        if (!getExecutablesHeader().getHeader().isExpanded()) {
            executablesRecOut.add(getExecutablesHeader().getHeader().getBounds());
        } else {
            if (executableslist.getSelectedIndex() != -1) {
                Rectangle rc =
                    executableslist.getCellBounds(executableslist.getSelectedIndex(),
                                            executableslist.getSelectedIndex());
                rc.x+= _executablesbreakPointsPanel.getBreakPointList().getWidth() * 2;
                rc.x+= _executablesbreakPointsPanel.getBreakPointList().getLocation().x * 2 + 3;

                executablesRecOut.add(rc);
            } else {
                Set executablesset =
                    getExecutablesList().getHighlightedRectangles();
                if (executablesset.size() > 0) {
                    Rectangle rc =
                        (Rectangle)executablesset.iterator().next();
                    rc.x+= _executablesbreakPointsPanel.getBreakPointList().getWidth() * 2;
                    rc.x+= _executablesbreakPointsPanel.getBreakPointList().getLocation().x * 2 + 3;
                    
                    executablesRecOut.add(rc);
                }
            }

        }


        if (!getDataControlsHeader().getHeader().isExpanded()) {
            datacontrolsRecIn =
                    getDataControlsHeader().getHeader().getBounds();
            datacontrolsRecOut.add(datacontrolsRecIn);
        } else {
            datacontrolsRecIn =
                    getDataControlsTree().getHighlightArea();
            datacontrolsRecOut.add(getDataControlsTree().getHighlightArea());
        }

        if ((executablesRecOut != null) && (executablesRecOut.size() > 0) &&
            (datacontrolsRecIn != null)) {

            connectOutLines(g, getExecutablesHeader().getHeader().getSize(),
                    executablesRecOut, datacontrolsRecIn,
                    getExecutablesHeader().getLocation(),
                    getDataControlsHeader().getLocation());
        }


    }

    /**
     * Draws an elbow connector for each non-null origin. It runs horizontally from the middle of
     * the origin's right edge to 15 px left of the target header, then vertically to the target's
     * middle line. The origin header's height is used as the y offset for both ends. For example,
     * origin header at (10,20), height 24, origin (35,5,100,16) gives a start of x=145 and
     * y=20+24+5+20+8=77.
     */
    protected final void connectOutLines(Graphics g,
                                       Dimension headerRect,
                                       List originList,
                                       Rectangle target,
                                       Point originLocation,
                                       Point targetLocation) {

        int guiXOffset = originLocation.x;
        int guiYOffset = originLocation.y + headerRect.height;

        int targetGuiXOffset = targetLocation.x;
        int targetGuiYOffset = targetLocation.y + headerRect.height;

        int lineEndX = targetGuiXOffset + target.x;
        int lineEndY = targetGuiYOffset + target.y + targetLocation.y + target.height / 2;
        for (int i = 0; i < originList.size(); i++) {
            Rectangle origin = (Rectangle)originList.get(i);
            if (origin != null) {
                int lineStartX = guiXOffset + origin.x + origin.width;
                int lineStartY =
                        guiYOffset + origin.y + originLocation.y + origin.height / 2;

                int middleX = targetLocation.x - 15;
                int middleYStart = lineStartY;
                int middleYEnd = lineEndY;

                g.drawLine(lineStartX, lineStartY, middleX, middleYStart);
                g.drawLine(middleX, middleYStart, middleX, middleYEnd);

                // Only the first origin gets the arrow to the target, so several origins share one
                // arrowhead.
                if (i == 0) {
                    drawArrow(g, middleX, middleYEnd, lineEndX, lineEndY);
                }


            }

        }
    }

  /**
   * Draws the shaft and then a filled triangle head at (xe,ye). The head reaches 6 px back from
   * the tip and 3 px to each side, rotated by the line's angle from atan2.
   */
  private final void drawArrow(Graphics g,
                               int xs, int ys,
                               int xe, int ye) {
    // determine size of head in pixels
    final int h = 6;
    final int w = 3;

    int x1;
    int x2;
    int y1;
    int y2;
    double phi;            // solution
    double len;            // length
    int      xa, ya;       // auxiliary
    int      xb, yb;       // variables

    // compute angle
    phi = Math.atan2(ye - ys, xe - xs);
    len = Math.sqrt((ye - ys) * (ye - ys) + (xe - xs) * (xe - xs));

    // upper branch (relative to line)
    x1 = -h;
    y1 = w;                   // does not change
    x2 = -h;
    y2 = -w;                  // only sign changes in lower branch

    // rotate both points
    xa = (int)(x1 * Math.cos(phi) - y1 * Math.sin(phi));
    ya = (int)(x1 * Math.sin(phi) + y1 * Math.cos(phi));
    xb = (int)(x2 * Math.cos(phi) - y2 * Math.sin(phi));
    yb = (int)(x2 * Math.sin(phi) + y2 * Math.cos(phi));


    g.drawLine(xs, ys, xe, ye);              // draw the shaft
    if (len > 5) {         // draw only if long enough
      // draw it
      int[] xp = { xe, xe + xa, xe + xb };
      int[] yp = { ye, ye + ya, ye + yb };
      g.fillPolygon(xp, yp, 3);
    }

  }

  /**
   * Both lookups need setGui to have run. They fetch the list GUI from the XML GUI context by
   * usage constant, cast it to JDevListGui and store it in its field.
   */
  protected JDevListGui lookupExecutablesListGui() {
    _executableslist =
        (JDevListGui)_gui.getGuiContext().getGui(Constants.USAGE_EXECUTABLES);
    return _executableslist;
  }

  protected JDevListGui lookupBindingsListGui() {
    _bindingsList =
        (JDevListGui)_gui.getGuiContext().getGui(Constants.USAGE_BINDINGS);
    return _bindingsList;
  }

  /**
   * The null checks let this run before the lists are looked up, in which case it does nothing.
   * Only the two lists receive the owning view.
   */
  public void setEditor(View editor) {
    if (_bindingsList != null)
      _bindingsList.setOwningJDevView(editor);
    if (_executableslist != null)
      _executableslist.setOwningJDevView(editor);
  }


  /**
   * Created when the panel is constructed, and each keeps this panel so it can reach its protected
   * fields. initializeMainPanelContents attaches them to the lists.
   */
  protected XmlModelListener _bindingSelectionListener =
    new BindingListSelectionListener(this);
  protected XmlModelListener _executablesSelectionListener =
    new ExecutableListSelectionListener(this);

  @Override
  public Dimension getPreferredSize() {
    // Widened by the data controls header's current width, which is 0 until that header has been
    // laid out.
    Dimension dim = super.getPreferredSize();
    dim.width+= this.getDataControlsHeader().getHeader().getWidth();
    return dim;
  }

  /**
   * Does nothing before the tree exists. Otherwise it empties the tree, invalidates the layout and
   * re-runs the selection highlight.
   */
  public void clearDataControls() {
    if (_dataControlsTree!=null) {
      _dataControlsTree.clearTreeModel();
      invalidate();
      repaintSelectionLines();
    }
  }

  /**
   * Left empty here. Because these are public and not final, subclasses can override them to react
   * to data control changes.
   */
  public void dataControlAdded(DataControl dc) {
  }

    public void beforePopulatingDataControls() {
    }

    public void afterPopulatingDataControls() {
    }

    @Override
    public void dataControlRemoved(DataControl dc) {
    }

}
