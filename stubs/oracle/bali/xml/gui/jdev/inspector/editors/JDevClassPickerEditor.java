// Stand-in for the host's oracle.bali.xml.gui.jdev.inspector.editors.JDevClassPickerEditor, so that this plug-in builds and runs here.
package oracle.bali.xml.gui.jdev.inspector.editors;

import java.beans.PropertyEditorSupport;

import oracle.bali.xml.model.metadata.ContextualPropertyEditor;
import oracle.bali.xml.model.metadata.PropertyEditorContext;

public class JDevClassPickerEditor extends PropertyEditorSupport implements ContextualPropertyEditor
{
    /**
     * The context is not kept, and setClassFilter ignores its argument. The editor value is only
     * the plain value of PropertyEditorSupport.
     */
    public void setContext(PropertyEditorContext context)
    {
    }

    public void clearContext()
    {
    }

    public void setClassFilter(String className)
    {
    }

    public Object getEditorValue()
    {
        return getValue();
    }

    public void setEditorValue(Object value)
    {
        setValue(value);
    }
}
