/*
 * Chooses and backs the attribute definition for a view attribute. createAttributeDefinition
 * resolves the attribute's domain and returns a ViewAttributeAccessorDefinition when that domain
 * has at least one attribute, and a ViewAttributeInfo otherwise.
 */
package oracle.adfdtinternal.model.ide.objects;

import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.model.Project;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboViewAttr;

public class ViewAttributeInfo 
	extends JboAttributeInfo
{
	public ViewAttributeInfo(Project project, JboAttribute attr, StructureDefinition parent)
	{
		super(project, attr, parent);		
	}
	
	protected JboDomain getDomain()
	{
		return getDomain(_attr);
	}
	
	/**
	 * Uses the attribute's own domain first, then for a view attribute falls back to its entity
	 * attribute's domain. Any exception gives null, so callers treat a failed lookup the same as
	 * no domain.
	 */
	static JboDomain getDomain(JboAttribute attr)
	{
		try
		{
			JboDomain domain = attr.getDomainNoException();
			if(domain == null && attr instanceof JboViewAttr)
			{
				JboViewAttr vAttr = (JboViewAttr)attr;
				if(vAttr.getEntityAttr() != null)
				{
					domain = vAttr.getEntityAttr().getDomain();
				}
			}
			return domain;
		}
		catch(Exception e)
		{
			return null;
		}
	}

	public static AttributeDefinition createAttributeDefinition(
			Project project, JboAttribute attr, StructureDefinition parent)
	{
		JboDomain domain = getDomain(attr);
		// A null domain, or one with zero attributes, gives a plain ViewAttributeInfo.
		if(domain != null && domain.getAttributeCount() > 0)
			return new ViewAttributeAccessorDefinition(project, attr, parent);
		else
			return new ViewAttributeInfo(project, attr, parent);		
	}
}
