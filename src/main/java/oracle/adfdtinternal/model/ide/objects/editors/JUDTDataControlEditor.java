/*
 * Lets the user pick a data control in a CreateDataControlPanel and adds a copy of it to an
 * Application. validateEditPanel vetoes when nothing is selected. saveToDef copies the selection
 * through addNewDataCotrol when it is a BC4J, JavaBean or adapter data control, then saves the
 * application node and adds it to its project. The copy is built inside a transaction task, after
 * which the application's project gains a dependency on the project that defines the original
 * control. Failures are logged and shown in an error dialog instead of being thrown.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import java.awt.Dimension;
import java.beans.PropertyVetoException;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

import oracle.adfdt.model.datacontrols.JUDTAdapterDataControl;
import oracle.adfdt.model.datacontrols.JUDTJavaBeanDataControl;
import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.transaction.Task;
import oracle.adfdtinternal.model.ide.datacontrols.JUDTBC4JDataControl;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.managers.ProjectManager;
import oracle.adfdtinternal.model.ide.objects.bindpanels.CreateDataControlPanel;
import oracle.ide.Ide;
import oracle.ide.model.Dependable;
import oracle.ide.model.DependencyConfiguration;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.resource.IdeArb;
import oracle.jdeveloper.model.ProjectDependencyFactory;

import org.w3c.dom.Element;

/********************************************************************/
public class JUDTDataControlEditor extends JUDTObjectEditor
{
    /**
     * Passed to the panel's constructor when the panel is built; both this initializer and the
     * constructor set it to true.
     */
    private boolean enabled = true;
    /**
     * Target of the copied data control; set from the constructor argument.
     */
    Application application = null;
    /*----------------------------------------------------------------*/
    /*  Constructors                                                  */
    /*----------------------------------------------------------------*/
    public JUDTDataControlEditor(Application def)
    {
        super(def);
        application = def;
        enabled  = true;
        setHelpUrl("f1_dcselector_html");

    }

    /*----------------------------------------------------------------*/
    protected JPanel createEditPanel()
    {

        return new CreateDataControlPanel(enabled)
        {
            public Dimension getPreferredSize()
            {
                // The fixed preferred size replaces whatever size the panel would compute for
                // itself.
                return new Dimension( 100, 200 );
            }
        };
    }

    public void saveToDef()
    {
        CreateDataControlPanel ibp = (CreateDataControlPanel)getEditPanel();
        // Dereferenced outside the try block, so a missing selection is not caught here;
        // validateEditPanel is where an empty selection is vetoed.
        DataControl selDataControl = ibp.getSelectedDC().getDataControl();
        
        try
        {
        
            // Any other data control type is not copied, but the application is still saved and
            // added to its project.
            if (selDataControl instanceof JUDTBC4JDataControl || selDataControl instanceof JUDTJavaBeanDataControl
                || selDataControl instanceof JUDTAdapterDataControl)
            {
                addNewDataCotrol(application, selDataControl);
            }
            
            JdevUtils.getApplicationNodeObject(application).saveAndAddToProject();
        }
        catch (Exception e)
        {
            LogUtil.getLogger().throwing(getClass().getName(), "saveToDef", e);
            JOptionPane.showMessageDialog(Ide.getMainWindow(), e.getMessage(), IdeArb.getString(236), JOptionPane.ERROR_MESSAGE);
 
        }

    }

    /**
     * Creates a copy of the given DataControl with a new id and adds it
     * to the Application.
     *
     * @param application dtBusiness application
     * @param selDataControl the DataControl to copy
     */
    public void addNewDataCotrol(final Application application, final DataControl selDataControl)
    {
        try
        {
            // A named local class lets the copy built inside the task be read back from its
            // dcontrol field once the transaction returns; until the task runs, that field still
            // holds the selected control.
            class MyTask extends Task
            {
                protected DataControl dcontrol = selDataControl;

                public void runHandlingExceptions() throws Exception
                {
                    // The id is requested from the application, based on the selected control's
                    // id, before the copy is created.
                    String sDataControlId = application.createNewDataControlId(selDataControl.getId());


                    // Reflection builds an empty instance of the selection's exact runtime class,
                    // which needs an accessible no-argument constructor. The copy is then bound to
                    // a new element in the application's document before its settings are copied
                    // from the original.
                    dcontrol = (DataControl)selDataControl.getClass().newInstance();


                    Element element =
                        application.getDocument().createElementNS(dcontrol.getNameSpaceUrl(), dcontrol.getXMLElementTag());

                    dcontrol.initializeFromElement(application.getTransactionManager(), element);


                    dcontrol.initializeFromDTObject(selDataControl);
                    dcontrol.setDefProject(selDataControl.getDefProject());

                    // Set after initializeFromDTObject, so this id replaces any id that call may
                    // have copied from the original.
                    dcontrol.setId(sDataControlId);


                    dcontrol.initializeClientTypeSettings(application.getClientType());
                    application.addDataControl(dcontrol);
                    String sConfigurer  = selDataControl.getProjectConfigurer();
                    // The project configurer runs only when the original names a non-empty
                    // configurer and the application has a project.
                    if ( sConfigurer != null && !sConfigurer.isEmpty() &&
                         JdevUtils.getApplicationProject(application) != null)
                    {
                        ProjectManager.runProjectConfigurer(sConfigurer,JdevUtils.getApplicationProject(application));
                    }

                }
            }
            MyTask task = new MyTask();
            application.getTransactionManager().runTaskUnderTransaction("findOrCreateDataControlInApplication", task);
            DataControl dcontrol = task.dcontrol;


            // add a dependency from the application project on the
            // project that defines the data control
            Project dcProject = JdevUtils.getApplicationProject(application);
            // With no application project, no dependency is added, although the copy has already
            // been added to the application. The original's definition project is cast to an IDE
            // Project here.
            if (dcProject != null)
            {
                Project defProject = (Project)selDataControl.getDefProject();
                Workspace ws = Ide.getActiveWorkspace();
                Dependable mtDependable = ProjectDependencyFactory.findOrCreate(defProject, ws);
                DependencyConfiguration.getInstance(dcProject).addDependency(mtDependable);

            }
        }
        catch (Exception e)
        {
            LogUtil.getLogger().throwing(getClass().getName(), "addNewDataCotrol", e);
            JOptionPane.showMessageDialog(Ide.getMainWindow(), e.getMessage(), IdeArb.getString(236), JOptionPane.ERROR_MESSAGE);
        }

    }

    @Override
    public void validateEditPanel() throws PropertyVetoException
    {
        System.out.println(".............");
        CreateDataControlPanel ibp = (CreateDataControlPanel)getEditPanel();
        // A missing selection shows an error titled from the panel's parent and then vetoes.
        if(ibp.getSelectedDC() == null)
        {
            String title = getParentTitle(ibp);
            String error = "No DataControl Node Is Selected";
            showErrorDialog(title, error);
            throw new PropertyVetoException(error, null);
        }

    }

    /**
     * Nothing is loaded from the application into the panel.
     */
    @Override
    public void initFromDef()
    {

    }
}
