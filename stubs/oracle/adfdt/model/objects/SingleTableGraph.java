// Stand-in for the host's oracle.adfdt.model.objects.SingleTableGraph, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

/**
 * A graph binding over its element: what the graph wizard chose is kept in its attributes.
 */
public class SingleTableGraph extends ControlBinding
{
    public String getChildAccessorName() {
        return getAttribute("ChildAccessorName");
    }

    public void setChildAccessorName(String childAccessorName) {
        setAttribute("ChildAccessorName", childAccessorName);
    }

    /**
     * The graph's attribute names; none yet (a new graph) is an empty array.
     */
    @Override
    public String[] getAttrNames() {
        String[] names = super.getAttrNames();
        return names == null ? new String[0] : names;
    }

    public String getColumnLabels() {
        return null;
    }

    public String getGraphPropertiesFileName() {
        return getAttribute("GraphPropertiesFileName");
    }

    public void setGraphPropertiesFileName(String graphPropertiesFileName) {
        setAttribute("GraphPropertiesFileName", graphPropertiesFileName);
    }

    public String getGroupLabelAttrName() {
        return getAttribute("GroupLabel");
    }

    public void setGroupLabelAttrName(String groupLabelAttrName) {
        setAttribute("GroupLabel", groupLabelAttrName);
    }

    public String getSeriesLabelAttrName() {
        return getAttribute("SeriesLabel");
    }

    public void setSeriesLabelAttrName(String seriesLabelAttrName) {
        setAttribute("SeriesLabel", seriesLabelAttrName);
    }

    public String getSeriesType() {
        return getAttribute("SeriesType");
    }

    public void setSeriesType(String seriesType) {
        setAttribute("SeriesType", seriesType);
    }
}
