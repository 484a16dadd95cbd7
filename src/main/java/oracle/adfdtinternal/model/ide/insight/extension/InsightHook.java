package oracle.adfdtinternal.model.ide.insight.extension;

import javax.ide.extension.ElementName;

import oracle.ide.extension.HashStructureHook;

/**
 * Bridge between data hook declarations in an XML
 * extension manifest and corresponding classes that
 * provide access to the data.
 */
public final class InsightHook
  extends HashStructureHook
{
  /**
   * ElementName of this data hook.
   */
  public static final ElementName NAME = new ElementName(
    "http://xmlns.oracle.com/adf/insight",
    "adf-insight-hook");

  public InsightHook()
  {
    super();
  }

  /**
   * Wraps the hook's current hash structure in a new provider on each call. Nothing is cached
   * here.
   */
  public AdfInsightPropertiesProvider getAdfInsightPropertiesProvider()
  {
    return AdfInsightPropertiesProvider.getInstance(getHashStructure());
  }
}
