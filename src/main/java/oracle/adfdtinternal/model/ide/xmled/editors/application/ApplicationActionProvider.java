/*
 * Supplies contextual actions for the application XML editor; it returns a new empty list whatever
 * the context, key or node, so no actions are offered.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.application;

import java.util.ArrayList;
import java.util.List;

import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.ContextualActionProvider;

import org.w3c.dom.Node;

public class ApplicationActionProvider
  implements ContextualActionProvider
{
  public ApplicationActionProvider() {}
  
  public List getContextualActions(XmlContext xmlContext, XmlKey xmlKey, Node node)
  {
    List actions = new ArrayList();
    
    return actions;
  }
}
