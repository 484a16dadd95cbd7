/*
 * Adapts a JboDomain into a binding structure definition so that a domain-typed attribute can be
 * browsed as an accessor. On the first call to either definitions getter, the domain's attributes
 * are split into plain JboAttributeInfo entries and JboAccessorDefinition entries. Each accessor's
 * getStructure builds a fresh DomainRowsetInfo for its own domain, so nested domains unfold one
 * level at a time. Both the data control lookup and the definition parent go through the parent
 * accessor given to the constructor.
 */
package oracle.adfdtinternal.model.ide.objects;

import oracle.adfdt.model.meta.AbstractStructureDefinition;
import oracle.adfdt.model.util.JSR227Util;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.ArrayListDefinitionContainer;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.EmptyDefinitionContainer;
import oracle.ide.model.Project;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboDomain;

/**
 * This class provides a binding layer adapter for presenting
 * JboDomain's as accessors
 */
public class DomainRowsetInfo extends AbstractStructureDefinition {
    /**
     * Supplies the attributes, the model object and both names; getName and getFullName
     * dereference it directly.
     */
    private JboDomain _domain;
    private Project _project;
    private AccessorDefinition _parent;

    private ArrayListDefinitionContainer _attributes;
    private ArrayListDefinitionContainer _accessors;
    /**
     * Set only after both containers are filled, so the two getters share a single build and later
     * calls return the same containers.
     */
    private boolean _attributeAccessorLoaded;

    public DomainRowsetInfo(Project project, JboDomain domain, AccessorDefinition parent) {
        _project = project;
        _domain = domain;
        _parent = parent;
        _attributeAccessorLoaded = false;
    }

    private void loadAttributeAndAccessors() {
        if (!_attributeAccessorLoaded) {
            _attributes = new  ArrayListDefinitionContainer();
            _accessors = new ArrayListDefinitionContainer();


            // A domain with an empty attribute array leaves both containers empty, not null.
            JboAttribute[] jboAttrs = _domain.getAttributes();

            for (int i=0; i<jboAttrs.length; i++) {
                 JboAttribute attr = jboAttrs[i];
                 JboDomain domain = attr.getDomain();
                 // attributes whose domain has attributes of its own are exposed as accessors
                 if (domain != null && domain.getAttributeCount()>0) {
                     JboAccessorDefinition def = new JboAccessorDefinition(_project, attr, this);
                     // Accessors flagged to display as attributes go into the attribute list, so
                     // getAttributeDefinitions returns them and getAccessorDefinitions does not.
                     if (JSR227Util.isDisplayAccessorAsAttribute(def)==Boolean.TRUE)
                        _attributes.add(def);
                     else
                        _accessors.add(def);
                 } else {
                     _attributes.add(new JboAttributeInfo(_project, attr, this));
                 }
            }
            _attributeAccessorLoaded = true;
        }
    }






    public DefinitionContainer getAttributeDefinitions() {

        if (!_attributeAccessorLoaded) {
            loadAttributeAndAccessors();
        }
        return _attributes;
    }

    public DefinitionContainer getAccessorDefinitions() {
        if (!_attributeAccessorLoaded) {
            loadAttributeAndAccessors();
        }
        return _accessors;
    }

    public DefinitionContainer getOperationDefinitions() {
        // Domains expose no operations, so the shared empty container is returned on every call.
        return EmptyDefinitionContainer.getInstance() ;
    }


    public DataControlDefinition getDataControlDefinition() {
        // Without a parent accessor no data control can be reached, so null is returned.
        if (_parent != null)
            return _parent.getDataControlDefinition();
        else
            return null;
    }
    public Definition getDefinitionParent() {
        return this._parent;
    }

    public Object getModelObject() {
        return _domain;
    }

    public String getName() {
        return _domain.getClassName();
    }
    public String getFullName() {
        return _domain.getFullClassName();
    }

}
