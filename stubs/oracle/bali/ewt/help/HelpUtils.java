// Stand-in for the host's oracle.bali.ewt.help.HelpUtils, so that this plug-in builds and runs here.
package oracle.bali.ewt.help;

public class HelpUtils
{
}
