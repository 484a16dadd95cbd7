/*
 * Builds a tabbed Swing panel for editing a list binding: a definition tab backed by
 * GenericListAttrBindPanel, a null-selection tab backed by ListNullValuePanel and, when asked for
 * at construction, a run-time tab with title, location and size fields. Callers read and write
 * those settings through paired getters and setters. These convert text-field contents to and from
 * doubles, Point and Dimension. When a vetoable "closed" change arrives, the null-value string is
 * pushed into whichever fixed or dynamic list panel is active and the definition is validated
 * through the editor. An error dialog and a PropertyVetoException then stop the close if the null
 * flag is set but no string was given. The run-time fields and check boxes exist only when the
 * run-time tab was built, so their accessors depend on that constructor flag.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.managers.PageDefinitionManager;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTControlEditor;
import oracle.adfdtinternal.model.ide.objects.editors.Res;
import oracle.bali.share.nls.StringUtils;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Context;
import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.editor.EditorManager;
import oracle.javatools.ui.Colors;
import oracle.jbo.common.StringManager;
import oracle.jbo.dt.common.wizard.BaseOracleWizardPanel;
import oracle.jbo.dt.ui.main.DtuUtil;

/**
 * As a VetoableChangeListener it can refuse a "closed" property change by throwing
 * PropertyVetoException; as a ChangeListener it is attached to its own tab pane at the end of
 * construction.
 */
public class LovSingleBindPanel extends BaseOracleWizardPanel implements VetoableChangeListener,ChangeListener
{

  /**
   * Tabs are added in a fixed order: definition at index 0, null selection at 1, and run-time
   * details at 2 only when that tab is built; the select*Text methods hard-code index 2.
   */
  private JTabbedPane _tabbedPane = new JTabbedPane();
  private JMultiLineLabel mPanelDiscLabel;
  private GenericListAttrBindPanel lovDefinitionPanel;
  /**
   * Set from the constructor argument before anything is built, because it decides whether the
   * run-time tab, its check boxes and its numeric fields are created at all.
   */
  private boolean addLovRunTimeDetailsPanel = false;
  /**
   * Created at declaration, unlike the numeric fields below, so the title getter and setter work
   * even when the run-time tab is absent.
   */
  private JTextField runTimeTitleText = new JTextField();
  /**
   * This and the three numeric fields below stay null until createLOVRunTimeDetailsPanel runs.
   */
  private JTextField runTimeLocationX;
  private JTextField runTimeLocationY;
  private JTextField runTimeSizeWidth;
  private JTextField runTimeSizeHeight;
  /**
   * Bundle name passed to StringManager when setDefaultPanelTitle builds a title from the iterator
   * name.
   */
  private static final String MSG_BUNDLE = 
      "oracle.jbo.uicli.UIMessageBundle"; //$NON-NLS-1$
  private JCheckBox defaultLocationCheckBox;
  private JCheckBox defaultSizeCheckBox;
  /**
   * Editor that validates the definition panel and shows error dialogs on a veto; it stays null
   * unless one of the editor-taking constructors supplies it.
   */
  private JUDTControlEditor mEditor = null;
  private ListNullValuePanel nullSelectionPanel;

  public LovSingleBindPanel(BaseObject mDef)
  {
    // Delegates with the run-time tab turned off, so this form never has location, size or default
    // check boxes.
    this(mDef, false);
    invokeSetNamesMethod();
  }

  public LovSingleBindPanel(BaseObject mDef, JUDTControlEditor editor)
  {
    // The editor is stored only after the delegated constructor has built the whole UI, so nothing
    // run during construction can use it.
    this(mDef);
    mEditor = editor;
  }

  public LovSingleBindPanel(BaseObject mDef, 
                            boolean addLovRunTimeDetailsPanel, 
                            JUDTControlEditor editor)
  {
    // Same as the two-argument constructor, with the editor assigned afterwards; pass true here to
    // get the run-time tab together with an editor for validation.
    this(mDef, addLovRunTimeDetailsPanel);
    mEditor = editor;
  }

  public LovSingleBindPanel(BaseObject mDef, boolean addLovRunTimeDetailsPanel)
  {
    this.addLovRunTimeDetailsPanel = addLovRunTimeDetailsPanel;
    setLayout(new BorderLayout());
    setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 0));
    _tabbedPane.setBorder(new EmptyBorder(15, 0, 0, 0));

    // The definition panel is built from mDef and always becomes tab 0; later size, validation and
    // iterator lookups all go through it.
    lovDefinitionPanel = new GenericListAttrBindPanel(mDef);
    lovDefinitionPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
    _tabbedPane.addTab(Res.getString(Res.BINDING_DEFINITION), lovDefinitionPanel);
    
    nullSelectionPanel = new ListNullValuePanel();
    _tabbedPane.addTab(BindPanelsArb.getString(BindPanelsArb.NULL_SELECTION), nullSelectionPanel);
    
    // initCheckBoxListener must come after createLOVRunTimeDetailsPanel, because it attaches
    // listeners to check boxes that only that method creates.
    if (addLovRunTimeDetailsPanel)
    {
      _tabbedPane.addTab(BindPanelsArb.getString(BindPanelsArb.RUN_TIME_LOV_DETAILS_TAB), 
                         createLOVRunTimeDetailsPanel());
      initCheckBoxListener();
    }
    mPanelDiscLabel = new JMultiLineLabel();
    mPanelDiscLabel.setPreferredAspectRatio(0.0f);

    // text that will be displayed in the top left corner.
    mPanelDiscLabel.setText(BindPanelsArb.getString(BindPanelsArb.CONTAINED_LOV_BINDPANEL_DETAILS));

    mPanelDiscLabel.setForeground(Colors.hintText());

    add(mPanelDiscLabel, BorderLayout.NORTH);

    add(_tabbedPane, BorderLayout.CENTER);
    // Runs after the tabs are added so there is a selected tab; only that first tab receives its
    // title as its accessible description.
    initAccessibleContexts();
    invokeSetNamesMethod();
    // add the change listener to the tabbed pane.
    _tabbedPane.addChangeListener(this);
  }

  /** Interface Methods ************************************************************/

  /*
   * Reads the selected tab index when the tab changes; nothing
   * else is done with it.
   */
  public void stateChanged(ChangeEvent e)
  {
    JTabbedPane pane = (JTabbedPane)e.getSource();
    int selectedIndex = pane.getSelectedIndex();

  }

  /**
   * Each default check box toggles its own pair of fields: selecting the box disables them and
   * clearing it enables them again. The closing calls match the fields to the boxes' starting
   * state, which is unselected for a freshly created JCheckBox, so the fields start enabled.
   */
  private void initCheckBoxListener()
  {
    defaultLocationCheckBox.addActionListener(new ActionListener(){
          public void actionPerformed(ActionEvent e)
          {
            // if the default is selected then disable the text.
            runTimeLocationX.setEnabled(!defaultLocationCheckBox.isSelected());
            runTimeLocationY.setEnabled(!defaultLocationCheckBox.isSelected());
          }
        });
    defaultSizeCheckBox.addActionListener(new ActionListener()
       {
        public void actionPerformed(ActionEvent e)
          {
            // if the default is selected then disable the text.
            runTimeSizeWidth.setEnabled(!defaultSizeCheckBox.isSelected());
            runTimeSizeHeight.setEnabled(!defaultSizeCheckBox.isSelected());
          }
       });
    // set the default states of the text boxes.
    setLocationTextBoxesEnable(!defaultLocationCheckBox.isSelected());
    // Width and height are driven only by defaultSizeCheckBox, never by the location box.
    setDimensionTextBoxesEnable(!defaultSizeCheckBox.isSelected());
  }

  private void setLocationTextBoxesEnable(boolean b)
  {
    runTimeLocationX.setEnabled(b);
    runTimeLocationY.setEnabled(b);
  }


  /*
   * Method which will control the tab selection.
   * Index : 0 list definition, 1 null value selection,
   * 2 Runtime details
   */

  public void setSelectedTabIndex(int index)
  {
    // Out-of-range indexes are silently ignored; for example, index 2 does nothing when the
    // run-time tab was not built, because the tab count is then 2.
    if (index < _tabbedPane.getTabCount() && index >= 0)
       _tabbedPane.setSelectedIndex(index);
  }

  private void setDimensionTextBoxesEnable(boolean b)
  {
    runTimeSizeWidth.setEnabled(b);
    runTimeSizeHeight.setEnabled(b);
  }

  // This method is to create the LOV run time details.
  // This method will be able to capture information
  // such as LOV panel title, location, size etc info.
  JPanel createLOVRunTimeDetailsPanel()
  {
    // Local variables.
    JPanel lovRunTimeTab = null;
    JPanel compPanel = null;
    JPanel dimensionsPanel = null;
    JPanel locationPanel = null;
    JPanel sizePanel = null;
    JPanel defcheckBoxPan = null;
    JPanel defSizeCheckBoxPan = null;
    JMultiLineLabel instLabel = null;
    JPanel titlepanel = null;

    // The tab stacks an instruction label, the title row and a row holding the location and size
    // boxes vertically in compPanel, which sits at the top (NORTH) of this tab.
    lovRunTimeTab = new JPanel(new BorderLayout(5, 5));
    instLabel = new JMultiLineLabel();
    instLabel.setBorder(new EmptyBorder(10, 5, 5, 0));

    instLabel.setText(BindPanelsArb.getString(BindPanelsArb.LOV_DETAILS_INST));

    compPanel = new JPanel();
    compPanel.setLayout(new BoxLayout(compPanel, BoxLayout.Y_AXIS));
    compPanel.add(instLabel);
    compPanel.add(Box.createVerticalStrut(5));

    runTimeLocationX = new JTextField();
    runTimeLocationY = new JTextField();
    runTimeSizeWidth = new JTextField();
    runTimeSizeHeight = new JTextField();

    // Each label reads its resource string twice: once with the mnemonic marker stripped for
    // display, and once to extract the mnemonic key code.
    JLabel titleLabel = 
      new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.LOV_DETAILS_TITLE)));
    titleLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.LOV_DETAILS_TITLE)));
    // The title row uses the same 100x25 label size as the numeric rows, so all labels on this tab
    // line up.
    titlepanel = createNumberNameValuePair(titleLabel, runTimeTitleText);
    titlepanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

    compPanel.add(titlepanel);
    compPanel.add(Box.createVerticalStrut(15));

    locationPanel = new JPanel();
    locationPanel.setLayout(new BoxLayout(locationPanel, BoxLayout.Y_AXIS));
    locationPanel.setBorder(BorderFactory.createTitledBorder(BindPanelsArb.getString(BindPanelsArb.LOV_DETAILS_LOCATION)));

    // Created here rather than at declaration, which is why both check boxes exist only when this
    // method has run.
    defaultLocationCheckBox = 
        new JCheckBox(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.LOV_LOCATION_DEFAULT)));
    defaultLocationCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.LOV_LOCATION_DEFAULT)));

    defcheckBoxPan = new JPanel(new BorderLayout(5, 5));
    defcheckBoxPan.add(defaultLocationCheckBox, BorderLayout.WEST);

    locationPanel.add(defcheckBoxPan);
    locationPanel.add(Box.createHorizontalGlue());
    locationPanel.add(Box.createVerticalStrut(15));

    JLabel xCorLabel = 
      new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.LOV_LOCATION_X)));
    xCorLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.LOV_LOCATION_X)));
    locationPanel.add(createNumberNameValuePair(xCorLabel, runTimeLocationX));
    locationPanel.add(Box.createVerticalStrut(15));
    
    JLabel yCorLabel = new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.LOV_LOCATION_Y)));
    yCorLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.LOV_LOCATION_Y)));
    locationPanel.add(createNumberNameValuePair(yCorLabel, runTimeLocationY));
    locationPanel.add(Box.createVerticalStrut(15));
    
    dimensionsPanel = new JPanel();
    // X_AXIS places the location and size boxes side by side, separated by the 15-pixel strut
    // added below.
    dimensionsPanel.setLayout(new BoxLayout(dimensionsPanel, BoxLayout.X_AXIS));

    dimensionsPanel.add(locationPanel);

    sizePanel = new JPanel();
    sizePanel.setLayout(new BoxLayout(sizePanel, BoxLayout.Y_AXIS));
    sizePanel.setBorder(BorderFactory.createTitledBorder(BindPanelsArb.getString(BindPanelsArb.LOV_SIZE_PANE)));

    defaultSizeCheckBox = 
        new JCheckBox(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.LOV_SIZE_DEFAULT)));
     defaultSizeCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.LOV_SIZE_DEFAULT)));

    defSizeCheckBoxPan = new JPanel(new BorderLayout(5, 5));
    defSizeCheckBoxPan.add(defaultSizeCheckBox, BorderLayout.WEST);

    sizePanel.add(defSizeCheckBoxPan);
    sizePanel.add(Box.createHorizontalGlue());
    sizePanel.add(Box.createVerticalStrut(15));

    JLabel widthLabel =
      new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.LOV_SIZE_WIDTH)));
    widthLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.LOV_SIZE_WIDTH)));
    sizePanel.add(createNumberNameValuePair(widthLabel, runTimeSizeWidth));
    sizePanel.add(Box.createVerticalStrut(15));
    
    JLabel heightLabel = new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.LOV_SIZE_HEIGHT)));
    heightLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.LOV_SIZE_HEIGHT)));
    sizePanel.add(createNumberNameValuePair(heightLabel, runTimeSizeHeight));
    sizePanel.add(Box.createVerticalStrut(15));

    dimensionsPanel.add(Box.createHorizontalStrut(15));
    dimensionsPanel.add(sizePanel);

    compPanel.add(dimensionsPanel);

    // add the component panel to the tabed pane panel.
    lovRunTimeTab.add(compPanel, BorderLayout.NORTH);
    // Accessible descriptions are set only after all components exist, since the fields and boxes
    // are created earlier in this method.
    runTimeLocationX.getAccessibleContext().setAccessibleDescription(BindPanelsArb.getString(BindPanelsArb.LOV_LOCATION_X_ACCESIBLE_DESC));
    runTimeLocationY.getAccessibleContext().setAccessibleDescription(BindPanelsArb.getString(BindPanelsArb.LOV_LOCATION_Y_ACCESIBLE_DESC));
    runTimeSizeWidth.getAccessibleContext().setAccessibleDescription(BindPanelsArb.getString(BindPanelsArb.LOV_WIDTH_ACCESIBLE_DESC));
    runTimeSizeHeight.getAccessibleContext().setAccessibleDescription(BindPanelsArb.getString(BindPanelsArb.LOV_HEIGHT_ACCESIBLE_DESC));
    defaultLocationCheckBox.getAccessibleContext().setAccessibleDescription(BindPanelsArb.getString(BindPanelsArb.LOV_LOCATION_DEFAULT_ACCESIBLE_DESC));
    defaultSizeCheckBox.getAccessibleContext().setAccessibleDescription(BindPanelsArb.getString(BindPanelsArb.LOV_SIZE_DEFAULT_ACCESIBLE_DESC));

    // Set component names.
    runTimeLocationX.setName("runTimeLocationX"); //$NON-NLS-1$
    runTimeLocationY.setName("runTimeLocationY"); //$NON-NLS-1$
    runTimeSizeWidth.setName("runTimeSizeWidth"); //$NON-NLS-1$
    runTimeSizeHeight.setName("runTimeSizeHeight"); //$NON-NLS-1$
    defaultLocationCheckBox.setName("defaultLocationCheckBox"); //$NON-NLS-1$
    defaultSizeCheckBox.setName("defaultSizeCheckBox"); //$NON-NLS-1$
    lovRunTimeTab.setName("lovRunTimeTab"); //$NON-NLS-1$
    compPanel.setName("compPanel"); //$NON-NLS-1$
    titleLabel.setName("titleLabel"); //$NON-NLS-1$
    titlepanel.setName("titlepanel"); //$NON-NLS-1$
    locationPanel.setName("locationPanel"); //$NON-NLS-1$
    defcheckBoxPan.setName("defcheckBoxPan"); //$NON-NLS-1$
    xCorLabel.setName("xCorLabel"); //$NON-NLS-1$
    yCorLabel.setName("yCorLabel"); //$NON-NLS-1$
    dimensionsPanel.setName("dimensionsPanel"); //$NON-NLS-1$
    sizePanel.setName("sizePanel"); //$NON-NLS-1$
    defSizeCheckBoxPan.setName("defSizeCheckBoxPan"); //$NON-NLS-1$
    widthLabel.setName("widthLabel"); //$NON-NLS-1$
    heightLabel.setName("heightLabel"); //$NON-NLS-1$

    return lovRunTimeTab;
  }



  /*
   * Ideally, this method should be called forLovRuntime panel.
   * This method will provide access to the user created
   * default size check box status(selected or not).
   */

  public boolean isDefaultSizeSelected()
  {
    // Requires the run-time tab to have been built, because the check box is created only there.
    return defaultSizeCheckBox.isSelected();
  }

  /*
   * Ideally, this method should be called forLovRuntime panel.
   * This method will provide ability to select default size
   * check box status(selected or not).
   */

  public void setDefaultSizeSelected(boolean b)
  {
    // setSelected fires no ActionEvent, so the listener from initCheckBoxListener does not run;
    // the width and height fields are therefore enabled or disabled here directly, disabled when b
    // is true.
    defaultSizeCheckBox.setSelected(b);
    setDimensionTextBoxesEnable(!b);
  }

  /*
   * Ideally, this method should be called for LovRuntime panel.
   * This method will provide access to the user created
   * default location check box status(selected or not).
   */

  public boolean isDefaultLocationSelected()
  {
    return defaultLocationCheckBox.isSelected();
  }


  /*
   * Ideally, this method should be called forLovRuntime panel.
   * This method will provide ability to select default location
   * check box status(selected or not).
   */

  public void setDefaultLocationSelected(boolean b)
  {
    // Like setDefaultSizeSelected, this updates the X and Y fields itself, since the programmatic
    // selection does not trigger the action listener.
    defaultLocationCheckBox.setSelected(b);
    setLocationTextBoxesEnable(!b);
  }

  public Point getLovLocation()
  {
    try
    {
      // Both fields are trimmed and parsed as doubles; Point.setLocation then rounds to the
      // nearest int, so "10.5" and "20.4" give the point (11, 20).
      double xCor = new Double(runTimeLocationX.getText().trim()).doubleValue();
      double yCor = new Double(runTimeLocationY.getText().trim()).doubleValue();

      Point p = new Point();
      p.setLocation(xCor, yCor);
      return p;
    }
    catch (Exception e)
    {
        // Any failure, such as empty or non-numeric text, prints the stack trace and returns null,
        // so callers must handle a null point.
        e.printStackTrace();
        return null;
    }
  }
  
  public double getXCord()
  {
      // Unlike getLovLocation, these four getters catch nothing: empty or non-numeric text makes
      // the Double constructor throw NumberFormatException to the caller.
      return (new Double(runTimeLocationX.getText().trim())).doubleValue();
  }
  
  public double getYCord() 
  {
      return (new Double(runTimeLocationY.getText().trim())).doubleValue();
  }

  public double getLovWidth() 
  {
      return(new Double(runTimeSizeWidth.getText().trim())).doubleValue();
  }

  public double getLovHeight() 
  {
      return(new Double(runTimeSizeHeight.getText().trim())).doubleValue();
  }
  
  public boolean isLocXNegative() 
  {
      // Built on getXCord, so unparsable text throws rather than returning false; -1 gives true
      // and 0 gives false.
      double xLoc = getXCord();
      return xLoc < 0;
  }
  
  public boolean isLocYNegative() 
  {
      double yLoc = getYCord();
      return yLoc < 0;
  }

  public boolean isLovHeightNegative() 
  {
      // Zero counts as not negative, so a height of 0 passes this check.
      double height = getLovHeight();
      return height < 0;
  }

  public boolean isLovWidthNegative() 
  {
      double width = getLovWidth();
      return width < 0;
  }

  public void selectXCordinateText() 
  {
      // Switches to tab 2 first so the field is showing when it asks for focus; tab 2 exists only
      // with the run-time tab, otherwise setSelectedIndex throws IndexOutOfBoundsException.
      _tabbedPane.setSelectedIndex(2); 
      runTimeLocationX.requestFocus();
  }
  
  public void selectYCordinateText() 
  {
      _tabbedPane.setSelectedIndex(2);
      runTimeLocationY.requestFocus();
  }

  public void selectHeightText() 
  {
      _tabbedPane.setSelectedIndex(2);
      runTimeSizeHeight.requestFocus();
  }

  public void selectWidthText() 
  {
      _tabbedPane.setSelectedIndex(2);
      runTimeSizeWidth.requestFocus();
  }

  public void setLovLocation(Point point)
  {
    // Point getters return doubles, so the point (10, 20) is written as "10.0" and "20.0", which
    // getLovLocation parses back to the same point.
    runTimeLocationX.setText(point.getX() + "");
    runTimeLocationY.setText(point.getY() + "");
  }

  public Dimension getLovDimension()
  {
    try
    {
      // Parses like getLovLocation, but Dimension.setSize rounds each value up, so a width of
      // 100.2 becomes 101; parse failures return null without printing anything.
      double width = new Double(runTimeSizeWidth.getText().trim()).doubleValue();
      double height = new Double(runTimeSizeHeight.getText().trim()).doubleValue();

      Dimension d = new Dimension();
      d.setSize(width, height);
      return d;
    }
    catch (Exception e)
    {
      return null;
    }
  }

  // This method will be able to set dimension
  // values on the size runtime panel.
  public void setLovDimension(Dimension dimension)
  {
    // Written in the same double form, for example "300.0", which getLovDimension reads back
    // unchanged.
    runTimeSizeWidth.setText(dimension.getWidth() + "");
    runTimeSizeHeight.setText(dimension.getHeight() + "");
  }

  JPanel createNumberNameValuePair(JLabel l, JComponent c)
  {

    // Gives the label a 100x25 preferred size, wider than the 70x25 used when no size is passed to
    // createNameValuePair.
    return (createNameValuePair(l, c, new Dimension(100, 25)));
  }

  private void resetPanelTitle()
  {
     // Only an empty or null title is replaced with the default, so a title the user typed is
     // kept.
     if (( runTimeTitleText.getText() == null) || 
         ( runTimeTitleText.getText().equals("")))
     {
        setDefaultPanelTitle();
     }
  }

  public void setDefaultPanelTitle()
  {

    // Starts from the generic run-time title. If the dynamic list reports a non-blank iterator
    // name, the title is replaced by a bundle message with that name appended. Fixed lists report
    // "", so they keep the generic title.
    String title = BindPanelsArb.getString(BindPanelsArb.RUN_TIME_LOV_TITLE);
    String iterName = getLovSelectedIteratorName();
    if ((iterName != null) && !iterName.trim().equals("")) {
      // The iterator name is appended directly after the bundle message, so any separator has to
      // come from the message text itself.
      title = (new StringBuffer(StringManager.getString(MSG_BUNDLE,
                                                        "02662", "", null)))
          .append(iterName)
          .toString();
    }

    runTimeTitleText.setText(title);

  }
  
  // This method will provide capability to set the
  // title string on the runtime details panel.
  public void setPanelTitle(String title)
  {
      runTimeTitleText.setText(title);
  }
  
  // This method will provide capability to read
  // user entered title string.
  public String getPanelTitle()
  {
     return runTimeTitleText.getText();
  }

  JPanel createNameValuePair(JLabel l, JComponent c)
  {

    return createNameValuePair(l, c, null);

  }

  JPanel createNameValuePair(JLabel l, JComponent c, Dimension dim)
  {
    JPanel p = new JPanel();
    p.setLayout(new BorderLayout());
    // A null dim selects the 70x25 default label size.
    if (dim == null)
      l.setPreferredSize(new Dimension(70, 25));
    else
      l.setPreferredSize(dim);
    // Linking the label to c makes the label's displayed mnemonic move focus to the field in the
    // same row.
    l.setLabelFor(c);
    p.add(l, BorderLayout.WEST);
    p.add(c, BorderLayout.CENTER);
    p.setName("p");  
    return p;
  }

  public GenericListAttrBindPanel getLovBindDefinitionPanel()
  {
    return lovDefinitionPanel;
  }

  protected void firePropertyChange()
  {

  }

  //
  //   Validates the null value settings when the "closed" property
  //   becomes true.
  //
  public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException
  {
    // Acts only when "closed" turns true, and the cast expects the new value to be a Boolean.
    if ("closed".equals(evt.getPropertyName()) && 
        ((Boolean)evt.getNewValue()).booleanValue())
    {
        // The null string goes into the active list panel before validateEditPanel, so validation
        // sees the current null setting; neither panel is updated if the list is neither fixed nor
        // dynamic.
        if (this.lovDefinitionPanel.isFixedList())
        {
          this.lovDefinitionPanel.getFixedListPanel().setNullValueProperties(this.nullSelectionPanel.getNullValueString());
        } else if(this.lovDefinitionPanel.isDynamicList()) {
          this.lovDefinitionPanel.getDynamicListPanel().setNullValueProperties(this.nullSelectionPanel.getNullValueString());  
        }
        lovDefinitionPanel.validateEditPanel(mEditor);
        // Vetoes when the flag is positive but the string is null or empty; for example, flag 1
        // with "" vetoes, while flag 0 passes whatever the string is.
        if ((this.nullSelectionPanel.getNullValueFlag() > 0) && 
            ((this.nullSelectionPanel.getNullValueString() == null) || 
             (this.nullSelectionPanel.getNullValueString().length() <=0)))
        {
            // The dialog is shown before throwing so the user sees why the close was refused; this
            // path uses mEditor, so it needs an editor-taking constructor.
            mEditor.showErrorDialog(Res.getString(Res.BUTTON_LOV_EDITOR), 
                                               Res.getString(Res.ERR_NO_EXPRESSION_SELECTED));
          throw new PropertyVetoException(Res.getString(Res.ERR_NO_EXPRESSION_SELECTED),
                                          null); 
        }
    }
  }

  public void validateNullValueProperties() throws PropertyVetoException
  {
    // Applies the same rule as vetoableChange but checks it first, so on failure no list panel
    // receives the null string.
    if ((this.nullSelectionPanel.getNullValueFlag() > 0) && 
         ((this.nullSelectionPanel.getNullValueString() == null) || 
          (this.nullSelectionPanel.getNullValueString().length() <=0)))
     {
         mEditor.showErrorDialog(Res.getString(Res.BUTTON_LOV_EDITOR), 
                                            Res.getString(Res.ERR_NO_EXPRESSION_SELECTED));
       throw new PropertyVetoException(Res.getString(Res.ERR_NO_EXPRESSION_SELECTED),
                                       null); 
     }
    // On success the string goes to the fixed or dynamic panel, and to neither if the list is of
    // another kind.
    if (this.lovDefinitionPanel.isFixedList())
    {
      this.lovDefinitionPanel.getFixedListPanel().setNullValueProperties(this.nullSelectionPanel.getNullValueString());
    } else if(this.lovDefinitionPanel.isDynamicList()) {
      this.lovDefinitionPanel.getDynamicListPanel().setNullValueProperties(this.nullSelectionPanel.getNullValueString());              
    }
}
  /**
   * Validates attribute on the bind panel
   * @param attributeNames
   * @throws PropertyVetoException
   */
    public void validateAttributes(String[] attributeNames) throws PropertyVetoException {
        // Uses the standard no-attribute-selected message for the dialog and the veto.
        validateAttributes(attributeNames,Res.getString(Res.ERR_NO_ATTRB_SELECTED)); 
    }

    public void validateAttributes(String[] attributeNames,String errorMessage) throws PropertyVetoException {
  
        // Null and zero-length arrays are both rejected with a dialog parented on this panel and
        // then a veto; any non-empty array passes without its entries being checked.
        if  ((attributeNames == null) || (attributeNames.length <=0)) {
            DtuUtil.errorMessageDialog(this, errorMessage, null);
            throw new PropertyVetoException(errorMessage,null); 
        }
    }
   
    /**
   * The preferred panel size: that of the dynamic or fixed list panel
   * currently in use, otherwise a fixed default size.
   * 
   * @return the preferred size.
   */
  public Dimension getPreferredSize()
  {
    // Dynamic is tested before fixed, so if both report true the dynamic panel's size wins; when
    // neither does, 570x450 is used.
    if (this.getLovBindDefinitionPanel().isDynamicList())
      return this.getLovBindDefinitionPanel().getDynamicListPanel().getPreferredSize();
    else if (this.getLovBindDefinitionPanel().isFixedList())
      return this.getLovBindDefinitionPanel().getFixedListPanel().getPreferredSize();
    
    else
      return new Dimension(570, 450);
  }

  /**
   * Overridden to use {@link #getPreferredSize()} all the time.
   * 
   * @return the preferred size.
   */
  public Dimension getMinimumSize()
  {
    // Returning the preferred size here keeps a layout from shrinking the panel below it.
    return getPreferredSize();
  }

  // ------------------------------------------------------------------------------------
  // Private Helpers.
  // ------------------------------------------------------------------------------------

  private String[] getAttributeList(StructureDefinition sDef)
  {
    // Collects attribute names in the container's iteration order; a null container gives an empty
    // array rather than null.
    Vector v = new Vector();
    DefinitionContainer attributes = sDef.getAttributeDefinitions();
    if (attributes != null)
    {
      Iterator iter = attributes.iterator();
      while (iter.hasNext())
      {
        AttributeDefinition attrDef = (AttributeDefinition)iter.next();
        v.addElement(attrDef.getName());
      }
    }
    String[] columns = new String[v.size()];
    v.copyInto(columns);
    return columns;
  }

  // Iterator name of the dynamic list, or an empty string otherwise.
  public String getLovSelectedIteratorName()
  {
    if (lovDefinitionPanel.isDynamicList()){
      return lovDefinitionPanel.getDynamicListPanel().getLovSelectedIteratorName();
    }
    return "";
  }

  public String getTargetSelectedIteratorName()
  {
    return "";
  }

  void initAccessibleContexts()
  {
    // Uses the selected tab's title as that tab's accessible description, so it must run after the
    // tabs are added.
    _tabbedPane.getSelectedComponent().getAccessibleContext().setAccessibleDescription(_tabbedPane.getTitleAt(_tabbedPane.getSelectedIndex()));
  }

  public void setNullValueProperties(int nullValueFlag, String nullValue)
  {
    // Null-value settings live only in nullSelectionPanel; the list panels receive the string only
    // during validation or on a "closed" change.
    nullSelectionPanel.setNullValueProperties(nullValueFlag, nullValue);
  }
  
  public int getNullValueFlag()
  {
     return this.nullSelectionPanel.getNullValueFlag();
  }
  
  public String getNullValueString()
  {
      return this.nullSelectionPanel.getNullValueString();
  }
  void invokeSetNamesMethod(){
    // Called again by the single-argument constructor after the main constructor has already set
    // these names; setting the same names twice has no further effect.
    _tabbedPane.setName("_tabbedPane"); //$NON-NLS-1$
    runTimeTitleText.setName("runTimeTitleText"); //$NON-NLS-1$
  }
  protected PageDefinition getBindingContainer(BaseObject mDef)
  {
    // A ControlBinding supplies its own container. Otherwise the page definition is found or
    // created from the current editor's context, and null comes back when there is no current
    // editor or it has no context.
    if (mDef instanceof ControlBinding)
      return ((ControlBinding)mDef).getBindingContainer();
    if (EditorManager.getEditorManager().getCurrentEditor() == null)
      return null;

    Context context = EditorManager.getEditorManager().getCurrentEditor().getContext();
    if (context == null)
      return null;

    return PageDefinitionManager.findOrCreatePageDefinition(context);
  }
}
