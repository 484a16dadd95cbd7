/*
 * English locale variant of the audit strings; it adds no entries and inherits the StringDefs
 * contents table.
 */
package oracle.adfdtinternal.model.ide.audit.resources;

public class StringDefs_en extends StringDefs {
  public StringDefs_en() {
    super();
  }
}
