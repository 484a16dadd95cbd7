/*
 * Leaf node for one parameter of a reflected method, held as the parameter's runtime Class. The
 * fully qualified class name serves as binding, model object name and type, and tooltip, while the
 * display text drops the package.
 */
package oracle.adfdtinternal.model.ide.controls.treemodel;

import java.util.ArrayList;

import oracle.adfdt.model.objects.DataControl;
import oracle.javatools.icons.OracleIcons;

/**
 * Represents a parameter to an Object or View Object method.
 *
 * @see MethodParametersNode
 */
public class MethodParameterTreeNode extends DefaultDataControlTreeNode {

    private Class _parameter;

    public MethodParameterTreeNode(DataControlsTreeModel model,
                           DataControl dataControl,
                           MethodParametersNode folder, Class parameter) {
        super(model, dataControl);
        _parameter = parameter;
        setNodeIcon(OracleIcons.getIcon("parameter.png"));
        setAllowsChildren(false);
    }

    public ArrayList getAttributeBindings() {
        ArrayList list = new ArrayList();
        // The list always holds exactly one entry, the fully qualified class name.
        list.add(_parameter.getName());
        return list;
    }

    /**
     * removes the package name 
     */
    public String getNodeText() {
        String sName = _parameter.getName();
        // "java.lang.String" is shown as "String"; a primitive such as "int" has no dot and stays
        // as it is.
        int nIndex = sName.lastIndexOf('.');
        if( nIndex != -1 ){
          sName = sName.substring(nIndex + 1);
        }
        return sName;
    }

    public int getNodeType() {
        return METHOD_PARAMETER;
    }

    public String getModelObjectName() {

        return _parameter.getName();
    }

    public String getModelObjectType() {

        return _parameter.getName();
    }

    public String getTooltipText() {
        return _parameter.getName();
    }
}
