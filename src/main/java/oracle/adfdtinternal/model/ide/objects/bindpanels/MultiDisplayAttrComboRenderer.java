package oracle.adfdtinternal.model.ide.objects.bindpanels;

/**
 * Renders the base attribute combo box of a multi-select list binding like any display attribute
 * combo box.
 */
class MultiDisplayAttrComboRenderer extends DisplayAttrComboRenderer
{
}
