// Stand-in for the host's oracle.adfdt.model.objects.TreeAccessorTypeBinding, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

public class TreeAccessorTypeBinding extends CtrlHierTypeBinding
{
    private String _closedIconName;
    private String _iconName;
    private String _openIconName;

    public String getClosedIconName() {
        return _closedIconName;
    }

    public void setClosedIconName(String closedIconName) {
        _closedIconName = closedIconName;
    }

    public String getIconName() {
        return _iconName;
    }

    public void setIconName(String iconName) {
        _iconName = iconName;
    }

    public String getOpenIconName() {
        return _openIconName;
    }

    public void setOpenIconName(String openIconName) {
        _openIconName = openIconName;
    }
}
