/*
 * Lets the user pick the iterator that a row count binding reads from, plus an option to use an
 * estimated row count. Iterator choice and the definition object belong to a
 * DataSourceSelectPanel; its combo and add-iterator button are laid out in this panel's grid, and
 * the iterator getters and setters pass straight through to it. The estimated-count checkbox
 * starts hidden, and refresh shows it when the selected iterator's data control is a
 * JUDTBC4JDataControl. _mainLabel holds optional instruction text set by setInstLabel.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdtinternal.model.ide.datacontrols.JUDTBC4JDataControl;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.controls.JMultiLineLabel;
import oracle.javatools.ui.Colors;

public class RowCountViewObjectBindPanel extends JPanel implements VetoableChangeListener {

  DataSourceSelectPanel        _aPanel;
  /**
   * Both checkboxes start ticked; their labels are stripped of the mnemonic marker, and _useEstRC
   * gets its mnemonic key set separately in the constructor.
   */
  JCheckBox                    _scrollCurrRow = new JCheckBox(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.CURRENTROW_LABEL)),true);
  JCheckBox                    _useEstRC = new JCheckBox(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.USEEST_LABEL)),true);
  private int                  _preferredRows = 1;
  private JMultiLineLabel      _mainLabel;

  /**
   * Builds the panel with no definition object; setBaseObjectDef can supply one later through
   * _aPanel.
   */
  public RowCountViewObjectBindPanel ( ) {
    this( null );
    
    invokeSetNamesMethod();

  }


  public RowCountViewObjectBindPanel ( BaseObject mDef ) {
    _aPanel = new DataSourceSelectPanel( mDef );
    setLayout( new GridBagLayout() );
    _mainLabel = new JMultiLineLabel();
    _mainLabel.setPreferredAspectRatio( 0.0f );
    // The instruction label spans all three columns and has 30 pixels below it before the iterator
    // row.
    add( _mainLabel, new GridBagConstraints(0,0, 3, 1, 1.0,0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 0,0, 30, 0), 0, 0) );

    // The combo and the add button belong to _aPanel, so the selected iterator is kept there, not
    // in this panel.
    JComboBox iterCombo = _aPanel.getIteratorCombo();
    JLabel iterComboLabel = new JLabel ( StringUtils.stripMnemonic( BindPanelsArb.getString(BindPanelsArb.SELECT_BASE_DS) ) );
    // The label text has its mnemonic marker removed and the marked key used as the displayed
    // mnemonic; setLabelFor makes that key move focus to the combo.
    iterComboLabel.setDisplayedMnemonic( StringUtils.getMnemonicKeyCode( BindPanelsArb.getString(BindPanelsArb.SELECT_BASE_DS) ) );
    iterComboLabel.setLabelFor ( iterCombo );

    add( iterComboLabel,new GridBagConstraints(0,1, 1, 1, 0.0,0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0,0, 15, 5), 0, 0) );
    add( iterCombo,     new GridBagConstraints(1,1, 1, 1, 1.0,0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 0,0, 15, 0), 0, 0) );
    add( _aPanel.getAddIteratorButton(), new GridBagConstraints(2,1, 1, 1, 0.0,0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 0,8, 15, 5), 0, 0) );

    _useEstRC.setMnemonic( StringUtils.getMnemonicKeyCode( BindPanelsArb.getString( BindPanelsArb.USEEST_LABEL ) ) );
    // Hidden until refresh finds a BC4J data control or a caller shows it.
    _useEstRC.setVisible(false);
    add( _useEstRC, new GridBagConstraints(0,2, 3, 1, 0.0,0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 0,0, 0, 5), 0, 0) );
    initAccessibleContexts();
    // Set the component names
    _aPanel.setName("_aPanel");
    
    invokeSetNamesMethod();
    
  }

  public void setScrollToCurrentRow (  boolean b ) {
    _scrollCurrRow.setSelected( b );
  }

  public boolean getScrollToCurrentRow ( ) {
    return _scrollCurrRow.isSelected();
  }

  public void setUseEstimatedRowCount (  boolean b ) {
    _useEstRC.setSelected( b );
  }

  public boolean getUseEstimatedRowCount ( ) {
    return _useEstRC.isSelected();
  }

  public Dimension getPreferredSize() {
    return super.getPreferredSize();
  }

  /**
   * Reporting the preferred size as the minimum keeps a layout from shrinking this panel below it.
   */
  public Dimension getMinimumSize() {
    return getPreferredSize();
  }

  /**
   * No exception is ever thrown, so no change is vetoed.
   */
  public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {
  }

  /**
   * refresh only turns the checkbox on; hiding it again takes setEstimatedRowCountVisible(false).
   */
  public void refresh() {
    // show the estimated row count option only for BC4J data controls
    if ( _aPanel.getSelectedIteratorDataControl() instanceof JUDTBC4JDataControl)
      setEstimatedRowCountVisible( true );
  }

  /**
   * A null label is ignored as a whole, so preferredRows is not stored either.
   */
  public void setInstLabel ( String instLabel, int preferredRows ) {
    if ( instLabel!= null ) {
      _mainLabel.setText( instLabel );
      _mainLabel.setForeground( Colors.hintText() );
      _preferredRows = preferredRows;
    }
  }


  /**
   * Returns the iterator id reported by _aPanel.
   */
  public String getSelectedIteratorName() {
    return _aPanel.getSelectedIteratorId();
  }

  public void setSelectedIteratorName(String iterName) {
	  _aPanel.setSelectedIterator(iterName);
  }

  public void setBaseObjectDef( BaseObject mDef ) {
    _aPanel.setDefObject( mDef );
  }

  public void setEstimatedRowCountVisible ( boolean b ) {
    _useEstRC.setVisible( b );
  }

  public boolean isEstimatedRowCountVisible ( ) {
    return _useEstRC.isVisible();
  }
  
  void initAccessibleContexts() {
    _useEstRC.getAccessibleContext().setAccessibleDescription( StringUtils.stripMnemonic(BindPanelsArb.getString( BindPanelsArb.USEEST_LABEL ) ) );
  }

  /**
   * Gives the checkboxes fixed component names, which the constructors also set on _aPanel.
   */
  void invokeSetNamesMethod() {
    _scrollCurrRow.setName("_scrollCurrRow");
    _useEstRC.setName("_useEstRC");
  }



}
