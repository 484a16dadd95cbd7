package oracle.adfdtinternal.model.ide.objects.bindpanels;

/**
 * Editor that exposes a single value for reading and writing.
 */
interface CellEditorComponent
{
    /**
     * Returns the value contained in the editor
     */
    Object getValue();


    /**
     * Sets the current value
     */
    void setValue( Object value);

}
