// Stand-in for the host's oracle.ide.model.DocumentInfo, so that this plug-in builds and runs here.
package oracle.ide.model;

import javax.swing.Icon;

public class DocumentInfo
{
    private final String name;
    private final Icon icon;

    public DocumentInfo(String name, Icon icon)
    {
        this.name = name;
        this.icon = icon;
    }
}
