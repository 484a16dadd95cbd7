// Stand-in for the host's oracle.adf.model.utils.JSR227Util, so that this plug-in builds and runs here.
package oracle.adf.model.utils;

import java.util.Collection;

import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.StructureDefinition;

public class JSR227Util
{
    public static void createCreateActions(boolean addToCollection, Collection actions,
                                           StructureDefinition parent, DataControlDefinition dataControl)
    {
    }

    public static StandardOperationDef createRemoveAction()
    {
        return null;
    }

    public static StandardOperationDef createExecuteWithParamAction()
    {
        return null;
    }
}
