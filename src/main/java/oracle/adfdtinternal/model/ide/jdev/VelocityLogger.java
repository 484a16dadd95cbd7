/*
 * Silences Velocity logging: initializeVelocity installs this as the engine's log system, and both
 * methods do nothing.
 */
package oracle.adfdtinternal.model.ide.jdev;

import org.apache.velocity.runtime.RuntimeServices;
import org.apache.velocity.runtime.log.LogSystem;

class VelocityLogger  implements LogSystem
{
   public void init( RuntimeServices rs ) throws java.lang.Exception
    {
    }

    /**
     * Every message is dropped, whatever its level.
     */
    public void logVelocityMessage( int level, java.lang.String message )
    {
    }
}
