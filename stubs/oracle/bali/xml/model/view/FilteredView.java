// Stand-in for the host's oracle.bali.xml.model.view.FilteredView, so that this plug-in builds and runs here.
package oracle.bali.xml.model.view;

public class FilteredView
{
}
