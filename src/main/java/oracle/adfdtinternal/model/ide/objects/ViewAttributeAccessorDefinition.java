/*
 * Describes a view attribute whose domain has its own attributes, and decides in init whether the
 * accessor shows as a plain attribute and whether it maps a SQL STRUCT. init sets
 * mAccessorAsAttribute and mIsStructAccessor. initProperties copies the struct flag into
 * mProperties, and getProperty answers that key straight from the field. The domain is looked up
 * through ViewAttributeInfo.getDomain, so both classes resolve it the same way.
 */
package oracle.adfdtinternal.model.ide.objects;

import java.sql.Types;

import oracle.binding.meta.StructureDefinition;
import oracle.ide.model.Project;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboViewAttr;

public class ViewAttributeAccessorDefinition 
	extends JboAccessorDefinition
{

	public ViewAttributeAccessorDefinition(Project project, JboAttribute attr, StructureDefinition parent)
	{
		super(project, attr, parent);
		
	}

	protected void init()
	{
		// The flag starts as FALSE. interMedia attributes always get TRUE, and STRUCT attributes
		// get TRUE only when the DISPLAY_AS_ATTRIBUTE hint is the string "true", ignoring case.
		mAccessorAsAttribute = Boolean.FALSE;
		if(_attr instanceof JboViewAttr)
		{
			JboViewAttr vAttr = (JboViewAttr)_attr;
			if(vAttr.isInterMediaType())
			{
				mAccessorAsAttribute = Boolean.TRUE;
			}
			else
			{			
				int sqlTypeId = -1;
				// The SQL type comes from the underlying entity attribute when there is one,
				// otherwise from the view attribute itself.
				if(vAttr.getEntityAttr() != null)
				{
					sqlTypeId = vAttr.getEntityAttr().getSQLTypeId();
				}
				else
				{
					sqlTypeId = vAttr.getSQLTypeId();
				}
				if(sqlTypeId == Types.STRUCT)
				{
					// mIsStructAccessor is set only here, so it stays null rather than FALSE for
					// interMedia, non-STRUCT and non-view attributes.
					mIsStructAccessor = Boolean.TRUE;
					Object propValue = vAttr.getUIHint("DISPLAY_AS_ATTRIBUTE");
					if(propValue != null && propValue instanceof String)
					{
						String strValue = (String)propValue;
						if(strValue.equalsIgnoreCase("true"))
							mAccessorAsAttribute = Boolean.TRUE;		
					}
				}
			}
		}
		
	}

	protected void initProperties()
	{
		super.initProperties();
		mProperties.put("__PROPERTY_IS_STRUCT_ACCEESSOR", mIsStructAccessor);
	}
	
	protected JboDomain getDomain()
	{
		return ViewAttributeInfo.getDomain(_attr);
	}
	
	public Object getProperty(String propertyName)
	{
		// A null name throws NullPointerException here, because equals is called on it.
		if(propertyName.equals("__PROPERTY_IS_STRUCT_ACCEESSOR"))
		{
			return mIsStructAccessor;
		}
		else
		{
			return super.getProperty(propertyName);
		}
	}

	protected Boolean mIsStructAccessor;
}
