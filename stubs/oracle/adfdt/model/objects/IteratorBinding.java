// Stand-in for the host's oracle.adfdt.model.objects.IteratorBinding, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import oracle.binding.meta.StructureDefinition;

public class IteratorBinding extends Executable
{
    private String _voName;
    private SortCriteriaCollection _sortCollection;

    public String getActualIteratorClassName() {
        return null;
    }

    public void setCacheResults(boolean flag) {
    }

    public StructureDefinition getDefinition() {
        return null;
    }

    public void setRangeSize(int value) {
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
        return _voName;
    }

    public void setVOName(String voName) {
        _voName = voName;
    }

    public void setVONameAndDataControl(String name, String value) {
    }
}
