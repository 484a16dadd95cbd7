// Stand-in for the host's oracle.adf.model.adapter.dataformat.ParamDef, so that this plug-in builds and runs here.
package oracle.adf.model.adapter.dataformat;

import oracle.binding.meta.AccessorParameterDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.StructureDefinition;

public class ParamDef extends AttributeDef implements AccessorParameterDefinition
{
    private final StructureDefinition mStructure;
    private final boolean mCollection;

    public ParamDef(String name, String javaTypeString, MethodDef parent, boolean isCollection)
    {
        super(name, null, javaTypeString, false, false);
        mParent = parent;
        mStructure = null;
        mCollection = isCollection;
    }

    public ParamDef(String name, StructureDefinition structure, MethodDef parent,
                    boolean isCollection, boolean readOnly)
    {
        super(name, null, structure != null ? structure.getFullName() : null, readOnly, false);
        mParent = parent;
        mStructure = structure;
        mCollection = isCollection;
    }

    public void setParent(Definition parent)
    {
        mParent = parent;
    }

    public int getDefinitionType()
    {
        return 70;
    }

    public boolean isAccessor()
    {
        return mStructure != null;
    }

    public StructureDefinition getStructure()
    {
        return mStructure;
    }

    public boolean isCollection()
    {
        return mCollection;
    }
}
