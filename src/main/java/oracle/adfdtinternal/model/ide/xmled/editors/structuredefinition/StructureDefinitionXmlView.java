package oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.bali.xml.model.view.FilteredView;

import org.w3c.dom.Node;
import org.w3c.dom.traversal.NodeFilter;

public class StructureDefinitionXmlView extends FilteredView 
{
  /**
   * Rejects null and comment nodes, accepts all others.
   */
  protected short acceptNode(Node node)
  {
    // A null node is rejected rather than passed on to getNodeType.
    if (node == null || node.getNodeType() == Node.COMMENT_NODE)
    {
      return NodeFilter.FILTER_REJECT;
    }

    return NodeFilter.FILTER_ACCEPT;
  }

  /**
   * Removes some actions not appropriate for the editor.
   * @return an unmodifiable List of the inherited actions without the convertNode action.
   */
  @Override
  protected List initContextActions()
  {
    List superList = super.initContextActions();
    // The inherited list is copied first so it stays unchanged. If convertNode is absent, remove
    // leaves the copy as it is.
    List list = new ArrayList(superList.size());
    list.addAll(superList);
    list.remove(getAction("convertNode"));

    // Callers receive a list they cannot modify.
    return Collections.unmodifiableList(list);
  }

}
