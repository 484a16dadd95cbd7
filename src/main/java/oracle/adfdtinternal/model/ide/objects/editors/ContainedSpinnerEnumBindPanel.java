/*
 * Edits a spinner control binding in enum mode (list operation mode 0) by wrapping a
 * SpinnerEnumAttrBindPanel and copying values between it and a JUDTSpinner definition. The editor
 * calls initFromDef to fill the panel, validateEdits to veto bad input, and saveToDef to write the
 * values back. Each of these branches on the enum model type, so list, date and number settings
 * move through matching overloads. The model type is cached in mEnumSpinnerModelType, reloaded
 * from the def in initFromDef and from the panel before saving or validating. Each failed check
 * shows an error dialog and then throws PropertyVetoException.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import java.awt.BorderLayout;
import java.beans.PropertyVetoException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JDialog;
import javax.swing.JPanel;

import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.CtrlList;
import oracle.adfdtinternal.model.ide.objects.bindpanels.SpinnerEnumAttrBindPanel;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTSpinner;

/**
 * Enum-mode spinner child bind panel contained within
 * a {@link JUDTControlListEditor}.
 */
class ContainedSpinnerEnumBindPanel
        extends JPanel implements ContainedBindPanel
{
    /**
     * The wrapped panel holds all user input; this class only moves values between it and the def
     * and checks them.
     */
    SpinnerEnumAttrBindPanel        mPanel;

    /**
     * Model type codes compared against getEnumModeSpinnerModelType on the def and panel; a code
     * outside 0 to 2 matches no switch case, so nothing type-specific is loaded, saved or
     * validated.
     */
    public static final int ENUM_USE_LIST_MODEL = 0;
    public static final int ENUM_USE_DATE_MODEL = 1;
    public static final int ENUM_USE_NUMBER_MODEL = 2;

    String helpUrl = "f1_modelenumspinner_html";
    /**
     * Cached model type, starting at the number model until initFromDef, a save or a validation
     * replaces it from the def or panel.
     */
    int mEnumSpinnerModelType = ENUM_USE_NUMBER_MODEL;
    JUDTControlListEditor mEditor;

    ContainedSpinnerEnumBindPanel(JUDTControlListEditor editor)
    {
        mEditor = editor;
        // The sub-panel is built from the editor's object before init runs, so init always has the
        // component to add.
        mPanel = new SpinnerEnumAttrBindPanel(mEditor.getJUDTObject());
        init();
    }
  
    public String getHelpUrl() {
        return helpUrl;
    }

    public void setHelpUrl(String helpUrl) {
        this.helpUrl = helpUrl;
    }

    void init()
    {
        this.setLayout(new BorderLayout());
        // With BorderLayout, add without a constraint puts the sub-panel in the center, where it
        // fills this panel.
        this.add(mPanel);        
    }

    /**
     * Get the child panels display name
     */
    public String getDisplayName()
    {
        return Res.getString(Res.CONTAINED_ENUM_BINDPANEL_DISPLAYNAME);
    }

    public void initFromDef(JUDTSpinner def) {
        // Only mode 0, the enum mode, loads anything; a def in any other mode leaves the panel as
        // it was.
        if (def.getListOperMode() == 0)
        {
            String[] attrs = def.getAttrNames();
            mPanel.setBaseObjectDef(def);
            mPanel.setSelectedIteratorName(def.getIterBindingName());        
            mPanel.setSelectedAttributes(attrs);
            // The type read here chooses which branch of the switch below fills the panel.
            mEnumSpinnerModelType = def.getEnumModeSpinnerModelType();
            mPanel.setEnumModeSpinnerModelType(mEnumSpinnerModelType);

            // Based on the type of the model, set up the values of the panels in the model
            switch(mEnumSpinnerModelType)
            {
                case ENUM_USE_LIST_MODEL:
                    // A null value list is skipped, keeping whatever list the panel already had;
                    // otherwise each element becomes its toString text.
                    String[] valueList = this.toStringArray(def.getValueList());
                    if (valueList != null)
                        mPanel.setListOfString(valueList);
                break;
                case ENUM_USE_DATE_MODEL:
                    // Overload resolution on the argument's static type picks the date version
                    // here and the number version below.
                    initFromDef (def.getJUDTSpinnerDate());
                break;
                case ENUM_USE_NUMBER_MODEL:
                    initFromDef(def.getJUDTSpinnerNumber());
                break;
            }
        }
    }

    public void initFromDef (JUDTSpinner.JUDTSpinnerNumber def)
    {
        // Copies each number setting from the def into the number sub-panel; validateNumber later
        // reads these back as strings and parses them as doubles.
        SpinnerEnumAttrBindPanel.NumberSpinnerPanel nfp = mPanel.getNumberSpinnerPanel();
        nfp.setMinVal(def.getMin());
        nfp.setMaxVal(def.getMax());
        nfp.setStepSize(def.getStepSize());
        nfp.setCurrent(def.getCurrent());
        nfp.setNumberClassName(def.getNumberClassName());        
    }

    public void initFromDef (JUDTSpinner.JUDTSpinnerDate def)
    {
        SpinnerEnumAttrBindPanel.DateSpinnerPanel dfp  = mPanel.getDateSpinnerPanel();
        // validateDate later parses start, end and current date with this same format string.
        dfp.setFormatStringForConversion(def.getFormatStringForConversion());
        dfp.setStartDate(def.getStartDate());
        dfp.setEndDate(def.getEndDate());
        dfp.setCurrentDate(def.getCurrentDate());
        dfp.setCalendarField(def.getCalendarField());        
    }
    /**
     * Initialize the child panel using the provided control def.
     * if def.getListOperMode() is not this mode, do nothing
     * @param def
     */
    public void initFromDef(CtrlList def)
    {
        // The def must be a JUDTSpinner, or the cast throws ClassCastException; the mode check
        // happens in the overload.
        initFromDef ((JUDTSpinner)def);        
    }

    /**
     * Save the child state to the provided control def.
     * @param def
     */
    public void saveToDef(CtrlList def)
    {
        // Same cast rule as initFromDef: only a JUDTSpinner def can be saved.
        saveToDef ((JUDTSpinner)def);        
    }

    public void saveToDef(JUDTSpinner def) {
        String[] attr = mPanel.getSelectedAttributes();
        // Saving always switches the def to mode 0, replacing any other mode it was in.
        def.setListOperMode(0);
        def.setIterBindingName(mPanel.getSelectedIteratorName());
        
        // A null selection leaves the def's existing attribute names in place rather than clearing
        // them.
        if(attr != null)
            def.setAttrNames(attr); // names of attributes ...

        LogUtil.getLogger().info(this.getClass().getName(), "saveToDef", "JUDTCtrlslistTrue");
        // Enum mode always marks the list as static.
        def.setStaticList(true);
        
        // The type is taken from the panel, not the cached field, so a model type changed in the
        // panel is what gets saved.
        mEnumSpinnerModelType = mPanel.getEnumModeSpinnerModelType();        
        def.setEnumModeSpinnerModelType(mEnumSpinnerModelType);
        
        // Based on the type of the model, save the values from the panels to the def
        switch(mEnumSpinnerModelType)
        {
            case ENUM_USE_LIST_MODEL:
                String[] valueList = mPanel.getListOfStrings();
                // As in loading, a null list leaves the def's previous value list untouched.
                if (valueList != null)
                    def.setValueList(valueList);                    
            break;
            case ENUM_USE_DATE_MODEL:
                saveToDef (def.getJUDTSpinnerDate());
            break;
            case ENUM_USE_NUMBER_MODEL:
                saveToDef(def.getJUDTSpinnerNumber());
            break;
        }
    }

    void saveToDef (JUDTSpinner.JUDTSpinnerNumber sNum)        
    {
        SpinnerEnumAttrBindPanel.NumberSpinnerPanel nfp = mPanel.getNumberSpinnerPanel();
        // Mirror of the number initFromDef: the same five settings are copied back in the same
        // order.
        sNum.setMin(nfp.getMinVal());
        sNum.setMax(nfp.getMaxVal());
        sNum.setStepSize(nfp.getStepSize());
        sNum.setCurrent(nfp.getCurrent());        
        sNum.setNumberClassName(nfp.getNumberClassName());        
    }

    void saveToDef (JUDTSpinner.JUDTSpinnerDate sDate)
    {
        SpinnerEnumAttrBindPanel.DateSpinnerPanel dfp  = mPanel.getDateSpinnerPanel();
        sDate.setFormatStringForConversion(dfp.getFormatStringForConversion());
        sDate.setStartDate(dfp.getStartDate());
        sDate.setEndDate(dfp.getEndDate());
        sDate.setCurrentDate(dfp.getCurrentDate());
        sDate.setCalendarField(dfp.getCalendarField());        
    }
    
    /**
     * Refresh the bind panel.
     */
    public void refresh()
    {
        mPanel.refresh();
    }

    /**
     * Validate the edits.
     * @exception PropertyVetoException
     */
    public void validateEdits() throws PropertyVetoException
    {
        // Checks run in order: iterator, attributes, then the type-specific rules; the first
        // failure throws, so later checks are not reached.
        mEditor.validateIteratorName(mPanel.getSelectedIteratorName());
        mEditor.validateAttributes(mPanel.getSelectedAttributes());
        // Reloaded from the panel so validation applies to the same type that saveToDef would
        // write.
        mEnumSpinnerModelType = mPanel.getEnumModeSpinnerModelType();
        switch (this.mEnumSpinnerModelType)
        {
            case ENUM_USE_LIST_MODEL:
                this.validateStaticList();
                break;
            case ENUM_USE_DATE_MODEL:
                this.validateDate();
                break;
            case ENUM_USE_NUMBER_MODEL:
                this.validateNumber();
                break;
        }

    }

    public void validateStaticList() throws PropertyVetoException {
        String[] valueList = mPanel.getListOfStrings();
        // Both a null and a zero-length list veto, so a list spinner always has at least one
        // value.
        if (valueList == null || valueList.length == 0) {
    
            // The dialog title comes from the edit panel's top-level window cast to JDialog, so
            // the panel must sit inside a dialog while validating.
            String title = ((JDialog) mEditor.getEditPanel().getTopLevelAncestor()).getTitle(); 
            String error = Res.getString(Res.EMPTY_STATIC_VALUES_MSG);

            mEditor.showErrorDialog(title, error);
        
       
            throw new PropertyVetoException(error,null);
      
        }
    }

    public void validateNumber()  throws PropertyVetoException {
        // min value <= current value <= max value
        SpinnerEnumAttrBindPanel.NumberSpinnerPanel nsp = mPanel.getNumberSpinnerPanel();
        // Each field is parsed as a double whatever number class is chosen; text that is not a
        // number makes parseDouble throw NumberFormatException.
        double max = Double.parseDouble (nsp.getMaxVal());
        double min = Double.parseDouble (nsp.getMinVal());
        double current = Double.parseDouble (nsp.getCurrent());
        double step = Double.parseDouble(nsp.getStepSize());
  
        // The reversed-range check comes first, so min 5 and max 1 report the start error rather
        // than the current-value error.
        if (min > max) 
        {
            String title = ((JDialog) mEditor.getEditPanel().getTopLevelAncestor()).getTitle(); 
            String error = Res.getString(Res.START_NUM_ERROR);            
       
            mEditor.showErrorDialog(title, error);       
            throw new PropertyVetoException(error,null);
        }
  
        // Non-short-circuit OR of greater-than and equals gives an inclusive bound: with min 0 and
        // max 10, a current value of 0 or 10 passes and 10.5 fails.
        boolean isCurrentAfterStart = ((current > min) | (current == min));
                
        boolean isCurrentBeforeEnd = ((current < max) | (current == max));
        if (!isCurrentAfterStart || !isCurrentBeforeEnd)
        {
            String title = ((JDialog) mEditor.getEditPanel().getTopLevelAncestor()).getTitle(); 
            String error = Res.getString(Res.CURRENT_NUMBER_ERROR);            
       
            mEditor.showErrorDialog(title, error);       
            throw new PropertyVetoException(error,null);  
        }
  
        // The step may be at most the width of the range: min 0 and max 10 allow a step of 10 but
        // veto a step of 20.
        if (step > (max - min))
        {
            String title = ((JDialog) mEditor.getEditPanel().getTopLevelAncestor()).getTitle();
            String error = Res.getString(Res.STEP_NUM_ERROR);          
        
            mEditor.showErrorDialog(title, error);
            throw new PropertyVetoException(error,null);
        }         
    }
  
    public void validateDate() throws PropertyVetoException {
        // Current date >= start date
        // Current date <= end date
        // start date <= end date
        try
        {
            SpinnerEnumAttrBindPanel.DateSpinnerPanel dsp = mPanel.getDateSpinnerPanel();
            // All three dates are parsed with the user's format string; text that does not match
            // it raises ParseException, handled below.
            SimpleDateFormat sdf = new SimpleDateFormat(dsp.getFormatStringForConversion());
            Date startDate = sdf.parse(dsp.getStartDate());
            Date endDate = sdf.parse(dsp.getEndDate());
            Date currentDate = sdf.parse(dsp.getCurrentDate());
      
            // A start date after the end date gets its own message before the current date range
            // check.
            if (startDate.after(endDate))
            {      
                String title = ((JDialog) mEditor.getEditPanel().getTopLevelAncestor()).getTitle(); 
                String error = Res.getString(Res.START_DATE_ERROR);         
       
                mEditor.showErrorDialog(title, error);              
                throw new PropertyVetoException(error,null);
            }
            
            // after-or-equals makes the bounds inclusive; equals compares the parsed instants
            // exactly, so a current date equal to the start in the given format passes.
            boolean isCurrentAfterStart = (currentDate.after(startDate) | currentDate.equals(startDate));
            
            boolean isCurrentBeforeEnd = (currentDate.before(endDate) | currentDate.equals(endDate));
                                    
            if (!isCurrentAfterStart || !isCurrentBeforeEnd)
            {
                String title = ((JDialog) mEditor.getEditPanel().getTopLevelAncestor()).getTitle(); 
                String error = Res.getString(Res.CURRENT_DATE_ERROR); 
        
                mEditor.showErrorDialog(title, error);
                throw new PropertyVetoException(error,null);
            }

        }
        catch (ParseException ex)
        {   
            // A parse failure shows the parser's own message, is logged, and vetoes like the other
            // checks.
            String title = ((JDialog) mEditor.getEditPanel().getTopLevelAncestor()).getTitle(); 
            String error = ex.getMessage();
                 
            mEditor.showErrorDialog(title,error);
            LogUtil.getLogger().info(this.getClass().getName(), "validateDate", "exceptionInValidate");
            throw new PropertyVetoException(error,null);
        }
    }

    
    
    /**
     * Called before the panel selection is changing.  If the newp
     * is a different panel type, this method should do clean up
     * and let the user choose whether the panel can be changed or not
     * @param oldp old ContainedBindPanel
     * @param newp new ContainedBindPanel that will become active
     * after current panel completes preparing for selection change
     */
    public void panelSelectionChanging(ContainedBindPanel oldp, ContainedBindPanel newp)
    {    
    }

    /**
     * Final panel to add to the tabbed pane of the JUDTControlListEditor.
     *
     * @return JPanel to add as tab contents
     */
    public JPanel getPanel()
    {
        // The panel itself is the tab content, so the editor adds this instance directly.
        return this;
    }
    
    String[] toStringArray (Object[] l)
    {
        // Null in gives null out, which callers test to skip setting a list; each element is
        // turned to text by toString.
        if (l != null)
        {
            String[] result = new String[l.length];
            for (int i=0; i < result.length; i++)
            {
                result[i] = l[i].toString();
            }
            return result;
        }
        return null;
    }
}
