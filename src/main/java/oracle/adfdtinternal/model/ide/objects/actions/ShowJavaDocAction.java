/*
 * Swing action that shows the HTML JavaDoc page for a fully qualified class name in the IDE help
 * system, taking the page from a jar under the IDE home directory. The page path is derived from
 * the class name. A missing jar is logged and thrown as a RuntimeException. A missing page, a null
 * class name or an absent help system leaves the action without effect.
 */
package oracle.adfdtinternal.model.ide.objects.actions;

import java.awt.event.ActionEvent;
import java.net.URL;

import javax.swing.AbstractAction;

import oracle.adfdt.model.resource.AdfDtRes;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.Ide;
import oracle.ide.help.HelpSystem;
import oracle.ide.log.LogManager;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.icons.OracleIcons;
import oracle.jdevimpl.java.JavaArb;

/**
 * Action to display the JavaDoc for the specified class.
 */
public class ShowJavaDocAction extends AbstractAction
{
  private String _sClassName;

  public ShowJavaDocAction(String sClassName)
  {
    // super sets NAME to the raw JavaArb text. The lines below replace it with the stripMnemonic
    // form and store getMnemonicKeyCode of the same text as MNEMONIC_KEY.
    super(JavaArb.getString(15),
          OracleIcons.getIcon("Empty.gif"));

    _sClassName = sClassName;
    
    String sText = JavaArb.getString(15);
    putValue(NAME, StringUtils.stripMnemonic(sText));
    Integer code = new Integer(StringUtils.getMnemonicKeyCode(sText));
    putValue(MNEMONIC_KEY,  code);

  }

  protected String getClassName()
  {
    return _sClassName;
  }

  public void actionPerformed(ActionEvent event)
  {
      String sClassName = getClassName();
      if ( sClassName != null )
      {
          Ide.getActiveProject();
          URL jarfileUrl =
              URLFactory.newFileURL( Ide.getHomeDirectory() +
                                     "/doc/ohj/bc4jjavadoc.jar" );
          URL javaDocUrl = null;

          if ( URLFileSystem.exists(jarfileUrl) )
          {
              // For class a.b.C this yields rt/a/b/C.html inside the jar.
              final String sHelpPath =
                  "rt/" + sClassName.replace('.', '/') + ".html";
              javaDocUrl = URLFactory.newJarURL(jarfileUrl, sHelpPath);
              if ( !URLFileSystem.exists(javaDocUrl) )
              {
                  javaDocUrl = null;
              }
          }
          else
          {
              final String sMessage =
                  AdfDtRes.getString(59) +
                  jarfileUrl.getPath();
              LogManager.getIdeLogWindow().getPage().log(sMessage);
              throw new RuntimeException(sMessage);
          }

          if ( javaDocUrl != null )
          {
              final HelpSystem helpSystem = HelpSystem.getHelpSystem();
              if ( helpSystem != null )
              {
                  helpSystem.showHelp(javaDocUrl);
              }
          }
      }
  }

}
