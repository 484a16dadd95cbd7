// Stand-in for the host's oracle.adfdt.model.datacontrols.JUDTJavaBeanDataControl, so that this plug-in builds and runs here.
package oracle.adfdt.model.datacontrols;

import oracle.adfdt.model.objects.DataControl;

public class JUDTJavaBeanDataControl extends DataControl
{
}
