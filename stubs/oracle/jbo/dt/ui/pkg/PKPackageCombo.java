// Stand-in for the host's oracle.jbo.dt.ui.pkg.PKPackageCombo, so that this plug-in builds and runs here.
package oracle.jbo.dt.ui.pkg;

import javax.swing.JComboBox;

import oracle.jbo.dt.objects.JboApplication;

public class PKPackageCombo extends JComboBox
{
    private final JboApplication app;

    public PKPackageCombo(JboApplication app, boolean editable)
    {
        this.app = app;
        setEditable(editable);
    }

    public String getPackageName()
    {
        Object selected = getSelectedItem();
        return selected == null ? null : selected.toString();
    }
}
