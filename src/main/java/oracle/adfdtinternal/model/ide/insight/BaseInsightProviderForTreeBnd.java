/*
 * Supplies EL completion entries for a tree control binding: the predefined properties registered
 * under "CtrlHierBinding", followed by a "children" entry typed as a List of tree node bindings.
 * initProvider must be called first, because expanding "children" reads the stored binding. That
 * expansion yields one entry per attribute name of each type binding. Each of those entries
 * expands further to copies of the predefined "ValueBinding" properties, keeping their labels and
 * icons.
 */
package oracle.adfdtinternal.model.ide.insight;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.Icon;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlHier;
import oracle.adfdt.model.objects.CtrlHierTypeBinding;
import oracle.ide.Context;
import oracle.ide.model.Displayable;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.el.DefaultProperty;
import oracle.jdeveloper.el.Property;

public class BaseInsightProviderForTreeBnd implements InsightPropertiesProvider {

    private CtrlHier _binding;

    public BaseInsightProviderForTreeBnd() {
        super();
    }

    public void initProvider(Context ctx, ControlBinding binding) {
        // Requires a CtrlHier; passing any other ControlBinding throws ClassCastException.
        _binding = (CtrlHier)binding;
    }

    public Displayable[] getElProperties() {
        ArrayList<Displayable> ret = new ArrayList<Displayable>();
        Collection<Displayable> previousEntries = InsightUtils.getPredefinedELProperties("CtrlHierBinding");
        // The predefined entries go first, so "children" always ends the array.
        ret.addAll(previousEntries);
        ret.add(new ChildNodeProperty());
        return ret.toArray(new Displayable[ret.size()]);
    }
    
    private class ChildNodeProperty extends Property {
        public String getShortLabel(){
            return _CHILDREN;
        }
        public String getLongLabel(){
            return getShortLabel();
        }
        public String getToolTipText(){
            return getShortLabel();
        }
        public String getType(){
            return _CHILDREN_CLASS;
        }
        public String getComponentType(){
            return _CTRL_HIER_NODE_CLASS;
        }
        public Icon getIcon(){
            return OracleIcons.getIcon("accessorattribute.png");
        }
        public List getComponentTypeExtraProperties() {
            ArrayList<Property> props = new ArrayList<Property>();
            // When the binding has no type binding list, the children entry expands to an empty
            // list instead of failing.
            if (_binding.getTypeBindings() != null) {
                for (CtrlHierTypeBinding type: _binding.getTypeBindings() ) {
                    // Names are not merged across type bindings. For example, two types with
                    // attributes {Name} and {Name, Id} yield three entries: Name, Name, Id.
                    for (String attr : type.getAttrNames()) {
                        props.add(new DefaultProperty(attr, OracleIcons.getIcon("beanattribute.png")) {
                            public List getComponentTypeExtraProperties() {
                                ArrayList childProps = new ArrayList();
                                // The ValueBinding properties are fetched anew on every expansion
                                // and copied into fresh DefaultProperty objects.
                                for (Displayable disp : InsightUtils.getPredefinedELProperties("ValueBinding")) {
                                    childProps.add(new DefaultProperty(disp.getShortLabel(), disp.getIcon()));
                                }
                                return childProps;
                            }
                        });
                    }
                    }
                }
            return props;
        }
        public String toString() {
            return getShortLabel();
        }
    }

    private final String _CHILDREN = "children";
    private final String _CHILDREN_CLASS = "java.util.List";
    /**
     * Reported through getComponentType as the element type of the children List.
     */
    private final String _CTRL_HIER_NODE_CLASS = "oracle.jbo.uicli.binding.JUCtrlHierNodeBinding";
}
