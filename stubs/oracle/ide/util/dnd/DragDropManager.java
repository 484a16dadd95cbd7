// Stand-in for the host's oracle.ide.util.dnd.DragDropManager, so that this plug-in builds and runs here.
package oracle.ide.util.dnd;

import java.util.ArrayList;
import java.util.List;

public class DragDropManager
{
    private static final DragDropManager INSTANCE = new DragDropManager();

    private final List<Object[]> typeHelpers = new ArrayList<Object[]>();
    private final List<Object[]> instanceHelpers = new ArrayList<Object[]>();

    public static DragDropManager getInstance()
    {
        return INSTANCE;
    }

    public synchronized void registerDragHelperForType(DragHelper helper, Class<?> type)
    {
        typeHelpers.add(new Object[] { helper, type });
    }

    public synchronized void registerDragHelperForInstance(DragHelper helper, Class<?> type)
    {
        instanceHelpers.add(new Object[] { helper, type });
    }
}
