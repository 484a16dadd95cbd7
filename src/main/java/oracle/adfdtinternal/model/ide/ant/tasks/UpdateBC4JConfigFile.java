/*
 * An Ant task that rewrites a file in place by evaluating it as a Velocity template against the
 * Ant project's properties. setFile normalizes the path. execute reads and evaluates the file,
 * echoes the result to standard output and overwrites the file. processVelocityTemplate relies on
 * a one-time Velocity setup guarded by a static flag.
 */
package oracle.adfdtinternal.model.ide.ant.tasks;

import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.Reader;
import java.io.Writer;
import java.util.Hashtable;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.Velocity;

public class UpdateBC4JConfigFile extends Task
{
  public UpdateBC4JConfigFile()
  {
  }

  private String _file = null;

  public String getFile()
  {
    return _file;
  }

  public void setFile(String value)
  {
    _file = value;
    if (_file != null)
    {
      // Both kinds of slash become the platform separator; where the separator is '/', a\b/c
      // becomes a/b/c.
      _file = _file.replace('\\', File.separatorChar);
      _file = _file.replace('/', File.separatorChar);
    }
  }

  public void execute() throws BuildException
  {
    try
    {
      System.out.println("**************************************************");
      System.out.println("****** Fixing up:" + _file);

      FileReader in = new FileReader(_file);
      CharArrayWriter out = new CharArrayWriter();

      boolean bOk = processVelocityTemplate(in, out, getProject().getProperties());
      in.close();
      if (!bOk)
        throw new BuildException("Template evaluation failed for " + _file);
      String sOutput = new String(out.toCharArray());

      // Opening the file for writing truncates it, so this happens only after the template has
      // been fully evaluated into memory; opening it earlier would empty the input before it was
      // read.
      FileOutputStream os = new FileOutputStream(_file, false);

      System.out.println("**************************************************");
      System.out.println(sOutput);
      System.out.println("**************************************************");

      os.write(sOutput.getBytes());
      os.flush();
      os.close();

    }
    catch (Exception e)
    {
      e.printStackTrace();
      // Every failure, including the failed-evaluation BuildException thrown above, reaches Ant
      // rewrapped with only its message.
      throw new BuildException(e.getMessage());
    }

  }


  private static void initializeVelocity()
  {
    if (_velocityInitialized)
      return;

    try
    {
      Velocity.setProperty("runtime.log.logsystem", new TestingVelocityLogger());
      // Makes the foreach loop counter start at 0.
      Velocity.setProperty("directive.foreach.counter.initial.value", "0");
      Velocity.init();
    }
    catch (Exception ex)
    {
      // The flag stays false, so the next call tries to initialize again.
      return;
    }
    _velocityInitialized = true;
  }

  private static boolean _velocityInitialized = false;

  public static boolean processVelocityTemplate(Reader in, Writer out, Hashtable params)
  {
    boolean bRes = false;
    initializeVelocity();
    String sResult = "";

    VelocityContext velocityContext = new VelocityContext(params);

    try
    {
      bRes = Velocity.evaluate(velocityContext, out, "ADF_Template", in);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    return bRes;
  }

}
