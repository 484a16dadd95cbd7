// Stand-in for the host's oracle.adf.share.logging.ADFLogger, so that this plug-in builds and runs here.
package oracle.adf.share.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ADFLogger extends Logger
{
    protected ADFLogger(String name)
    {
        super(name, null);
    }

    /**
     * Each call builds a new logger that LogManager never registers, unlike Logger.getLogger; with
     * no parent or handler, its records reach no output.
     */
    public static ADFLogger createADFLogger(String name)
    {
        return new ADFLogger(name);
    }

    public static ADFLogger createADFLogger(Class<?> type)
    {
        return new ADFLogger(type.getName());
    }

    public boolean isFine()
    {
        return isLoggable(Level.FINE);
    }

    public boolean isInfo()
    {
        return isLoggable(Level.INFO);
    }

    public void fine(Exception e)
    {
        log(Level.FINE, e.getMessage(), e);
    }

    public void fine(String message, Exception e)
    {
        log(Level.FINE, message, e);
    }

    public void info(Exception e)
    {
        log(Level.INFO, e.getMessage(), e);
    }

    public void info(String sourceClass, String sourceMethod, String message)
    {
        logp(Level.INFO, sourceClass, sourceMethod, message);
    }

    public void warning(String message, String param)
    {
        log(Level.WARNING, message, param);
    }

    public void warning(String sourceClass, String sourceMethod, String message)
    {
        logp(Level.WARNING, sourceClass, sourceMethod, message);
    }

    public void severe(Exception e)
    {
        log(Level.SEVERE, e.getMessage(), e);
    }

    public void severe(String message, Exception e)
    {
        log(Level.SEVERE, message, e);
    }
}
