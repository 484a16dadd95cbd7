/*
 * Extends the class picker so its custom editor is offered only when the edited document's root
 * element has isJavaBased set to "true". setContext keeps the XML context next to the superclass's
 * copy, and clearContext drops it. With no active context, the custom editor is reported as
 * unsupported.
 */
package oracle.adfdtinternal.model.ide.propeditors;

import oracle.bali.xml.gui.jdev.inspector.editors.JDevClassPickerEditor;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.metadata.PropertyEditorContext;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Custom property editor for selecting the bean class.
 */


public class BeanClassPropEditor extends JDevClassPickerEditor
{
  private XmlContext _xmlContext;

  public BeanClassPropEditor()
  {
  }


  public void setContext(PropertyEditorContext context)
  {
   
    super.setContext(context);
    _xmlContext = context.getXmlContext();
  }

  public void clearContext()
  {
    super.clearContext();
    _xmlContext = null;
  }

  public boolean supportsCustomEditor()
    {
      if(isJavaBasedNode()) {
        return true;
      }
      return false;
    }


  /**
  Returns whether the root element of the document has isJavaBased="true".
  Only in that case a Java class can be selected.
   */
  private boolean isJavaBasedNode()
  {
    // No context means no document to inspect, so the answer is false.
    if (_xmlContext == null) 
      return false;

    XmlModel xmlModel = _xmlContext.getModel();
    // The read lock is released in finally, including on the early returns. The attribute is read
    // with no namespace and compared exactly, so "TRUE" or a missing attribute gives false.
    xmlModel.acquireReadLock();
    try {
      Document doc = xmlModel.getDocument();
      if(doc == null) {
        return false;
      }
      Element rootElem = doc.getDocumentElement();
      String isJavaBased = rootElem.getAttributeNS(null, "isJavaBased");

      if(!Boolean.toString(true).equals(isJavaBased))
        return false;
    }
    finally {
      xmlModel.releaseReadLock();
    }
      return true;
   }

}
