// Stand-in for the host's oracle.jbo.dt.ui.main.misc.FormatterListModel, so that this plug-in builds and runs here.
package oracle.jbo.dt.ui.main.misc;

public class FormatterListModel
{
}
