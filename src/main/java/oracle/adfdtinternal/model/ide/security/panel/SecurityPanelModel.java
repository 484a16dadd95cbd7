package oracle.adfdtinternal.model.ide.security.panel;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;

/**
 * The data a security panel edits, kept in a HashStructure. Listeners hear of every change made
 * through the setters, so that an owner can write the model back to its source.
 */
public abstract class SecurityPanelModel extends HashStructureAdapter
{
    private final PropertyChangeSupport _changes = new PropertyChangeSupport(this);

    protected SecurityPanelModel(HashStructure hash)
    {
        super(hash);
    }

    public void addPropertyChangeListener(PropertyChangeListener listener)
    {
        _changes.addPropertyChangeListener(listener);
    }

    protected void firePropertyChange(String name, Object oldValue, Object newValue)
    {
        _changes.firePropertyChange(name, oldValue, newValue);
    }

    /**
     * Copies all data of this model to the target and returns what was written.
     *
     * @throws IllegalArgumentException if the target is of a type this model can't write
     */
    public abstract Object copyTo(Object target);
}
