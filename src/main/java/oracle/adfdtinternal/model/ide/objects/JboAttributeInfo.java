/*
 * Wraps a JboAttribute as a binding attribute definition whose parent is a structure such as
 * DomainRowsetInfo. The name, type, read-only status and key status come straight from the
 * attribute. The full name is prefixed with the parent accessor's full name or, failing that, the
 * data control's, which is resolved through the parent structure. initProperties adds queriable
 * and list-of-values markers to the properties that BC4JUtil copies from the attribute.
 */
package oracle.adfdtinternal.model.ide.objects;

import oracle.adfdt.model.meta.AbstractAttributeDefinition;
import oracle.adfdt.model.util.JSR227Util;
import oracle.adfdtinternal.model.ide.meta.bc4j.BC4JUtil;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.model.Project;
import oracle.jbo.common.DefLocaleContext;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboViewAttr;

public class JboAttributeInfo extends AbstractAttributeDefinition  {
    protected JboAttribute _attr;
    protected DefLocaleContext _context;
    protected Project _project;

    protected StructureDefinition _parent;

    public JboAttributeInfo(Project project, JboAttribute attr, StructureDefinition parent) {
        this._context = new DefLocaleContext();

        this._project = project;
        this._attr = attr;
        this._parent = parent;
    }
    protected JboDomain getDomain() {
        JboDomain domain = this._attr.getDomain();
        return domain;
    }
    public Definition getDefinitionParent() {
        return _parent;
    }

    public String getName() {
        return _attr.getName();
    }

    public String getFullName() {
        // Example: a parent accessor named "Dept.Loc" and attribute "City" give "Dept.Loc.City".
        // With no named accessor and no named data control, the bare attribute name is returned.
        AccessorDefinition parentAccessor = JSR227Util.getParentAccessor(this);
        if (parentAccessor != null  &&
            parentAccessor.getFullName()!=null) {
            return parentAccessor.getFullName() + "." + getName();
        }

        if ( getDataControlDefinition() != null &&
            getDataControlDefinition().getFullName() != null) {
            return getDataControlDefinition().getFullName() + "." + getName();
        }
        return getName();
    }

    public String getLOVName() {
        return _attr.getLOVName();
    }
    public String getLOVName(boolean getSuper) {
        return _attr.getLOVName(getSuper);
    }


    public boolean isReadOnly() {
        return _attr.getUpdateableFlag() == 0 ? true : false;
    }

    public String getJavaTypeString() {
        return _attr.getJavaTypeFullName();
    }

    public DataControlDefinition getDataControlDefinition() {
        // A null parent means no data control, which also makes getFullName fall back to the bare
        // name.
        if (_parent != null)
            return _parent.getDataControlDefinition();
        else
            return null;
    }

     public void initProperties() {
        super.initProperties();
        BC4JUtil.initProperties(mProperties, _attr, _context);

        // Only non-queriable attributes get the marker; for queriable ones the key is left absent.
        if (_attr.isQueriable()==false) {
           this.mProperties.put("__IS_QUERIABLE__" , Boolean.FALSE);
        }
        if (this.getLOVName()!=null) {
           this.mProperties.put("__LOV_NAME__" , this.getLOVName());
        }
    }


    public boolean isSortable() {
        String colType = this._attr.getColumnType();
        // Prefix matching accepts sized types such as "VARCHAR2(30)" or "NUMBER(10,2)". A null
        // column type, or one such as "CLOB", is not sortable.
        if (colType != null &&
            ((colType.startsWith("NUMBER") ||
            colType.startsWith("VARCHAR") ||
            colType.startsWith("DATE")))) {

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean isKey() {
        // View attributes report their own key flag; other attributes fall back to primary-key
        // status.
        if (_attr instanceof JboViewAttr)
           return   ((JboViewAttr)_attr).isKeyAttr();
        else

           return _attr.isPrimaryKey();
    }
    

}
