package oracle.adfdtinternal.model.ide.dbpanel.filter;

import java.util.ArrayList;

import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.binding.meta.Definition;

/**
 * This class represents a filter that is used to determine which controls
 * cannot use parameterized scalar methods as data sources.
 *
 **/
public class ScalarParameterDragDropFilter implements DragDropFilter
{
    public ScalarParameterDragDropFilter()
    {
        initCriteria();
    }
    
    private void initCriteria()
    {
        controlsThatDontSupportParameterInputs = new ArrayList(4);
        controlsThatDontSupportParameterInputs.add("javax.swing.JButton");
        controlsThatDontSupportParameterInputs.add("javax.swing.JLabel");
        controlsThatDontSupportParameterInputs.add("oracle.jbo.uicli.controls.JULabel");
        
    }
    
    /**
     * Return whether there are any specifc criteria that allows a particular
     * palette control to be used within the DragDropFilter context.
     *
     * e.g.  Palette Contributions don't have drag and drop contexts and there
     * are no specific java types or dropped binding types involved.
     */
    public boolean isSupportsControlClass(String controlClassName)
    {
        // Controls are never excluded from the palette by this filter on class alone.
        return true;
    }

    /**
     * Returns false for controls that cannot use parameter inputs,
     * such as JButtons and labels, when the selected node is a parameter.
     */
    public boolean isSupportsControlClass(String controlClassName, DataControlTreeNode source)
    {
        // False means the control is listed as unable to take parameter inputs.
        return isAllowControlDrop(null, controlClassName, source);
    }

    /**
     * Return whether the control in dnd context, the context drop binding,
     * and the selected drag and drop tree source pass the current DragDropFilter criteria.
     * *
     */
    public boolean isAllowControlDrop(String bindingType,
                                      String controlClassName,
                                      DataControlTreeNode source)
    {
        //If we're not dealing with a parameterized attribute,
        //bypass this filter
        if (!isSelectedNodeAParameter(source))
            return true;

        //only controls that accept parameter inputs are allowed
        return !controlsThatDontSupportParameterInputs.contains(controlClassName);
        
    }
    
    protected boolean isSelectedNodeAParameter(DataControlTreeNode source)
    {
        Definition def = source.getDefinition();
        // A node without a definition is not a parameter, so its drop passes.
        if(def == null)
            return false;
        // 70 is the accessor parameter definition type
        return def.getDefinitionType() == 70;
    }

    /**
     * Return an error message from the last call to isAllowControlDrop. This allows
     * the filter to report specific information about which criteria failed.
     **/
    public String getErrorMessage()
    {
        // The message does not depend on the last call; it is the text at index 6 in the Res_
        // bundles.
        return Res.getString(Res.CONTROL_PARAMETER_BIND_STR);
    }

    //everything that can't support parameterized scalar attributes
    ArrayList controlsThatDontSupportParameterInputs;
}
