package oracle.adfdtinternal.model.ide.propeditors;

import java.awt.Component;
import java.lang.reflect.Modifier;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import oracle.adf.model.binding.DCErrorHandlerImpl;
import oracle.bali.inspector.editor.EditorBundle;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.inspector.editors.JDevClassPickerEditor;
import oracle.bali.xml.model.metadata.PropertyEditorContext;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.jdeveloper.java.JavaManager;

/**
 * Class picker restricted to DCErrorHandlerImpl and its subclasses. Once a project context is set,
 * typed names are checked against the project class path before they are accepted.
 */
public class DCErrorHandlerImplClassPicker extends JDevClassPickerEditor {
  private JDevXmlContext _xmlContext;
  private JavaClass[]    _classes    = new JavaClass[1];
  private JavaManager    _manager;
  private final static String FILTER_CLASS_NAME = DCErrorHandlerImpl.class.getName();  

  public DCErrorHandlerImplClassPicker() {
    super();
    this.setClassFilter(FILTER_CLASS_NAME);
  }

  //sets the property value, at the plain java side if no-xml context
  public void setAsText(String value) {
    if (value == null || value.equals("")) {
      setEditorValue("");
    } else {
      // Without a JavaManager, which is only created from a JDevXmlContext, the name is passed on
      // unchecked.
      if (_manager == null) {
        super.setAsText(value);
        return;
      }
     
      JavaClass cls = _manager.getClass(value);
      if (cls ==null) {
          showErrorDialogue(Ide.getMainWindow(), value + " not found in project class path.");
          setEditorValue(getEditorValue()); //reset, this line is needed
          return;
      }
      // Unlike the not-found case above, the editor value is not rewritten here.
      if (!acceptClass(cls)) {
          showErrorDialogue(Ide.getMainWindow(), value + " not an instance of " + FILTER_CLASS_NAME);
          return;
      }
      super.setAsText(value);
    }
  }

  public void setContext(PropertyEditorContext context) {
    super.setContext(context);
    if (context.getXmlContext() instanceof JDevXmlContext) {
      _xmlContext = (JDevXmlContext)context.getXmlContext();
    }
    if (_xmlContext != null) {
      Project project = _xmlContext.getProject();
      _manager = JavaManager.getJavaManager(project);
      // This is null when DCErrorHandlerImpl is not on the project class path, and acceptClass
      // then accepts every class.
      _classes[0] = _manager.getClass(FILTER_CLASS_NAME);
    }
  }

  public void clearContext() {
    super.clearContext();
    // Only the XML context is cleared. _manager and _classes keep the last project's values, so
    // later setAsText calls still check against that project.
    _xmlContext = null;
  }

    /**
     * Return true if the given class is public and assignable to the
     * filter class, or if there is nothing to check against.
     * @param cls The class to filter
     * @return true if the given class is accepted
     */
    private boolean acceptClass(JavaClass cls) {
      if (cls == null || _classes == null || _classes.length <= 0) {
        return true;
      }

      if (_classes[0] == null) {
        return true;
      }

      boolean result = false;
      // Non-public classes are rejected even when they are assignable.
      if (Modifier.isPublic(cls.getModifiers())) {
        return this._classes[0].isAssignableFrom(cls);
      }

      return result;
    }
    
  /**
   * Show a modal error dialog with the given error message.
   * @param parent The parent component to use for creating the dialog.
   * @param errorMessage The message to display in the dialog.
   */
  private void showErrorDialogue(Component parent, String errorMessage) {

    Component superParent = SwingUtilities.windowForComponent(parent);
    String title = EditorBundle.get("ERROR_TITLE");
    JOptionPane.showMessageDialog(superParent, errorMessage, 
                                  title, JOptionPane.ERROR_MESSAGE);
  } 
}
