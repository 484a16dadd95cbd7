// Stand-in for the host's oracle.adf.model.adapter.DTContext, so that this plug-in builds and runs here.
package oracle.adf.model.adapter;

import java.util.HashMap;
import java.util.Map;

import javax.naming.Context;

import oracle.adf.share.logging.ADFLogger;

public class DTContext
{
    private static final ADFLogger LOGGER = ADFLogger.createADFLogger(DTContext.class);
    private static DTContext sCurrent = new DTContext();

    private final Map<String, Object> mValues = new HashMap<String, Object>();

    public static DTContext getInstance()
    {
        return sCurrent;
    }

    public static void setCurrentContextImpl(DTContext context)
    {
        sCurrent = context;
    }

    public ADFLogger getLogger()
    {
        return LOGGER;
    }

    public void put(String key, Object value)
    {
        mValues.put(key, value);
    }

    public Context getConnectionContext() throws Exception
    {
        return null;
    }
}
