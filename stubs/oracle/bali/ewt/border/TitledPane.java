// Stand-in for the host's oracle.bali.ewt.border.TitledPane, so that this plug-in builds and runs here.
package oracle.bali.ewt.border;

public class TitledPane
{
}
