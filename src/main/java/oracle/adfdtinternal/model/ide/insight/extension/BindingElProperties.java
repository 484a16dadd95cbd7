/*
 * Read-only view over one hook HashStructure entry. getInstance wraps the structure, the two
 * string getters read the elementNameSpace and elementName keys, and getElProviderClass resolves
 * the elProviderClass entry through LazyClassAdapter into a loaded Class.
 */
package oracle.adfdtinternal.model.ide.insight.extension;

import javax.ide.util.MetaClass;

import oracle.ide.extension.LazyClassAdapter;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;

/**
 * Information needed to add ADF-specific EL bindings to ADF Insight
 */
public final class BindingElProperties
  extends HashStructureAdapter
{
  private BindingElProperties(HashStructure hash)
  {
    super(hash);
  }

  public static BindingElProperties getInstance(HashStructure hash)
  {
    return new BindingElProperties(hash);
  }

  public String getElementNameSpace()
  {
    return _hash.getString("elementNameSpace");
  }

  public String getElementName()
  {
    return _hash.getString("elementName");
  }

  public Class getElProviderClass()
    throws ClassNotFoundException
  {
    LazyClassAdapter adapter =
      LazyClassAdapter.getInstance(_hash);
    // Loading the class here is what can raise the declared ClassNotFoundException, which is
    // passed on to callers to handle.
    MetaClass mClass = adapter.getMetaClass("elProviderClass");
    return mClass.toClass();
  }
}
