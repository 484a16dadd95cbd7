/*
 * Class picker limited to EventDispatcher that checks typed class names before accepting them.
 * setContext resolves the project's JavaManager and looks up EventDispatcher in that project.
 * setAsText then requires the name to resolve to a public class assignable to it, and shows an
 * error dialog otherwise. Until setContext has run with a JDevXmlContext, no manager exists and
 * text goes straight to the superclass.
 */
package oracle.adfdtinternal.model.ide.propeditors;

import java.awt.Component;
import java.lang.reflect.Modifier;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import oracle.adf.model.events.EventDispatcher;
import oracle.bali.inspector.editor.EditorBundle;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.inspector.editors.JDevClassPickerEditor;
import oracle.bali.xml.model.metadata.PropertyEditorContext;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.jdeveloper.java.JavaManager;

public class CustomEventDispatcherClassPicker extends JDevClassPickerEditor
{
  private JDevXmlContext _xmlContext;
  /**
   * One slot holding EventDispatcher as resolved in the current project; it stays null if the
   * project cannot find it.
   */
  private JavaClass[] _classes= new JavaClass [1];
  private JavaManager _manager;
  private static final String FILTER_CLASS_NAME=EventDispatcher.class.getName();
  public CustomEventDispatcherClassPicker()
  {
    super();
    // Limits the superclass's browser to that type by name.
    setClassFilter(FILTER_CLASS_NAME);
  }


  public void setAsText(String value)
  {
    if (value == null || value.equals(""))
    {
      // Null or empty input clears the value without any checks.
      setEditorValue("");
    }
    else
    {
      if (_manager == null)
      {
        super.setAsText(value);
        return;
      }
      // Resolves the name against the project class path through the manager.
      JavaClass cls = _manager.getClass(value);
      if (cls == null)
      {
        showErrorDialogue(Ide.getMainWindow(), 
                          value + " not found in project class path.");
      
        // After an unknown name, setting the current value again keeps the previous value in the
        // editor; the rejected-type branch below returns without this step.
        Object currentValue = getEditorValue();
        setEditorValue(currentValue);
      
        return;
      }
      // checks that the class is a public event dispatcher
      else if (!acceptClass(cls))
      {
        showErrorDialogue(Ide.getMainWindow(), 
                          value + " not an instance of "+FILTER_CLASS_NAME);
        return;
      }
      
      super.setAsText(value);
    }
  }



  public void setContext(PropertyEditorContext context)
  {
    super.setContext(context);
    if (context.getXmlContext() instanceof JDevXmlContext)
    {
      _xmlContext = (JDevXmlContext)context.getXmlContext();
    }
    if (_xmlContext != null)
    {
      Project project = _xmlContext.getProject();
      _manager = JavaManager.getJavaManager(project);
      _classes[0]=_manager.getClass(FILTER_CLASS_NAME);
  
    }
  }

  public void clearContext()
  {
    super.clearContext();
    _xmlContext = null;
  }
  private boolean acceptClass(JavaClass cls)
  {
    boolean result=false;
    // If the class or EventDispatcher itself cannot be resolved, the check passes instead of
    // blocking input.
    if (cls == null || _classes == null || _classes.length <= 0) {
      return true;
    }
    if(_classes[0] == null)
    {
      return true;
    }
    else 
    {
      // Example: a public class implementing EventDispatcher passes; a package-private subclass
      // fails on the modifier test before assignability is checked.
      boolean hasPublicModifier = Modifier.isPublic(cls.getModifiers());          
      if(hasPublicModifier)
        return _classes[0].isAssignableFrom(cls);
      else 
        return false;                    
    }          
  }

  private void showErrorDialogue(Component parent, String errorMessage)
  {
  // The dialog is parented to the window that holds the given component and takes its title from
  // the editor bundle.
  Component superParent= SwingUtilities.windowForComponent(parent);
  String title=EditorBundle.get("ERROR_TITLE");
  JOptionPane.showMessageDialog(superParent,errorMessage, title,
                                    JOptionPane.ERROR_MESSAGE);
  }

}
