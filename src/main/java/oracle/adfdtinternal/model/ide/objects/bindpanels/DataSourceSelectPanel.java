/*
 * Lists the iterator bindings of a page definition in a combo box, lets the user add a new
 * iterator through a modal dialog, and answers questions about the attributes and accessors of the
 * selected iterator. The page definition comes from the bound object mDef, or else from the
 * current editor. initializeIteratorObjects reads its iterators into iteratorNameMap, and populate
 * then copies that map into the combo, so every refresh must run the two in that order. The add
 * path checks input while the dialog closes, creates the binding, puts it into the same map and
 * repopulates. The attribute and accessor queries look the selected id up again in the page
 * definition and read its structure definition, falling back to a bean structure.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.ide.log.LogManager;
import javax.swing.AbstractAction;
import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import oracle.adf.model.binding.DCUtil;
import oracle.adfdt.model.DataControlManager;
import oracle.adfdt.model.meta.bean.JUDTBeanRowSetInfo;
import oracle.adfdt.model.objects.AccessorIterator;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlAction;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.MethodIteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.VariablesIterator;
import oracle.adfdt.model.util.JSR227Util;
import oracle.adfdtinternal.model.ide.controls.DataControlAccessorNode;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.dbpanel.ADFBindingGeneratorUtil;
import oracle.adfdtinternal.model.ide.managers.PageDefinitionManager;
import oracle.adfdtinternal.model.ide.meta.bc4j.JUDTViewReferenceRowSetInfo;
import oracle.adfdtinternal.model.ide.objects.editors.Res;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.share.nls.StringUtils;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.editor.EditorManager;
import oracle.ide.help.HelpSystem;
import oracle.ide.resource.IdeArb;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.icons.OracleIcons;
import oracle.jbo.common.JboEnvUtil;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jdeveloper.java.legacy.JotNames;

/**
 * Works in one of two layouts chosen in the constructor: a FormLayout row of label, combo and text
 * button, or a GridBagLayout row with an icon-only button. In the first layout the label exists
 * only when useLabel is true.
 */
public class DataSourceSelectPanel
        extends JPanel
{

      /**
       * Decides which page definition getBindingContainer returns. After assigning it, the map and
       * combo must be rebuilt, which setDefObject does.
       */
      private BaseObject mDef;
      private JComboBox iteratorCombo;
      private JButton addIteratorButton;
      private JLabel selectIteratorLabel;
      /**
       * The marker string that getIteratorCount looks for. populate inserts only
       * UniqueDataSourceNameClass entries, never this string.
       */
      private final String SEPARATOR = "SEPARATOR";
      private IteratorAddedListener iteratorAddedListener = null;
      /**
       * When false, addIteratorFromObject leaves VariablesIterator entries out of the combo,
       * although they stay in iteratorNameMap.
       */
      private boolean isAttrBindingEditor = false;

      private static final String EMPTY_STRING = "";
    
    /**
     * Columns are label, a 10dlu gap, the combo (preferred width capped at 250px, growing),
     * another gap, and the button. Row 1 is at least 15dlu high and row 2 holds the optional hint
     * under the combo.
     */
    private FormLayout panelLayout =
    		new FormLayout("f:p:n, f:10dlu:n, f:min(p;250px):g, f:10dlu:n, f:p:n",
                           "c:max(d;15dlu):n, c:p:n");;
    private HashMap iteratorNameMap; // with key unique display name for iterator, value is one instance of UniqueDataSourceNameClass or ArrayList of UniqueDataSourceNameClass for same unique name
    /**
     * Overwritten on every getDefinitionFromSelection(IteratorBinding) call from the binding's
     * DataControl attribute, so a value from setShouldSuppressException lasts only until the next
     * lookup.
     */
    private boolean shouldSuppressException = false;

    /**
     * Uses the form layout with the default label text, no hint, and variables iterators hidden.
     */
    public DataSourceSelectPanel(BaseObject mDef)
    {
        this(mDef, true, null, false, null);
    }

    public DataSourceSelectPanel(BaseObject mDef, boolean useLabel)
    {
        this(mDef, useLabel, null, false, null);
    }
    
    public DataSourceSelectPanel(BaseObject mDef, boolean useLabel, boolean isAttributeBindingEditor)
    {
        this(mDef, useLabel, null, isAttributeBindingEditor, null);
    }

    public DataSourceSelectPanel(BaseObject mDef, boolean useLabel, boolean isAttributeBindingEditor, String hintText)
    {
        this(mDef, useLabel, null, isAttributeBindingEditor, hintText);
    }            
    
    public DataSourceSelectPanel(BaseObject mDef, boolean useLabel, String labelText, boolean isAttributeBindingEditor)
    {
        this(mDef, useLabel, labelText, isAttributeBindingEditor, null);
    }
    
    public DataSourceSelectPanel(BaseObject mDef, boolean useLabel, String labelText, boolean isAttributeBindingEditor, String hintText)
    {
        this(mDef, useLabel, labelText, isAttributeBindingEditor, hintText, false);
    }
    
    /**
     * Order matters here: mDef must be set before the map is built, the map before populate, and
     * both buttons and the combo before the accessibility and name setup. isUseInCustomPIPanel
     * selects the GridBag layout, which always gets a label. Otherwise the FormLayout is used.
     */
    public DataSourceSelectPanel(BaseObject mDef, boolean useLabel, String labelText, boolean isAttributeBindingEditor, String hintText, boolean isUseInCustomPIPanel)
    {

        isAttrBindingEditor = isAttributeBindingEditor;
        this.mDef = mDef;

        // Builds iteratorNameMap from the page definition. The map stays null when no page
        // definition can be found, and populate then leaves the combo empty.
        initializeIteratorObjects();
        
        iteratorCombo = new JComboBox();
        iteratorCombo.setRenderer(new DataSourceComboRenderer());
        if(!isUseInCustomPIPanel)
        {
            setLayout(panelLayout);
                 
            add(iteratorCombo,
                new CellConstraints(3,1,1,1,CellConstraints.DEFAULT,CellConstraints.DEFAULT));

            if (useLabel)
            {
                // A null labelText falls back to the resource string for selecting a base data
                // source.
                addLabel(labelText); 
            }
            
            addIteratorButton = new JButton();
            // resButton takes the mnemonic from the resource string as well as the text.
            ResourceUtils.resButton(addIteratorButton, BindPanelsArb.getString(BindPanelsArb.ADD_DS));
    
            add(addIteratorButton,
                new CellConstraints(5,1,1,1,CellConstraints.DEFAULT,CellConstraints.DEFAULT));
             
           
            // The hint is added only when it has non-blank text, and it occupies row 2 under the
            // combo column.
            if (hintText != null && !hintText.trim().equals(""))
            {
                JMultiLineLabel hintTextLabel = new JMultiLineLabel();
                hintTextLabel.setPreferredAspectRatio(0.0f);
                hintTextLabel.setText(hintText);               
                add(hintTextLabel,
                    new CellConstraints(3, 2, 1, 1,
                    CellConstraints.DEFAULT,
                    CellConstraints.DEFAULT));
            }

            // Only the form-layout button needs a listener attached here. The GridBag button gets
            // the same behaviour from AddIteratorButtonAction, so each button reaches
            // addIteratorButtonClickAction exactly once per click.
            registerAddButtonListener();
        }else
        { 
            // Grid x=1 holds the label, x=2..5 the combo (the only cell with horizontal weight, so
            // it takes the spare width), and x=6 the add button.
            setLayout(new GridBagLayout());
    
            if (labelText == null)
                labelText = BindPanelsArb.getString(BindPanelsArb.SELECT_BASE_DS);
    
            selectIteratorLabel = new JLabel();
            // resLabel ties the label to the combo, so its mnemonic moves focus to the combo.
            ResourceUtils.resLabel(selectIteratorLabel, iteratorCombo, labelText);
            add(selectIteratorLabel,
                new GridBagConstraints(1,
                                       1,
                                       1,
                                       1,
                                       0.0,
                                       0.0,
                                       GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(5,
                                                  0,
                                                  5,
                                                  5),
                                       0,
                                       0));
            selectIteratorLabel.getAccessibleContext().setAccessibleName(selectIteratorLabel.getText());
            selectIteratorLabel.getAccessibleContext().setAccessibleDescription(BindPanelsArb.getString(BindPanelsArb.SELECT_ITERATOR_ACCESIBLE_DESC));
            selectIteratorLabel.setName("selectIteratorLabel");                               
    
            add(iteratorCombo,
                new GridBagConstraints(2,
                                       1,
                                       4,
                                       1,
                                       1.0,
                                       0.0,
                                       GridBagConstraints.WEST,
                                       GridBagConstraints.HORIZONTAL,
                                       new Insets(5,
                                                  9,
                                                  5,
                                                  5),
                                       0,
                                       0));
    
            // The button gets an icon and tooltip from the action and no text, and it is fixed at
            // 20x20 so it stays square next to the combo.
            addIteratorButton = new JButton(new AddIteratorButtonAction());
            addIteratorButton.setPreferredSize(new Dimension(20, 20));
    
            add(addIteratorButton,
                new GridBagConstraints(6,
                                       1,
                                       1,
                                       1,
                                       0.0,
                                       0.0,
                                       GridBagConstraints.EAST,
                                       GridBagConstraints.NONE,
                                       new Insets(5,
                                                  5,
                                                  5,
                                                  5),
                                       0,
                                       0));
            
            if (hintText != null && !hintText.trim().equals(""))
            {
                JMultiLineLabel hintTextLabel = new JMultiLineLabel();
                hintTextLabel.setPreferredAspectRatio(0.0f);
                hintTextLabel.setText(hintText);               
                add(hintTextLabel,
                    new GridBagConstraints(2, 2, 4, 1, 1.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                    new Insets(5,9,5,5), 0, 0));
            }
        }
        
        // Runs after both branches because each one creates addIteratorButton, which this method
        // dereferences.
        initAccessibleContexts();
        
        // Filling happens before the combo's own ActionListener is registered, so the initial
        // removeAllItems and inserts do not reach the tooltip listener.
        populate();

        registerComboActionListener();
        
        // set the names...
        invokeSetNamesMethod();
    }

    /**
     * Affects the add button only. In the GridBag layout this replaces the 20x20 size.
     */
    public void setAddButtonPreferredSize(Dimension d)
    {
        addIteratorButton.setPreferredSize(d);
    }

    /**
     * Keeps the button's current preferred height and changes only its width.
     */
    public void setAddButtonWidth(int width)
    {
        Dimension d =addIteratorButton.getPreferredSize();
        addIteratorButton.setPreferredSize(new Dimension(width, d.height));
    }
    
    /**
     * The label exists only when this runs or in the custom-panel layout. With useLabel false,
     * selectIteratorLabel stays null, and the label setters depend on it.
     */
    void addLabel( String labelText)
    {
        if (labelText == null)
            labelText = BindPanelsArb.getString(BindPanelsArb.SELECT_BASE_DS);
        selectIteratorLabel = new JLabel();
        ResourceUtils.resLabel(selectIteratorLabel, iteratorCombo, labelText);
        add(selectIteratorLabel,
            new CellConstraints(1, 1, 1, 1,
                                CellConstraints.DEFAULT,
                                CellConstraints.DEFAULT));
        selectIteratorLabel.getAccessibleContext().setAccessibleName(selectIteratorLabel.getText());
        selectIteratorLabel.getAccessibleContext().setAccessibleDescription(BindPanelsArb.getString(BindPanelsArb.SELECT_ITERATOR_ACCESIBLE_DESC));
        selectIteratorLabel.setName("selectIteratorLabel");                               
    }
    
    /**
     * Returns an empty string, not null, when nothing is selected or the item is not an iterator
     * wrapper. The result may carry the " (id)" suffix added for duplicates.
     */
    public String getSelecetedIteratorDisplayedString()
    {
        Object obj = iteratorCombo.getSelectedItem();
        if (obj instanceof UniqueDataSourceNameClass)
            return ((UniqueDataSourceNameClass)obj).getDisplayableString();
            
        return "";
    }
    
    /**
     * Returns the raw item, which may be whatever setSelectedObject passed to setSelectedItem.
     */
    public Object getSelectedItem()
    {
        return iteratorCombo.getSelectedItem();
    }

    /**
     * Unlike getSelecetedIteratorDisplayedString, this returns null when nothing usable is
     * selected. Most lookups below depend on this id.
     */
    public String getSelectedIteratorId()
    {
        Object obj = iteratorCombo.getSelectedItem();
        if (obj == null) return null;
        
        if (obj instanceof UniqueDataSourceNameClass)
            return ((UniqueDataSourceNameClass)obj).getId();
            
        return null;
    }    

    /**
     * Returns the display string as first built, without any " (id)" suffix, so duplicate
     * iterators of the same source share this value.
     */
    public String getSelectedIteratorNodeInstance()
    {
        Object obj = iteratorCombo.getSelectedItem();
        if (obj == null) return null;
        
        if (obj instanceof UniqueDataSourceNameClass)
            return ((UniqueDataSourceNameClass)obj).getIteratorNodePath();
        return null;
    }    
    
    /**
     * Returns the binding held by the wrapper without asking the page definition again.
     */
    public IteratorBinding getSelectedIterator()
    {
        Object obj = iteratorCombo.getSelectedItem();
        
        if (obj instanceof UniqueDataSourceNameClass)
            return ((UniqueDataSourceNameClass)obj).getIteratorBinding();
        
        return null;
    }
    
    /**
     * The listener is added to the combo itself, so it also sees selection changes made in code,
     * such as setSelectedIterator.
     */
    public void addActionListener(ActionListener l) 
    {
        iteratorCombo.addActionListener(l);
    }

    public void addItemListener(ItemListener l) 
    {
        iteratorCombo.addItemListener(l);
    }

    /**
     * Resolves the name in the current page definition first, so an id that is not in the
     * container leaves the selection unchanged. Otherwise the combo entry whose id matches is
     * selected. The loop does not stop early, so if two entries matched, the later one would win.
     */
    public void setSelectedIterator(String selectedIter)
    {
        IteratorBinding itrBnd = findIteratorBinding(selectedIter);
        for (int i = 0; itrBnd != null &&  i < iteratorCombo.getItemCount(); i++)
        {
            Object obj = iteratorCombo.getItemAt(i);
            if( obj instanceof UniqueDataSourceNameClass)
            {
               String id= ((UniqueDataSourceNameClass)obj).getId();
               if( id.equals(itrBnd.getId()) )
               {
	               iteratorCombo.setSelectedIndex(i);
               }
            }
        }
    }
    
    /**
     * An IteratorBinding is matched by id through setSelectedIterator. Any other object goes
     * straight to the combo, which selects it only if it equals one of the items.
     */
    public void setSelectedObject(Object obj)
    {

        if (obj instanceof IteratorBinding)
        {
            setSelectedIterator(((IteratorBinding)obj).getId());
            return;
        }
        
        iteratorCombo.setSelectedItem(obj);

    }
       
    /**
     * Starts a fresh map on each call that finds a page definition. When none is found,
     * iteratorNameMap keeps whatever it held before, which is null on the first call.
     */
    private void initializeIteratorObjects()
    {
        PageDefinition baseContainer = getBindingContainer();
        if (baseContainer == null)
            return;
        
        // Populate map
        iteratorNameMap = new HashMap();
        ArrayList list = baseContainer.getIterators();
        
        for (int i = 0; i < list.size(); i++)
        {
            addIteratorToMap((IteratorBinding)list.get(i));
        }
    }
    
    /**
     * Keys are the unsuffixed display strings. Example: iterators E1 and E2 both build
     * "HRDC.EmpVO". E1 is stored alone. When E2 arrives, both get suffixes ("HRDC.EmpVO (E1)",
     * "HRDC.EmpVO (E2)") and are kept in one list under "HRDC.EmpVO". A third iterator E3 with the
     * same string gets its own suffix and is appended to that list.
     */
    private void addIteratorToMap(IteratorBinding iteratorBinding)
    {

        UniqueDataSourceNameClass iteraorNameClass = new UniqueDataSourceNameClass(iteratorBinding);
        String displString = iteraorNameClass.getDisplayableString();
        
        // buildDisplayableString returns null for an accessor iterator without a master, and such
        // iterators never enter the map or the combo.
        if (displString != null)
        {
            if (iteratorNameMap.containsKey(displString))
            {
                //convert to iteratorId + displstring and put the new object into the map
                //then add the iterator into the arraylist
                iteraorNameClass.addIteratorIdToDisplaybleString();
                
                Object obj = iteratorNameMap.get(displString);
                ArrayList sameVoIteratorList = null;
                
                if (obj instanceof UniqueDataSourceNameClass)
                {
                    UniqueDataSourceNameClass udsNc = (UniqueDataSourceNameClass) obj;
                    // The first iterator is suffixed only here, when its single entry becomes a
                    // list. Later duplicates find a list and skip this branch, so no entry is
                    // suffixed twice.
                    udsNc.addIteratorIdToDisplaybleString();
                    sameVoIteratorList = new ArrayList();
                    sameVoIteratorList.add(udsNc);
                }else
                    sameVoIteratorList =(ArrayList) obj;
                
                // other same ID iterators with the same display string
                sameVoIteratorList.add(iteraorNameClass);

                // Re-putting is needed only when the single entry was just replaced by a new list.
                // For an existing list it stores the same object again.
                iteratorNameMap.put(displString,(Object)sameVoIteratorList);
            }else
                iteratorNameMap.put(displString, (Object)iteraorNameClass);

        }

    }

    /**
     * Bindings are asked for their own container. Any other mDef falls back to the page definition
     * of the current editor, which findOrCreatePageDefinition may create. With no open editor the
     * result is null, and callers treat that as "no iterators".
     */
    protected PageDefinition getBindingContainer()
    {
        // if the Def object is a control or iterator binding then try to get binding container
        // from there, other wise we need to get binding container
        // from the current editor..
        if (mDef instanceof ControlBinding)
            return (PageDefinition)((ControlBinding)mDef).getBindingContainer();
        else
            if (mDef instanceof IteratorBinding)
                return (PageDefinition) ((IteratorBinding)mDef).getBindingContainer();

            else
            {
                Context context = getContext();
                if (context == null)
                    return null;
                 return PageDefinitionManager.findOrCreatePageDefinition(context);  
            }
    }

    

     /**
      * Resolves the current combo selection by id in a freshly fetched page definition, so it
      * reflects the container, not the wrapper cached in the combo.
      */
     private IteratorBinding findIteratorBinding()
     {

         PageDefinition bc = getBindingContainer();

         if (bc  != null )
         {
             IteratorBinding ib = bc.findIteratorBinding(getSelectedIteratorId());
             return ib;
         }
         return null;
     }
    
     /**
      * Returns null when there is no page definition or the name is not found.
      */
     private IteratorBinding findIteratorBinding(String iterName)
     {

         PageDefinition bc = getBindingContainer();

         if (bc  != null )
         {
             IteratorBinding ib = bc.findIteratorBinding(iterName);
             return ib;
         }
         return null;
     }    
    
    public void setComboEnabled(boolean b)
    {

        iteratorCombo.setEnabled(b);
    }
    
    /**
     * Swapping the def object may change the page definition, so the map and combo are rebuilt,
     * and any previous selection is not carried over.
     */
    public void setDefObject(BaseObject mDef)
    {

        this.mDef = mDef;
        repopulateCombo();
    }
    
    public void repopulateCombo()
    {
        repopulateCombo(null);
    }
    /**
     * Rebuilding clears the combo, so callers that want to keep a selection pass its id to restore
     * it afterwards.
     */
    public void repopulateCombo(String iteratorID)
    {
        initializeIteratorObjects();
        populate();
        
        if (iteratorID != null)
           setSelectedIterator(iteratorID);        
    }
    
    public BaseObject getDefObject()
    {        
        return mDef;
    }
    
    /**
     * Clears the combo first, so an absent map shows an empty list. Entries come from the HashMap
     * values, so their order follows HashMap iteration, not the page definition's order.
     * Duplicates from one list do stay next to each other.
     */
    private void populate()
    {
        iteratorCombo.removeAllItems();

        if (iteratorNameMap == null)
            return;
        
        Iterator iteratorObjects = iteratorNameMap.values().iterator(); 
        int counter = 0;
        
        while (iteratorObjects.hasNext())
        {
            Object itObj = iteratorObjects.next();
            if (itObj instanceof UniqueDataSourceNameClass)
            {
                // counter advances only for inserted entries, so skipped variables iterators leave
                // no gaps and each insert lands at the end.
                if (addIteratorFromObject((UniqueDataSourceNameClass)itObj, counter))
                    counter++;
            }
            else
            if (itObj instanceof ArrayList)
            {
                ArrayList sameIterators = (ArrayList) itObj;
                for (int i = 0; i < sameIterators.size(); i++)
                {
                    if (addIteratorFromObject((UniqueDataSourceNameClass)sameIterators.get(i), counter))
                        counter++;
                }
            }
        }

        // Pins the preferred size computed from the current items so later layout keeps this
        // width. Because it is repinned on every populate, adding items can change it.
        iteratorCombo.setPreferredSize(iteratorCombo.getPreferredSize());
    }


    /**
     * Returns whether the entry was inserted, which the caller uses to advance the insert
     * position.
     */
    private boolean addIteratorFromObject(UniqueDataSourceNameClass udsnc, int counter)
    {
        IteratorBinding ib = udsnc.getIteratorBinding();
        if (ib instanceof VariablesIterator && !isAttrBindingEditor)
        {
            return false; // do not add variable iterator while not in attribute binding editor
        }
        
        iteratorCombo.insertItemAt(udsnc, counter);
        
        return true;

    }
     
    void registerAddButtonListener()
    {
        addIteratorButton.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    addIteratorButtonClickAction();
                }
            });
    }


    /**
     * On OK, the selected data-control node is turned into a new iterator binding in the page
     * definition. The binding is then given the id typed in the dialog and added to the map, and
     * the combo is refilled and pointed at it. Any exception, including those from the
     * data-control and binding utilities, ends in an error dialog, and nothing is added to the
     * combo.
     */
    void addIteratorButtonClickAction()
    {

        try
        {
            final PageDefinition container = getBindingContainer();

            final AddDataSourcePanel addDataSourcePanel =
                    new AddDataSourcePanel(container);

            // Create the binding and add it to the container
            // generate a unique name for the iterator
            String initialId = getUniqueBindingId(container);
            // Proposes "DCIterator", "DCIterator1", and so on, whichever is free in the container.
            addDataSourcePanel.setId(initialId);

            // Validation runs inside the dialog while it closes, so a true result means the id and
            // selection passed validateEditPanel.
            boolean b = showAddDSPanel(addDataSourcePanel);

            if (b)
            {

                DataControlTreeNode treeNode =
                        addDataSourcePanel.getSelectedNode();
                String iteratorId = addDataSourcePanel.getId();

                Application ctrlApp =
                    container.getDesigntimeContext().getApplication();
                // Reuses the application's data control for this node when one exists, otherwise
                // adds one, so the new iterator refers to a control registered in the application.
                DataControl dc  =
                    DataControlManager.findOrCreateDataControlInApplication(ctrlApp,treeNode.getDataControl());

                IteratorBinding newIter = ADFBindingGeneratorUtil.createUniqueIteratorBinding(ctrlApp, container, dc,
                                                                       treeNode.getDefinition());

                ADFBindingGeneratorUtil.setupEnvironmentForDataControl(dc);

                              
                // The generated binding gets the id the user typed, replacing whatever id
                // createUniqueIteratorBinding chose.
                newIter.setId(iteratorId);
                // New iterators fetch 10 rows per range.
                newIter.setRangeSize(10);

                // The map is updated directly instead of being rebuilt from the container, and
                // populate then refills the combo from the map, so the new entry appears without
                // rereading the page definition.
                addIteratorToMap(newIter);
                populate();
                setSelectedIterator(newIter.getId());
                
                // notify the listener
                if (iteratorAddedListener != null)
                {
                    // Fires only after the new iterator is in the combo and selected, so the
                    // listener can read it through the getters.
                    iteratorAddedListener.iteratorAdded();
                }
            }

        }
        catch (Exception err)
        {
                // The dialog title is read from this panel's top-level window. Messages that are
                // null or blank are replaced by the exception's toString so the dialog never shows
                // an empty message.
                String title = ((JDialog)getTopLevelAncestor()).getTitle();
                String error = err.getMessage();
                if (error == null || error.trim().equals(""))
                    error = err.toString();
                
                // In a headless environment this call throws a RuntimeException wrapping err
                // instead of showing a dialog.
                showErrorDialog(title, error, err);
                err.printStackTrace();
        }
    }

    /**
     * Returns false without showing anything for a null panel. Otherwise it returns runDialog's
     * result, which the caller treats as confirmation.
     */
    private boolean showAddDSPanel(final AddDataSourcePanel editPanel)
    {
        if (editPanel == null)
            return false;

        Component parent = Ide.getMainWindow();

        String title = BindPanelsArb.getString(BindPanelsArb.DS_ADD_TITLE);
        // Registers the help topic on the panel, so context help from inside the dialog opens the
        // add-data-source page.
        HelpSystem.getHelpSystem().registerTopic(editPanel, "f1_adddatasource_html");
        JEWTDialog dlg = createAddDSDialog(parent, title );

        // Validation runs only for the "closed" change whose new value is true. A
        // PropertyVetoException thrown from validateEditPanel vetoes that change, so bad input
        // blocks the close instead of being reported afterwards.
        dlg.addVetoableChangeListener(new VetoableChangeListener()
            {
                public void vetoableChange(PropertyChangeEvent evt) throws java.beans.PropertyVetoException
                {
                    if ("closed".equals(evt.getPropertyName()))
                    {
                        if (((Boolean)evt.getNewValue()).booleanValue() == true)
                        {
                            validateEditPanel(editPanel);
                        }
                    }
                }
            });
        dlg.setContent(editPanel);       

        boolean retValue = dlg.runDialog();
        return retValue;

    }    
    
    /**
     * Checks, in this order: a non-empty id, a valid Java identifier, an id not already in the
     * page definition, a selected view, and a selected node with an iterator source that has a
     * model reference and needs an iterator. Each failure shows an error and then throws the veto.
     * A node that fails the last test falls through to the generic creation error.
     */
    private void validateEditPanel (AddDataSourcePanel editPanel) throws java.beans.PropertyVetoException
    {
        // First make sure that the iterator id is a valid one.
        String iteratorId = editPanel.getId();

        String title = BindPanelsArb.getString(BindPanelsArb.DS_ADD_TITLE);
        if (JboEnvUtil.isEmptyString(iteratorId))
        {
            String error = Res.getString(Res.ITERATOR_ID_EMPTY);
            showErrorDialog(title, error);
            throw new java.beans.PropertyVetoException(error, null);
        }
       
        // check the iterator id format and conflict iterator id
        checkInvalidId (iteratorId);
        // The container is fetched again here, not taken from the dialog panel, so the duplicate
        // check uses the page definition this panel currently resolves.
        PageDefinition bindingContainer = getBindingContainer();
        checkIteraorExist(iteratorId, bindingContainer);

        // then make sure user has selected a Collection
        String voName = editPanel.getSelectedView();
        if (JboEnvUtil.isEmptyString(voName))
        {
            String error = Res.getString(Res.ERR_NO_VIEW_SELECTED);
            showErrorDialog(title, error);
            throw new java.beans.PropertyVetoException(error, null);
        }
        
        // Make sure the selected VO doesn't have fix rows
        DataControlTreeNode selectedNode = editPanel.getSelectedNode();
        DataControlAccessorNode iteratorNode = selectedNode.getIteratorSourceNode();

        // accept the selection if it has an iterator source with a model reference and requires an iterator
        if (iteratorNode != null && iteratorNode.getIteratorModelReference() != null)
        {
            // A node whose iterator source has a model reference but which does not require an
            // iterator is also rejected below.
            if (selectedNode.requiresIterator())
                return;
        }
        

        String error = Res.getString(Res.ITERATOR_CREATION_ERROR);
        showErrorDialog(title, error);
        throw new java.beans.PropertyVetoException(error, null);
    }     
    

    /**
     * Example: if DCIterator and DCIterator1 exist, the loop tries DCIterator1 (nIndex becomes 2),
     * then DCIterator2, which is free and returned. A null container gives an empty string.
     */
    private String getUniqueBindingId(PageDefinition container)
    {
        if (container == null)
            return "";
            
        String sBindingId;

        int nIndex = 1;
        sBindingId = "DCIterator";

        while (container.findIteratorBinding(sBindingId) != null)  
        {
            sBindingId = "DCIterator" +  (nIndex++);
        }

        return sBindingId; 
    }
    
    /**
     * The OK button is enabled from the start, so closing with OK is what triggers validation in
     * showAddDSPanel.
     */
    private JEWTDialog createAddDSDialog (Component parent, String title)
    {
        JEWTDialog mDlg = JEWTDialog.createDialog(parent, title, 7);
        mDlg.setOKButtonEnabled(true);
        
        return mDlg;
    }

    /**
     * Ids must be valid Java identifiers, so "1Iter" or "my-iter" is rejected with a veto.
     */
    private void checkInvalidId(String iteratorId) throws java.beans.PropertyVetoException
    {

        //check if the unique name is conformation to java lexical rules
        if (!JotNames.isValidIdentifier(iteratorId))
        {
                String title = ((JDialog)getTopLevelAncestor()).getTitle();
                String error = BindPanelsArb.getString(BindPanelsArb.INVALID_ITERATOR_ID);
                showErrorDialog(title, error);
                throw new java.beans.PropertyVetoException(error, null);

            
        }
        
    }
    
    /**
     * Any existing iterator with this id, whatever its type, causes a veto.
     */
    private void checkIteraorExist(String iteratorId, PageDefinition container) throws java.beans.PropertyVetoException
    {

        IteratorBinding binding = container.findIteratorBinding(iteratorId);
        if (binding == null)
        {
            return; 
        }

        // Existing Iterator ID
        String title = ((JDialog)getTopLevelAncestor()).getTitle();
        String error = BindPanelsArb.getString(BindPanelsArb.ITERATOR_EXIST);
        showErrorDialog(title, error);
        
       throw new java.beans.PropertyVetoException(error,null);
    }

    // Gets the icon for iterator entries
    private Icon getIteratorIcon()
    {
      return OracleIcons.getIcon("iterator.png");
    }

    /**
     * Returns false with an error dialog for a blank id or one containing ';'. Otherwise it tries
     * setId on the binding, and an exception from setId is shown as an error and also yields
     * false.
     */
    private boolean isValidIteratorId(String id, IteratorBinding newIter)
    {
        if (id.trim().equals(""))
        {
                String title = ((JDialog)getTopLevelAncestor()).getTitle();
                String error = BindPanelsArb.getString(BindPanelsArb.ITERATOR_ID_EMPTY);
                showErrorDialog(title, error);
                
               return false;
        }

        if (id.indexOf(';') != -1)
        {
            String title = ((JDialog)getTopLevelAncestor()).getTitle();
            String error = BindPanelsArb.getString(BindPanelsArb.INVALID_ITERATOR_ID);
            showErrorDialog(title, error);
            
           return false;
        }
        
        try
        {
            newIter.setId(id);
            return true;
        }
        catch (Exception e)
        {
            String title = ((JDialog)getTopLevelAncestor()).getTitle();
            String error = e.getMessage();
            showErrorDialog(title, error);
            
           return false;
        }
        
    }

    /**
     * Headless runs cannot show dialogs, so this variant turns the error into a RuntimeException
     * carrying the cause. With a display, the title argument is ignored and the dialog uses a
     * fixed IDE resource string as its title.
     */
    private void showErrorDialog(String title, String error, Throwable t)
    {
        if(GraphicsEnvironment.isHeadless())
        {
          throw new RuntimeException(title + " - " + error, t);
        }
        else
        {
          JOptionPane.showMessageDialog(Ide.getMainWindow(), error, 
                                        IdeArb.getString(236), 
                                        JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Unlike the three-argument form, headless use only prints to standard error. Callers that
     * must stop, such as the validation checks, throw their own veto after calling it.
     */
    private void showErrorDialog(String title, String error)
    {
        if(GraphicsEnvironment.isHeadless())
        {
          System.err.println(title + " - " + error);
        }
        else
        {
          JOptionPane.showMessageDialog(Ide.getMainWindow(), error, 
                                        IdeArb.getString(236), 
                                        JOptionPane.ERROR_MESSAGE);
        }
    }
    
    public void setButtonMnemonic(char c)
    {
        addIteratorButton.setMnemonic(c);
    }
    public void setLabelMnemonic(char c)
    {
        selectIteratorLabel.setDisplayedMnemonic(c);
    }
    public void setLabelText(String text)
    {
        // The raw text carries its mnemonic marker; the marker is stripped for display and
        // converted to the key code the label underlines.
        selectIteratorLabel.setText(StringUtils.stripMnemonic(text));
        selectIteratorLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(text));
    }

    /**
     * Resolves the selection to a binding and its structure definition and returns the attribute
     * names in the container's order. When no structure is found and the binding is a
     * VariablesIterator, its variable names are returned instead. A structure without an attribute
     * container gives an empty array.
     */
    public String[] getSelectedIteratorAttributes()
    {
        IteratorBinding iteratorBinding = findIteratorBinding();
        StructureDefinition sDef = getDefinitionFromSelection(iteratorBinding);
        
        if (sDef != null)
        {
            DefinitionContainer attrs = sDef.getAttributeDefinitions();
            if (attrs != null)
            {
                Iterator iter = attrs.iterator();
                ArrayList al = new ArrayList();
                while (iter.hasNext())
                {
                    AttributeDefinition attrDef = (AttributeDefinition)iter.next();
                    al.add(attrDef.getName());
                }
                return convertArrayListToArray(al);
            }              
        }else if(iteratorBinding instanceof VariablesIterator)
        {
            return convertArrayListToArray(((VariablesIterator)iteratorBinding).getVariableNames());
        }

        return new String[0];
    }
    
    /**
     * Returns an empty list unless the selection resolves to a view-reference structure whose view
     * can be reached. In that case it returns the list the view object returns, not a copy made
     * here.
     */
    public ArrayList getServerListBindings()
    {
        ArrayList serverSideListBindingList = new ArrayList();

        IteratorBinding iteratorBinding = findIteratorBinding();
        if (iteratorBinding != null)
        {
            StructureDefinition sDef = getDefinitionFromSelection(iteratorBinding);
            if (sDef != null && sDef instanceof JUDTViewReferenceRowSetInfo)
            {
                JboViewReference viewReference = ((JUDTViewReferenceRowSetInfo) sDef).getViewReference();

                if (viewReference != null)
                {
                    JboView viewObj = viewReference.getView();

                    if (viewObj != null)
                    {
                        serverSideListBindingList = viewObj.getListBindingList();
                    }
                }
            }
        }

        return serverSideListBindingList;
    }
    /**
     * Lists the short names of the accessors of the selected iterator's structure, or an empty
     * array when there is no structure or no accessor container.
     */
    public String[] getSelectedIteratorAccessorAttributes()
    {
        StructureDefinition sDef = getDefinitionFromSelection();
        
        if (sDef != null)
        {
            DefinitionContainer attrs = sDef.getAccessorDefinitions();
            if (attrs != null)
            {
                Iterator iter = attrs.iterator();
                ArrayList al = new ArrayList();
                while (iter.hasNext())
                {
                    AccessorDefinition attrDef = (AccessorDefinition)iter.next();
                    al.add(attrDef.getName());
                }
                return convertArrayListToArray(al);
            }
        }
        return new String[0];
    }
    /**
     * Same as getSelectedIteratorAccessorAttributes but collects getFullName, for callers that
     * need the qualified form.
     */
    public String[] getSelectedIteratorAccessorAttributesFullName()
    {
        StructureDefinition sDef = getDefinitionFromSelection();
        
        if (sDef != null)
        {
            DefinitionContainer attrs = sDef.getAccessorDefinitions();
            if (attrs != null)
            {
                Iterator iter = attrs.iterator();
                ArrayList al = new ArrayList();
                while (iter.hasNext())
                {
                    AccessorDefinition attrDef = (AccessorDefinition)iter.next();
                    al.add(attrDef.getFullName());
                }
                return convertArrayListToArray(al);
            }
        }
        return new String[0];
    }
    /**
     * Every element must be a String, or toArray throws ArrayStoreException.
     */
    String[] convertArrayListToArray(ArrayList al)
    {
        return (String[])al.toArray(new String[al.size()]);
    }

    public void setNewButtonAccesibleDescription(String s)
    {
        addIteratorButton.getAccessibleContext().setAccessibleDescription(s);
        
    }
    public void setNewButtonAccessibleName(String s)
    {
        addIteratorButton.getAccessibleContext().setAccessibleName(s);
    }
    
    public void setIteratorComboLabelAccessibleDescription(String s)
    {
        selectIteratorLabel.getAccessibleContext().setAccessibleDescription(s);
    }
    
    /**
     * Gives the add button an accessible name from its text and a fixed description. In the
     * GridBag layout the button has no text, because its action supplies only an icon and tooltip.
     */
    private void initAccessibleContexts()
    {
      addIteratorButton.getAccessibleContext().setAccessibleName(addIteratorButton.getText());
      addIteratorButton.getAccessibleContext().setAccessibleDescription(BindPanelsArb.getString(BindPanelsArb.CREATE_ITERATOR_ACCESIBLE_DESC));
    }
    /**
     * Returns the Java type string of the named attribute of the selected iterator's structure, or
     * an empty string when the name, structure, attribute container or attribute is missing.
     */
    public String getAttributeType(String attributeName)
    {
        if (attributeName == null)
            return "";
        
        StructureDefinition sDef = getDefinitionFromSelection();
        if (sDef == null)
            return "";
          
        DefinitionContainer attrs = sDef.getAttributeDefinitions();
        if (attrs == null)
            return "";
          
        AttributeDefinition attrDef = (AttributeDefinition)attrs.find(attributeName);
        if (attrDef != null)
            return attrDef.getJavaTypeString();
 
        return "";

    }

    /**
     * A name listed among the accessor definitions counts as an accessor. When the structure has
     * no accessor container the answer is false, without looking at attributes. A name found only
     * among the attributes counts when its definition type is 40 or when it is an
     * AccessorDefinition that JSR227Util says is displayed as an attribute.
     */
    public boolean isAccessorAttribute(String attributeName)
    {
        if (attributeName == null)
            return false;
        
        StructureDefinition sDef = getDefinitionFromSelection();
        if (sDef == null)
            return false;
          
        DefinitionContainer accsrs = sDef.getAccessorDefinitions();
        if (accsrs == null)
            return false;
        
        
        Definition accsrAttrDef = accsrs.find(attributeName);
        if (accsrAttrDef == null)
        {
            DefinitionContainer attrs = sDef.getAttributeDefinitions();
            if (attrs == null)
                return false;

             Definition attrDef = attrs.find(attributeName);
             if (attrDef == null)
                     return false;
             else
             {
                // handle case where the accessor was promoted to an attribute
                if (attrDef.getDefinitionType() == 40)
                    return true;
                                
                if(attrDef instanceof AccessorDefinition)
                {
                    return JSR227Util.isDisplayAccessorAsAttribute((AccessorDefinition)attrDef);
                }
             }                      
             return false;           
        }

        return true;

    }

    /**
     * Returns null when nothing is selected or the selected id is not in the page definition.
     */
    public StructureDefinition getDefinitionFromSelection()
    {
        IteratorBinding binding = findIteratorBinding();
        if (binding == null)
            return null;
          
        return getDefinitionFromSelection(binding);
    }

    /**
     * The structure is taken from the binding first. If that throws or yields null, it is rebuilt
     * from the data control's bean definition. The DataControl attribute is checked first because
     * a control named by an EL expression can fail to resolve here, and such failures are only
     * logged.
     */
    public StructureDefinition getDefinitionFromSelection(IteratorBinding binding)
    {
        if (binding == null)
            return null;
          
        String dcName = (String)binding.getAttribute("DataControl");
        if(DCUtil.isElExpr(dcName))
            shouldSuppressException = true;
        else
            shouldSuppressException = false;
        
    
        StructureDefinition sDef = null;
        try
        {
           sDef = binding.getDefinition();
        }catch(RuntimeException e)
        {
            // Suppressed failures go to the IDE message log. Others show an error dialog naming
            // the binding id and the exception message, or print to standard error when headless.
            if(shouldSuppressException)
            {
                LogManager.getLogManager().getMsgPage().log(e);
            }else
            {
                showErrorDialog(BindPanelsArb.getString(BindPanelsArb.BINDING_EDITOR_TITLE), BindPanelsArb.getString(BindPanelsArb.ERROR_OCURRED) + " \"" + binding.getId() +"\"\n" + BindPanelsArb.getString(BindPanelsArb.ERROR_DIASPLAY) + " " + e.getMessage());
            }
 
        }

        // try again if failed..
        if (sDef == null)
        {
            // Also reached when getDefinition returned null without throwing.
            sDef = getBeanDefinition(binding); 
        }   
        
        
        return sDef;
    }
    
    /**
     * Returns null when the selection does not resolve to a binding in the page definition.
     */
    public DataControl getSelectedIteratorDataControl()
    {
        IteratorBinding binding = findIteratorBinding();
        
        if (binding == null)
            return null;
          
        return binding.getDataControl();
    }

    /**
     * The label may not exist in the form layout without a label, hence the null check. The button
     * and combo always exist after construction.
     */
    public void enableComponents(boolean b)
    {
        
        addIteratorButton.setEnabled(b);
        iteratorCombo.setEnabled(b);
        if (selectIteratorLabel != null)
            selectIteratorLabel.setEnabled(b);
    }

    /**
     * Returns null when no editor is current. getBindingContainer depends on this for def objects
     * that are not bindings.
     */
    public final Context getContext()
    {
        if((EditorManager.getEditorManager()).getCurrentEditor() == null)
            return null;

       return (EditorManager.getEditorManager()).getCurrentEditor().getContext();
    }
    

    public JComboBox getIteratorCombo()
    {  
        return this.iteratorCombo;
    };

    public JButton getAddIteratorButton()
    {
        return this.addIteratorButton;
    };
    
    /**
     * Example: five items, one of which is the "SEPARATOR" string, give a count of 4. The count
     * includes only entries in the combo, so hidden variables iterators are not counted.
     */
    public int getIteratorCount()
    {
        int items = iteratorCombo.getModel().getSize();
        if (hasSeparatorInCombo(items))
            return items -1;
        else
            return items;
    }

    /**
     * Stops at the first match, so at most one separator is subtracted.
     */
    private boolean hasSeparatorInCombo(int size)
    {
        for (int i = 0; i < size; i++)
        {
            Object obj = iteratorCombo.getModel().getElementAt(i);
            if (obj instanceof String)
                if (SEPARATOR.equals((String)obj))
                    return true;
        }
        return false;
    }
    
    public void setSelectedIndex(int i)
    {
        iteratorCombo.setSelectedIndex(i);
    }
    
    public void setShouldSuppressException(boolean bSuppress)
    {
        shouldSuppressException = bSuppress;
    }

    /**
     * The listener keeps the tooltip showing the full display string, which can be wider than the
     * combo. The initial tooltip is set only when the combo has items and a selection whose
     * display string is non-empty.
     */
    void registerComboActionListener()
    {
        iteratorCombo.addActionListener(new DataSourceComboListener());
        
        String bindingName = getSelecetedIteratorDisplayedString();
        if(iteratorCombo.getItemCount() >0 && bindingName != null && bindingName !="")
            iteratorCombo.setToolTipText(bindingName); 
    
    }

    /**
     * Holds a single listener, so each call replaces the previous one, and passing null turns off
     * notification.
     */
    public void addNewIteratorAddedListener(IteratorAddedListener l)
    {
        iteratorAddedListener = l;
    }

    /**
     * False when there is no page definition or the application has no client type. Otherwise it
     * compares the client type exactly, case-sensitively, with "JClient".
     */
    public boolean isJClientProject()
    {
        PageDefinition container = getBindingContainer();

        if (container == null)
            return false;
          
        Application ctrlApp =
                container.getDesigntimeContext().getApplication();
        String clientType = ctrlApp.getClientType();
        
        if (clientType == null)
            return false;
        else
            return clientType.equals("JClient");
    }

    /**
     * The bean class name depends on the iterator kind: accessor iterators use their bean class,
     * method iterators their bean class name, variables iterators their binding class name, and
     * all others the data control's definition class. The bean found under that name is wrapped
     * with the data control's definition. Returns null when the binding has no data control or no
     * bean is found.
     */
    private StructureDefinition getBeanDefinition(IteratorBinding binding)
    {
        DataControl dataControl = binding.getDataControl();
        if (dataControl == null)
            return null;
        
        String beanClass = null;
        StructureDefinition sDef = null;
        if ( binding instanceof AccessorIterator)
        {
            beanClass=((AccessorIterator)binding).getBeanClass();
        }else if ( binding instanceof MethodIteratorBinding)
        {
            beanClass=((MethodIteratorBinding)binding).getBeanClassName();
        }else if ( binding instanceof VariablesIterator)
        {
            beanClass=((VariablesIterator)binding).getBindingClassName();
        }else
            beanClass= dataControl.getDefinitionClass();  
            
        BeanStructure bean = binding.getDataControl().getBeanDefinition(beanClass);
        if (bean != null)
        {
            sDef = new JUDTBeanRowSetInfo(bean, dataControl.getDataControlDefinition());
        }
        
        return sDef;
        
    }
    
    /**
     * Keeps the default rendering, which shows toString, the display string, and adds the iterator
     * icon to iterator entries. Opaque is set so selected rows paint their background.
     */
    class DataSourceComboRenderer extends DefaultListCellRenderer
    {
        public DataSourceComboRenderer()
        {
        }

        public Component getListCellRendererComponent (JList list, Object value,
                                                       int index,
                                                       boolean isSelected,
                                                       boolean cellHasFocus)
        {
            super.getListCellRendererComponent(list, value, index, isSelected,
                                               cellHasFocus);
            
            // Null appears when the combo has no selection, and it is rendered by the default
            // renderer alone.
            if (value == null)
            {
               return this;
            }

            if ( value instanceof UniqueDataSourceNameClass)
                setIcon(getIteratorIcon());

            setOpaque(true);
            
            return this;
        }

      private Icon getIteratorIcon()
      {
        return OracleIcons.getIcon("iterator.png");
      }
        
    }

    /**
     * Runs on every combo action event, including changes made in code, and sets the tooltip to
     * the selected entry's display string, or to an empty string.
     */
    class DataSourceComboListener implements ActionListener
    {
        public void actionPerformed(ActionEvent e) 
        {
            iteratorCombo.setToolTipText(getSelecetedIteratorDisplayedString());//显示全名
        }
    }

    /**
     * Fixed component names let other code find the combo and button by name.
     */
    void invokeSetNamesMethod()       
    {
        iteratorCombo.setName("iteratorCombo");
        addIteratorButton.setName("addIteratorButton");
    }
    

    //Used for display iterator object in combo
    class UniqueDataSourceNameClass
    {
        /**
         * The wrapped binding, returned by getIteratorBinding without lookup.
         */
        private IteratorBinding mIterator;
        /**
         * What the combo shows. It may gain one " (id)" suffix after construction.
         */
        private String mDisplayableString;
        /**
         * Fixed at construction to the unsuffixed display string, which is also the key this entry
         * is filed under in iteratorNameMap.
         */
        private String iteratorUniqueKey = null;
        
        public UniqueDataSourceNameClass (IteratorBinding iterator)
        {
            mIterator = iterator;
            mDisplayableString = buildDisplayableString(mIterator);
            iteratorUniqueKey = mDisplayableString;
        }
        
        // called internal
        public String buildDisplayableString(IteratorBinding iterator)
        {
           // Starts from the data control name. The method and default branches extend it, and the
           // variables and accessor branches do not use it.
           String displayableString = iterator.getDataControlName();
            
            // method iterators show [BeanClass:  ]DCName.methodName, variables iterators their id,
            // accessor iterators the master's string plus VOName, others DCName.VOName
            if (iterator instanceof MethodIteratorBinding)
            {
                MethodIteratorBinding methodIteratorBinding = (MethodIteratorBinding) iterator;
                String beanClass = methodIteratorBinding.getBeanClassName();

                CtrlAction ctrlAction = methodIteratorBinding.getMethodAction();
                String methodName = null;
                if (ctrlAction != null)
                {
                    // A method iterator without a method action shows only the data control name,
                    // optionally prefixed by the bean class.
                    methodName = "." + ctrlAction.getMethodName();
                }
 
                if (methodName != null)
                    displayableString += methodName;
                
                if (beanClass != null && !beanClass.trim().equals(""))
                {
                    beanClass = JboNameUtil.getLastPartOfName(beanClass);
                    // Example: data control "HRDC", method "findAll" and a bean class whose last
                    // name part is "Emp" give "Emp:  HRDC.findAll", with two spaces after the
                    // colon.
                    displayableString = beanClass + ":  " + displayableString;
                }
                return displayableString;
            }
            else if (iterator instanceof VariablesIterator)
            {
                return iterator.getId();
            }
            else if (iterator instanceof AccessorIterator)
            {
                AccessorIterator accIterator = (AccessorIterator)iterator;
                if (accIterator.getMasterIterator() != null)
                {
                    // Recurses up the master chain. Example: a master "HRDC.DeptVO" and VO name
                    // "EmpVO" give "HRDC.DeptVO.EmpVO".
                    String masterDisplayString = buildDisplayableString(accIterator.getMasterIterator());
                    return masterDisplayString + "." + iterator.getVOName();
                }
                else
                    return null;
            }
            else
                return displayableString + "." + iterator.getVOName();
                        
        }
        
        
        public IteratorBinding getIteratorBinding()
        {
            return mIterator;
        }
        
        public String getDisplayableString()
        {
            return mDisplayableString;
        }
        
        /**
         * Appends the id in parentheses, for example "HRDC.EmpVO (E2)". addIteratorToMap calls it
         * at most once per entry.
         */
        public void addIteratorIdToDisplaybleString()
        {
            mDisplayableString = mDisplayableString + " (" +mIterator.getId() +")";
        }

        public String toString()
        {
            // JComboBox and the renderer use this for the text shown in the list.
            return mDisplayableString ;
        }
        
        public String getId() { return mIterator.getId(); }
        public String getIteratorNodePath() { return iteratorUniqueKey; }

    }

    /**
     * The action used by the icon-only button in the GridBag layout. It runs the same add flow as
     * the form-layout button's listener.
     */
    class AddIteratorButtonAction extends AbstractAction
    {

        public AddIteratorButtonAction()
        {
            putValue(AbstractAction.SMALL_ICON, OracleIcons.getIcon("add.png"));
            putValue(AbstractAction.SHORT_DESCRIPTION,
                     BindPanelsArb.getString(BindPanelsArb.DS_ADD_TITLE));
        }
        
      
        
        public void actionPerformed(ActionEvent e)
        {

            addIteratorButtonClickAction();
        }
    }
}
