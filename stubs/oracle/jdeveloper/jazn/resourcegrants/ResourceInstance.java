// Stand-in for the host's oracle.jdeveloper.jazn.resourcegrants.ResourceInstance, so that this plug-in builds and runs here.
package oracle.jdeveloper.jazn.resourcegrants;

import javax.swing.Icon;

public interface ResourceInstance
{
    String getResourceName();

    String getDisplayName();

    String getDescription();

    boolean isGrantable();

    Icon getIcon();
}
