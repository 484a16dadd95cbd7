package oracle.adfdtinternal.model.ide.controls.treemodel;

import java.util.ArrayList;

import oracle.adfdt.model.objects.DataControl;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.parser.java.v2.model.JavaVariable;

/**
 * Represents a parameter to a Java Object Type method.
 *
 * @see JotMethodParametersTreeNode
 */
public class JotMethodParameterTreeNode extends DefaultDataControlTreeNode {

    /**
     * Parser model of the parameter. Name and resolved type are read from it on each call, not
     * copied at construction.
     */
    private JavaVariable _parameter;

    public JotMethodParameterTreeNode(DataControlsTreeModel model,
                           DataControl dataControl,
                           JotMethodParametersTreeNode folder, JavaVariable parameter) {
        super(model, dataControl);
        _parameter = parameter;
        setNodeIcon(OracleIcons.getIcon("parameter.png"));
        setAllowsChildren(false);
    }

    /**
     * Always exactly one entry: the parameter name, which can be null when the node came from a
     * dropped value.
     */
    public ArrayList getAttributeBindings() {
        ArrayList list = new ArrayList();
        list.add(_parameter.getName());
        return list;
    }

    public String getNodeText() {
        String sName = _parameter.getName();
        // When we drop by parameter value, there may not be a parameter name
        // In this case, we need to get the parameter type
        if ( sName == null ) {
          sName = _parameter.getResolvedType().getQualifiedName();
        }
        return sName;
    }

    /**
     * Same node type, 90, as MethodParameterTreeNode, so both parameter kinds are handled alike.
     */
    public int getNodeType() {
        return METHOD_PARAMETER;
    }

    public String getModelObjectName() {

        return _parameter.getName();
    }

    public String getModelObjectType() {

        // Full type name, e.g. "java.lang.String", while the tooltip and model name give the
        // parameter name.
        return _parameter.getResolvedType().getQualifiedName();
    }

    public String getTooltipText() {
        return _parameter.getName();
    }
}
