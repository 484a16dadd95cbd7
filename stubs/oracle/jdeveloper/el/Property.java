// Stand-in for the host's oracle.jdeveloper.el.Property, so that this plug-in builds and runs here.
package oracle.jdeveloper.el;

import java.util.Collections;
import java.util.List;

import oracle.ide.model.Displayable;

public abstract class Property implements Displayable
{
    public abstract String getType();

    public abstract String getComponentType();

    public List getComponentTypeExtraProperties()
    {
        return Collections.emptyList();
    }
}
