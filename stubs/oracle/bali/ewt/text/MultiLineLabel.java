// Stand-in for the host's oracle.bali.ewt.text.MultiLineLabel, so that this plug-in builds and runs here.
package oracle.bali.ewt.text;

import javax.swing.JLabel;

public class MultiLineLabel extends JLabel
{
    public void setPreferredAspectRatio(float ratio)
    {
    }

    public void setTextWrapper(WordWrapper wrapper)
    {
    }
}
