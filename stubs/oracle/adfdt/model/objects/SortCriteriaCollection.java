// Stand-in for the host's oracle.adfdt.model.objects.SortCriteriaCollection, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import java.util.ArrayList;
import java.util.List;

public class SortCriteriaCollection extends BaseElementObject
{
    public List getSortCriteriaType() {
        return new ArrayList<>();
    }

    public SortCriteriaType getSortType() {
        return null;
    }

    public void addSortCriteriaType(SortCriteriaType sortCriteriaType) {
    }

    public void removeAllChildren() {
    }
}
