/*
 * A DataControl for tests whose fixed DataControlDefinition is built in the constructor. The
 * definition's name and full name are the id, its structure is the one given, and it has no parent
 * and no properties. getDataControlDefinition hands out that single definition.
 */
package oracle.adfdtinternal.model.ide.controls;

import java.beans.PropertyVetoException;
import java.util.Hashtable;

import oracle.adfdt.model.objects.DataControl;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.StructureDefinition;

/**
 * A data control with a definition of its own name and the given structure, as the data control
 * tree needs to show it.
 */
public class DefinedDataControl extends DataControl
{
    private final DataControlDefinition _definition;

    /**
     * A control with no structure, for tests that only need its node; the definition's
     * getStructure then returns null.
     */
    public DefinedDataControl(String id) throws PropertyVetoException
    {
        this(id, null);
    }

    public DefinedDataControl(final String id, final StructureDefinition structure) throws PropertyVetoException
    {
        // The id is set before the definition is built; a vetoed id leaves the constructor by
        // PropertyVetoException.
        setId(id);
        _definition = new DataControlDefinition()
        {
            public StructureDefinition getStructure()
            {
                return structure;
            }

            public Definition getDefinitionParent()
            {
                return null;
            }

            public String getName()
            {
                return id;
            }

            public String getFullName()
            {
                return id;
            }

            public Object getProperty(String propertyName)
            {
                return null;
            }

            // Returns a new empty table on each call, so callers never share changes through it.
            public Hashtable getProperties()
            {
                return new Hashtable();
            }

            public int getDefinitionType()
            {
                return 0;
            }
        };
    }

    /**
     * Returns the same definition object on every call.
     */
    public DataControlDefinition getDataControlDefinition()
    {
        return _definition;
    }
}
