/*
 * Opens the graph editor for a control binding, and builds a chart wizard engine whose definition
 * is read from an XML file under the adfm extension's user home directory. createCustomizer stores
 * the graph in the wizard state under "DCGraph", sets a LoadFromDefTask to run before the wizard,
 * then loads the wizard definition. If the file cannot be read or parsed, the engine is returned
 * without a definition.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URL;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.SingleTableGraph;
import oracle.ide.AddinManager;
import oracle.ide.Context;
import oracle.jbo.common.JboXMLUtil;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.ui.wizards.wiztemplate.engine.ExtWizardEngine;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardTask;
import oracle.xml.parser.v2.DOMParser;

import org.w3c.dom.Document;

public class GraphCustomizer
       extends BaseCustomizer {
         

  static final String WIZARD_DEF_FILE = "ADFChartWizard.xml";  
         
  protected boolean showEditor(ControlBinding binding)  
  {
      JUDTGraphEditor graphEditor = 
       new JUDTGraphEditor(binding);

      return graphEditor.showEditorInDialog(null,null);
  }  
               
  @Override
  public JUDTObjectEditor getBindingEditor(ControlBinding binding){

    JUDTGraphEditor bindingEditor =
       new JUDTGraphEditor(binding);
    return bindingEditor;  
  }

    
  public static ExtWizardEngine createCustomizer(SingleTableGraph binding)
  {
      Context ctx = Context.newIdeContext();
      BaseWizardState state = new BaseWizardState(ctx);    
      state.putValue("DCGraph", binding);      
      //create a wizard framework for reuse of PI
      ExtWizardEngine we = new ExtWizardEngine(state,ctx);

      we.setUp(new String[0]);

      // Set up the pre task
      WizardTask preTask = 
          new LoadFromDefTask(state, binding);
      we.setWizardChainedPreTask(preTask);

      URL url =
          AddinManager.getAddinManager().getExtensionUserHomeURL("oracle.adfm");
      StringBuffer fname =
          new StringBuffer(url.getPath());
      // The path is the extension URL's path, then TemplateWizard, def and chart joined by the
      // platform separator, then ADFChartWizard.xml; getWizardDefDir ends with a separator so the
      // file name can be appended directly.
      fname.append(getWizardDefDir());
      fname.append(WIZARD_DEF_FILE);
      Document doc = createXMLDocument(fname.toString());
      // A null document means reading failed, and the wizard definition is left unset.
      if (doc != null) {
          we.setWizardDef(doc,null);
      }
      return we;
  }

    
    
    static String getWizardDefDir() {
        StringBuffer sbuf = new StringBuffer("TemplateWizard");
        sbuf.append(File.separator);
        sbuf.append("def");
        sbuf.append(File.separator);
        sbuf.append("chart");
        sbuf.append(File.separator);
       
        return sbuf.toString();
    }
    
    /**
     * Any failure while opening or parsing is printed and turns into null; the stream is closed in
     * finally whether or not parsing succeeded.
     */
    static Document createXMLDocument(String fname) {
        DOMParser domParser =
            JboXMLUtil.createDOMParser(false);
        FileInputStream fis = null;
        try {
            fis =
                new FileInputStream(fname);
            domParser.parse(fis);
            return domParser.getDocument();
        } catch (Exception exc) {
            exc.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }
        }
        return null;
    }
}
