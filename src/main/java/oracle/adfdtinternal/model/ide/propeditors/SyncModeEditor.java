/*
 * Offers exactly two sync mode choices, Batch and Immediate, as tags.
 */
package oracle.adfdtinternal.model.ide.propeditors;

public class SyncModeEditor extends AdfPropertyEditor
{
  String[] modes = { "Batch", "Immediate" };
  public String[] getTags()
  {
    return modes;
  }
}
