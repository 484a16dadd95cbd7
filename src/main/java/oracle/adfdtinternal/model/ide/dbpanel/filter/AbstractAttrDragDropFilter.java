package oracle.adfdtinternal.model.ide.dbpanel.filter;

import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.binding.meta.Definition;

/**
 * This class represents a fully abstract class that is used as the base of all
 * DragDropFilters that filter on whether the dnd node (or the selected node in
 * a data control palette context) is an attribute.
 */
abstract class AbstractAttrDragDropFilter implements DragDropFilter
{
   /**
    * @return true if the selected node is an attribute node, false otherwise
    */
   protected boolean isSelectedNodeAnAttr(DataControlTreeNode source)
   {
      // A node without a definition is never treated as an attribute.
      Definition def = source.getDefinition();
      // 30 is the attribute definition type
      return (def != null) && def.getDefinitionType() == 30;
   }
   
   /**
    * May return null; callers check isSelectedNodeAnAttr first.
    */
   protected Definition getDefinition(DataControlTreeNode source)
   {
      Definition def = source.getDefinition();
      return def;
   }
}
