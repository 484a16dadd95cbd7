/*
 * Adds no rows, so English locales resolve to the base table.
 */
package oracle.adfdtinternal.model.ide;

public class AdfmCoreDtResourceBundle_en
extends AdfmCoreDtResourceBundle {
}
