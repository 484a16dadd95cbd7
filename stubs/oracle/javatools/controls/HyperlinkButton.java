// Stand-in for the host's oracle.javatools.controls.HyperlinkButton, so that this plug-in builds and runs here.
package oracle.javatools.controls;

public class HyperlinkButton
{
}
