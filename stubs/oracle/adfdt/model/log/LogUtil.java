// Stand-in for the host's oracle.adfdt.model.log.LogUtil, so that this plug-in builds and runs here.
package oracle.adfdt.model.log;

import oracle.adf.share.logging.ADFLogger;

public class LogUtil
{
    private static final ADFLogger LOGGER = ADFLogger.createADFLogger(LogUtil.class);

    public static ADFLogger getLogger() {
        return LOGGER;
    }
}
