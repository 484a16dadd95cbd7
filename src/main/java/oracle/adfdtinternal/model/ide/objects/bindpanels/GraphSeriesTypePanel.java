/*
 * A wizard page for a graph binding where the user picks an iterator, chooses single or
 * master-detail series, picks a child accessor and names the graph properties file. The
 * constructor builds the sub-panels, and the iterator combo and the view tree keep each other in
 * step: a combo change rebuilds the accessor list and selects the matching tree item, and a tree
 * selection pushes its node into the combo. enter() loads values from an existing SingleTableGraph
 * into the controls. leave() validates the controls and copies them into the GraphWizardState,
 * returning false to keep the user on the page.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

import oracle.adfdt.model.datacontrols.AdapterLazyStructure;
import oracle.adfdt.model.meta.bean.JUDTBeanRowSetInfo;
import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.SingleTableGraph;
import oracle.adfdtinternal.model.ide.controls.DetailAppModelView;
import oracle.adfdtinternal.model.ide.meta.bc4j.JUDTViewReferenceRowSetInfo;
import oracle.adfdtinternal.model.ide.meta.bc4j.JUDTViewRowSetInfo;
import oracle.adfdtinternal.model.ide.objects.editors.GraphWizardState;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.editor.EditorManager;
import oracle.ide.help.HelpSystem;
import oracle.ide.model.Project;
import oracle.ide.resource.IdeArb;
import oracle.javatools.ui.Colors;
import oracle.jbo.dt.common.wizard.BaseOracleWizardPanel;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.objects.JboViewReference;

public class GraphSeriesTypePanel
  extends BaseOracleWizardPanel
{
  /**
   * Series type values written to the wizard state by leave() and compared against the saved
   * series type in enter().
   */
  static final String SINGLE_SERIES_TYPE = "SINGLE_SERIES";
  static final String MASTER_DETAIL_SERIES_TYPE = "MASTER_DETAIL";

  /**
   * Created in buildTree(); its selection drives the iterator combo through
   * treeSelectionChanged().
   */
  DetailAppModelView tree;
  /**
   * Holds child accessor names for the selected iterator's structure; it is enabled only while the
   * master-detail radio button is selected.
   */
  JList list = new JList();

  JRadioButton single;
  JRadioButton multiple;
  JLabel graphDefFilenameLabel = new JLabel();
  JTextField graphDefFilenameEdit = new JTextField();

  JLabel viewLabel = new JLabel();
  JLabel accessorLabel = new JLabel();

  JLabel filenameLabel = new JLabel();
  JTextField filenameEdit = new JTextField();
  JCheckBox generateMainCheckBox = new JCheckBox();

  private static final String emptyString = "";
  int lastIndexForNameGeneration = 1;
  boolean bInitializedValueFromContext = false;
  /**
   * Created in buildIteratorSelectPanel(); every lookup of the selected structure definition goes
   * through it.
   */
  IteratorSelectPanel iteratorSelectComboPanel;

    /**
     * The binding being edited; only a SingleTableGraph has its values loaded in enter().
     */
    BaseObject mDef = null;
    /**
     * Lays out the hint, series type radios and iterator combo across the top, the view tree on
     * the left, the accessor list on the right and the file name row at the bottom; the combo is
     * created before the tree.
     */
    public GraphSeriesTypePanel(BaseObject def)
    {
        mDef = def;
        setSize(new Dimension(450, 350));

        JPanel panel = new JPanel();
        hintLabel = new JMultiLineLabel();

        panel.setLayout(new BorderLayout(5,5));
        hintLabel.setText(BindPanelsArb.getString(BindPanelsArb.SERIES_PANEL_DESCRIPTION));
        hintLabel.setForeground(Colors.hintText());

        JPanel topPanel = new JPanel(new BorderLayout(2,2));
        topPanel.add(hintLabel, BorderLayout.NORTH);
        topPanel.add(buildSeriesTypePanel(), BorderLayout.CENTER);
        topPanel.add(buildIteratorSelectPanel(), BorderLayout.SOUTH);
        topPanel.setSize(new Dimension(450, 220));

        panel.add(topPanel, BorderLayout.NORTH);
        panel.add(buildTree(), BorderLayout.WEST);
        panel.add(buildViewAccessorPanel(), BorderLayout.EAST);
        panel.add(buildGraphDefFileNamePanel(), BorderLayout.SOUTH);

        panel.setSize(new Dimension(450, 350));
        add(panel);
    }

  /**
   * Master-detail is applied only when the saved series type equals MASTER_DETAIL, otherwise the
   * single radio chosen at construction stays; the list is enabled here directly because
   * setSelected does not fire the radio buttons' action listeners.
   */
  public synchronized void enter()
  {
      HelpSystem.getHelpSystem().registerTopic(this, "f1_jclientgraphdata_html");
      if ((mDef instanceof SingleTableGraph) && mDef!= null)
      {
          SingleTableGraph graphBnd = (SingleTableGraph)mDef;
          iteratorSelectComboPanel.setSelectedIteratorName(graphBnd.getIterBindingName());
          graphDefFilenameEdit.setText(graphBnd.getGraphPropertiesFileName());
          if (graphBnd.getSeriesType()!= null && graphBnd.getSeriesType().equals(MASTER_DETAIL_SERIES_TYPE))
          {
           multiple.setSelected(true);
           list.setEnabled(true);
          }
      }
  }

  /**
   * Checks run in order: iterator, series type and views, then file name; a false return after the
   * iterator check leaves the iterator name and series type already written to the wizard state.
   */
  public boolean leave()
  {
    // Transfer all information from UI to wizard state
    GraphWizardState wizState = (GraphWizardState)getWizardState();
    if (iteratorSelectComboPanel.getSelecetdIteratorBindingName() != null)
    {
        wizState.setSelectedIteratorName(iteratorSelectComboPanel.getSelecetdIteratorBindingName());
        wizState.setSeriesType(getSeriesType());

        // Single series clears the accessor view so a master-detail choice from an earlier visit
        // does not carry over.
        if (getSeriesType().equals(SINGLE_SERIES_TYPE))
        {
            wizState.setSelectedViewDef(getViewForGraph());
            wizState.setAccessorViewDef(null);
        }
        else if (getSeriesType().equals(MASTER_DETAIL_SERIES_TYPE))
        {
            wizState.setSelectedViewDef(getViewForGraph());
            // Null when the list is empty, nothing is selected, or the selected name does not
            // resolve to a detail structure.
            if (getAccessorView() == null)
            {
                showErrorDialog("Graph Binding Error Dialog",
                                "Select an available Data Collection accessor for the Data Collection");
                return false;
            }
            wizState.setAccessorViewDef(getAccessorView());
            wizState.setChildAccessorName(getAccessorView().getName());
        }

        // An empty name keeps the user on the page; the length is not trimmed, so a name of one
        // space (length 1) passes.
        if ((getGraphDefFilename() == null) ||
            (getGraphDefFilename() != null && getGraphDefFilename().length() <= 0 ) )
        {
            showErrorDialog("Graph Binding Error Dialog", "Enter a valid Graph properties file name");
            return false;
        }
        else
        {
            wizState.setGraphPropertiesFile(getGraphDefFilename());

        }
        return true;
    }
    // Return false if no iterator is selected
    return false;
  }

  private String getSeriesType()
  {
      // The two radios share a ButtonGroup, so anything other than single counts as master-detail.
      if (single.isSelected()) return SINGLE_SERIES_TYPE;
      else return MASTER_DETAIL_SERIES_TYPE;
  }


  JPanel buildIteratorSelectPanel()
  {
      // Both the field and its listener are set up here, before buildTree() creates the tree that
      // the listener later touches.
      iteratorSelectComboPanel = new IteratorSelectPanel(mDef);
      registerIteratorListener();
      return iteratorSelectComboPanel;
  }

  private void registerIteratorListener()
  {
      iteratorSelectComboPanel.addActionListener(
          new ActionListener()
              {
                  public void actionPerformed(ActionEvent e)
                  {
                      // Each combo change rebuilds the accessor list from the new selection and
                      // then moves the tree to the iterator's view object name.
                      refreshViewAccessorList(getViewFromSelection());
                      tree.setSelectedItem(iteratorSelectComboPanel.getSelectedIteratorVOName());
                  }
          });
  }


  /**
   * Picks accessor names by the definition's type; null clears the list, while a definition of any
   * other type or a null name array leaves the previous list content in place.
   */
  void refreshViewAccessorList(StructureDefinition sDef)
  {
    if (sDef == null)
    {
      list.setListData(new Object[0]);
      return;
    }
    String[] accessors = null;

     if (sDef instanceof JUDTViewReferenceRowSetInfo)
    {
       JUDTViewReferenceRowSetInfo vri = (JUDTViewReferenceRowSetInfo)sDef;
       JboViewReference vref = vri.getViewReference();
       accessors = getAccessorsFromViewReference(vref);
    }
    else if (sDef instanceof JUDTBeanRowSetInfo)
    {
       JUDTBeanRowSetInfo bi = (JUDTBeanRowSetInfo)sDef;
       accessors = getAccessorsFromBean(bi);
    }
    else if(sDef instanceof AdapterLazyStructure)
    {
       AdapterLazyStructure adp = (AdapterLazyStructure)sDef;
       accessors = getAccessorsFromAdapter(adp);
    }
    if (accessors != null)
    {
       list.setListData(accessors);
       // Preselecting the first entry gives master-detail a default accessor without an extra
       // click.
       list.setSelectedIndex(0);
    }
  }

  /**
   * Collects each accessor definition's name in iteration order; the capacity of 5 is only an
   * initial size.
   */
  private String[] getAccessorsFromAdapter(AdapterLazyStructure adp)
  {
    if (adp == null)
    {
      return null;
    }
    DefinitionContainer accessorDefs = adp.getAccessorDefinitions();
    ArrayList accessorList = new ArrayList(5);
    Iterator iter = accessorDefs.iterator();
    while (iter.hasNext())
    {
      AccessorDefinition accessorDef = (AccessorDefinition)iter.next();
      accessorList.add(accessorDef.getName());
    }
    String[] accessors = new String[accessorList.size()];
    accessorList.toArray(accessors);
    return accessors;
  }

   /**
    * Same collection as getAccessorsFromAdapter, read from a bean row set's accessor definitions.
    */
   private String[] getAccessorsFromBean(JUDTBeanRowSetInfo bean)
  {
    if (bean == null)
    {
      return null;
    }
    DefinitionContainer accessorDefs = bean.getAccessorDefinitions();
    ArrayList accessorList = new ArrayList(5);
    Iterator iter = accessorDefs.iterator();
    while (iter.hasNext())
    {
      AccessorDefinition accessorDef = (AccessorDefinition)iter.next();
      accessorList.add(accessorDef.getName());
    }
    String[] accessors = new String[accessorList.size()];
    accessorList.toArray(accessors);
    return accessors;
  }

   /**
    * Names come from the destination finder name of each master view link, the same names
    * getDetailViewFromViewReference later matches; with no view link array it returns null.
    */
   private String[] getAccessorsFromViewReference(JboViewReference viewRef)
  {
    if (viewRef == null)
    {
      return null;
    }
    JboView view = viewRef.getView();
    JboViewLink[] viewLinks =  view.getMasterAssocs();
    if ( viewLinks != null)
    {
        ArrayList accessorList = new ArrayList(5);
        for (int i = 0; i < viewLinks.length; i++)
        {
            accessorList.add(viewLinks[i].getDstFinderName());
        }
        String[] accessors = new String[accessorList.size()];
        accessorList.toArray(accessors);
        return accessors;
    }
    else
    {
      return null;
    }
  }

  StructureDefinition getViewFromSelection()
  {
      return iteratorSelectComboPanel.getDefinitionFromSelection();
  }

  Box buildGraphDefFileNamePanel()
  {
    graphDefFilenameLabel.setLabelFor(graphDefFilenameEdit);

    // The mnemonic is the first character of the resource string.
    graphDefFilenameLabel.setDisplayedMnemonic(
     BindPanelsArb.getString(BindPanelsArb.GRAPH_PROPERTIES_FILE_NAME_MNEMONIC).charAt(0));
    graphDefFilenameLabel.setText(BindPanelsArb.getString(BindPanelsArb.GRAPH_PROPERTIES_FILE_NAME));
    graphDefFilenameLabel.setToolTipText(BindPanelsArb.getString(BindPanelsArb.GRAPH_PROPERTIES_FILE_NAME_TOOLTIP));
    graphDefFilenameEdit.setToolTipText(BindPanelsArb.getString(BindPanelsArb.GRAPH_PROPERTIES_FILE_NAME_TOOLTIP));

    Box box = Box.createHorizontalBox();
    box.add(graphDefFilenameLabel);
    box.add(graphDefFilenameEdit);
    box.setBorder(BorderFactory.createTitledBorder(BindPanelsArb.getString(BindPanelsArb.GRAPH_PROPERTIES_BORDER)));
    box.setPreferredSize(new Dimension(450, 50));
    return box;
  }

  public String getGraphDefFilename()
  {
    return graphDefFilenameEdit.getText();
  }


  JPanel buildViewAccessorPanel()
  {
    accessorLabel.setText( BindPanelsArb.getString( BindPanelsArb.ACCESSOR_LABEL_TEXT ) );
    accessorLabel.setDisplayedMnemonic(
      BindPanelsArb.getString( BindPanelsArb.ACCESSOR_LABEL_TEXT_MNEMONIC ).charAt( 0 ) );
    accessorLabel.setLabelFor(list);

    accessorLabel.setBorder(BorderFactory.createEmptyBorder(0,0,5,0) );
    JScrollPane scroller = new JScrollPane( list );
    // Starts disabled to match the single series radio that is selected by default.
    list.setEnabled(false);

    Dimension d = scroller.getPreferredSize();

    JPanel panel = new JPanel();
    panel.setLayout(new BorderLayout());
    scroller.setPreferredSize(new Dimension(200, 120));
    panel.setPreferredSize(new Dimension(200, 140));
    panel.add(accessorLabel, BorderLayout.NORTH);
    panel.add(scroller, BorderLayout.CENTER);
    return panel;
  }

  JPanel buildTree()
  {

    // Takes the context from the current editor, falling back to the main window's last active
    // view when no editor is open.
    Context ctx = null;
    if (EditorManager.getEditorManager().getCurrentEditor() != null)
          ctx = EditorManager.getEditorManager().getCurrentEditor().getContext();
    else
    {
        ctx = Ide.getMainWindow().getLastActiveView().getContext();
    }
    tree = new DetailAppModelView(ctx);
    JScrollPane scroller = new JScrollPane( tree );
    tree.addTreeSelectionListener( new TreeSelectionListener()
      {
        public void valueChanged( TreeSelectionEvent e ) {treeSelectionChanged(e); }
      });

    viewLabel.setText( BindPanelsArb.getString( BindPanelsArb.SERIES_PANEL_VIEWS ) );
    viewLabel.setDisplayedMnemonic(
      BindPanelsArb.getString( BindPanelsArb.SERIES_PANEL_VIEWS_MNEMONIC ).charAt( 0 ) );

    viewLabel.setBorder(BorderFactory.createEmptyBorder(0,0,5,0) );

    viewLabel.setLabelFor(tree);
    JPanel panel = new JPanel();
    panel.setLayout(new BorderLayout());
    scroller.setPreferredSize(new Dimension(200, 120));
    panel.setPreferredSize(new Dimension(200, 140));
    panel.add(viewLabel, BorderLayout.NORTH);
    panel.add(scroller, BorderLayout.CENTER);
    return panel;
  }

  Box buildSeriesTypePanel()
  {
    single = new JRadioButton(BindPanelsArb.getString(BindPanelsArb.SERIES_PANEL_SINGLE_SERIES), true);
    single.setMnemonic(BindPanelsArb.getString(BindPanelsArb.SERIES_PANEL_SINGLE_SERIES_MNEMONIC).charAt(0));
    multiple = new JRadioButton(BindPanelsArb.getString(BindPanelsArb.SERIES_PANEL_MULTI_SERIES));
    multiple.setMnemonic(BindPanelsArb.getString(BindPanelsArb.SERIES_PANEL_MULTI_SERIES_MNEMONIC).charAt(0));

    RadioButtonListener radioButtonListener = new RadioButtonListener();
    single.addActionListener(radioButtonListener);
    multiple.addActionListener(radioButtonListener);

    ButtonGroup buttonGroup = new ButtonGroup();
    buttonGroup.add(single);
    buttonGroup.add(multiple);

    Box box = Box.createHorizontalBox();
    box.add(single);
    box.add(multiple);

    box.setBorder(BorderFactory.createEmptyBorder(10, 0, 10, 0));

    multiple.setEnabled(true);

    return box;
  }

  void treeSelectionChanged(TreeSelectionEvent e)
  {
    // Passes the tree's selected node to the combo so its iterator list matches the tree.
    iteratorSelectComboPanel.setSelectedNode(tree.getSelectedNode()); // refresh the iterator list
  }


  private StructureDefinition getViewForGraph()
  {
      return getViewFromSelection();
  }

  /**
   * Example: with iterator view selected and list entry "X" highlighted, the result is
   * getDetailView(selected structure, "X").
   */
  private StructureDefinition getAccessorView()
  {
    StructureDefinition masterRSI = getViewFromSelection();

    // The user has to pick one of the accessors for the master RSI; null if none is selected
    Object viewAccessor = null;
    if (list.getModel().getSize() > 0)
    {
      viewAccessor = list.getSelectedValue();
    }
    if (viewAccessor != null)
    {
        return getDetailView(masterRSI, viewAccessor.toString());
    }
    else
    {
        return null;
    }
  }

  /**
   * View references resolve through their view links; any other structure is searched by accessor
   * name and yields that accessor's structure, or null when the name is not found.
   */
  StructureDefinition getDetailView(StructureDefinition master, String viewAttrName)
  {
    if (master == null)
    {
      return null;
    }
    if (master instanceof JUDTViewReferenceRowSetInfo)
    {
        JUDTViewReferenceRowSetInfo vri = (JUDTViewReferenceRowSetInfo)master;
        return getDetailViewFromViewReference(vri.getViewReference(), viewAttrName);
    }
    else
    {
      DefinitionContainer accessors = master.getAccessorDefinitions();
      if (accessors != null)
      {
        AccessorDefinition accessorDef = (AccessorDefinition)accessors.find(viewAttrName);
        if (accessorDef != null)
        {
            return accessorDef.getStructure();
        }
      }
      return null;
    }
  }

  /**
   * Scans the master view's links and, on the first link whose destination finder name equals the
   * given name, wraps its destination view in a new row set info for the master's IDE project.
   */
  StructureDefinition getDetailViewFromViewReference(JboViewReference master, String viewAttrName)
  {
    if (master == null)
    {
      return null;
    }
    String detailViewName = null;
    Project project = (Project)master.getAppModule().getApplication().getIdeProject();
    JboView view = master.getView();
    JboViewLink[] viewLinks = view.getMasterAssocs();
    if (viewLinks != null)
    {
      for (int i = 0; i < viewLinks.length; i++)
      {
        String dstFinderName = viewLinks[i].getDstFinderName();
        if (dstFinderName.equals(viewAttrName))
        {
          detailViewName = viewLinks[i].getDstView().getName();
          JboView detailView = viewLinks[i].getDstView();
          return (StructureDefinition)new JUDTViewRowSetInfo(project, detailView);
        }
      }
    }
    return null;
  }

     /**
      * Shows the message in a modal error dialog parented to the IDE main window.
      */
     private void showErrorDialog(String title, String error)
    {
      // error message dialog
      JOptionPane.showMessageDialog(Ide.getMainWindow(), error,
                                    IdeArb.getString(236),
                                    JOptionPane.ERROR_MESSAGE);
    }


  /**
   * Keeps the accessor list enabled only while master-detail is selected; it runs on each click of
   * either radio button.
   */
  class RadioButtonListener
    implements ActionListener
  {
    public void actionPerformed(ActionEvent e)
    {
      if (single.isSelected())
      {
        list.setEnabled(false);
      }
      else
      {
        list.setEnabled(true);
      }
    }
  }
    /**
     * Created in the constructor and placed at the top of the page.
     */
    private JMultiLineLabel hintLabel;         // hint (tip) label

}
