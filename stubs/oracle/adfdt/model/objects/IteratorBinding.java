// Stand-in for the host's oracle.adfdt.model.objects.IteratorBinding, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.StructureDefinition;

public class IteratorBinding extends Executable
{
    private SortCriteriaCollection _sortCollection;

    public String getActualIteratorClassName() {
        return null;
    }

    public void setCacheResults(boolean flag) {
        setBooleanAttribute("CacheResults", flag);
    }

    /**
     * The path of the collection that the iterator binds: its data control and its Binds.
     */
    @Override
    public String getModelPath() {
        return getDataControlName() == null || getVOName() == null ? null : getDataControlName() + "." + getVOName();
    }

    /**
     * The structure of the rows that the iterator binds: an accessor iterator's Binds names an
     * accessor of its master's structure, another's an accessor (a dotted path of accessors) of its
     * data control's structure, or "root" that structure itself; null when it is not found.
     */
    public StructureDefinition getDefinition() {
        StructureDefinition structure;
        if (this instanceof AccessorIterator) {
            IteratorBinding master = ((AccessorIterator)this).getMasterIterator();
            structure = master == null || master == this ? null : master.getDefinition();
        } else {
            DataControl dataControl = getDataControl();
            DataControlDefinition definition = dataControl == null ? null : dataControl.getDataControlDefinition();
            structure = definition == null ? null : definition.getStructure();
            if ("root".equals(getVOName())) {
                return structure;
            }
        }
        if (getVOName() == null) {
            return null;
        }
        for (String name : getVOName().split("\\.")) {
            DefinitionContainer accessors = structure == null ? null : structure.getAccessorDefinitions();
            Definition accessor = accessors == null ? null : accessors.find(name);
            structure = accessor instanceof AccessorDefinition ? ((AccessorDefinition)accessor).getStructure() : null;
        }
        return structure;
    }

    public void setRangeSize(int value) {
        setIntAttribute("RangeSize", value);
    }

    public SortCriteriaCollection getSortCollection() {
        return _sortCollection;
    }

    public void setSortCollection(SortCriteriaCollection sortCollection) {
        _sortCollection = sortCollection;
    }

    public SortCriteriaCollection getSortCriteria() {
        return null;
    }

    public String getVOName() {
        return getAttribute("Binds");
    }

    public void setVOName(String voName) {
        setAttribute("Binds", voName);
    }

    public void setVONameAndDataControl(String name, String value) {
        setVOName(name);
        setDataControlName(value);
    }
}
