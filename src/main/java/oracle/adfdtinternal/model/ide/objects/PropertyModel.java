/*
 * Inspector model for a design-time BaseObject that passes that object to ADF property editors
 * whenever their cells are read, before the cell value is returned.
 */
package oracle.adfdtinternal.model.ide.objects;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdtinternal.model.ide.propeditors.AdfPropertyEditor;
import oracle.bali.inspector.PropertyEditorFactory;
import oracle.ide.inspector.DefaultModel;

public class PropertyModel extends DefaultModel {

    private BaseObject _dtObject;
    public PropertyModel(BaseObject obj) {
        super(obj);
        _dtObject = obj;
    }
    
    @Override 
    public Object getValueAt(int rowIndex, int columnIndex) { 
        try { 
            Object value = super.getValueAt(rowIndex, columnIndex); 

            // Only cells whose value is a PropertyEditorFactory have their row editor given the
            // object; other values pass through unchanged.
            if (value instanceof PropertyEditorFactory) {
                Object obj = this.getPropertyEditor(rowIndex);

                if (obj instanceof AdfPropertyEditor) {
                    AdfPropertyEditor editor = (AdfPropertyEditor)obj;
                    editor.setModelObject(_dtObject);
                }
            }
            return value; 
        } catch (Throwable e) { 
        } 
        // Any throwable from the value lookup or the editor setup is swallowed, and the cell then
        // reads as null.
        return null; 
    }         
}
