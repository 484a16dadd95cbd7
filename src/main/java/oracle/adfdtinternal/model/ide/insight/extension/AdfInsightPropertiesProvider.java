package oracle.adfdtinternal.model.ide.insight.extension;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;

/**
 * Provides access to instances of classes that contain the
 * information that ADF Insight needs about a specific
 * TECHNOLOGY:ADF library.
 */
public final class AdfInsightPropertiesProvider
  extends HashStructureAdapter
{
  /**
   * Instances come only from getInstance.
   */
  private AdfInsightPropertiesProvider(HashStructure hash)
  {
    super(hash);
  }

  public static AdfInsightPropertiesProvider getInstance(
    HashStructure hash)
  {
    return new AdfInsightPropertiesProvider(hash);
  }

  private static final String BINDING_EL_PROPERTIES_KEY =
    "bindingElPropertiesHook";

  /**
   * Builds a new list on every call. A missing hook entry gives an empty list, never null.
   */
  public List<BindingElProperties> getBindingElProperties()
  {
    List<HashStructure> data =
      _hash.getAsList(BINDING_EL_PROPERTIES_KEY);
    if (data == null)
    {
      // no features in data structure
      return Collections.emptyList();
    }

    // Sized to the data, with one wrapper per entry in the declared order.
    List<BindingElProperties> bindingElProperties =
      new ArrayList<BindingElProperties>(data.size());
    for (HashStructure h : data)
    {
      bindingElProperties.add(BindingElProperties.getInstance(h));
    }
    // Read-only, so callers cannot add or remove entries.
    return Collections.unmodifiableList(bindingElProperties);
  }
}
