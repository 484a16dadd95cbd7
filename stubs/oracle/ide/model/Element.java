// Stand-in for the host's oracle.ide.model.Element, so that this plug-in builds and runs here.
package oracle.ide.model;

import java.util.Iterator;

public interface Element extends Displayable
{
    boolean mayHaveChildren();

    Iterator getChildren();

    Attributes getAttributes();

    Object getData();
}
