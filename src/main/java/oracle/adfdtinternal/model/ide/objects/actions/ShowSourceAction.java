/*
 * Swing action that opens a class in the IDE's default editor, looked up through the
 * JavaClassLocator of the active project. A qualified class name resolves to its source URL, or to
 * its class URL when no source is found. The file is then opened in a context bound to that
 * project. Nothing opens for a null or unqualified name, a missing project or an unresolved
 * symbol, and exceptions while opening are logged rather than rethrown.
 */
package oracle.adfdtinternal.model.ide.objects.actions;

import java.awt.event.ActionEvent;
import java.net.URL;

import javax.swing.AbstractAction;

import oracle.adfdt.model.log.LogUtil;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.java.JavaClassLocator;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdevimpl.java.JavaArb;

/**
 * Action to display the source in the IDE for the specified class.
 */
public class ShowSourceAction extends AbstractAction
{
  private String _sClassName;
  
  /**
   * Leaves the class name null and sets no label, so actionPerformed does nothing unless a
   * subclass overrides getClassName.
   */
  public ShowSourceAction()
  {
  
  }
  
  public ShowSourceAction(String sClassName)
  {
    super(JavaArb.getString(232),
          OracleIcons.getIcon("Empty.gif"));

    _sClassName = sClassName;
    
    String sText = JavaArb.getString(232);
    putValue(NAME, StringUtils.stripMnemonic(sText));
    Integer code = new Integer(StringUtils.getMnemonicKeyCode(sText));
    putValue(MNEMONIC_KEY,  code);
  }

  protected String getClassName()
  {
    return _sClassName;
  }

  private static URL findSymbol(Project project, String symbol)
  {
      URL outURL = null;

      // Names without a dot, such as "C", return null without any lookup; symbol must be non-null.
      boolean isQualified = symbol.indexOf('.') != -1;
      if (isQualified && (project != null))
      {
          JavaManager javaManager = JavaManager.getJavaManager(project);
          JavaClassLocator locator = javaManager.getJavaClassLocator();
          // Prefer the source URL, falling back to the class URL.
          outURL = locator.getSourceURL(symbol);
          if (outURL == null)
          {
              outURL = locator.getURL(symbol);
          }
      }
      return(outURL);
  }


  public void actionPerformed(ActionEvent event)
  {
      String sClassName = getClassName();
      if (sClassName != null)
      {
          Project project = Ide.getActiveProject();
          URL fileUrl = findSymbol(project, sClassName);
    
          try
          {
              if (fileUrl !=null)
              { 
                    Node node = NodeFactory.findOrCreate(fileUrl);
                    Context newContext = Context.newIdeContext(node);
                    // The new context carries the same project used for the lookup.
                    newContext.setProject(project);  
                    EditorManager
                    .getEditorManager()
                    .openDefaultEditorInFrame(newContext);
              }
          }
          catch (Exception e)
          {
               // Only the opening steps are guarded; an exception from findSymbol above reaches
               // the caller.
               LogUtil.getLogger().throwing(getClass().getName(),
                                          "actionPerformed",
                                          e);          
              e.printStackTrace();
          }
      }
  }
}
