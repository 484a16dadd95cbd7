// Stand-in for the host's oracle.jbo.dt.ui.main.misc.ResourceSelectorComponent, so that this plug-in builds and runs here.
package oracle.jbo.dt.ui.main.misc;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.jbodt.common.ResourceOwner;

public class ResourceSelectorComponent extends JPanel
{
    private final JTextField textField = new JTextField();
    private ResourceOwner resourceOwner;
    private String resourceStringKey;

    public ResourceSelectorComponent(boolean multiLine)
    {
        super(new BorderLayout());
        add(textField, BorderLayout.CENTER);
    }

    public void useResourceOwner(ResourceOwner resourceOwner)
    {
        this.resourceOwner = resourceOwner;
    }

    public String getResourceStringKey()
    {
        return resourceStringKey;
    }

    /**
     * Takes the key and shows its text in the resource owner's bundle.
     */
    public void setResourceStringKey(String resourceStringKey)
    {
        this.resourceStringKey = resourceStringKey;
        String text = resourceOwner == null || resourceStringKey == null ? null
            : resourceOwner.getResourceString(resourceStringKey);
        if (text != null)
        {
            textField.setText(text);
        }
    }

    public String getText()
    {
        return textField.getText();
    }

    public void setText(String text)
    {
        textField.setText(text);
    }

    public void setTextFieldEditable(boolean editable)
    {
        textField.setEditable(editable);
    }
}
