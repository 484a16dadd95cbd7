// Stand-in for the host's oracle.ide.controls.JWrappedLabel, so that this plug-in builds and runs here.
package oracle.ide.controls;

import javax.swing.JTextArea;

public class JWrappedLabel extends JTextArea
{
    public JWrappedLabel(String text)
    {
        super(text);
        setEditable(false);
        setLineWrap(true);
        setWrapStyleWord(true);
        setOpaque(false);
    }
}
