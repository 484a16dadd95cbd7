/*
 * Shows a Swing panel where the user picks a data collection, either from an application-model
 * tree or from an iterator combo, and then shuttles that collection's attribute names into a
 * selected list. The constructor puts a titled tree in the centre, a shuttle on the east and,
 * optionally, an IteratorSelectPanel at the south. Picking an iterator enables the shuttle and
 * refills it through populateList. iteratorMap remembers the last selection for each iterator
 * binding name, so going back to an iterator restores its choices. When a "closed" property turns
 * true, vetoableChange checks the selection and throws PropertyVetoException to refuse an empty
 * selection or, in single mode, more than one attribute.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdtinternal.model.ide.controls.DetailAppModelView;
import oracle.adfdtinternal.model.ide.objects.editors.Res;
import oracle.bali.ewt.shuttle.ShuttleEvent;
import oracle.bali.ewt.shuttle.ShuttleListener;
import oracle.bali.share.nls.StringUtils;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controls.JMultiLineLabel;
import oracle.jbo.dt.common.controls.ShuttlePanel;
import oracle.jbo.dt.common.controls.ShuttleValue;
import oracle.jbo.dt.ui.main.DtuUtil;

public  class AttributeListBindPanel extends JPanel
                                     implements ActionListener,TreeSelectionListener,VetoableChangeListener,
                                                ShuttleListener {
  
    private JPanel _bottomPanel = new JPanel(new BorderLayout() );
    protected DetailAppModelView  _appModelView = null;
    private ShuttlePanel _shuttlePanel;
    /**
     * Attributes preset through setSelectedAttributes. populateList prefers them over iteratorMap,
     * and the combo listener clears them after each change, so they seed only the next fill.
     */
    String[] _attributeValues = null;
    protected String _origBindName = "";
    /**
     * When true, several attributes may be selected and closing needs at least one. When false,
     * the shuttle is seeded with a single attribute and closing needs exactly one.
     */
    private boolean selectAllAttributes = true;
    private JLabel _bottomPanelLabel = null;
    private JMultiLineLabel _mainLabel;
    
    IteratorSelectPanel iteratorSelectComboPanel;
    /**
     * Keyed by iterator binding name, holding the full selected list last recorded for that
     * iterator; a later record under the same name replaces the earlier one.
     */
    private Map<Object,Object[]> iteratorMap = new HashMap<Object,Object[]>();
                                         
    public AttributeListBindPanel() {
      this(null);
      invokeSetNamesMethod();
    }


    /**
     * Shows the iterator combo by default.
     */
    public AttributeListBindPanel(BaseObject mDef) {
      this(mDef,true);
      invokeSetNamesMethod();
    }
    
    public AttributeListBindPanel(boolean showIteratorPanel) {
      this(null,showIteratorPanel);
      invokeSetNamesMethod();
    }
    
    
    /**
     * When showIteratorPanel is false, iteratorSelectComboPanel stays null, and populateList then
     * always leaves the shuttle empty.
     */
    public AttributeListBindPanel(BaseObject mDef,boolean showIteratorPanel) {
        this.setBorder( BorderFactory.createEmptyBorder(5, 0, 15, 0) );
        this.setLayout( new BorderLayout(5,10) );
        
        // The tree is built against a new IDE context that carries the active project and
        // workspace.
        Context ctx = Context.newIdeContext(); 
        ctx.setProject( Ide.getActiveProject() );
        ctx.setWorkspace( Ide.getActiveWorkspace() );
        
        // The title may contain a mnemonic marker. The label shows the stripped text, uses the
        // marker's key code as its mnemonic, and passes focus to the tree through setLabelFor.
        _bottomPanelLabel = new JLabel( StringUtils.stripMnemonic(_modelTitle()) );
        _bottomPanelLabel.setDisplayedMnemonic( StringUtils.getMnemonicKeyCode(_modelTitle()) );
        _bottomPanelLabel.setBorder( BorderFactory.createEmptyBorder(0, 0, 5, 0) );
        
        _appModelView = new DetailAppModelView(ctx );

        _bottomPanelLabel.setLabelFor(_appModelView);
      
        _appModelView.addTreeSelectionListener(this);
      
        _bottomPanel.add(_bottomPanelLabel, BorderLayout.NORTH);
        _bottomPanel.add(new JScrollPane(_appModelView), BorderLayout.CENTER);
        _bottomPanel.setBorder( BorderFactory.createEmptyBorder(4, 0, 4, 0) );
      
        // Starts with empty available and selected lists. The anonymous subclass fixes preferred
        // and minimum size at 365x250, so the east region keeps a constant width.
        _shuttlePanel = new ShuttlePanel( new ShuttleValue(new String[0], new String[0]),
                                          BindPanelsArb.getString(BindPanelsArb.AVAIL_ATTS),
                                          BindPanelsArb.getString(BindPanelsArb.SELECTED_ATTS),
                                          null) {
             public Dimension getPreferredSize() {
                 return new Dimension(365, 250);
             }

             public Dimension getMinimumSize() {
                 return getPreferredSize();
             }
         };
       
        _shuttlePanel.addActionListener(this);

        // Listening on the inner shuttle lets moves and removals be recorded in iteratorMap.
        _shuttlePanel.getShuttle().addShuttleListener(this);

        _shuttlePanel.setToListCellRenderer(new AttributeListCellRenderer());
        _shuttlePanel.setFromListCellRenderer(new AttributeListCellRenderer());
      
        _mainLabel = new JMultiLineLabel();
        _mainLabel.setText(BindPanelsArb.getString(BindPanelsArb.EDITOR_DETAILS));
        _mainLabel.setPreferredAspectRatio(0);
      
        this.add(_mainLabel, BorderLayout.NORTH);
        this.add(_bottomPanel, BorderLayout.CENTER);
      
      
        this.add(_shuttlePanel, BorderLayout.EAST);
        
        // With the combo present, the shuttle stays disabled until an iterator with a non-null
        // view name is chosen, and the tree title switches to the choose-view text.
        if(showIteratorPanel) {
          
          _shuttlePanel.setEnabled(false);
          iteratorSelectComboPanel = new IteratorSelectPanel(mDef);
          iteratorSelectComboPanel.setBorder( BorderFactory.createEmptyBorder(5, 0, 0, 0) );
          registerIteratorListener();
          setModelTitle(BindPanelsArb.getString(BindPanelsArb.CHOOSE_VIEW));
          this.add(iteratorSelectComboPanel, BorderLayout.SOUTH);
        }
      
        initAccessibleContexts();
        // Fills the shuttle from whichever iterator the combo holds at this point; without the
        // combo, it empties the shuttle.
        populateList();
        invokeSetNamesMethod();
        _appModelView.setName("_appModelView");
        _shuttlePanel.setName("_shuttlePanel");
        _bottomPanelLabel.setName("_bottomPanelLabel");
    }

  
    /**
     * Shuttle call back method - gets invoked when items are moved between toList & fromList   
     * @param event
     */
    public void shuttleItemsMoved(ShuttleEvent event) {
        
        // Records the whole selected list, not only the moved items, under the current iterator's
        // binding name.
        ShuttleValue shuttleValue = _shuttlePanel.getValue();
        Object[] selectedValues = shuttleValue.getSelectedValues();
        String selectedIterator = iteratorSelectComboPanel.getSelecetdIteratorBindingName();
        iteratorMap.put(selectedIterator, selectedValues);
    }
    
    public void shuttleItemsRemoved(ShuttleEvent event) {
        // Same snapshot as for moves, so removals are also remembered per iterator.
        ShuttleValue shuttleValue = _shuttlePanel.getValue();
        Object[] selectedValues = shuttleValue.getSelectedValues();
        String selectedIterator = iteratorSelectComboPanel.getSelecetdIteratorBindingName();
        iteratorMap.put(selectedIterator, selectedValues);
        
    }

    public void shuttleItemsReordered(ShuttleEvent event) {
        // do nothing
       
    }


    /**
     * Minimum equals preferred, so the layout cannot shrink the panel below 550x450.
     */
    public Dimension getPreferredSize() {
        return new Dimension(550, 450);
    }

    public Dimension getMinimumSize() {
        return getPreferredSize();
    }

    public void setSelectedAttributes(String[] attrs) {
        _attributeValues = attrs;
    }
    
    public String[] getSelectedAttributes() {
        // Casts each selected value to String, so the shuttle must hold only strings. An empty
        // selection yields an empty array.
        Object[] list = _shuttlePanel.getValue().getSelectedValues();
        String[] attrs = new String[list.length];
        for (int i = 0; i < list.length; i++) {
            attrs[i] = (String) list[i];
        }
        return attrs;
    }

    
    protected void firePropertyChange(String oldBindName, String newBindName) {
      // Add property change listeners if necessary.
    }

 
    public void actionPerformed(ActionEvent e) {
        if (e != null) {

            if (e.getSource() instanceof ShuttlePanel) {
                Object[] selected = _shuttlePanel.getValue().getSelectedValues();
                StringBuffer buffer = null;
                if (selected == null || selected.length == 0) {
                    buffer = new StringBuffer("");
                } else {
                    buffer = new StringBuffer(( String) selected[0]);
                    for (int i = 1; i < selected.length; i++) {
                        buffer.append(", " + ( String) selected[i]);
                    }
                }
            }

        }

    }

    protected String _modelTitle() {
      return BindPanelsArb.getString( BindPanelsArb.CHOOSE_VIEW );
    }

    /**
     * Only a "closed" change whose new value is true is checked; the Boolean cast requires that
     * value to be a Boolean. Multi mode vetoes an empty selection; single mode also vetoes a
     * selection of two or more.
     */
    public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {
        if ("closed".equals(evt.getPropertyName())) {
            if (((Boolean) evt.getNewValue()).booleanValue()) {
              _getAttributeNames();
              if(isAllSelected())
                validateAttributes(getSelectedAttributes());
              else 
                checkSingleAttributeSelected(getSelectedAttributes());

            }
        }
    }

    /**
     * Shows the error dialog before throwing, so the user sees the message before the veto reaches
     * the caller.
     */
    public void validateAttributes( String[] selectedAttributes )
      throws PropertyVetoException
    {
        if (selectedAttributes == null || selectedAttributes.length <= 0) {
            String error = Res.getString( Res.ERR_NO_ATTRB_SELECTED );
            DtuUtil.errorMessageDialog( this, error, null );
            throw new PropertyVetoException( error, null );
        }
    }
    
    /**
     * The empty check runs first, so a null array is vetoed before its length is read. For
     * example, two selected attributes pass that check and then fail here.
     */
    public void checkSingleAttributeSelected(String[] selectedAttributes) throws PropertyVetoException {
       
      validateAttributes(selectedAttributes);
      if (selectedAttributes.length > 1) {
        String error = Res.getString(Res.ERR_SELECT_SINGLE_ATTRIB); 
        DtuUtil.errorMessageDialog( this, error, null );
        throw new PropertyVetoException( error, null );
      }
       
    }

    /**
     * Joins with a bare comma, so {"A","B"} gives "A,B". Returns null rather than "" when nothing
     * is selected.
     */
    protected String _getAttributeNames() {

        Object[] attributeNames = _shuttlePanel.getValue().getSelectedValues();
        if (attributeNames == null || attributeNames.length == 0) {
            return null;
        }
        StringBuffer stbuf = new StringBuffer((String) attributeNames[0]);
        for (int i = 1; i < attributeNames.length; i++) {
            stbuf.append(",");
            stbuf.append((String) attributeNames[i]);
        }
        return stbuf.toString();

    }




    /**
     * Returns -1 only when the shuttle reports null, which keeps that case apart from an empty
     * selection (0).
     */
    protected int _getAttributeCount() {
      Object[] attributeNames = _shuttlePanel.getValue().getSelectedValues();
      if (attributeNames != null) {
            return attributeNames.length;
      }
      return -1;
    }



    public void setAllSelected(boolean selectAllAttributes) {
      this.selectAllAttributes = selectAllAttributes;
    }
    
    public boolean isAllSelected() {
      return this.selectAllAttributes;
    }


    /**
     * Applies the same mnemonic handling as the constructor, for a caller-supplied title.
     */
    public void setModelTitle(String modelTitle) {
        _bottomPanelLabel.setText(StringUtils.stripMnemonic(modelTitle));
        _bottomPanelLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(modelTitle));
    }
    
   
    public void setFromHeader(String fromHeader) {
      this._shuttlePanel.setFromHeader(fromHeader);
    }
    
    public void setToHeader (String toHeader) {
      this._shuttlePanel.setToHeader(toHeader);
    }

    /**
     * A null label leaves the text, the accessible description and the row count unchanged.
     */
    public void setInstLabel (String instLabel,int preferredRows) {
      if(instLabel!=null) {
        this._mainLabel.setText(instLabel);
        this.getAccessibleContext().setAccessibleDescription(instLabel);
        this._mainLabel.setPreferredRows(preferredRows);
      }
    }
    
    private void registerIteratorListener() {
        // The tree selection is updated even when the view name is null. Only a non-null name
        // enables and refills the shuttle. The presets are then cleared, so they are used at most
        // once.
        iteratorSelectComboPanel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                String voName =
                    iteratorSelectComboPanel.getSelectedIteratorVOName();
                _appModelView.setSelectedItem(voName);
               if(voName!=null) {
                _shuttlePanel.setEnabled(true);
                populateList();
               }
               _attributeValues = null;
            }
        });


    }


  private void populateList() {
      // In multi mode the selection comes first from the presets (also stored in iteratorMap),
      // then from the remembered entry for the current binding name, and otherwise from the first
      // attribute alone. For example, attributes {A,B,C} with neither presets nor history select
      // {A}.
      String[] attrs = iteratorSelectComboPanel == null ? null : iteratorSelectComboPanel.getSelectedIteratorAttributes();
      if (attrs == null || attrs.length == 0) {
          _shuttlePanel.setValue(new ShuttleValue(new String[0], new String[0]));
      } else {
          if(selectAllAttributes) {
          if(_attributeValues!=null && _attributeValues.length>0 ) {
            _shuttlePanel.setValue(new ShuttleValue(attrs,_attributeValues));
            String selectedIterator = iteratorSelectComboPanel.getSelecetdIteratorBindingName();
            iteratorMap.put(selectedIterator, _attributeValues); 
          }
          else if(iteratorMap.containsKey(iteratorSelectComboPanel.getSelecetdIteratorBindingName())) {
            Object[] selectedValue = new Object[iteratorMap.get(iteratorSelectComboPanel.getSelecetdIteratorBindingName()).length];
            selectedValue = iteratorMap.get(iteratorSelectComboPanel.getSelecetdIteratorBindingName());
            _shuttlePanel.setValue(new ShuttleValue(attrs,selectedValue));
          }
          else {
            String[] selectedValue = new String[1];
            selectedValue[0] = attrs[0] ;
            _shuttlePanel.setValue(new ShuttleValue(attrs,selectedValue));
          }
        }
          else {
            // In single mode the selection is one item, the first preset if any, otherwise the
            // first attribute. iteratorMap is neither read nor written here.
            String[] selectedValue = new String[1];
            if(_attributeValues!=null && _attributeValues.length>0)
              selectedValue[0] = _attributeValues[0];
            else
            selectedValue[0] = attrs[0];
            _shuttlePanel.setValue(new ShuttleValue(attrs,selectedValue));
          }
              
      }
  }

          public String getSelectedIteratorName() {
            return iteratorSelectComboPanel.getSelecetdIteratorBindingName();
          }
          
          public void setSelectedIteratorName(String iterName) {
            iteratorSelectComboPanel.setSelectedIteratorName(iterName);
          }

          public void setBaseObjectDef(BaseObject mDef) {
            iteratorSelectComboPanel.setDefObject(mDef);
  }
         
  /**
   * Mirrors the tree's selected node into the combo, but only when the combo exists.
   */
  public void valueChanged( TreeSelectionEvent e ) {
   if (iteratorSelectComboPanel != null)
    iteratorSelectComboPanel.setSelectedNode(_appModelView.getSelectedNode());
  }
  
  void initAccessibleContexts() {
  _appModelView.getAccessibleContext().setAccessibleDescription( StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SELECT_DATA_COLLECTION)));
  }


  public StructureDefinition getDefinition() {
  return   iteratorSelectComboPanel.getDefinitionFromSelection();
  }

  public String getSelectedView() {
    return this._appModelView.getSelectedView();
  }

  public String getAttributeType(String attributeName) {
    return iteratorSelectComboPanel.getAttributeType(attributeName);
  }

  void invokeSetNamesMethod() {
    _bottomPanel.setName( "_bottomPanel" ); }
}
