// Stand-in for the host's oracle.jdeveloper.common.PickerPanel, so that this plug-in builds and runs here.
package oracle.jdeveloper.common;

public class PickerPanel
{
}
