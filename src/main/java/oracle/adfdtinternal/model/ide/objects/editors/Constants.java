/*
 * Package-private string constants for series, chart type, graph view, labels, data value
 * attribute list, view and iterator names. Interface fields are implicitly public static final, so
 * implementing classes can use them unqualified.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

interface Constants {
    public final String SERIES_TYPE = "SeriesType";
    public final String SINGLE_SERIES_TYPE = "SingleSeries";
    public final String MASTER_DETAIL_SERIES_TYPE = "MasterDetail";
    public final String CHART_TYPE_AS_INT = "ChartType";
    public final String GRAPH_VIEW = "GraphView";
    public final String GROUP_LABEL = "GroupLabel";
    public final String SERIES_LABEL = "SeriesLabel";
    public final String DATA_VALUE_ATTRIBUTES = "DataValueAttrList";
    public final String LABEL_VIEW = "LabelView";
    public final String QUALIFIED_VIEW_NAME = "QualifiedViewName";
    public final String ITERATOR_NAME = "IteratorName";
}
