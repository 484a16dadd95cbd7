/*
 * Edits a list control binding (CtrlList) in a dialog by building one of several bind panels and
 * routing load, validation and save through whichever one was built. Which panel is built comes
 * from five nullable Boolean flags. A null flag falls back to the definition's list operation mode
 * (0, 1 or 2) and its iterator names. When the navigation, enum, LOV and multi-select checks all
 * report true and the definition is missing or new, createEditPanel first shows a radio-button
 * chooser whose answer overwrites the flags. initFromDef, validateEditPanel and saveToDef each
 * dispatch on the runtime type of getEditPanel(), and saveToDef also writes the page definition
 * node back.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import java.awt.BorderLayout;
import java.awt.Component;
import java.beans.PropertyVetoException;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlList;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.objects.bindpanels.GenericListAttrBindPanel;
import oracle.adfdtinternal.model.ide.objects.bindpanels.MultiSelectListBindPanel;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.Ide;
import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.help.HelpSystem;
import oracle.javatools.ui.Colors;

public class JUDTControlListEditor extends JUDTControlAttrEditor
{
    /**
     * Holds the contained bind panels that determinePanelToShow searches by position and findPanel
     * searches by class.
     */
    MultiBindPanelContainer         mMultiBindPanel;
    /**
     * Set from the constructor argument; the one- and two-argument chains pass true unless told
     * otherwise.
     */
    boolean                         selectAllAttributes = true;
    
    /**
     * Flags to control which panels will be shown in the list editor. If non-null
     * these indicate whether or not to show a specific panel. If null, the list
     * mode of the control binding definition decides.
     */
    Boolean mShowNavPanel;
    Boolean mShowLovPanel;
    Boolean mShowEnumPanel;
    Boolean mShowMultiSelectPanel;
    /**
     * No constructor sets this flag, so it stays null until getUserChoice fills it, and until then
     * isShowColPanel decides from the definition.
     */
    Boolean mShowColPanel;
    
    /*
     * Flag to indicate whether the user is asked which panel to show
     */
    private boolean askUserBeforeShowingPanel = false;
    
    /**
     * Replaces the prompt decision made in the constructor. It is read only in createEditPanel,
     * and even then the chooser appears only when the definition is null or a new instance.
     */
    public void showUserChoicePanel(boolean askUser)
    {
        askUserBeforeShowingPanel = askUser;
    }

    public JUDTControlListEditor( ControlBinding def )
    {
        this( def, true );
    }

    public JUDTControlListEditor( ControlBinding def, boolean selectAllAttributes )
    {
        // All panel flags start null, so the definition's list mode picks the panel unless the
        // user is prompted.
        this( def, selectAllAttributes, null, null, null, null );
    }
    
    public JUDTControlListEditor( ControlBinding def, boolean selectAllAttributes, Boolean showNavPanel,
                      Boolean showLovPanel, Boolean showEnumPanel )
    {
        // Forces the multi-select flag to true, so isShowMultiSelectPanel returns true until
        // getUserChoice replaces it. Passing TRUE for the other three flags therefore turns on the
        // user prompt.
        this( def, selectAllAttributes, showNavPanel, showLovPanel, showEnumPanel, new Boolean(true) );
    }

    public JUDTControlListEditor( ControlBinding def, boolean selectAllAttributes, Boolean showNavPanel,
                      Boolean showLovPanel, Boolean showEnumPanel, Boolean showMultiSelectPanel )
    {
        super( def );
        this.selectAllAttributes = selectAllAttributes;
        mShowNavPanel = showNavPanel;
        mShowLovPanel = showLovPanel;
        mShowEnumPanel = showEnumPanel;
        mShowMultiSelectPanel = showMultiSelectPanel;
        
        // If the user hasn't determined which panel to show ask them what to do
        if (isShowNavPanel() && isShowEnumPanel() && isShowLovPanel() && isShowMultiSelectPanel())
        {
            askUserBeforeShowingPanel = true;
        }
    }

    /**
     * Loads the definition into the panel returned by getEditPanel and registers that panel's help
     * topic. A null definition, or a panel of none of the four types, leaves everything untouched.
     */
    public void initFromDef()
    {
        CtrlList def = (CtrlList)getControlDef();
        if (def == null)
        {
            return;
        }
        def.getBindingContainer();
        Object panelObj = getEditPanel();
        if (panelObj instanceof ContainedColBindPanel)
        {
            ( (ContainedColBindPanel)panelObj ).initFromDef( def );
            try
            {
                HelpSystem.getHelpSystem().registerTopic( (ContainedColBindPanel)panelObj,
                                                          "f1_modelnavigate_html" );
            }
            catch ( Exception e )
            {
                // this shouldn't bother us if it doesn't register
            }
        }
        else if (panelObj instanceof ContainedNavBindPanel)
        {
            ( (ContainedNavBindPanel)panelObj ).initFromDef( def );
            try
            {
                HelpSystem.getHelpSystem().registerTopic( (ContainedNavBindPanel)panelObj,
                                                          "f1_modelnavigate_html" );
            }
            catch ( Exception e )
            {
                // this shouldn't bother us if it doesn't register
            }
        }
        else if ( panelObj instanceof GenericListAttrBindPanel )
        {
            ( (GenericListAttrBindPanel)panelObj ).initFromDef( def );
            try
            {
                HelpSystem.getHelpSystem().registerTopic( (GenericListAttrBindPanel)panelObj,
                                                          "f1_modelenum_html" );
            }
            catch ( Exception e )
            {
                // this shouldn't bother us if it doesn't register
            }
        }
        else
        {
            if (panelObj instanceof MultiSelectListBindPanel)
            {
                ( (MultiSelectListBindPanel)panelObj ).initFromDef( def );
                try
                {
                    HelpSystem.getHelpSystem().registerTopic( (MultiSelectListBindPanel)panelObj,
                                                              "f1_modelmultiselect_html" );
                }
                catch ( Exception e )
                {
                    // this shouldn't bother us if it doesn't register
                }
            }
        }
    }

    /**
     * Dispatches on the same panel types as initFromDef. The contained column and navigation
     * panels validate themselves, while the generic and multi-select panels are handed this
     * editor. Any PropertyVetoException they throw passes to the caller.
     */
    public void validateEditPanel() throws PropertyVetoException
    {
        Object panelObj = getEditPanel();
        if (panelObj instanceof ContainedColBindPanel)
        {
            ( (ContainedColBindPanel)panelObj ).validateEdits();
        }
        else if (panelObj instanceof ContainedNavBindPanel)
        {
            ( (ContainedNavBindPanel)panelObj ).validateEdits();
        }
        else if ( panelObj instanceof GenericListAttrBindPanel )
        {
            ( (GenericListAttrBindPanel)panelObj ).validateEditPanel( this );
        }
        else if ( panelObj instanceof MultiSelectListBindPanel)
        {
            ( (MultiSelectListBindPanel)panelObj ).validateEditPanel( this );
        }
    }

    /**
     * Save the current state to the underlying control binding definition.
     */
    public void saveToDef()
    {
        CtrlList def = (CtrlList)getControlDef();
        Object panelObj = getEditPanel();
        // The panel writes its fields into def first, so the page definition saved below already
        // holds the edits.
        if (panelObj instanceof ContainedColBindPanel)
        {
            ( (ContainedColBindPanel)panelObj ).saveToDef( def );
        }
        else if (panelObj instanceof ContainedNavBindPanel)
        {
            ( (ContainedNavBindPanel)panelObj ).saveToDef( def );
        }
        else if ( panelObj instanceof GenericListAttrBindPanel )
        {
            ( (GenericListAttrBindPanel)panelObj ).saveToDef( def);
        }
        else if (panelObj instanceof MultiSelectListBindPanel )
        {
            ( (MultiSelectListBindPanel )panelObj ).saveToDef( def);       
        }
        
        // save changes in the definition files
        PageDefinition container = def.getBindingContainer();
        try
        {
            // A page definition with no IDE node is skipped. Otherwise the generated Java files
            // are updated before the bean is saved. Any exception from either step is only logged
            // at info level, so saveToDef still returns normally.
            if(JdevUtils.getPageDefinitionNodeObject(container) != null){

                    JdevUtils.getPageDefinitionNodeObject(container).updateNodeJavaFilesGenerated();
                    JdevUtils.getPageDefinitionNodeObject(container).saveBean();
            }
        }
        catch ( Exception e )
        {
            LogUtil.getLogger().info( "JUDTCtrlEditorSaveFailed: " + e ); //NOI18N
        }
        
    }

    /**
     * Asks the user only for a missing or new definition; editing an existing binding always
     * builds the panel straight from the flags and list mode. Returning null on Cancel leaves no
     * panel to show.
     */
    protected JPanel createEditPanel()
    {
        CtrlList def = (CtrlList)getControlDef();
        if (askUserBeforeShowingPanel && 
                ((def == null) || def.isNewInstance()))
        {
            if ( getUserChoice() )
            {
                return createEditPanelConditionally();
            }
            else
            {
                return null;
            }
        }
        else
        {
            return createEditPanelConditionally();
        }
    }
    
    /**
     * The checks run in the order column, navigation, multi-select, with the generic list panel as
     * the fallback, so the first true check wins. Example: a mode-0 definition whose list iterator
     * and iterator binding names match gets the column panel, and mode 2 with null flags gets the
     * multi-select panel. Enum and LOV are not consulted here, so both of those cases end in
     * GenericListAttrBindPanel.
     */
    private JPanel createEditPanelConditionally()
    {
        if ( isShowColPanel() )
        {
            return new ContainedColBindPanel(this);
        }
        else if (isShowNavPanel())
        {
            return new ContainedNavBindPanel(this);
        }
        else if (isShowMultiSelectPanel())
        {
            return new MultiSelectListBindPanel(mDef);      
        }
        else
        {
            return new GenericListAttrBindPanel(mDef);
        }
    }
    
    /**
     * Use a dialog to let users choose which kind of list binding panel to show.
     * @see #isShowEnumPanel()
     * @see #isShowLovPanel()
     * @see #isShowNavPanel()
     * @return True if the user presses OK, false if Cancel.
     */
    private boolean getUserChoice()
    {
        String title = Res.getString( Res.LIST_CREATOR_TITLE );
        // This local mDlg shadows the inherited dialog field, so the chooser does not replace the
        // editor dialog.
        JEWTDialog mDlg = JEWTDialog.createDialog( Ide.getMainWindow(), title, 7);
        mDlg.setOKButtonEnabled( true );
        JPanel panel = new JPanel( new BorderLayout( 10, 10 ) );
        HelpSystem.getHelpSystem().registerTopic(panel, 
                                                          "f1_listbindingchoicedialog_html");
        JMultiLineLabel panelDiscLabel = new JMultiLineLabel();
        panelDiscLabel.setPreferredAspectRatio( 0.0f );
        panelDiscLabel.setText( Res.getString( Res.LIST_CREATOR_HINT ) );
        panelDiscLabel.setForeground( Colors.hintText() );
        panel.add( panelDiscLabel, BorderLayout.NORTH );
        // The ButtonGroup keeps exactly one radio button selected, and navigation starts selected,
        // so OK always reports exactly one choice.
        ButtonGroup radioGrp = new ButtonGroup();
        JRadioButton navigationRadio = new JRadioButton( StringUtils.stripMnemonic( Res
                .getString( 83 ) ), true );
        JRadioButton fixedDynamicSelectRadio = new JRadioButton( StringUtils.stripMnemonic( Res
                .getString( 84 ) ) );
        JRadioButton multiSelectRadio = new JRadioButton( StringUtils.stripMnemonic( Res
                .getString( 31 ) ) );
        JRadioButton selectOneForCol = new JRadioButton( StringUtils.stripMnemonic( Res
            .getString( 96 ) ) );
        navigationRadio.setMnemonic( StringUtils.getMnemonicKeyCode( Res
                .getString( 83 ) ) );
        fixedDynamicSelectRadio.setMnemonic( StringUtils.getMnemonicKeyCode( Res
                .getString( 84 ) ) );
        multiSelectRadio.setMnemonic( StringUtils.getMnemonicKeyCode( Res
                .getString( 31 ) ) );
        selectOneForCol.setMnemonic(StringUtils.getMnemonicKeyCode( Res
        .getString( 96 ) ));
        navigationRadio.setSelected( true );
        radioGrp.add( navigationRadio );
        radioGrp.add( fixedDynamicSelectRadio );
        radioGrp.add( multiSelectRadio );
        radioGrp.add( selectOneForCol );
        JPanel compPanel = new JPanel();
        compPanel.setLayout( new BoxLayout( compPanel, BoxLayout.Y_AXIS ) );
        compPanel.add( navigationRadio );
        compPanel.add( Box.createVerticalStrut( 5 ) );
        compPanel.add( fixedDynamicSelectRadio );
        compPanel.add( Box.createVerticalStrut( 5 ) );
        compPanel.add( multiSelectRadio );
        compPanel.add( Box.createVerticalStrut( 5 ) );
        compPanel.add( selectOneForCol );
        panel.add( compPanel );
        mDlg.setContent( panel );
        boolean okClicked = mDlg.runDialog();
        if ( okClicked )
        {
            
            // All five flags are overwritten, so after OK at most one of the column, navigation
            // and multi-select checks is true. The fixed/dynamic option sets both enum and LOV,
            // and with the other three false createEditPanelConditionally falls through to
            // GenericListAttrBindPanel. On Cancel the flags keep their earlier values.
            mShowNavPanel = new Boolean( navigationRadio.isSelected() );
            
            mShowEnumPanel = new Boolean( fixedDynamicSelectRadio.isSelected() );
            mShowLovPanel = new Boolean( fixedDynamicSelectRadio.isSelected() );
            mShowMultiSelectPanel = new Boolean( multiSelectRadio.isSelected());
            mShowColPanel = new Boolean( selectOneForCol.isSelected() ); 
        }
        return okClicked;
    }

    /**
     * Create a dialog and show this control editor in it.
     * @param parent The parent for the dialog (typically an IDE main window).
     * @param title The dialog title
     * @return True if the Ok or Apply buttons are pressed and the controls values
     * were successfully applied to the underlying control binding definition.
     * False is returned if the Cancel button is pressed and the control values are not
     * changed.
     */
    public boolean showEditorInDialog( Component parent, String title )
    {
        JPanel editPanel = prepareEditor();
        // A null panel means no editor dialog is shown and false is returned.
        if ( editPanel != null )
        {
            if ( editPanel instanceof MultiSelectListBindPanel)
            {
                // This title survives only when the control definition is null. For any non-null
                // definition, findOrCreateEditDialog calls setTitle, which replaces it with the
                // create or edit list-binding title.
                title = Res.getString( Res.MULTISELECT_LIST_BINDING_EDITOR_TITLE );
            }
        }
        JEWTDialog dlg = findOrCreateEditDialog( parent, title );
        if ( editPanel == null )
        {
            return false; // don't show dialog
        }
        
        dlg.setContent( editPanel );
        dlg.setResizable( true );
        boolean userChoice = dlg.runDialog();
        if ( userChoice )
        {
            if ( getJUDTObject() == null )
            {
                createDef(); // on Ok we create the new object
            }
            else
            {
                saveToDef(); // Apply change to existing object
            }
            LogUtil.getLogger().info( "JUDTCtrlEditorFire" ); //NOI18N
        }
        return userChoice;
    }

    /**
     * Create and initialize a dialog. Any dialog options OR it's content may
     * be changed between separate calls.
     * @param parent The parent for the dialog (typically an IDE main window).
     * @param title The dialog title
     * @return A dialog configured with this control.
     */
    protected JEWTDialog findOrCreateEditDialog( Component parent, String title )
    {
        // Lets the superclass build or reuse the dialog held in mDlg, then sets the title from the
        // definition's new-instance state.
        super.findOrCreateEditDialog( parent, title );
        setTitle();
        return mDlg;
    }

    /**
     * Leaves the caller's title when there is no definition. Otherwise it uses the create title
     * for a new instance and the edit title for an existing one.
     */
    private void setTitle()
    {
        Object obj = getControlDef();
        if (obj != null)
        {
            if ( ( (CtrlList)obj ).isNewInstance() )
            {
                mDlg.setTitle( Res.getString( Res.CREATE_LIST_BINDING ) );
            }
            else
            {
                mDlg.setTitle( Res.getString( Res.EDIT_LIST_BINDING ) );
            }
        }
    }
    
    /**
     * An explicit flag wins. Otherwise the column panel is chosen only in list mode 0 when the
     * list iterator name and the iterator binding name are both non-null and equal strings. A null
     * on either side, or any other mode, gives false.
     */
    boolean isShowColPanel()
    {
        if ( mShowColPanel != null)
        {
            return mShowColPanel.booleanValue();
        }
        CtrlList listDef = (CtrlList)(Object)getControlDef();
        if (listDef != null && 
            listDef.getListOperMode() == 0  &&
            listDef.getListIteratorBindingName() != null && 
            listDef.getIterBindingName() != null &&
            listDef.getListIteratorBindingName().equals(listDef.getIterBindingName())  )
        {
            return true;
        }
        else
        {
            return false;
        }
    }
    
    /**
     * An explicit flag wins; otherwise this is true only for list mode 1, and false when there is
     * no definition.
     */
    boolean isShowNavPanel()
    {
        if (mShowNavPanel != null)
        {
            return mShowNavPanel.booleanValue();
        }
        CtrlList listDef = (CtrlList)(Object)getControlDef();
        if (listDef != null && listDef.getListOperMode() == 1)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Shown when explicitly requested, otherwise when the list definition is in
     * list mode 0.
     */
    boolean isShowEnumPanel()
    {
        if (mShowEnumPanel == null)
        {
            CtrlList listDef =  (CtrlList)(Object)getControlDef();
            if (listDef != null && listDef.getListOperMode() == 0)
            {
                return true;
            }
            else
                return false;
        }
        else
        {
            return mShowEnumPanel.booleanValue();
        }
    }

    /**
     * Same rule as isShowEnumPanel but with its own flag, so with null flags both are true
     * together for every mode-0 definition.
     */
    boolean isShowLovPanel()
    {
        if (mShowLovPanel == null)
        {
            CtrlList listDef =  (CtrlList)(Object)getControlDef();
            if (listDef != null && listDef.getListOperMode() == 0)
            {
                return true;
            }
            else
                return false;
        }
        else
        {
            return mShowLovPanel.booleanValue();
        }
    }

    /**
     * An explicit flag wins; otherwise this is true only for list mode 2.
     */
    boolean isShowMultiSelectPanel()
    {
        if ( mShowMultiSelectPanel == null )
        {
            CtrlList listDef = (CtrlList)( Object )getControlDef();
            if ( listDef != null && listDef.getListOperMode() == 2 )
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        else
        {
            return mShowMultiSelectPanel.booleanValue();
        }
    }
    
    /**
     * Returns the position in mMultiBindPanel of the panel matching the definition's mode,
     * compared by identity; when no panel matches, index 0 is used.
     */
    public int determinePanelToShow(CtrlList def)
    {
        ContainedBindPanel cp = determineCurrentPanel( def );
        ContainedBindPanel panels[] = mMultiBindPanel.getContainedBindPanels();
        for ( int i = 0; i < panels.length; i++ )
        {
            if ( panels[i] == cp )
            {
                return i;
            }
        }
        return 0; // return the first panel by default
    }
    
    /**
     * Only mode 0 is split: a static list maps to the enum panel and any other mode-0 list maps to
     * the LOV panel. Every other mode, including 2, maps to the navigation panel.
     */
    private ContainedBindPanel determineCurrentPanel(CtrlList def)
    {
        int operMode = def.getListOperMode();
        if ( operMode == 0 )
        {
            if (def.isStaticList())
            {
                return findPanel( ContainedEnumBindPanel.class );
            }
            else
            {
                return findPanel( ContainedLovBindPanel.class );
            }
        }
        else
        {
            return findPanel( ContainedNavBindPanel.class );
        }
    }
    
    /**
     * isAssignableFrom is called on the panel's class, so this returns the first panel whose
     * runtime class is c itself or a superclass of c. It returns null when no panel qualifies.
     */
    protected ContainedBindPanel findPanel(Class c)
    {
        ContainedBindPanel[] panels = mMultiBindPanel.getContainedBindPanels();
        for ( int i = 0; i < panels.length; i++ )
        {
            if ( panels[i].getClass().isAssignableFrom( c ) )
            {
                return panels[i];
            }
        }
        return null;
    }


}
