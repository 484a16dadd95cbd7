// Stand-in for the host's oracle.adfdt.model.DataControlFilter, so that this plug-in builds and runs here.
package oracle.adfdt.model;

public class DataControlFilter
{
}
