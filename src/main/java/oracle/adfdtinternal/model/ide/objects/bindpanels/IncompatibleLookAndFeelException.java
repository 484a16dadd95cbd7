package oracle.adfdtinternal.model.ide.objects.bindpanels;

import javax.swing.UIManager;

/**
 * A checked exception whose getLookAndFeelName() reads the look and feel current at call time, not
 * at construction.
 */
public class IncompatibleLookAndFeelException extends Exception
{
  public IncompatibleLookAndFeelException(String s)
  {
    super(s);
  }

  public String getLookAndFeelName()
  {
    return UIManager.getLookAndFeel().getName();
  }
}
