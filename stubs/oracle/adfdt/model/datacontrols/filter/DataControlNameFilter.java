// Stand-in for the host's oracle.adfdt.model.datacontrols.filter.DataControlNameFilter, so that this plug-in builds and runs here.
package oracle.adfdt.model.datacontrols.filter;

public class DataControlNameFilter
{
}
