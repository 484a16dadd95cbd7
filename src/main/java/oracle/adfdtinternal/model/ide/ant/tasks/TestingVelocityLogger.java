/*
 * A Velocity log system that ignores its initialization and every message passed to it, so a
 * runtime using it logs nothing.
 */
package oracle.adfdtinternal.model.ide.ant.tasks;

import org.apache.velocity.runtime.RuntimeServices;
import org.apache.velocity.runtime.log.LogSystem;

class TestingVelocityLogger implements LogSystem
{
  public TestingVelocityLogger()
  {
    super();
  }


  public void init(RuntimeServices rs) throws Exception
  {
  }

  public void logVelocityMessage(int level, String message)
  {
  }
}
