/*
 * Builds a two-pane wizard panel: a TabTree of option nodes on the west and, in the centre, a
 * scroll pane showing the panel tied to the selected node. Callers add or remove panels through
 * the tree. A PanelSelector listening for tree selection swaps the content, telling any outgoing
 * SelectablePanelElement it is about to be hidden and the incoming one it is about to be shown,
 * both with the tree's shared TabTreeState. The three-argument constructor does all the setup, and
 * the other two chain into it.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.bali.share.nls.StringUtils;
import oracle.jbo.dt.common.wizard.BaseOracleWizardPanel;

/*
   Shows a TabTree on the left and, on the right, the panel attached to the
   currently selected tree node.
 */
public class TabTreePanel extends BaseOracleWizardPanel
{
  public TabTreePanel()
  {
    this(TabTreeState.emptyString);
    invokeSetNamesMethod();

  }

  public TabTreePanel(String rootString)
  {
    this(rootString,new TabTreeState());
    invokeSetNamesMethod();


  }
  public TabTreePanel( String rootString, TabTreeState state )
  {
    // Field initializers run before this call, so contentPanelScrollPane already exists when
    // layoutUI adds it to the centre.
    init(rootString, state);
    invokeSetNamesMethod();


  }
  public TabTree getTree()
  {
    return tabTree;
  }

  public void includePanel(JPanel p, String nodetext, String iconname)
  {
    getTree().includePanel(p, nodetext, iconname);
  }

  public void includePanel(JPanel p,
                           String nodetext, Icon icon)
  {
    getTree().includePanel(p, nodetext, icon);
  }

  public void removePanel(JPanel p)
  {
    getTree().removePanel(p);
  }


   private void init( String rootString, TabTreeState state )
   {
     tabTree = new TabTree(rootString, state);
     panelSelector = new PanelSelector();
     registerListeners();
     layoutUI();
     tabTree.setName("tabTree");
   }


  private void registerListeners()
  {
    tabTree.addTreeSelectionListener( panelSelector );
  }

  private void layoutUI()
  {

    setLayout(new BorderLayout());
    // The resource string carries a mnemonic marker. The label shows the text with it stripped and
    // uses its key code as the label's mnemonic, which with setLabelFor moves focus to the tree.
    JLabel treeInstLabel = new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SELECT_OPTION)));
    treeInstLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.SELECT_OPTION)));
    treeInstLabel.setLabelFor(tabTree);
    treeInstLabel.setBorder(BorderFactory.createEmptyBorder(5,0,0,0));



    JPanel treePanel = new JPanel(new BorderLayout(5,10));

    treePanel.add(treeInstLabel,BorderLayout.NORTH);
    treePanel.add(new JScrollPane(tabTree),BorderLayout.CENTER);

    // The label and tree sit in treePanel, which is wrapped in a second scroll pane, so the whole
    // west column scrolls as well as the tree itself.
    JScrollPane treeScrollPane = new JScrollPane();
    treeScrollPane.setViewportView(treePanel);


    add(treeScrollPane,BorderLayout.WEST);
    add(contentPanelScrollPane,BorderLayout.CENTER);


             treeInstLabel.setName("treeInstLabel");
           treePanel.setName("treePanel");
         treeScrollPane.setName("treeScrollPane");


  }

  private void addContentPanel( JPanel p )
  {
    contentPanel = p;

    // The incoming panel is notified before it is placed in the viewport, so it can prepare its
    // contents from the shared state first.
    if (contentPanel instanceof SelectablePanelElement)
    {
      ((SelectablePanelElement) contentPanel).panelAboutToBeShown(tabTree.
        getState());
    }
    contentPanelScrollPane.setViewportView(p);
    /*
    Now that the contentPanel is hooked into the ui, give it the
    keyboard focus.
     */
    contentPanelScrollPane.requestFocus();


        contentPanel.setName("contentPanel");


  }

  private void removeContentPanel(  )
  {
    if (contentPanel != null)
    {
      if (contentPanel instanceof SelectablePanelElement)
      {
        ((SelectablePanelElement) contentPanel).
           panelAboutToBeHidden(tabTree.getState());
      }

      // contentPanel keeps its reference after removal; only the viewport is cleared.
      contentPanelScrollPane.setViewportView(null);
    }
  }

  class PanelSelector implements TreeSelectionListener
  {

    /**
     * Only nodes whose user object is a TabTreeUserObject with a non-null panel change the
     * content; selecting any other node leaves the current panel showing.
     */
    public void valueChanged(TreeSelectionEvent e)
    {
      Object o = e.getPath().getLastPathComponent();
      if (o instanceof DefaultMutableTreeNode)
      {
        DefaultMutableTreeNode n = (DefaultMutableTreeNode) o;
        Object p = n.getUserObject();
        if ((p != null) && (p instanceof TabTree.TabTreeUserObject))
        {
          TabTree.TabTreeUserObject uo = (TabTree.TabTreeUserObject) p;
          if (uo.getJPanel() != null)
          {

            // Removal runs first so the old panel gets its hidden callback before the new one gets
            // its shown callback.
            removeContentPanel();
            addContentPanel(uo.getJPanel());
          }
        }
      }
    }
  }
  void invokeSetNamesMethod()
  {
      contentPanelScrollPane.setName("contentPanelScrollPane");
  }
  JScrollPane contentPanelScrollPane = new JScrollPane();
  PanelSelector panelSelector;
  JPanel contentPanel;
  TabTree tabTree;




}
