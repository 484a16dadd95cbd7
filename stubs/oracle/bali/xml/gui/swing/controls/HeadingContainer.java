// Stand-in for the host's oracle.bali.xml.gui.swing.controls.HeadingContainer, so that this plug-in builds and runs here.
package oracle.bali.xml.gui.swing.controls;

public class HeadingContainer
{
}
