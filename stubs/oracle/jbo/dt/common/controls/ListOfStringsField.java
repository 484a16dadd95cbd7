// Stand-in for the host's oracle.jbo.dt.common.controls.ListOfStringsField, so that this plug-in builds and runs here.
package oracle.jbo.dt.common.controls;

public class ListOfStringsField
{
}
