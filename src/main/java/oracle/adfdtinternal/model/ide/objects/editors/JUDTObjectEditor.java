package oracle.adfdtinternal.model.ide.objects.editors;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

import oracle.adfdt.model.binding.CreateContext;
import oracle.adfdt.model.binding.IteratorBuilder;
import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlAction;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.datacontrols.JUDTBC4JDataControl;
import oracle.adfdtinternal.model.ide.dbpanel.ADFBindingGeneratorUtil;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.adfdtinternal.model.ide.managers.BeanManager;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.editor.EditorManager;
import oracle.ide.help.HelpSystem;
import oracle.ide.model.Project;
import oracle.ide.resource.IdeArb;
import oracle.jbo.dt.objects.JboAppModule;

/**
 * Base for design-time editors that show a subclass's edit panel in a dialog. prepareEditor builds
 * the panel once and calls initFromDef. OK runs validateEditPanel through the veto listener, then
 * createDef or saveToDef.
 */
public abstract class JUDTObjectEditor {

    BaseObject mDef;
    JPanel mEditPanel;
    
    protected JEWTDialog mDlg; // edit dialog
    
    public abstract void initFromDef();
    public abstract void validateEditPanel() throws PropertyVetoException;
    public abstract void saveToDef();
    protected abstract JPanel createEditPanel();    
    /**
     * Does nothing by default. Called on OK only when getJUDTObject() is null.
     */
    public void createDef() {
        
    }

    
    private String helpUrl ="f1_modelattribute_html";    
    
    /**
     * Read on every showEditorInDialog call, so subclasses set it before showing the dialog.
     */
    protected boolean  isDialogResizeable = false; //cannot resize dialog by default
   
    public JUDTObjectEditor(BaseObject def) {
        mDef = def;
    }

    public void setJUDTObject(BaseObject def) {
        mDef = def;
    }

    public BaseObject getJUDTObject() {
        return mDef;
    }

    public JPanel getEditPanel() {
        return mEditPanel;
    }
    
    public String getHelpUrl() {
        return helpUrl;
    }

    public void setHelpUrl(String helpUrl) {
        this.helpUrl = helpUrl;
    }    

    
    /**
     * The panel is built once and reused. If createEditPanel returns null, nothing is cached and
     * creation is tried again on the next call.
     */
    protected JPanel findOrCreateEditPanel() {
        if (mEditPanel == null) { 
            mEditPanel = createEditPanel () ;         
        }
        return mEditPanel ;
    }

    /*
     * Create the edit dialog, or return the one created before.  The edit panel
     * is validated when the dialog is closed with OK.
     */
    protected JEWTDialog findOrCreateEditDialog(Component parent,
                                                   String               title) {

        // The dialog is built only once. Later calls ignore their parent and title and keep those
        // of the first call.
        if (mDlg == null) {

            mDlg = JEWTDialog.createDialog(parent, title, 7);
            mDlg.addVetoableChangeListener(new VetoableChangeListener()
                                {
                                    public void vetoableChange(PropertyChangeEvent evt) 
                                        throws PropertyVetoException
                                        {
                                            // Only a close whose new value is true is checked. A
                                            // PropertyVetoException from validateEditPanel vetoes
                                            // the close, so invalid edits never reach saveToDef.
                                            if ("closed".equals(evt.getPropertyName())
                                            && ((Boolean)evt.getNewValue()).booleanValue())
                                            {
                                                JUDTObjectEditor.this.validateEditPanel(); //throws PropertyVetoException
                                            }
                                        }
                                });            
             mDlg.setOKButtonEnabled(true);

        }
        return mDlg;
    }

    /*
     * run the dialog showing the edit panel in the editor dialog screen, this will allow the user to edit the
     * object's properties.
     *
     * when the dialog is dismissed with OK, check the return value and
     * transfer the edit data to the definition object.  It is up to the caller to update the differences
     * in the dtobj if required.
     * 
     * @returns - true if the user OK the dialog, false if the user cancels out of the dialog
     * or there is no edit panel.
     */
  
    public boolean showEditorInDialog(Component parent, String title) {
        // The panel is prepared before the dialog exists, so on the first show mDlg is still null
        // while initFromDef runs.
        JPanel epanel = prepareEditor() ;
        JEWTDialog dlg = findOrCreateEditDialog (parent, title) ;
        if ( epanel != null ) {
             dlg.setContent(epanel);
        } else {
             // The dialog has already been created at this point, but it is never shown.
             return false;
        }
        dlg.setResizable(isDialogResizeable);
        //run the dialog
        boolean userChoice = dlg.runDialog();
        // A null definition means a new object is built by createDef instead of edits being copied
        // into an existing one.
        if (userChoice) {
            if (getJUDTObject() == null) {
                    createDef();
            }
            else {
                saveToDef();
            }
            LogUtil.getLogger().info("JUDTCtrlEditorFire");
        }   //end if userChoice == true  
          
        return userChoice;
    } //end public boolean showEditorInDialog(...)

    /*
     * Initialize the editor content with with the definition object 
     */
    public JPanel prepareEditor() {
        JPanel epanel = findOrCreateEditPanel() ;
        if (epanel != null ) {      
            // A failing help registration is swallowed so the editor still opens.
            try {
                HelpSystem hs =  HelpSystem.getHelpSystem();
                if ( hs != null) { 
                    hs.registerTopic(epanel, getHelpUrl());
                }
             } catch (Exception e) {}
       }   
       // Runs even when there is no panel, so initFromDef must cope with getEditPanel() returning
       // null.
       initFromDef();
       return epanel;
    } 
    /**
     * Shows the error message in a message dialog over the edit dialog,
     * or over the main window if there is no edit dialog
     *
     * @param title The title of the dialog
     * @param msg   The message for the dialog
     */
    public void showErrorDialog(String title, String msg) {
        Component parent = null;
        // Errors appear over the edit dialog once it exists, otherwise over the IDE main window.
        parent = (mDlg == null) ? Ide.getMainWindow() : mDlg ;
        JOptionPane.showMessageDialog(parent, msg, title,
                                        JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Launches a modal dialog to display a warning message that was previously
     * generated.
     * @param title  The title of the dialog
     * @param msg    The message for the dialog
     */
    protected void showWarningDialog(String title, String msg) {
        Component parent = null;
        JPanel panel = new JPanel(new BorderLayout(5,10));
        JMultiLineLabel msgLabel = new JMultiLineLabel();
        Icon icon = UIManager.getIcon("OptionPane.warningIcon");
        JLabel iconLabel = new JLabel(icon, SwingConstants.CENTER);
        parent = (mDlg == null) ? Ide.getMainWindow() : mDlg ;
    
        // Unlike prepareEditor, help registration here has no null check and no catch.
        HelpSystem.getHelpSystem().registerTopic(panel, "f1_iteratorbinding_warning_html");
    
        JEWTDialog dlg = JEWTDialog.createDialog(parent, title, 5);
        msgLabel.setText(msg);
        msgLabel.setPreferredAspectRatio(0);
        panel.add(msgLabel,BorderLayout.CENTER);
        panel.add(iconLabel, BorderLayout.WEST);
        dlg.setContent(panel);
        dlg.runDialog();

    } //end protected void showWarningDialog(String title, String msg)

     protected JboAppModule findAppModule() {
         DataControl dc = getDataControlFromDef();
         // Only BC4J data controls lead to an application module. Any lookup failure is printed
         // and gives null.
         if (dc != null && dc instanceof JUDTBC4JDataControl) {
             JUDTBC4JDataControl control = (JUDTBC4JDataControl)dc;
             AppModuleFinder finder = new AppModuleFinder();
             try {
                String pkgName = control.getPackageName();
                String configName = control.getConfiguration();
                return finder.findFromConfigInfo(pkgName, configName);
            } catch (Exception exc) {
                exc.printStackTrace();
                return null;
            }
        }
        return null;
    }
    
    protected BeanStructure findJUDTBean()
    {
        DataControl dc = getDataControlFromDef();
        String beanClass = dc.getDefinitionClass();          
        try
        {
            return BeanManager.findOrCreateBean(Ide.getActiveProject(), beanClass);
        }
        catch (Exception exc)
        {
            exc.printStackTrace();
            return null;
        }
    }
    
    /**
     * Only ControlBinding and IteratorBinding carry a data control; any other definition gives
     * null.
     */
    private DataControl getDataControlFromDef() {
        BaseObject o = getJUDTObject();
        if (o instanceof ControlBinding) {
            return ((ControlBinding)o).getDataControl();          
        } else if (o instanceof IteratorBinding) {
            return ((IteratorBinding)o).getDataControl();
        } else {
            return null;
        }
    }
    /**
     * This method creates the iterator binding using the viewName 
     *
     * @param iteratorName   the name of the iterator binding created.
     * @param viewName       the viewObject name that is referenced 
     */
    protected IteratorBinding createIteratorBinding(String  iteratorName, String viewName) {
        IteratorBinding viewIter = new IteratorBinding();
        // New iterators always get a range size of 25.
        viewIter.setRangeSize(25);
        viewIter.setVOName(viewName);
        // If setId rejects the name, the error is logged and shown, and the binding is still
        // returned.
        try { 
           viewIter.setId(iteratorName);
        } catch(Exception e) {
          LogUtil.getLogger().throwing(getClass().getName(),"createIteratorBinding",e);
          JOptionPane.showMessageDialog(
          Ide.getMainWindow(),
          e.getMessage(),
          IdeArb.getString(236),
          JOptionPane.ERROR_MESSAGE);
        }
        return viewIter;
    }
    

    /*
     * Get the viewObject referenced by the iterator provided by the iteratorId.
     * @param iterName - the iteratorId.
     * @return the viewObject
     */
    protected String getVONameFromIterator(String iterName) {
       IteratorBinding ib = findIteratorBinding(iterName); 
       if (ib == null) {
           return null;
       }  
       // Returns the iterator's model path; null when no iterator has this id.
       return ib.getModelPath();
    }

    /*
     * Finds the Iterator with a viewObject definition that matches the name.
     * @param voname - the viewObject name.
     * @return the iterator, or null if none matches
     */

    protected IteratorBinding findIteratorBindingWithMatchingViewName(String voname) { 
        // The first iterator whose view name equals voname is returned. The comparison is
        // case-sensitive.
        PageDefinition bc = getBindingContainer();
        ArrayList iters = bc.getIterators();
        for (int i = 0; i < iters.size(); i++) {
            IteratorBinding ib = (IteratorBinding)iters.get(i);
            String iterVOName = ib.getVOName();
            if (iterVOName.equals(voname)){
                return ib;
            }
        }    
        return null;
    } 
 
    /*
     * Get the PageDefinition for the JSPContext this IteratorBinding or ControlBinding belongs to.
     * @return the PageDefinition or null if not found
     */
    protected PageDefinition getBindingContainer() {
        BaseObject o = getJUDTObject();
        if (o instanceof ControlBinding) {
            return ((ControlBinding)o).getBindingContainer();
        } else if (o instanceof IteratorBinding) {
            return ((IteratorBinding)o).getBindingContainer();
        } else {
            return null;
        }
    }

    /*
     * Get the Iterator with the given id from the binding container.
     * @param iterName - the iteratorId.
     * @return the iterator, or null if not found
     */
    protected IteratorBinding findIteratorBinding(String iterName) {
        PageDefinition bc = getBindingContainer();
        IteratorBinding ib = bc.findIteratorBinding(iterName);
        return ib;
    } 
    /*
     * Get the given Iterator capable of using the viewObject name, viewName.  This method
     * creates a new one if it cannot find one being used.
     * @param viewName - the viewObject definition name to find the IteratorBinding
     * @param dcontrol - the DataControl the iterator belongs to
     * @param iterName - the desired name of the iterator if it needs to be created
     * @return the iterator that can use the viewName, or null if one could not be found and one could 
     * not created.
     */
    protected IteratorBinding findOrCreateIteratorBinding(String viewName, DataControl dcontrol, String iterName) {
                            
        // An existing iterator on the same view name is reused, whatever its data control.
        // Otherwise the data control is registered and the project configured before a uniquely
        // named iterator is added.
        IteratorBinding ib = findIteratorBindingWithMatchingViewName (viewName);      
        if (ib == null) { 

            //cannot find an existing iteratorbinding with the viewName, so create one

            // Create the new data control
            findOrCreateDataControl(dcontrol);  
            Project project = getContext().getProject();
            dcontrol.configureClientProject(getContext(), project);
            PageDefinition  bc = getBindingContainer();
            // The name actually used may differ from the iterName passed in.
            iterName = getUniqueIteratorBindingName(bc, dcontrol, iterName);  
            ib = createIteratorBinding(iterName, viewName);            
            bc.addIterator(ib);
        }         
        return ib;
    }
    /**
     * Fins or create an iterator based on the iterator data source node
     *
     * @param node The node for which an existing iterator is to be found or for
     *             which a new iterator is to be created
     * @return The iterator for the iterator data source node
     */
    protected IteratorBinding findOrCreateIteratorBinding(DataControlTreeNode node) {
        PageDefinition container = getBindingContainer();
        DataControl dc = node.getDataControl();
        Application app = ApplicationManager.findApplication(getContext().getProject());
        CreateContext ctx = new CreateContext(app.getDesigntimeContext(), dc, container);
        return ADFBindingGeneratorUtil.findOrCreateIterator(IteratorBuilder.getInstance(), ctx, node.getIteratorSourceNode().getDefinition(), null, true);
    }
    
    /**
     * Returns an iterator binding name; an index is added incrementally
     * to the specified name while the name is used by an iterator binding
     * of another data control in the binding container.
     *
     * @param container        The page definition for which a name is required
     * @param dcontrol The data control
     * @param sIteratorName    A String denoting the suggested binding name
     * @return                    A String denoting the iterator binding name
     */
  public static String getUniqueIteratorBindingName(
                                                PageDefinition container,
                                                DataControl dcontrol,
                                                String       sIteratorName) {
      // Digits are appended to the base name, never compounded. If "dept" belongs to another data
      // control, "dept1" is tried, then "dept2". The loop stops at a free name, or at a binding of
      // this data control or with no data control name, whose name is then reused.
      int       nIndex = 1;
      String    sBaseControlName = sIteratorName;

      IteratorBinding binding = container.findIteratorBinding(sIteratorName);
      // Is there a binding with this name (and is it bound to this data control?)
      while (binding != null &&
          binding.getDataControlName()!=null &&
          !binding.getDataControlName().equals(dcontrol.getId())) {
        // Create new name so we ensure an unique name is used
        sIteratorName = sBaseControlName + nIndex++;
        // Is there a binding referencing that name?
        binding = container.findIteratorBinding(sIteratorName);
    }
    return sIteratorName;
  }  
    
    
    /**
     * Prefers the current editor's context and falls back to the main window's last active view.
     */
    public final Context getContext() { 
        if (EditorManager.getEditorManager().getCurrentEditor() == null) {
            return Ide.getMainWindow().getLastActiveView().getContext();
        } else {
            return EditorManager.getEditorManager().getCurrentEditor().getContext();
        }
    }     
    
    protected DataControl findOrCreateDataControl( DataControl dcontrol) {
        // Uses the active project, which need not be the project of getContext().
        Application application = ApplicationManager.getDTApplication(Ide.getActiveProject());
        return ApplicationManager.findOrCreateDataControlInApplication(application, dcontrol );         
    }
    /**
     * * Given CtrlAction reference, is it possible to create an iterator based on dataControl root node
     * @param actionControl
     * @return
     */
    protected boolean selectRootNode(CtrlAction actionControl) {
        // Constructor actions never qualify. A null instance name, or one equal to the data
        // control name, always qualifies. Otherwise ".dataProvider" or ".root" is rewritten and
        // the result compared. For example, "dc.root" becomes "dc" and matches data control "dc".
        // A name matching neither pattern leaves the rewritten name empty.
        if(actionControl.isConstructorAction())
          return false;
        String dataControlName = actionControl.getDataControlName();
        String cntrlInstanceName = actionControl.getActionBindingInstanceName();
        if(cntrlInstanceName!=null &&
            !cntrlInstanceName.equals(dataControlName)) {
            String modifiedInstanceName = "";
            if(cntrlInstanceName.indexOf(".dataProvider") >0 && 
              !cntrlInstanceName.endsWith(".dataProvider"))
              modifiedInstanceName =  cntrlInstanceName.replaceFirst("\\.dataProvider", "."+getMethodNameWithParameters(actionControl));
            else if(cntrlInstanceName.endsWith(".dataProvider"))
              modifiedInstanceName = cntrlInstanceName.replaceFirst("\\.dataProvider", "");
            else if(cntrlInstanceName.indexOf(".root")>0 && 
                !cntrlInstanceName.endsWith(".root"))
                modifiedInstanceName =  cntrlInstanceName.replaceFirst("\\.root", "."+getMethodNameWithParameters(actionControl));
                else if(cntrlInstanceName.endsWith(".root"))
                  modifiedInstanceName = cntrlInstanceName.replaceFirst("\\.root", "");                  
            if(modifiedInstanceName.equals(dataControlName))
              return true;
        } else
          return true;
        return false;
    }
    
    /**
     * Based on custom method parameters, get the VO Name
     * @param actionControl
     * @return
     */
    protected String getVoNameFromAction(CtrlAction actionControl) {
        // Only ".dataProvider" is rewritten here; other instance names are used unchanged. The
        // data control name plus "." is prefixed unless the name already starts with it. For
        // example, instance "Emp" under "dc" gives "dc.Emp". A null instance name, or one equal to
        // the data control name, returns the data control name.
        String dataControlName = actionControl.getDataControlName();
        String cntrlInstanceName = actionControl.getActionBindingInstanceName();
        if(cntrlInstanceName!=null &&
            !cntrlInstanceName.equals(dataControlName))  {
            String modifiedInstanceName = "";
            if(cntrlInstanceName.indexOf(".dataProvider") >0 && 
              !cntrlInstanceName.endsWith(".dataProvider"))
              modifiedInstanceName =  cntrlInstanceName.replaceFirst("\\.dataProvider", "."+getMethodNameWithParameters(actionControl));
            else if(cntrlInstanceName.endsWith(".dataProvider"))
              modifiedInstanceName = cntrlInstanceName.replaceFirst("\\.dataProvider", "");
            else 
              modifiedInstanceName = cntrlInstanceName;
              String finalInstanceName = modifiedInstanceName;
            if(dataControlName == null) {
                return finalInstanceName;
            } else if(finalInstanceName.startsWith(dataControlName)) {
                return finalInstanceName;
            } else {
                return dataControlName + "." + finalInstanceName;
            }
        }
      return dataControlName;        
    } 
    
    /**
     * "a.b.Pkg_Cls" gives "Cls". The underscore cut applies only after a dot was found, so
     * "Pkg_Cls" is returned unchanged. A dot or underscore at index 0 is ignored.
     */
    public String trimPackage(String clsName){
        int i = clsName.lastIndexOf('.');
        if (i > 0){
            clsName = clsName.substring(i + 1);
            i = clsName.lastIndexOf('_');
            if (i > 0){
                clsName = clsName.substring(i+1) ;
            }
        }
        return clsName;     
    }  
    
    public String getMethodNameWithParameters(CtrlAction actionControl) {
        return actionControl.getMethodNameWithParameters();
    }
   protected void dumpIteratorsInPageDef() {
        LogUtil.getLogger().info("dumpIterators");
        PageDefinition bc = getBindingContainer();
        ArrayList iters = bc.getIterators();
        LogUtil.getLogger().info("IterCntInBContainer" +iters.size());
        for (int i = 0; i < iters.size(); i++) {
            IteratorBinding ib = (IteratorBinding)iters.get(i);
            LogUtil.getLogger().info( "IteratorName"+ib.getId());
            LogUtil.getLogger().info("IteratorVOName"+ib.getVOName());
        }
    }
    
    /**
     * Title of the enclosing Dialog or Frame. Gives "" for a null component, or when the top-level
     * ancestor is missing or of another type.
     */
    public static String getParentTitle(JComponent component) {
        if (component == null) {
            return "";
        }
        
        Container container = component.getTopLevelAncestor();
        if (container instanceof Dialog) {
            return ((Dialog) container).getTitle();
        } else if (container instanceof Frame) {
            return ((Frame) container).getTitle();
        }
        
        return "";
    }
} // end Class
