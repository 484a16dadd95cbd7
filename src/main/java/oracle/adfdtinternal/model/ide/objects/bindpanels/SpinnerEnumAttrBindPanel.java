/*
 * Builds a Swing panel that binds an attribute of a selected iterator to a set of allowed values:
 * either a static list of strings, or a number or date spinner range. The embedded attribute panel
 * supplies the selected iterator, the attribute and the structure definition. Each selection
 * change in its attribute list reruns switchToRequirePanel, which reads the attribute's Java type
 * and either hides the mode combo and shows the static list card, or shows the combo so list or
 * spinner can be picked. The combo listener picks the card and stores the mode in
 * mEnumSpinnerModelType. On the closed event, vetoableChange uses that mode to run one validation,
 * which shows an error dialog and vetoes. The inner NumberSpinnerPanel and DateSpinnerPanel
 * exchange current, start, end and step values with callers as strings, and colour their text
 * fields red while values break the range rules.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdtinternal.model.ide.objects.editors.Res;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.share.nls.StringUtils;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.common.controls.ListOfStringsField;
import oracle.jbo.dt.ui.main.DtuUtil;

/**
 * Acts as a VetoableChangeListener so a host can forward its property changes. Each event is
 * passed on to the attribute panel, and on close the panel vetoes values that fail the current
 * mode's rules.
 */
public class SpinnerEnumAttrBindPanel extends JPanel implements VetoableChangeListener
{
  /**
   * Owns the iterator and attribute selection. This panel delegates its selection getters and
   * setters to it and reads the selected attribute's type through it.
   */
  private AttributeBindPanel _attributePanel;
  /**
   * Editable list of strings for the static set of values, shown on the KEY_ENUM_ONLY card.
   */
  private ListOfStringsField _enums = new ListOfStringsField();
  private MultiLineLabel mPanelDiscLabel;
  private JPanel numberPanel;
  private JPanel datePanel;
  private JPanel numberDatePanel = null;
  /**
   * Card names for enumPanel's CardLayout, one for each of the three cards added in
   * createEnumPanel.
   */
  private static final String KEY_NUMBER = "CardLayoutKeyNumb";
  private static final String KEY_DATE = "CardLayoutKeyDate";
  private static final String KEY_ENUM_ONLY = "CardLayoutKeyEnumOnly";
  /**
   * Created in createEnumPanel. switchToRequirePanel and comboSelectionChanged both call show on
   * it, so createEnumPanel must have run before either is used.
   */
  CardLayout cardLayout;
  private JPanel enumPanel;
  private JPanel comboPanel;
  private JPanel enumStatPanel;

  /**
   * Java type strings treated as dates. isDateAttribute compares them with exact, case-sensitive
   * equality, so a type such as java.sql.Timestamp matches neither list.
   */
  static final String[] KNOWN_DATE_TYPE =
    new String[] {"oracle.jbo.domain.Date", "java.util.Date", "java.sql.Date",
                  "Date" };
  /**
   * Java type strings treated as numbers, matched exactly like KNOWN_DATE_TYPE. A type such as
   * java.math.BigDecimal is not listed, so it is not a number here.
   */
  private static final String[] KNOWN_NUMBER_TYPE =
    new String[] {"Number", "java.lang.Number", "java.lang.Byte", "java.lang.Double",
                  "java.lang.Float", "java.lang.Integer", "java.lang.Short", "java.lang.Long",
                  "oracle.jbo.domain.Number"};

  /**
   * Values of mEnumSpinnerModelType. vetoableChange picks the validation from them, and
   * switchToCurrentSubPanel maps them to combo indices.
   */
  public static final int ENUM_USE_LIST_MODEL = 0;
  public static final int ENUM_USE_DATE_MODEL = 1;
  public static final int ENUM_USE_NUMBER_MODEL = 2;
  /**
   * Current mode. It stays the number model until a combo change, switchToRequirePanel or
   * setEnumModeSpinnerModelType sets it.
   */
  int mEnumSpinnerModelType = ENUM_USE_NUMBER_MODEL;

  /**
   * Foreground colours for spinner text. Each inner panel's init overwrites ORIGINAL_COLOR with
   * the real text field foreground, and the range checks switch between the two colours.
   */
  protected Color ERROR_COLOR = Color.RED;
  protected Color ORIGINAL_COLOR = Color.WHITE;


  private Object mLastIterator = null;
  private JLabel enumLabel;
  private NumberSpinnerPanel numberSpinnerPanel;
  private DateSpinnerPanel dateSpinnerPanel;
  private JPanel mainEnumPanel = null;
  /**
   * Mode chooser. Index 0 means static list; any other index means a spinner whose kind follows
   * the attribute type.
   */
  JComboBox mCombo;

  /**
   * Order matters here. addMainEnumPanel creates mCombo, which initAccessibleContexts
   * dereferences. The list listener is added only after the cards exist, so switchToRequirePanel
   * can show them.
   */
  public SpinnerEnumAttrBindPanel(BaseObject mDef)
  {
    _attributePanel = new AttributeBindPanel(mDef, false);
    setBorder(BorderFactory.createEmptyBorder(5, 0, 15, 0));
    mPanelDiscLabel = new MultiLineLabel();
    mPanelDiscLabel.setTextWrapper(WordWrapper.getTextWrapper());
    mPanelDiscLabel.setPreferredAspectRatio(0.0F);
    mPanelDiscLabel.setText(BindPanelsArb.getString(BindPanelsArb.CONTAINED_ENUM_BINDPANEL_DETAILS));
    setLayout(new BorderLayout());

    _attributePanel.setModelTitle(
      BindPanelsArb.getString(BindPanelsArb.CHOOSE_VIEW));

    JComponent  iteratorSelectPanel =
                                    _attributePanel.getIteratorSelectPanel(mDef);
    iteratorSelectPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 10));

    add(mPanelDiscLabel, BorderLayout.NORTH);
    add(_attributePanel, BorderLayout.CENTER);
    // Adds itself at BorderLayout.EAST, so its return value is not needed here.
    addMainEnumPanel();
    add(iteratorSelectPanel, BorderLayout.SOUTH);
    // Every selection change in the attribute list reruns switchToRequirePanel, keeping the shown
    // card in line with the attribute type.
    _attributePanel.addListenerToAttributeList(new SpinnerListSelectionListener());
    initAccessibleContexts();
    _attributePanel.refresh();
  }

  public void setSelectedAttributes(String[] attrs)
  {
    _attributePanel.setSelectedAttributes(attrs);
  }

  public String[] getSelectedAttributes()
  {
    return _attributePanel.getSelectedAttributes();
  }

  /**
   * Replaces the strings on the list card. getListOfStrings returns what validateStaticList later
   * checks.
   */
  public void setListOfString(String[] values)
  {
    _enums.setListOfStrings(values);
  }

  public String[] getListOfStrings()
  {
    return _enums.getListOfStrings();
  }

  /**
   * Refreshes the attribute panel first, then reselects the combo index from the stored mode. When
   * the index changes, comboSelectionChanged switches the card.
   */
  public void refresh()
  {
    _attributePanel.refresh();
    switchToCurrentSubPanel();
  }

  public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException
  {
    // The attribute panel sees every event first and may veto on its own. Only a closed event
    // whose new Boolean value is TRUE reaches the validation. Other properties and a FALSE value
    // pass through.
    _attributePanel.vetoableChange(evt);
    if ("closed".equals(evt.getPropertyName()))
      if (((Boolean)evt.getNewValue()).booleanValue())
      {
        // Exactly one validation runs, chosen by the stored mode. A mode value outside the three
        // constants validates nothing.
        switch (getEnumModeSpinnerModelType())
        {
        case ENUM_USE_LIST_MODEL : validateStaticList();
          break;
        case ENUM_USE_NUMBER_MODEL : validateNumber();
          break;
        case ENUM_USE_DATE_MODEL :  validateDate();
          break;
        }
      }
    }

  public void validateStaticList() throws PropertyVetoException
  {
    // Vetoes when the list is null or has no entries, after showing the error dialog with this
    // panel as parent.
    String[] valueList = this.getListOfStrings();
    if (valueList == null || valueList.length == 0)
    {
      String error = Res.getString(Res.EMPTY_STATIC_VALUES_MSG);
      DtuUtil.errorMessageDialog(this, error, null);
      throw new PropertyVetoException(error, null);
    }
  }

  // check if number range is not valid.
  //1.) if startNumber > endNumber
  //2.) if currentNumber is not between startNumber and endNumber
  //3.) if step size is larger than the range
  public void validateNumber() throws PropertyVetoException
  {
    // The getters return Number.toString text such as "5" or "5.0". Double.parseDouble reads
    // either form, so the checks compare doubles whatever the spinner's number type.
    NumberSpinnerPanel nsp = getNumberSpinnerPanel();
    double max = Double.parseDouble(nsp.getMaxVal());
    double min = Double.parseDouble(nsp.getMinVal());

    double current= Double.parseDouble(nsp.getCurrent());
    double step = Double.parseDouble(nsp.getStepSize());

    // Checks run in order, and the first failure shows one dialog and vetoes. For example, min 10
    // with max 0 reports only the start error, even if current is also out of range.
    if (min > max)
    {
      String error = Res.getString(Res.START_NUM_ERROR);
      DtuUtil.errorMessageDialog(this, error, null);
      throw new PropertyVetoException(error, null);
    }
    // Both bounds are inclusive. With min 0 and max 10, current 0 and current 10 pass, while 10.5
    // fails.
    boolean isCurrentAfterStart = (current > min)| current == min;
    boolean isCurrentBeforeEnd =  (current< max) | current == max;

    if (!isCurrentAfterStart || !isCurrentBeforeEnd)
    {
      String error = Res.getString(Res.CURRENT_NUMBER_ERROR);
      DtuUtil.errorMessageDialog(this, error, null);
      throw new PropertyVetoException(error, null);
    }

    // A step equal to the range passes. With min 0 and max 10, step 10 is accepted and step 11 is
    // vetoed; when min equals max, any positive step is vetoed.
    if (step > (max-min))
    {
      String error = Res.getString(Res.STEP_NUM_ERROR);
      DtuUtil.errorMessageDialog(this, error, null);
      throw new PropertyVetoException(error, null);
    }
  }

  // check if date range is not valid.
  //1.) if currentDate is between startDate and endDate
  //2.) if startDate is after endDate
  public void validateDate() throws PropertyVetoException
  {
    try
    {
      DateSpinnerPanel dsp = getDateSpinnerPanel();
      // Parses with the pattern currently selected in the format combo. The panel's getters format
      // with that same pattern, so the text normally round-trips. Anything the pattern leaves out
      // is ignored: under MM/dd/yy two times on the same day compare equal.
      SimpleDateFormat sdf =
        new SimpleDateFormat(dsp.getFormatStringForConversion());
      Date startDate = sdf.parse(dsp.getStartDate());
      Date endDate = sdf.parse(dsp.getEndDate());
      Date currentDate = sdf.parse(dsp.getCurrentDate());
      // Start after end is reported before the current-date check. Equal start and end dates are
      // allowed.
      if (startDate.after(endDate))
      {
        String error = Res.getString(Res.START_DATE_ERROR);
        DtuUtil.errorMessageDialog(this, error, null);
        throw new PropertyVetoException(error, null);
      }

      // The range is inclusive, so a current date equal to either bound passes.
      boolean isCurrentAfterStart =
        currentDate.after(startDate) | currentDate.equals(startDate);
      boolean isCurrentBeforeEnd = currentDate.before(endDate)  | currentDate.equals(endDate);
      if (! (isCurrentAfterStart && isCurrentBeforeEnd))
      {
        String error = Res.getString(Res.CURRENT_DATE_ERROR);
        DtuUtil.errorMessageDialog(this, error, null);
        throw new PropertyVetoException(error, null);
      }
    }
    catch(ParseException e)
    {
      // A parse failure is shown with the parser's own message, logged as a warning and turned
      // into a veto, so the close is stopped.
      String error = e.getMessage();
      DtuUtil.errorMessageDialog(this, error, null);
      LogUtil.getLogger().warning(this.getClass().getName(), "validateDate", "exceptionInValidate");
      throw new PropertyVetoException(error, null);

    }
  }

  /**
   * Fixed size whatever the content. getMinimumSize returns the same, so layouts do not shrink the
   * panel.
   */
  public Dimension getPreferredSize()
  {
    return new Dimension(600, 400);
  }

  public Dimension getMinimumSize()
  {
    return getPreferredSize();
  }

  public void setModelTitle(String title)
  {
    _attributePanel.setModelTitle(title);
  }

  public NumberSpinnerPanel  getNumberSpinnerPanel()
  {
    // Creates the number panel once. createEnumPanel, switchToRequirePanel and validateNumber all
    // share this instance.
    if (numberSpinnerPanel == null)
    {
      numberSpinnerPanel = new NumberSpinnerPanel();
    }
    return numberSpinnerPanel;
  }
  public DateSpinnerPanel  getDateSpinnerPanel()
  {
    // Creates the date panel once, shared by createEnumPanel, switchToRequirePanel and
    // validateDate.
    if (dateSpinnerPanel == null)
    {
      dateSpinnerPanel = new DateSpinnerPanel();
    }
    return dateSpinnerPanel;
  }

  ///////////////////////////////////////////////////////////////
  JPanel createEnumStatPanel()
  {
    //+  -------------
    //+   |List|     |
    //+  -------------
    if (enumStatPanel == null)
    {
      // Built only on the first call; later calls return the same panel. The label shows the
      // resource text without its mnemonic marker, takes its mnemonic key from the same text, and
      // passes focus to _enums.
      enumStatPanel = new JPanel(new BorderLayout());
      enumLabel =
          new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SET_OF_VALUES)));
      enumLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(
          BindPanelsArb.getString(BindPanelsArb.SET_OF_VALUES)));
          enumLabel.setLabelFor(_enums);
      enumLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 5, 0));
      enumStatPanel.add(enumLabel, BorderLayout.NORTH);
      //create scroll pane
      JScrollPane _enumsScroll = new JScrollPane(_enums);
      // The list sits in a scroll pane that fills the centre, under the label.
      enumStatPanel.add(_enumsScroll);
    }
    return enumStatPanel;
  }

  ///////////////////////////////////////////////////////
  private JComponent addMainEnumPanel()
  {
    // Built once and added at EAST. The anonymous subclass fixes both the preferred and the
    // minimum size at 230 by 120.
    if (mainEnumPanel == null)
    {
      mainEnumPanel = new JPanel(new BorderLayout())
      {
        public Dimension getPreferredSize()
        {
          return new Dimension(230, 120);
        }

        public Dimension getMinimumSize()
        {
          return getPreferredSize();
        }
      }
      ; //end of main Enum panel
      // The combo panel must exist before the enum panel, because createEnumPanel calls
      // switchToRequirePanel, which uses mCombo.
      mainEnumPanel.add(createComboPanel(), BorderLayout.NORTH);
      mainEnumPanel.add(createEnumPanel());
      mainEnumPanel.setBorder(BorderFactory.createEmptyBorder(15, 10, 15, 0));
      add(mainEnumPanel, BorderLayout.EAST);
    }
    return mainEnumPanel;
  }

  ////////////////////////////////////////////////
  private JComponent createEnumPanel()
  {
    if (enumPanel == null)
    {
      // Cards are added in the order list, number, date. CardLayout shows the first one added, the
      // static list, until a show call changes it.
      enumPanel = new JPanel();
      cardLayout = new CardLayout();
      enumPanel.setLayout(cardLayout);
      enumPanel.add(createEnumStatPanel(), KEY_ENUM_ONLY);
      enumPanel.add(getNumberSpinnerPanel(), KEY_NUMBER);
      enumPanel.add(getDateSpinnerPanel(), KEY_DATE);
    }
    // Runs on every call, not only the first, so the shown card matches whatever attribute is
    // selected at that moment.
    switchToRequirePanel();
    return enumPanel;
  }

  /////////////////////////////////////////////////////

  private JComponent createComboPanel()
  {
    if (comboPanel == null)
    {
      JLabel mComboLabel =
        new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.VALUES_COMBO_LABEL)));
      mComboLabel.setHorizontalAlignment(SwingConstants.LEFT);
      mComboLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(
              BindPanelsArb.getString(BindPanelsArb.VALUES_COMBO_LABEL)));
      // Combo entries come from one resource string split on the delimiter resource.
      // comboSelectionChanged only tells index 0 apart from the rest.
      String[] list =
        makeArray(BindPanelsArb.getString(BindPanelsArb.VALUES_COMBO_FIELDS),
                  BindPanelsArb.getString(BindPanelsArb.ARRAY_DELIMITER));
      mCombo = new JComboBox(list);
      comboPanel = new JPanel(new BorderLayout());
      mComboLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 5, 10));
      mComboLabel.setLabelFor(mCombo);
      comboPanel.add(mComboLabel, BorderLayout.NORTH);
      comboPanel.add(mCombo, BorderLayout.CENTER);
      comboPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 15, 0));
      // JComboBox fires an item event for both the deselected and the selected item.
      // comboSelectionChanged reads only the selected index, so both calls reach the same state.
      mCombo.addItemListener(new ItemListener()
        {
          public void itemStateChanged(ItemEvent e)
          {
            comboSelectionChanged(e);
          }
        }
      );
    }
    return comboPanel;
  }
  /////////////////////////////////////////////////////////

  public void switchToCurrentSubPanel()
  {
    // Date and number both map to index 1, and comboSelectionChanged then chooses between them
    // from the attribute type. For example, a stored date mode with a java.lang.Integer attribute
    // ends as the number mode. Selecting the index that is already selected fires no item event.
    switch (mEnumSpinnerModelType)
    {
    case ENUM_USE_LIST_MODEL : mCombo.setSelectedIndex(0);
      break;
    case ENUM_USE_DATE_MODEL : mCombo.setSelectedIndex(1);
      break;
    case ENUM_USE_NUMBER_MODEL :  mCombo.setSelectedIndex(1);
      break;
    }
  }

  //////////////////////////////////////////////////////////
  void comboSelectionChanged(ItemEvent e)
  {
    // The event itself is ignored. The decision uses only the selected index and the selected
    // attribute's type.
    int i = mCombo.getSelectedIndex();
    if (i == 0)
    {
      cardLayout.show(enumPanel, KEY_ENUM_ONLY);
      mEnumSpinnerModelType = ENUM_USE_LIST_MODEL;
    } else
    {
      String selectedValue = _attributePanel.getSelectedAttribute();
      // Any type that is not a known number shows the date card. That includes types in neither
      // list, though switchToRequirePanel hides the combo for those.
      if (isNumberAtttribute(selectedValue))
      {
        mEnumSpinnerModelType = ENUM_USE_NUMBER_MODEL;
        cardLayout.show(enumPanel, KEY_NUMBER);
      } else
      {
        mEnumSpinnerModelType = ENUM_USE_DATE_MODEL;
        cardLayout.show(enumPanel, KEY_DATE);
      }
    }
  }

  public void setEnumModeSpinnerModelType(int smt)
  {
    // Only stores the mode. Call switchToCurrentSubPanel or refresh to show the matching card.
    mEnumSpinnerModelType = smt;
  }

  public int getEnumModeSpinnerModelType()
  {
    return mEnumSpinnerModelType;
  }

  ///////////////////////////////////////////////////////////
  private void switchToRequirePanel()
  {
    // With no selected attribute nothing changes, and the previous card and mode stay.
    String selectedValue = _attributePanel.getSelectedAttribute();

    if (selectedValue != null)
    {
      // An attribute that is neither a number nor a date can only use a static list. The combo is
      // hidden, and both spinner panels are reset to today and zero.
      if (!isNumberAtttribute(selectedValue) &&
          !isDateAttribute(selectedValue))
      {
        // Create default enum format
        createComboPanel().setVisible(false);
        cardLayout.show(enumPanel, KEY_ENUM_ONLY);
        mEnumSpinnerModelType = ENUM_USE_LIST_MODEL;
        getNumberSpinnerPanel().reset();
        getDateSpinnerPanel().reset();
      } else
      {
        // For number and date attributes the combo reappears and is set to the list entry. When
        // that changes the selection, comboSelectionChanged shows the list card and sets the list
        // mode.
        createComboPanel().setVisible(true);
        mCombo.setSelectedIndex(0);
        // Rebuilds the number panel's models for the attribute's type, for date attributes too.
        // setSpinnerModel treats any type it does not match as Double.
        getNumberSpinnerPanel().setDocument(getAttributeType(selectedValue));
      }
    }
  }

  //////////////////////////////////////////////////////////////
  boolean isNumberAtttribute(String attributeName)
  {
       // Exact match of the attribute's type string against KNOWN_NUMBER_TYPE. An attribute that
       // cannot be resolved yields a type in neither list, so the result is false.
       String attribType = getAttributeType(attributeName);
       if (isMatchFound(attribType, KNOWN_NUMBER_TYPE))
       return true;
      return false;
    }

    ///////////////////////////////////////////////////////////
    boolean isDateAttribute(String attr)
    {
       // Same exact match as isNumberAtttribute, against KNOWN_DATE_TYPE.
       if (isMatchFound(getAttributeType(attr), KNOWN_DATE_TYPE))
       return true;
      return false;
    }

    /////////////////////////////////////////////////
    private String getAttributeType(String attributeName)
    {
        StructureDefinition sDef = null;
      if (mLastIterator != _attributePanel.getSelectedIteratorName())
      {
        mLastIterator = _attributePanel.getSelectedIteratorName();
      }
        // The structure definition comes from the attribute panel's current selection. If it, its
        // attribute container or the named attribute is missing, control falls to the default
        // return, which matches neither type list.
        sDef = _attributePanel.getDefinitionFromSelection();
        if (sDef != null)
        {
          // find the attribute definitions
          DefinitionContainer attrs = sDef.getAttributeDefinitions();
          if (attrs != null)
          {

            AttributeDefinition attrDef =
              (AttributeDefinition)attrs.find(attributeName);

            if (attrDef != null)
            {
              // The Java type string, such as java.lang.Integer, is what the known-type lists are
              // compared with.
              return attrDef.getJavaTypeString();
            }
          }
        }
        return "";
    }

    ///////////////////////////////////////////////////////////
    boolean isMatchFound(String matchWhat, String[] matchIn)
    {
       // Null never matches. Otherwise this is a linear, case-sensitive equals scan;
       // DateSpinnerPanel also uses it to test format patterns.
       if (matchWhat == null)
        return false;
       for (int i = 0; i < matchIn.length; i++)
      {
         if (matchWhat.equals(matchIn[i]))
          return true;
      }
      return false;
    }

    ////////////////////////////////////////////////////////////

    JPanel createNumberNameValuePair(JLabel l, JComponent c)
    {
    // Number rows use wider labels, 100 by 25. createNameValuePair without a size uses 70 by 25.
    return createNameValuePair(l , c, new Dimension(100, 25));
    }

  ///////////////////////////////////////////////////////////


  JPanel createNameValuePair(JLabel l, JComponent c)
  {
    return createNameValuePair(l , c, null);
  }

  //////////////////////////////////////////////////////////
  JPanel createNameValuePair(JLabel l, JComponent c, Dimension dim)
  {
    // Puts the label at WEST with a fixed preferred size so rows line up, and lets the component
    // fill the CENTER. The label is tied to the component so its mnemonic moves focus there.
    JPanel p = new JPanel();
    p.setLayout(new BorderLayout());
    if (dim == null)

      l.setPreferredSize(new Dimension(70, 25));
    else
      l.setPreferredSize(dim);

    l.setLabelFor(c);
    p.add(l, BorderLayout.WEST);
    p.add(c, BorderLayout.CENTER);
    return p;
  }


  ///////////////////////////////////////////////////////////
  private String[] makeArray(String arrString, String delim)
  {
    // StringTokenizer treats every character of delim as a separator and skips empty tokens, so
    // with delimiter "," the text "a,,b" gives two entries. countTokens sizes the array exactly
    // before the loop fills it.
    StringTokenizer st = new StringTokenizer(arrString, delim);
    String[] arr = new String[st.countTokens()];
    int counter = 0;
    while (st.hasMoreTokens())
    {
      String tmp = st.nextToken();
      arr[counter] = tmp;
      counter++;
    }
    return arr;
  }

  //////////////////////////////////////////////////////////

  public  String getSelectedIteratorName()
  {
    return _attributePanel.getSelectedIteratorName();
  }

  public void setSelectedIteratorName(String iterName)
  {
    _attributePanel.setSelectedIteratorName(iterName);
  }

  public void setBaseObjectDef(BaseObject mDef)
  {
    _attributePanel.setBaseObjectDef(mDef);
  }

  //////////////////////////////////////////////////////////
  class SpinnerListSelectionListener implements ListSelectionListener
  {
    public void valueChanged(ListSelectionEvent e)
    {
      // Runs for every selection event, including intermediate adjusting ones. Repeats are
      // harmless because switchToRequirePanel recomputes everything from the current selection.
      switchToRequirePanel();
    }
  }



    //////////////////////////////////////////////////////////
    public class DateSpinnerPanel extends JPanel
    {
      /**
       * Chooses a calendar field by index. The order of the entries is set by
       * getCalendarFieldData.
       */
      JComboBox stepCombo;
      JSpinner startDateSpinner;
      JSpinner endDateSpinner;
      JSpinner currentDateSpinner;
      JComboBox dateFormatComp;
      /**
       * Patterns offered in the format combo. setFormatStringForConversion appends any other
       * pattern it is given.
       */
      String[] KNOWN_DATE_FORMAT =
        { "MM/dd/yy", "MM/dd/yyyy", "dd/MM/yy", "dd/MM/yyyy", "MM:dd:yy", "MM:dd:yyyy",
           "EEE, MMM d, ''yy" };

      /**
       * Shared formatter for all getters, setters and range checks. It holds the pattern last
       * applied by applyPattern, starting with the first known pattern, and init makes it
       * non-lenient.
       */
      SimpleDateFormat sdf = new SimpleDateFormat(KNOWN_DATE_FORMAT[0]);

      /**
       * The default SpinnerDateModel constructor starts at the current time with no bounds. The
       * range rules are therefore checked by the change handlers, not enforced by the models.
       */
      SpinnerDateModel startDateModel = new SpinnerDateModel();
      SpinnerDateModel endDateModel = new SpinnerDateModel();
      SpinnerDateModel currentDateModel = new SpinnerDateModel();

      public DateSpinnerPanel()
      {
        // init must run first, because the accessible descriptions need the spinners and combos it
        // creates.
        init();
        initDatePanelAccessibleContext();
      }

      private void init()
      {
        JLabel startLabel =
          new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SPINNER_DATE_PANEL_LABEL_START))
          );
        JLabel endLabel =
          new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SPINNER_DATE_PANEL_LABEL_END)));
        JLabel stepLabel =
          new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.STEP_LABEL))
                     );
        JLabel sdfFormatLabel =
          new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.DATE_FORMAT_LABEL)));
        JLabel currentDateLbl =
          new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.CURRENT_DATE))
                     );

        startLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));
        endLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));
        stepLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));
        sdfFormatLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));
        currentDateLbl.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));

        startLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(
                BindPanelsArb.getString(BindPanelsArb.SPINNER_DATE_PANEL_LABEL_START)));
        endLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(
                BindPanelsArb.getString(BindPanelsArb.SPINNER_DATE_PANEL_LABEL_END)));
        stepLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(
                BindPanelsArb.getString(BindPanelsArb.STEP_LABEL)));
        sdfFormatLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(
                BindPanelsArb.getString(BindPanelsArb.DATE_FORMAT_LABEL)));
        currentDateLbl.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(
                BindPanelsArb.getString(BindPanelsArb.CURRENT_DATE)));

        //SimpleDateFormat and associated models (spinner and combo)
        sdf.setLenient(false);
        startDateSpinner = new JSpinner(startDateModel);
        // Copies the real text foreground into the enclosing panel's ORIGINAL_COLOR. Restoring
        // after an error then returns to the look-and-feel colour rather than white.
        ORIGINAL_COLOR = getTextField(startDateSpinner).getForeground();
        // A change to the start date reruns the start/end check, which also rechecks the current
        // date when start and end are in order.
        startDateSpinner.addChangeListener
        (new ChangeListener()
          {
            public void stateChanged(ChangeEvent e)
            {
              startDateChangePerformed();
            }
          }
        );
        endDateSpinner = new JSpinner(endDateModel);
        // End changes run the same check as start changes, since moving either bound can break
        // their order.
        endDateSpinner.addChangeListener(new ChangeListener()
          {
            public void stateChanged(ChangeEvent e)
            {
              endDateChangePerformed();
            }
          }
        );
        currentDateSpinner = new JSpinner(currentDateModel);
        currentDateSpinner.addChangeListener(new ChangeListener()
          {
            public void stateChanged(ChangeEvent e)
            {
              currentDateChangePerformed();
            }
          }
        );
        currentDateSpinner = new JSpinner(currentDateModel);
        ((JSpinner.DateEditor)startDateSpinner.getEditor()).getFormat().setLenient(false);
        ((JSpinner.DateEditor)endDateSpinner.getEditor()).getFormat().setLenient(false);
        ((JSpinner.DateEditor)currentDateSpinner.getEditor()).getFormat().setLenient(false);

        // Changing the format combo re-applies the pattern to the formatter and to all three
        // editors.
        dateFormatComp = new JComboBox(KNOWN_DATE_FORMAT);
        // Step choices are calendar field names, in the order given by getCalendarFieldData.
        stepCombo = new JComboBox(getCalendarFieldData());

        dateFormatComp.addItemListener(new ItemListener()
          {
            public void itemStateChanged(ItemEvent e)
            {
              dateFormatChanged(e);
            }
          }
        );

        //create components panel
        JPanel compPanel = new JPanel();
        compPanel.setLayout(new BoxLayout(compPanel, BoxLayout.Y_AXIS));


        // Rows from top to bottom are format, current, start, end and step.
        compPanel.add(createNameValuePair(sdfFormatLabel, dateFormatComp));
        compPanel.add(Box.createVerticalStrut(15));
        compPanel.add(createNameValuePair(currentDateLbl, currentDateSpinner));
        compPanel.add(Box.createVerticalStrut(15));
        compPanel.add(createNameValuePair(startLabel, startDateSpinner));

        compPanel.add(Box.createVerticalStrut(15));
        compPanel.add(createNameValuePair(endLabel, endDateSpinner));
        compPanel.add(Box.createVerticalStrut(15));
        compPanel.add(createNameValuePair(stepLabel, stepCombo));

        compPanel.add(Box.createVerticalStrut(15));

        compPanel.setBorder(BorderFactory.createTitledBorder(BindPanelsArb.getString(BindPanelsArb.SPINNER_DATE_PANEL_TITLE)));
        setLayout(new BorderLayout());
        add(compPanel, BorderLayout.NORTH);
        // Applies the first pattern so the editors, which otherwise use their own default format,
        // show the same text the formatter produces.
        applyPattern(KNOWN_DATE_FORMAT[0]);
      }


  private void currentDateChangePerformed()
  {
    try
    {
      // Compares values that were formatted and parsed back, so detail finer than the pattern is
      // ignored. Bounds are inclusive: a current date equal to start or end keeps the normal
      // colour.
      Date startDate = sdf.parse(getStartDate());
      Date endDate = sdf.parse(getEndDate());
      Date currentDate = sdf.parse(getCurrentDate());

      // Check if valid Current date
      if (currentDate.before(startDate) || currentDate.after(endDate))
        {
          //set error color for current date
          getTextField(currentDateSpinner).setForeground(ERROR_COLOR);
        }
      else
        {
          //restore values
          getTextField(currentDateSpinner).setForeground(ORIGINAL_COLOR);
        }
    }
    catch(ParseException e)
    {
      //set error color for current date
      getTextField(currentDateSpinner).setForeground(ERROR_COLOR);
    }
  }

  private void startDateChangePerformed()
  {
    try
    {
        // Start after end colours all three fields. Otherwise start and end are restored and the
        // current date is rechecked, since the new bounds may bring it into or out of range.
        Date startDate = sdf.parse(getStartDate());
        Date endDate = sdf.parse(getEndDate());

        // Check if valid startDate
        if (startDate.after(endDate))
        {
          //set error color for all dates
          setErrorColor();
        }
        else
        {
          getTextField(startDateSpinner).setForeground(ORIGINAL_COLOR);
          //restore color for EndDate date
          getTextField(endDateSpinner).setForeground(ORIGINAL_COLOR);
          currentDateChangePerformed();//check valid current date
        }
    }
    catch(ParseException e)
    {
        // An unparsable start or end colours all three fields.
        setErrorColor();
    }
  }

  private void endDateChangePerformed()
  {
    // Uses the same rule as a start change, because only the order of the two bounds is checked.
    startDateChangePerformed();
  }

  /**
   * Marks current, start and end together. The number panel's version marks only current and min.
   */
  private void setErrorColor()
  {
      //set error color for CurrentDate date
      getTextField(currentDateSpinner).setForeground(ERROR_COLOR);
      //set error color for start date
      getTextField(startDateSpinner).setForeground(ERROR_COLOR);
      //set error color for EndDate date
      getTextField(endDateSpinner).setForeground(ERROR_COLOR);
  }

  public void setStartDate(String date)
  {
    //ignore null value;
    if (date == null) return;
    // The text must match the current pattern, so call setFormatStringForConversion first when
    // restoring saved values. Null is ignored and leaves the spinner as it was. Any parse failure
    // puts today in the spinner and colours it red.
    try
    {
      startDateSpinner.setValue(sdf.parse(date));
    } catch (Exception e)
    {
      startDateSpinner.setValue(new Date());
      getTextField(startDateSpinner).setForeground(ERROR_COLOR);
    }
  }

  public String getStartDate()
  {
    // Formats with the current pattern, which is exactly what validateDate parses back.
    return sdf.format((Date)startDateSpinner.getValue());
  }

  public void setEndDate(String date)
  {
    if (date == null) return;
    // Same rules as setStartDate: null is ignored, and a parse failure gives today in red.
    try
    {
      endDateSpinner.setValue(sdf.parse(date));
    } catch (Exception e)
    {
      endDateSpinner.setValue(new Date());
      getTextField(endDateSpinner).setForeground(ERROR_COLOR);
    }
  }

  public String getEndDate()
  {
    String endDateVal = sdf.format((Date)endDateSpinner.getValue());
    return endDateVal;
  }

  public void setCurrentDate(String date)
  {
    if (date == null) return;
    // Same rules as setStartDate, applied to the current-date spinner.
    try
    {
      currentDateSpinner.setValue(sdf.parse(date));
     } catch (Exception e)
    {
      currentDateSpinner.setValue(new Date());
      getTextField(currentDateSpinner).setForeground(ERROR_COLOR);
    }
  }

  public String getCurrentDate()
  {
    return sdf.format((Date)currentDateSpinner.getValue());
  }

  public void setFormatStringForConversion(String fmt)
  {
    if (fmt == null) return;
    // A known pattern is simply selected. An unknown one is added to the combo first, so the
    // selection can hold it.
    if (SpinnerEnumAttrBindPanel.this.isMatchFound(fmt, KNOWN_DATE_FORMAT))
    {
      dateFormatComp.setSelectedItem(fmt);
    } else
    {
      dateFormatComp.addItem(fmt);
      dateFormatComp.setSelectedItem(fmt);
    }
    // Applied explicitly because selecting an item that is already selected fires no item event.
    // When the event does fire, the pattern is just applied twice.
    applyPattern(fmt);
  }

  public String getFormatStringForConversion()
  {
      // Text of the selected item. A pattern added by setFormatStringForConversion comes back
      // exactly as given.
      return dateFormatComp.getSelectedItem().toString();
  }

  public void dateFormatChanged(ItemEvent e)
  {
    applyPattern(dateFormatComp.getSelectedItem().toString());
  }

  public void setCalendarField(int field)
  {
    // The index is used directly, so it ranges from 0 to 14 with the entries of
    // getCalendarFieldData. JComboBox throws IllegalArgumentException for an index outside the
    // list.
    stepCombo.setSelectedIndex(field);
  }

  public int getCalendarField()
  {
    return stepCombo.getSelectedIndex();
  }

  // help method to apply the date pattern to the spinners
  protected void applyPattern(String fmt)
  {
    try
    {
      // The formatter gets the pattern first, then each editor format, and then the text is
      // rewritten. If the pattern is invalid the call throws, and all three fields turn red
      // instead.
      sdf.applyPattern(fmt);
      ((JSpinner.DateEditor)startDateSpinner.getEditor()).getFormat().applyPattern(fmt);
      ((JSpinner.DateEditor)endDateSpinner.getEditor()).getFormat().applyPattern(fmt);
      ((JSpinner.DateEditor)currentDateSpinner.getEditor()).getFormat().applyPattern(fmt);
      updateSpinnersFormat();
    } catch (Exception exc)
    {
      getTextField(startDateSpinner).setForeground(ERROR_COLOR);
      getTextField(endDateSpinner).setForeground(ERROR_COLOR);
      getTextField(currentDateSpinner).setForeground(ERROR_COLOR);
    }
  }

  private String[] getCalendarFieldData()
  {
    // Names follow the order of java.util.Calendar's field constants, ERA as 0 through MILLISECOND
    // as 14, so the combo index equals the Calendar field number.
    return new String[] { "Era", "Year ", "Month", "Week of Year",
                          "Week of Month", "Day of Month", "Day of Year", "Day of Week",
                          "Day of Week in Month", "AM/PM", "Hour", "Hour of Day", "Minute",
                          "Second", "Millisecond" };
  }

  //force spinners to update format according to Pattern.
  private void updateSpinnersFormat()
  {
    ((JSpinner.DefaultEditor)startDateSpinner.getEditor()).getTextField().setText(getStartDate());
    ((JSpinner.DefaultEditor)endDateSpinner.getEditor()).getTextField().setText(getEndDate());
    ((JSpinner.DefaultEditor)currentDateSpinner.getEditor()).getTextField().setText(getCurrentDate());
  }

  public void reset()
  {
    // Puts today in all three spinners and sets both combos back to their first entry. Start is
    // set last, so its check runs once end and current already hold today. Resetting the format
    // combo re-applies the first pattern whenever the selection changes.
    currentDateSpinner.setValue(new Date());
    endDateSpinner.setValue(new Date());
    startDateSpinner.setValue(new Date());
    stepCombo.setSelectedIndex(0);
    dateFormatComp.setSelectedIndex(0);
  }

    //add accessible information to the panel
    private void initDatePanelAccessibleContext()
  {
      // Accessible descriptions reuse the visible label texts without their mnemonic markers.
      this.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SPINNER_DATE_PANEL_TITLE)));
      this.stepCombo.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.STEP_LABEL)));
      this.startDateSpinner.getEditor().getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SPINNER_DATE_PANEL_LABEL_START)));
      this.endDateSpinner.getEditor().getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SPINNER_DATE_PANEL_LABEL_END)));
      this.currentDateSpinner.getEditor().getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.CURRENT_DATE)));
      this.dateFormatComp.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.DATE_FORMAT_LABEL)));
  }
}

  ///////////////////////////////////////////
    public class NumberSpinnerPanel extends JPanel
    {
      /**
       * Step spinner, backed by stepSizeModel.
       */
      JSpinner rangeSize;
      JSpinner maxNumber;
      JSpinner minNumber;
      JSpinner currentNumber;

      SpinnerNumberModel spinnerModel = new SpinnerNumberModel();
      Dimension prefSizeComp = new Dimension(75, 25);
      String numberType = "";
      /**
       * Locale-default DecimalFormat used by the setters. Its parse returns a Long for
       * whole-number text and a Double otherwise, so the spinner value's type follows the text it
       * was given.
       */
      DecimalFormat df = new DecimalFormat();
      /**
       * Range models. setSpinnerModel replaces them for each number type, and the change handlers
       * read these fields directly, so each field must always match its spinner's model.
       */
      SpinnerNumberModel startNumModel = new SpinnerNumberModel();
      SpinnerNumberModel endNumModel = new SpinnerNumberModel();
      SpinnerNumberModel currentNumModel = new SpinnerNumberModel();
      /**
       * The step model holds Doubles from 0 upward. Under this constructor Long.MAX_VALUE and 1
       * widen to double, so the step cannot be spun below zero.
       */
      SpinnerNumberModel stepSizeModel =
          new SpinnerNumberModel(0.0, 0.0, Long.MAX_VALUE, 1);

        /**
         * Last text passed to setMinVal, setMaxVal and setCurrent. setSpinnerModel parses them
         * again as the new number type, so a type change keeps the values.
         */
        String mMinVal = "0";
        String mMaxVal = "0";
        String mCurrentVal = "0";

        public NumberSpinnerPanel()
        {
          // init must run first, because the accessible descriptions need the spinners it creates.
          init();
          initNumberPanelAccessibleContext();
        }

        private void init()
        {
          minNumber = new JSpinner(startNumModel);
          // Copies the real foreground into the shared ORIGINAL_COLOR before any error colouring
          // happens.
          ORIGINAL_COLOR = getTextField(minNumber).getForeground();
          // Min and max changes share one check; current and step changes each recheck only
          // themselves.
          minNumber.addChangeListener
          (new ChangeListener()
            {
              public void stateChanged(ChangeEvent e)
              {
                minNumberChangePerformed();
              }
            }
          );
          maxNumber = new JSpinner(endNumModel);
          maxNumber.addChangeListener(new ChangeListener()
            {
              public void stateChanged(ChangeEvent e)
              {
                maxNumberChangePerformed();
              }
            }
          );
          currentNumber = new JSpinner(currentNumModel);
          currentNumber.addChangeListener(new ChangeListener()
            {
              public void stateChanged(ChangeEvent e)
              {
                currentNumberChangePerformed();
              }
            }
          );
          rangeSize = new JSpinner(stepSizeModel);
          rangeSize.addChangeListener(new ChangeListener()
            {
              public void stateChanged(ChangeEvent e)
              {
                stepNumberChangePerformed();
              }
            }
          );
          JLabel currentLabel = new JLabel();
          JLabel startLabel = new JLabel();
          JLabel endLabel = new JLabel();
          JLabel stepLabel = new JLabel();

          currentLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));
          startLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));

          endLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));
          stepLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));

          ResourceUtils.resLabel(currentLabel, currentNumber,
                                 BindPanelsArb.getString(BindPanelsArb.CURRENT_NUMBER));
          ResourceUtils.resLabel(startLabel, minNumber,
                                 BindPanelsArb.getString(BindPanelsArb.SPINNER_NUMBER_PANEL_LABEL_MIN));
          ResourceUtils.resLabel(endLabel, endLabel,
                                 BindPanelsArb.getString(BindPanelsArb.SPINNER_NUMBER_PANEL_LABEL_MAX));
          ResourceUtils.resLabel(stepLabel, rangeSize,
                                 BindPanelsArb.getString(BindPanelsArb.STEP_LABEL));

          //create components panel
          JPanel compPanel = new JPanel();
          compPanel.setLayout(new BoxLayout(compPanel, BoxLayout.Y_AXIS));
          // Rows from top to bottom are current, min, max and step.
          compPanel.add(createNumberNameValuePair(currentLabel, currentNumber));
          compPanel.add(Box.createVerticalStrut(15));
          compPanel.add(createNumberNameValuePair(startLabel, minNumber));
          compPanel.add(Box.createVerticalStrut(15));
          compPanel.add(createNumberNameValuePair(endLabel, maxNumber));

          compPanel.add(Box.createVerticalStrut(15));
          compPanel.add(createNumberNameValuePair(stepLabel, rangeSize));
          compPanel.add(Box.createVerticalStrut(15));

          compPanel.setBorder(BorderFactory.createTitledBorder(BindPanelsArb.getString(BindPanelsArb.SPINNER_NUMBER_PANEL_TITLE)));
          setLayout(new BorderLayout());
          add(compPanel, BorderLayout.NORTH);
        }

        private void currentNumberChangePerformed()
        {
          // Compared as doubles with inclusive bounds. With min 0 and max 10, current 10 keeps the
          // normal colour and 11 turns red.
          double currentValue = currentNumModel.getNumber().doubleValue();
          double minValue = startNumModel.getNumber().doubleValue();
          double maxVal = endNumModel.getNumber().doubleValue();

          // Check if valid current number
          if (currentValue < minValue || currentValue > maxVal)
            {
              //set error color for current number
              getTextField(currentNumber).setForeground(ERROR_COLOR);
            }
          else
            {
              //restore values
              getTextField(currentNumber).setForeground(ORIGINAL_COLOR);
            }
        }

        private void minNumberChangePerformed()
        {
          // Min above max colours current and min only. Otherwise min and max are restored, and
          // current and step are rechecked against the new range.
          double minValue = startNumModel.getNumber().doubleValue();
          double maxVal = endNumModel.getNumber().doubleValue();
          // Check if valid Min number
          if (minValue > maxVal)
            {
              //set error color for current and min number
              setErrorColor();
            }
          else
            {
            getTextField(minNumber).setForeground(ORIGINAL_COLOR);
          //restore color for max number
            getTextField(maxNumber).setForeground(ORIGINAL_COLOR);

            currentNumberChangePerformed();//check valid current number
            stepNumberChangePerformed();//check valid step number size
            }
        }

        private void maxNumberChangePerformed()
        {
          // Uses the same check as min, since only the order of the two bounds matters.
          minNumberChangePerformed();
        }

        private void setErrorColor()
        {
            // Max keeps its colour here, whatever it was before.
            getTextField(currentNumber).setForeground(ERROR_COLOR);
            getTextField(minNumber).setForeground(ERROR_COLOR);
        }

        private void stepNumberChangePerformed()
        {
          // Red when the step exceeds max minus min. With min 2 and max 7, steps up to 5 are fine
          // and a step of 6 is marked.
          double minValue = startNumModel.getNumber().doubleValue();
          double maxVal = endNumModel.getNumber().doubleValue();
          double stepVal = stepSizeModel.getNumber().doubleValue();
          if (stepVal > (maxVal-minValue))
            getTextField(rangeSize).setForeground(ERROR_COLOR);
          else
            getTextField(rangeSize).setForeground(ORIGINAL_COLOR);
        }

        public void setDocument(String type)
        {
          // Stores the type string and rebuilds the three range models for it. getNumberClassName
          // then returns the same string.
          numberType = type;
          setSpinnerModel(numberType);
        }

        private void setSpinnerModel(String numberType)
        {
          // Each branch rebuilds current, min and max from the saved strings with bounds of minus
          // MAX_VALUE to MAX_VALUE, so Byte allows -127 to 127. The saved strings must parse as
          // the chosen type; for example new Integer("2.5") throws NumberFormatException, which is
          // not caught here. stepSizeModel is left as it is.
          if (numberType.equals("java.lang.Byte"))
            {
              // Byte and Short values widen to int, so SpinnerNumberModel's int constructor is
              // chosen and these models hold Integer values. Float widens to double, so its models
              // hold Doubles.
              currentNumModel =
                  new SpinnerNumberModel(new Byte(mCurrentVal).byteValue(), -Byte.MAX_VALUE, Byte.MAX_VALUE, 1);
              // The spinner keeps its change listener after setModel, because that listener is
              // registered on the JSpinner, not on the model.
              currentNumber.setModel(currentNumModel);
              startNumModel =
                 new SpinnerNumberModel(new Byte(mMinVal).byteValue(), -Byte.MAX_VALUE, Byte.MAX_VALUE, 1);
              minNumber.setModel(startNumModel);
              endNumModel =
              new SpinnerNumberModel(new Byte(mMaxVal).byteValue(), -Byte.MAX_VALUE, Byte.MAX_VALUE, 1);
              maxNumber.setModel(endNumModel);

            }
          else
            if (numberType.equals("java.lang.Integer"))
              {
                currentNumModel =
                    new SpinnerNumberModel(new Integer(mCurrentVal).intValue(), -Integer.MAX_VALUE, Integer.MAX_VALUE, 1);
                currentNumber.setModel(currentNumModel);
                startNumModel =
                    new SpinnerNumberModel(new Integer(mMinVal).intValue(), -Integer.MAX_VALUE, Integer.MAX_VALUE, 1);
                minNumber.setModel(startNumModel);
                endNumModel =
                  new SpinnerNumberModel(new Integer(mMaxVal).intValue(), -Integer.MAX_VALUE, Integer.MAX_VALUE, 1);
                maxNumber.setModel(endNumModel);
              }
            else
              if (numberType.equals("java.lang.Short"))
                {
                currentNumModel =
                    new SpinnerNumberModel(new Short(mCurrentVal).shortValue(), -Short.MAX_VALUE, Short.MAX_VALUE, 1);
                currentNumber.setModel(currentNumModel);
                startNumModel =
                    new SpinnerNumberModel(new Short(mMinVal).shortValue(), -Short.MAX_VALUE, Short.MAX_VALUE, 1);
                minNumber.setModel(startNumModel);
                endNumModel =
                  new SpinnerNumberModel(new Short(mMaxVal).shortValue(), -Short.MAX_VALUE, Short.MAX_VALUE, 1);
                maxNumber.setModel(endNumModel);

                }
              else
                if (numberType.equals("java.lang.Float"))
                  {
                  currentNumModel =
                      new SpinnerNumberModel(new Float(mCurrentVal).floatValue(), -Float.MAX_VALUE, Float.MAX_VALUE, 1.0);
                  currentNumber.setModel(currentNumModel);
                  startNumModel =
                      new SpinnerNumberModel(new Float(mMinVal).floatValue(), -Float.MAX_VALUE, Float.MAX_VALUE, 1.0);
                  minNumber.setModel(startNumModel);
                  endNumModel =
                    new SpinnerNumberModel(new Float(mMaxVal).floatValue(), -Float.MAX_VALUE, Float.MAX_VALUE, 1.0);
                  maxNumber.setModel(endNumModel);

                  }
                else
                  if (numberType.equals("java.lang.Long"))
                    {
                      // Long uses the Number and Comparable constructor, so these models hold Long
                      // values with a Long step.
                      currentNumModel =
                          new SpinnerNumberModel(new Long(mCurrentVal),
                                                 new Long(-Long.MAX_VALUE),
                                                 new Long(Long.MAX_VALUE), new Long(1));
                      currentNumber.setModel(currentNumModel);
                      
                      startNumModel =
                          new SpinnerNumberModel(new Long(mMinVal),
                                                 new Long(-Long.MAX_VALUE),
                                                 new Long(Long.MAX_VALUE), new Long(1));
                      minNumber.setModel(startNumModel);
                      endNumModel =
                          new SpinnerNumberModel(new Long(mMaxVal),
                                                 new Long(-Long.MAX_VALUE),
                                                 new Long(Long.MAX_VALUE), new Long(1));
                      maxNumber.setModel(endNumModel);

                    }
                  else
                  // assume that it is Double
                    {
                      // Every other type ends up here: java.lang.Double, java.lang.Number, the
                      // domain Number type and any non-number type passed in.
                      currentNumModel =
                          new SpinnerNumberModel(new Double(mCurrentVal).doubleValue(), -Double.MAX_VALUE, Double.MAX_VALUE, 1.0);
                      currentNumber.setModel(currentNumModel);
                      startNumModel =
                          new SpinnerNumberModel(new Double(mMinVal).doubleValue(), -Double.MAX_VALUE, Double.MAX_VALUE, 1.0);
                      minNumber.setModel(startNumModel);
                      endNumModel =
                          new SpinnerNumberModel(new Double(mMaxVal).doubleValue(), -Double.MAX_VALUE, Double.MAX_VALUE, 1.0);
                      maxNumber.setModel(endNumModel);

                    }


        }

      public void setStepSize(String r)
      {
        try
        {
          // If the text cannot be parsed, the step is set to Integer 0 and coloured red.
          rangeSize.setValue(df.parse(r));
        } catch (Exception e)
        {
          rangeSize.setValue(new Integer(0));
          getTextField(rangeSize).setForeground(ERROR_COLOR);
        }
      }

      public String getStepSize()
      {
        // Returns toString of the current Number, so the text depends on the value's type, such as
        // "5" for a Long and "5.0" for a Double. validateNumber reads both forms.
        return rangeSize.getValue().toString();
      }

      public String getMinVal()
      {
        return minNumber.getValue().toString();
      }

      public void setMinVal(String text)
      {
        try
        {
          // The text is saved for setSpinnerModel before parsing. If parsing fails, the spinner
          // shows Integer 0 in red.
          mMinVal = text;
          minNumber.setValue(df.parse(text));
        } catch (Exception e)
        {
          minNumber.setValue(new Integer(0));      
          getTextField(minNumber).setForeground(ERROR_COLOR);
        }
      }
      public String getMaxVal()
      {
        return maxNumber.getValue().toString();
      }

      public void setMaxVal(String text)
      {
        try
        {
          // Same pattern as setMinVal: the text is saved first, and a parse failure gives 0 in
          // red.
          mMaxVal = text;
          maxNumber.setValue(df.parse(text));
        } catch (Exception e)
        {
          maxNumber.setValue(new Integer(0));
          getTextField(maxNumber).setForeground(ERROR_COLOR);

        }
      }

      public void setCurrent(String current)
      {
        try
        {
          // Same pattern as setMinVal, applied to the current value.
          mCurrentVal = current;
          currentNumber.setValue(df.parse(current));
        } catch (Exception e)
        {
          currentNumber.setValue(new Integer(0));
          getTextField(currentNumber).setForeground(ERROR_COLOR);

        }
      }
      public String getCurrent()
      {
        return currentNumber.getValue().toString();
      }


      public String getNumberClassName()
      {
        // Returns the type last given to setDocument or setNumberClassName. setNumberClassName
        // alone does not rebuild the models.
        return numberType;
      }

      public void setNumberClassName(String classname)
      {
        numberType = classname;
      }

      public void reset()
      {
        // Sets all four spinners to Integer 0. The saved texts and the number type stay as they
        // were.
        maxNumber.setValue(new Integer(0));
        minNumber.setValue(new Integer(0));
        rangeSize.setValue(new Integer(0));
        currentNumber.setValue(new Integer(0));
      }

    //add accessible information to the panel
    private void initNumberPanelAccessibleContext()
  {
      // Accessible descriptions reuse the label resource texts without their mnemonic markers.
      this.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SPINNER_NUMBER_PANEL_TITLE)));
      this.currentNumber.getEditor().getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.CURRENT_NUMBER)));
      this.maxNumber.getEditor().getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SPINNER_NUMBER_PANEL_LABEL_MAX)));
      this.minNumber.getEditor().getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SPINNER_NUMBER_PANEL_LABEL_MIN)));
      this.rangeSize.getEditor().getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.STEP_LABEL)));
  }
    }


  public JFormattedTextField getTextField(JSpinner spinner)
  {
    // Returns the formatted text field behind the spinner's editor so the handlers can recolour
    // its text. The result is null for an editor that is none of the JSpinner editor classes.
    JComponent editor = spinner.getEditor();
    if (editor instanceof JSpinner.DefaultEditor)
    {
        return ((JSpinner.DefaultEditor)editor).getTextField();
    }
    else if (editor instanceof JSpinner.DateEditor)
    {
        return ((JSpinner.DateEditor)editor).getTextField();
    }
    else if (editor instanceof JSpinner.ListEditor)
    {
        return ((JSpinner.ListEditor)editor).getTextField();
    }
    else if (editor instanceof JSpinner.NumberEditor)
    {
        return ((JSpinner.NumberEditor)editor).getTextField();
    }
    else
    {
        return null;
    }
  }

  void initAccessibleContexts()
  {
      // Needs mCombo, so the constructor calls it only after addMainEnumPanel has built the combo.
      this.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.CONTAINED_ENUM_BINDPANEL_DETAILS)));
      this._enums.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SET_OF_VALUES)));
      this.mCombo.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.VALUES_COMBO_LABEL)));
    }
}
