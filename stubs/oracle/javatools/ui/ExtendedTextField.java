// Stand-in for the host's oracle.javatools.ui.ExtendedTextField, so that this plug-in builds and runs here.
package oracle.javatools.ui;

import javax.swing.JTextField;

public class ExtendedTextField extends JTextField
{
}
