// Stand-in for the host's oracle.bali.ewt.text.MultiLineLabel, so that this plug-in builds and runs here.
package oracle.bali.ewt.text;

public class MultiLineLabel
{
}
