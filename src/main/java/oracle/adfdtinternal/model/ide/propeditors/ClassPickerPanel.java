/*
 * Picker panel whose browse action opens a class browser and stores the chosen class name as the
 * browse result. Given a project, it installs a BeanValidator that checks typed results and,
 * through the inner filter, limits which classes the browser lists. Packages are never filtered.
 * After setInitialValue, browsing uses the overload that starts at that selection and returns an
 * array, of which only the first entry is used.
 */
package oracle.adfdtinternal.model.ide.propeditors;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ide.help.HelpSystem;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.jdeveloper.common.PickerPanel;
import oracle.jdeveloper.dialogs.ClassPackageBrowserFilterV2;
import oracle.jdeveloper.dialogs.ClassPackageBrowserV2;

public class ClassPickerPanel extends PickerPanel
{
  private Project _project = null;
  private String initialSel = null;
  
  /**
   * This constructor sets no project or validator, so the filter accepts every class until a
   * validator is set.
   */
  public ClassPickerPanel()
  {
    addActionListener(new BrowseAction());   
    HelpSystem.getHelpSystem().registerTopic (this, "f1_adfbeanxml_html");
  }
  public ClassPickerPanel(Project project)
  {
    addActionListener(new BrowseAction());
    _project = project;
    setValidator(new BeanValidator(project));
    HelpSystem.getHelpSystem().registerTopic (this, "f1_adfbeanxml_html");
  }  
  
  public void setInitialValue(String value)
    {
    initialSel = value;
    }  

  private  class BrowseAction implements ActionListener
  {
      public void actionPerformed(ActionEvent e)
      {
        ClassPackageBrowserV2 customPicker = 
          new ClassPackageBrowserV2();
        
        if (initialSel != null)
          {
          String [] clsAry = customPicker.browseClassOrPackage(ClassPickerPanel.this,
                                                               _project,
                                                               2,
                                                               false,
                                                               new ClassFilter(),
                                                               initialSel);
          // A null or empty result leaves the current value untouched.
          if (clsAry != null && clsAry.length > 0)
            setBrowseResult(clsAry[0]);
          }
        else
          {
          String cls = customPicker.browseClassOrPackage(ClassPickerPanel.this,
                                                         _project,
                                                              2,
                                                              new ClassFilter());
        
         // The returned name is passed to setBrowseResult as it is.
         setBrowseResult(cls);
          }
      }
  }

    
  public Project getProject()
  {
    return _project;
  }

  /**
   * This changes the project the browser searches, but not the project captured by the validator
   * in the constructor.
   */
  public void setProject(Project newProject)
  {
    _project = newProject;
  }
  
    private class ClassFilter implements ClassPackageBrowserFilterV2
      {
        public boolean acceptPackage(String pkg)
        {
          return true;
        }

        public boolean acceptClass(JavaClass cls)
        {
          // The validator field is read each time the filter runs, so a validator set later still
          // applies.
          return (validator == null ||  validator.isResultValid(cls));
        }
      }

  }
