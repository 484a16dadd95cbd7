// Stand-in for the host's oracle.adf.model.utils.JSR227Util, so that this plug-in builds and runs here.
package oracle.adf.model.utils;

import java.util.Collection;

import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.StructureDefinition;

public class JSR227Util
{
    /**
     * The Create operation (id 40) under the structure, added to the actions when asked.
     */
    public static void createCreateActions(boolean addToCollection, Collection actions,
                                           StructureDefinition parent, DataControlDefinition dataControl)
    {
        StandardOperationDef create = new StandardOperationDef(40, "Create");
        create.setParent(parent);
        if (parent != null && parent.getFullName() != null)
        {
            create.setFullName(parent.getFullName() + ".Create");
        }
        if (addToCollection)
        {
            actions.add(create);
        }
    }

    /**
     * The Delete operation (id 30).
     */
    public static StandardOperationDef createRemoveAction()
    {
        return new StandardOperationDef(30, "Delete");
    }

    public static StandardOperationDef createExecuteWithParamAction()
    {
        return null;
    }
}
