/*
 * Shows a value control binding in insight and lists its attributes as child entries. The
 * constructor unwraps the wrapper's binding as a CtrlValue. That binding's full name, actual class
 * name and attribute definitions feed the labels, the type and the member list.
 * getComponentTypeExtraProperties prefers the binding's own attribute definitions and falls back
 * to its iterator's structure definition when those are null or empty.
 */
package oracle.adfdtinternal.model.ide.insight;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;

import oracle.adfdt.model.objects.CtrlValue;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdtinternal.model.ide.objects.ControlBindingWrapper;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.StructureDefinition;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.el.Property;

public class ControlBindingAttributesDisplayable
  extends Property {
    private ControlBindingWrapper _bindingWrapper;
    private CtrlValue _binding;
    
    public ControlBindingAttributesDisplayable(ControlBindingWrapper binding) {
        super();
        _bindingWrapper = binding;
        // Construction throws ClassCastException if the wrapper holds a binding that is not a
        // CtrlValue.
        _binding = (CtrlValue)_bindingWrapper.getControlBinding(); 
    }

    public String getShortLabel() {
        return _bindingWrapper.getId();
    }

    public String getLongLabel() {
        return _binding.getFullName();
    }

    public Icon getIcon() {
        return OracleIcons.getIcon("defbindingicon.png");
    }

    public String getToolTipText() {
        return getLongLabel();
    }

    public String toString() {
        return getShortLabel();
    }

    public String getType() {
        return _binding.getActualBindingClassName();
    }

    public String getComponentType() {
        return null;
    }
    
    public List getComponentTypeExtraProperties() {
        ArrayList list = new ArrayList();
        DefinitionContainer attributes = _binding.getAttributeDefinitions();
        // Fallback chain: the binding's attributes, else the iterator's structure definition. If
        // the iterator or its definition is null, attributes stays as it was and the returned list
        // is empty.
        if (attributes == null || attributes.isEmpty()) {
            // try to obtain attributes from iterator
            IteratorBinding iterator = _binding.getIteratorBinding();
            if (iterator != null) {
                StructureDefinition sdef = iterator.getDefinition();
                if (sdef != null) {
                    attributes = sdef.getAttributeDefinitions();
                }
            }
        }
        if (attributes != null && !attributes.isEmpty()) {
            Iterator iter = attributes.iterator();
            while (iter.hasNext()) {
                AttributeDefinition def = (AttributeDefinition)iter.next();
                // Definitions missing a name or a Java type string are skipped. For example, of
                // three definitions where one has no type string, two entries are returned.
                if ((def.getName() != null) && (def.getJavaTypeString() != null)) {
                    SimpleAttributeDisplayable displayable = new SimpleAttributeDisplayable(def.getName(), def.getJavaTypeString());
                    list.add(displayable);
                }
            }
        }               
        // A new list is built on each call; it can be empty but is never null.
        return list;
    }

}
