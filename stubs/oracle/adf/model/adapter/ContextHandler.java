// Stand-in for the host's oracle.adf.model.adapter.ContextHandler, so that this plug-in builds and runs here.
package oracle.adf.model.adapter;

import java.util.Map;

import oracle.binding.meta.DataControlDefinition;

public interface ContextHandler
{
    void createMetaDC(AbstractDefinition def, Map properties) throws Exception;

    DataControlDefinition getDefinition(String name, Map properties);

    void refreshDCDef(AbstractDefinition def, Map properties) throws Exception;

    void refreshDCStructureDef(AbstractDefinition def, Map properties) throws Exception;
}
