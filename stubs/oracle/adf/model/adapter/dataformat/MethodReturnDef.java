// Stand-in for the host's oracle.adf.model.adapter.dataformat.MethodReturnDef, so that this plug-in builds and runs here.
package oracle.adf.model.adapter.dataformat;

import oracle.binding.meta.OperationReturnDefinition;
import oracle.binding.meta.StructureDefinition;

public class MethodReturnDef extends AccessorDef implements OperationReturnDefinition
{
    public MethodReturnDef(String name, StructureDefinition structure, MethodDef parent,
                           boolean isCollection)
    {
        super(name, null, structure, isCollection);
        mParent = parent;
    }

    public MethodReturnDef(String name, String javaTypeString, MethodDef parent, boolean isCollection)
    {
        super(name, null, javaTypeString, null, isCollection, false);
        mParent = parent;
    }

    public MethodReturnDef(String name, MethodDef parent, String javaTypeString,
                           String elementTypeString)
    {
        super(name, null, javaTypeString, elementTypeString);
        mParent = parent;
    }

    public MethodReturnDef(String name, MethodDef parent, String javaTypeString,
                           String elementName, String elementTypeString)
    {
        super(name, null, javaTypeString, elementName, elementTypeString);
        mParent = parent;
    }

    public int getDefinitionType()
    {
        return 100;
    }

    public boolean isAccessor()
    {
        return true;
    }
}
