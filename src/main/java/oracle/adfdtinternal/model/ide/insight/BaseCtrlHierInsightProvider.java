/*
 * Supplies EL completion entries for a hierarchical control binding: the predefined properties
 * registered under "RangeBinding", plus one extra "children" entry typed as a List of tree node
 * bindings. initProvider must run before the children entry expands its members, because that
 * expansion reads the stored binding. Expanding "children" yields one entry per attribute name of
 * every type binding. Each of those entries in turn expands to copies of the predefined
 * "ValueBinding" properties, with the same labels and icons.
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

public class BaseCtrlHierInsightProvider implements InsightPropertiesProvider {

    private CtrlHier _binding;

    public BaseCtrlHierInsightProvider() {
        super();
    }

    public void initProvider(Context ctx, ControlBinding binding) {
        // The cast requires a CtrlHier; any other ControlBinding throws ClassCastException here.
        _binding = (CtrlHier)binding;
    }

    public Displayable[] getElProperties() {
        ArrayList<Displayable> ret = new ArrayList<Displayable>();
        // Predefined entries are added first, so the children entry is always the last element of
        // the returned array.
        Collection<Displayable> previousEntries = InsightUtils.getPredefinedELProperties("RangeBinding");
        ret.addAll(previousEntries);
        ret.add(new ChildNodeProperty());
        return ret.toArray(new Displayable[ret.size()]);
    }
    
    /**
     * An inner class, so it can read the enclosing provider's _binding and label constants when
     * completion expands it.
     */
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
            // Attribute names are collected per type binding, in order, without merging. For
            // example, types with attributes {Name} and {Name, Id} produce Name, Name, Id.
            for (CtrlHierTypeBinding type: _binding.getTypeBindings() ) {
                for (String attr : type.getAttrNames()) {
                    props.add(new DefaultProperty(attr, OracleIcons.getIcon("beanattribute.png")) {
                        public List getComponentTypeExtraProperties() {
                          ArrayList childProps = new ArrayList();
                          // The ValueBinding list is looked up again each time an attribute entry
                          // is expanded; nothing is cached.
                          for (Displayable disp : InsightUtils.getPredefinedELProperties("ValueBinding")) {
                              childProps.add(new DefaultProperty(disp.getShortLabel(), disp.getIcon()));
                          }
                          return childProps;
                        }
                      });
                }
            }
            return props;
        }
        public String toString(){
            return getShortLabel();
        }
    }
    private final String _CHILDREN = "children";
    private final String _CHILDREN_CLASS = "java.util.List";
    /**
     * Reported as the element type of the children List.
     */
    private final String _CTRL_HIER_NODE_CLASS = "oracle.jbo.uicli.binding.JUCtrlHierNodeBinding";
}
