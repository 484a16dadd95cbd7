// Stand-in for the host's oracle.ide.controls.JMultiLineLabel, so that this plug-in builds and runs here.
package oracle.ide.controls;

import javax.swing.JTextArea;

public class JMultiLineLabel extends JTextArea
{
    private float preferredAspectRatio;
    private int preferredRows;

    public JMultiLineLabel()
    {
        this(null);
    }

    public JMultiLineLabel(String text)
    {
        super(text);
        setEditable(false);
        setLineWrap(true);
        setWrapStyleWord(true);
        setOpaque(false);
    }

    public void setPreferredAspectRatio(float preferredAspectRatio)
    {
        this.preferredAspectRatio = preferredAspectRatio;
    }

    public void setPreferredRows(int preferredRows)
    {
        this.preferredRows = preferredRows;
    }
}
