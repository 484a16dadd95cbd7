// Stand-in for the host's oracle.adfdt.model.objects.SingleTableGraph, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

public class SingleTableGraph extends ControlBinding
{
    private String _childAccessorName;
    private String _graphPropertiesFileName;
    private String _groupLabelAttrName;
    private String _seriesLabelAttrName;
    private String _seriesType;

    public String getChildAccessorName() {
        return _childAccessorName;
    }

    public void setChildAccessorName(String childAccessorName) {
        _childAccessorName = childAccessorName;
    }

    public String getColumnLabels() {
        return null;
    }

    public String getGraphPropertiesFileName() {
        return _graphPropertiesFileName;
    }

    public void setGraphPropertiesFileName(String graphPropertiesFileName) {
        _graphPropertiesFileName = graphPropertiesFileName;
    }

    public String getGroupLabelAttrName() {
        return _groupLabelAttrName;
    }

    public void setGroupLabelAttrName(String groupLabelAttrName) {
        _groupLabelAttrName = groupLabelAttrName;
    }

    public String getSeriesLabelAttrName() {
        return _seriesLabelAttrName;
    }

    public void setSeriesLabelAttrName(String seriesLabelAttrName) {
        _seriesLabelAttrName = seriesLabelAttrName;
    }

    public String getSeriesType() {
        return _seriesType;
    }

    public void setSeriesType(String seriesType) {
        _seriesType = seriesType;
    }
}
