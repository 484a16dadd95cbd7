// Stand-in for the host's oracle.adfdt.model.objects.IteratorBinding, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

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

    public StructureDefinition getDefinition() {
        return null;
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
