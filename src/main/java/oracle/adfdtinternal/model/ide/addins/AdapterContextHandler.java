package oracle.adfdtinternal.model.ide.addins;

import java.util.Map;

import oracle.adf.model.adapter.AbstractDefinition;
import oracle.adf.model.adapter.ContextHandler;
import oracle.adfdt.model.datacontrols.JUDTAdapterDataControl;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.factories.adapter.DCFactoryAdapter;
import oracle.binding.meta.DataControlDefinition;

/**
 * Implementation of the ContextHandler.
 */
public class AdapterContextHandler implements ContextHandler {
    //data control factory
    DCFactoryAdapter dcFact = new DCFactoryAdapter();

    /**
     * Creates or refreshes the (meta) data control
     * @param def adapter definition
     * @param properties properties
     * @throws Exception if an error occurs
     */
    public void createMetaDC(AbstractDefinition def, Map properties) throws Exception {
        //data control
        DataControl dc = dcFact.getDataControl(def.getName());
        //if dc doesn't exist, create new one
        if (dc == null) {
            // A new data control is created only when none has this name. An existing one is
            // reinitialized in place if it is an adapter data control of the same type; otherwise
            // an exception is thrown.
            dcFact.createDataControl(def, properties);
        } else {
            //check if the data control is a adapter data control and is of same type as the input definition
            if(dc instanceof JUDTAdapterDataControl && ((JUDTAdapterDataControl)dc).isSameType(def)){
                //set the transaction token
                dcFact.setTransactionToken(properties, dc.getConfigurationParent());
                //reset the data control
                ((JUDTAdapterDataControl)dc).initializeFromDef(def);
                //if caching mode is 0, cache the structure
                if(def.getCachingMode() == 0){
                    ((JUDTAdapterDataControl)dc).cacheStructureDefinition(dc.getDefProject());
                }
            }else{
                //some other dc exists with same name but is of different type.
                throw new Exception("Another data control exists with same name but of different type.");
            }
        }
    }

    /**
     * Returns the data control definition
     * @param name data control name
     * @param properties properties
     * @return data control definition
     */
    public DataControlDefinition getDefinition(String name, Map properties) {
        // Returns null when no data control has this name or it is not an adapter data control, so
        // callers must handle null.
        DataControl dc = dcFact.getDataControl(name);
        if (dc != null && dc instanceof JUDTAdapterDataControl) {
            return ((JUDTAdapterDataControl)dc).getNativeDataControlDefinition();
        }
        return null;
    }

    /**
     * refreshes the (meta) data control definition
     * @param def definition
     * @param properties properties
     * @throws Exception if an error occurs
     */
    public void refreshDCDef(AbstractDefinition def, Map properties) throws Exception {
    }

    /**
     * Refreshes the data control structure
     * @param def definition
     * @param properties properties
     * @throws Exception if an error occurs.
     */
    public void refreshDCStructureDef(AbstractDefinition def, Map properties) throws Exception{
        // Unlike createMetaDC, a missing or non-adapter data control is silently ignored. The
        // definition is not reapplied: only the transaction token and, for caching mode 0, the
        // cached structure are refreshed.
        DataControl dc = dcFact.getDataControl(def.getName());
        if (dc != null && dc instanceof JUDTAdapterDataControl) {
            //set the transaction token
            dcFact.setTransactionToken(properties, dc.getConfigurationParent());
            //if caching mode is 0, cache the structure
            if(def.getCachingMode() == 0){
                ((JUDTAdapterDataControl)dc).cacheStructureDefinition(dc.getDefProject());
            }
        }
    }
}
