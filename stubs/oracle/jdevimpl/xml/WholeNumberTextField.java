// Stand-in for the host's oracle.jdevimpl.xml.WholeNumberTextField, so that this plug-in builds and runs here.
package oracle.jdevimpl.xml;

import javax.swing.JTextField;

public class WholeNumberTextField extends JTextField
{
}
