/*
 * Edits a spinner binding (JUDTSpinner) through a SpinnerMultiBindPanelContainer that holds
 * several contained bind panels and shows one at a time. createEditPanel builds the container
 * once. initFromDef loads the definition into every panel and switches to the one matching the
 * list mode. validateEditPanel and saveToDef act only on the panel currently shown, and saving
 * then updates and saves the page definition node.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import java.awt.Component;
import java.awt.Dimension;
import java.beans.PropertyVetoException;

import javax.swing.JPanel;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTSpinner;
import oracle.bali.ewt.dialog.JEWTDialog;

public class JUDTControlSpinnerEditor extends JUDTControlListEditor
{
    /**
     * Hides the inherited field of the same name; the methods in this class, including the
     * overriding findPanel, read this one.
     */
    SpinnerMultiBindPanelContainer mMultiBindPanel;
    
    public JUDTControlSpinnerEditor( ControlBinding def )
    {
        super(def);
    }

    public JUDTControlSpinnerEditor( ControlBinding def, boolean selectAllAttributes )
    {
        super(def, selectAllAttributes);
    }

    public JUDTControlSpinnerEditor( ControlBinding def, boolean selectAllAttributes, Boolean showNavPanel,
                      Boolean showLovPanel, Boolean showEnumPanel )
    {
        super(def, selectAllAttributes, showNavPanel, showLovPanel, showEnumPanel);
    }
    
    public void initFromDef()
    {
        JUDTSpinner def = (JUDTSpinner)getControlDef();
        if (def == null)
        {
            return;
        }
        def.getBindingContainer();
        // Every contained panel receives the definition before the panel to show is chosen.
        ContainedBindPanel panels[] = mMultiBindPanel.getContainedBindPanels();
        for ( int i = 0; i < panels.length; i++ )
        {
            panels[i].initFromDef( def );
        }
        // def has static type JUDTSpinner, so the overload in this class runs rather than the
        // inherited CtrlList one.
        int index = determinePanelToShow(def);
        mMultiBindPanel.switchCurrentPanel(index);
    }
    
    public int determinePanelToShow(JUDTSpinner def)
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
     * Same mapping as the list editor, except that static mode-0 lists use the spinner enum panel;
     * any mode other than 0 maps to navigation.
     */
    private ContainedBindPanel determineCurrentPanel(JUDTSpinner def)
    {
        int operMode = def.getListOperMode();
        if ( operMode == 0 )
        {
            if (def.isStaticList())
            {
                return findPanel( ContainedSpinnerEnumBindPanel.class );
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
     * Overrides the inherited search so it scans this class's container. The matching rule is the
     * same: the panel's class must be c or a superclass of c.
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
    
    /**
     * Only the currently shown panel is validated.
     */
    public void validateEditPanel() throws PropertyVetoException
    {
        ContainedBindPanel current = mMultiBindPanel.getCurrentBindPanel();
        current.validateEdits();
    }

    /**
     * The container is created on the first call and returned on later ones. Its init receives the
     * navigation, enum and LOV results from the inherited flag logic, with no multi-select or
     * column choice.
     */
    protected JPanel createEditPanel()
    {
        if ( mMultiBindPanel == null )
        {
            mMultiBindPanel = new SpinnerMultiBindPanelContainer(this);
            mMultiBindPanel.init( super.isShowNavPanel(), super.isShowEnumPanel(), super.isShowLovPanel() );
        }
        return mMultiBindPanel;
    }
    
    public void saveToDef()
    {
        JUDTSpinner def = (JUDTSpinner)getControlDef();
        ContainedBindPanel current = mMultiBindPanel.getCurrentBindPanel();
        current.saveToDef( def );
        PageDefinition container = def.getBindingContainer();
        // This call sits outside the try, so its exceptions reach the caller; failures from
        // saveBean below are passed on to the caller as well.
        JdevUtils.getPageDefinitionNodeObject(container).updateNodeJavaFilesGenerated();
        try
        {
                JdevUtils.getPageDefinitionNodeObject(container).saveBean();
        }
        catch ( Exception e )
        {
            throw new RuntimeException( e );
        }
    }
    
    /**
     * The list editor's version builds the dialog and sets the list-binding title; this adds
     * resizing and a 600 by 650 preferred and minimum size.
     */
    protected JEWTDialog findOrCreateEditDialog( Component parent, String title )
    {
        super.findOrCreateEditDialog(parent, title);
        mDlg.setResizable( true );
        mDlg.setPreferredSize( new Dimension(600, 650) );
        mDlg.setMinimumSize( new Dimension(600, 650) );
        return mDlg;
    }

}
