package oracle.adfdtinternal.model.ide.dbpanel.filter;

import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;

/**
 *  This interface represents an interface that all DnD filters must adhere to. It 
 *  is used to filter control drops from the palette.
 *
 **/
public interface DragDropFilter 
{
    /**
     * Return whether there are any specifc criteria that allows a particular
     * palette control to be used within the DragDropFilter context.
     *
     * e.g.  Palette Contributions don't have drag and drop contexts and there
     * are no specific java types or dropped binding types involved.
     */
    public boolean isSupportsControlClass(String controlClassName);
    
    /**
     * Return whether there are any specifc criteria that allows a particular
     * palette control to be used within the DragDropFilter context and
     * given the selected source in the tree control where 
     * the palette event took place.
     *
     * e.g.  Palette Contributions don't have drag and drop contexts and there
     * are no specific java types or dropped binding types involved. However, 
     * we may want to disable palette contributions if someone selects a primitive
     * attribute node.
     */
    public boolean isSupportsControlClass(String controlClassName, DataControlTreeNode source);
    
    /**
     * Return whether the control in dnd context, the context drop binding type,
     * and the selected drag and drop tree source pass the current DragDropFilter criteria.
     **/
    public boolean isAllowControlDrop(String bindingType, String controlClassName, DataControlTreeNode source);
    

    /**
     * Return an error message from the last call to isAllowControlDrop. This allows
     * the filter to report specific information about which criteria failed.
     **/
    public String getErrorMessage();
}
