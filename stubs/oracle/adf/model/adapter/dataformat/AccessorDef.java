// Stand-in for the host's oracle.adf.model.adapter.dataformat.AccessorDef, so that this plug-in builds and runs here.
package oracle.adf.model.adapter.dataformat;

import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.StructureDefinition;

public class AccessorDef extends AttributeDef implements AccessorDefinition
{
    private StructureDefinition mStructure;
    private StructureDefinition mCollectionStructure;
    private final boolean mCollection;
    private final boolean mScalarCollection;

    public AccessorDef(String name, StructureDefinition parent, String javaTypeString)
    {
        this(name, parent, javaTypeString, null, false, false);
    }

    public AccessorDef(String name, StructureDefinition parent, boolean isCollection)
    {
        this(name, parent, null, null, isCollection, false);
    }

    public AccessorDef(String name, StructureDefinition parent, StructureDefinition structure,
                       boolean isCollection)
    {
        this(name, parent, null, structure, isCollection, false);
    }

    public AccessorDef(String name, StructureDefinition parent, String javaTypeString,
                       String elementTypeString)
    {
        this(name, parent, javaTypeString, null, true, true);
    }

    public AccessorDef(String name, StructureDefinition parent, String javaTypeString,
                       String elementName, String elementTypeString)
    {
        this(name, parent, javaTypeString, null, true, true);
        StructureDef element = new StructureDef(elementName);
        element.addAttribute(new AttributeDef(elementName, element, elementTypeString, false, false));
        element.setParent(this);
        mStructure = element;
    }

    AccessorDef(String name, StructureDefinition parent, String javaTypeString,
                StructureDefinition structure, boolean isCollection, boolean isScalarCollection)
    {
        super(name, parent, javaTypeString, false, false);
        mStructure = structure;
        mCollection = isCollection;
        mScalarCollection = isScalarCollection;
    }

    public int getDefinitionType()
    {
        return 40;
    }

    public String getJavaTypeString()
    {
        if (super.getJavaTypeString() == null && mStructure != null)
        {
            return mStructure.getFullName();
        }
        return super.getJavaTypeString();
    }

    public boolean isCollection()
    {
        return mCollection;
    }

    public boolean isScalarCollection()
    {
        return mScalarCollection;
    }

    public StructureDefinition getStructure()
    {
        return mStructure;
    }

    public void setStructure(StructureDef structure)
    {
        mStructure = structure;
    }

    public StructureDefinition getCollectionStructure()
    {
        return mCollectionStructure;
    }

    public void setCollectionStructure(StructureDef collectionStructure)
    {
        mCollectionStructure = collectionStructure;
    }

    public AccessorDefinition getParentAccessor()
    {
        return null;
    }
}
