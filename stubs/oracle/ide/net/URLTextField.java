// Stand-in for the host's oracle.ide.net.URLTextField, so that this plug-in builds and runs here.
package oracle.ide.net;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import javax.swing.JTextField;

public class URLTextField extends JTextField implements ActionListener
{
    private URL baseURL;
    private String dialogTitle;

    public URL getURL()
    {
        String text = getText();
        return text == null || text.length() == 0 ? null : URLFactory.newURL(baseURL, text);
    }

    public void setURL(URL url)
    {
        setText(url == null ? "" : url.toExternalForm());
    }

    public void setBaseURL(URL baseURL)
    {
        this.baseURL = baseURL;
    }

    public void setDialogTitle(String dialogTitle)
    {
        this.dialogTitle = dialogTitle;
    }

    public void actionPerformed(ActionEvent e)
    {
    }
}
