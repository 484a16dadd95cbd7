/*
 * Presents a domain-typed JboAttribute as a structure accessor in the binding metadata. The
 * constructor reads the attribute's DISPLAY_AS_ATTRIBUTE UI hint once into mAccessorAsAttribute.
 * That flag then drives the property map, getProperty and the reported definition type.
 * getStructure wraps the domain in a new DomainRowsetInfo on every call, while the collection
 * structure is built once and cached.
 */
package oracle.adfdtinternal.model.ide.objects;

import oracle.adfdt.model.meta.AbstractAccessorDefinition;
import oracle.adfdtinternal.model.ide.meta.bc4j.BC4JStructAccessorCollectionStructure;
import oracle.adfdtinternal.model.ide.meta.bc4j.BC4JUtil;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.model.Project;
import oracle.jbo.common.DefLocaleContext;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboDomain;

public class JboAccessorDefinition extends AbstractAccessorDefinition {
    protected JboAttribute _attr;
    protected Project _project;
    protected DefLocaleContext _context;

    protected StructureDefinition _collectionStructure;

    /**
     * TRUE only when the hint is the string "true" in any letter case; a missing hint, a
     * non-String hint or any other text leaves it FALSE.
     */
    protected Boolean mAccessorAsAttribute;

    public JboAccessorDefinition(Project project, JboAttribute attr, StructureDefinition parent) {
        super(parent);
        this._project = project;
        this._context = new DefLocaleContext();

        this._attr = attr;

        this.mAccessorAsAttribute = Boolean.FALSE;

        // Must run after _attr is assigned, because init reads the UI hint from it.
        init();
    }


    protected void init() {
        Object propValue = _attr.getUIHint("DISPLAY_AS_ATTRIBUTE");
        if (propValue!=null && propValue instanceof String) {
            String strValue = (String)propValue;
            if (strValue.equalsIgnoreCase("true")) {
               this.mAccessorAsAttribute = Boolean.TRUE;
            }
        }
    }

    protected JboDomain getDomain() {
        JboDomain domain = this._attr.getDomain();
        return domain;
    }
    public StructureDefinition getStructure() {
        JboDomain domain = getDomain();
        // No domain, or a domain without attributes, gives no structure; this is the same test
        // DomainRowsetInfo uses to pick accessors.
        if (domain !=null && domain.getAttributeCount() > 0)
            return new DomainRowsetInfo(_project, domain, this);
        else
            return null;
    }

    public StructureDefinition getCollectionStructure() {
        if (_collectionStructure==null) {
            _collectionStructure = new BC4JStructAccessorCollectionStructure(this);
        }
        return _collectionStructure;
    }
    public boolean isReadOnly() {
        // An updateable flag of 0 means read-only; any other value means editable.
        return _attr.getUpdateableFlag() == 0 ? true : false;
    }
    public String getJavaTypeString() {
        return _attr.getJavaTypeFullName();
    }

    protected void initProperties() {
        super.initProperties();
        BC4JUtil.initProperties(mProperties, _attr, _context);
        // Put after the BC4JUtil properties, so this flag is the value left under the key.
        mProperties.put("__ACCESSOR_AS_ATTRIBUTE", mAccessorAsAttribute);
    }

    public Object getProperty(String propertyName) {
        // Always answers TRUE for this class without consulting the property map.
        if (propertyName.equals("__PROPERTY_IS_STRUCT_ACCEESSOR")) {

            return Boolean.TRUE;
        }
        if (propertyName.equals("__ACCESSOR_AS_ATTRIBUTE")) {

            return this.mAccessorAsAttribute;
        }
        else return super.getProperty(propertyName);
    }
    public String getName() {
        return _attr.getName();
    }
    
    public int getDefinitionType() {
        // accessors flagged to display as attributes report the attribute definition type
        if (mAccessorAsAttribute==Boolean.TRUE)
            return 30;
        else
            return super.getDefinitionType();
    }
}
