// Stand-in for the host's oracle.jbo.dt.ui.main.misc.ResourcePickerComponent, so that this plug-in builds and runs here.
package oracle.jbo.dt.ui.main.misc;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.jbodt.common.ResourceOwner;

public class ResourcePickerComponent extends JPanel
{
    private final JTextField textField = new JTextField();
    private final JButton button = new JButton();
    private ResourceOwner resourceOwner;
    private String resourceStringKey;

    public ResourcePickerComponent()
    {
        super(new BorderLayout());
        add(textField, BorderLayout.CENTER);
        add(button, BorderLayout.EAST);
    }

    public void useResourceOwner(ResourceOwner resourceOwner)
    {
        this.resourceOwner = resourceOwner;
    }

    public JButton getButton()
    {
        return button;
    }

    public String getResourceStringKey()
    {
        return resourceStringKey;
    }

    public String getText()
    {
        return textField.getText();
    }

    public void setText(String text)
    {
        textField.setText(text);
    }

    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);
        textField.setEnabled(enabled);
        button.setEnabled(enabled);
    }
}
