package oracle.adfdtinternal.model.ide.objects.bindpanels;

/**
 * Renders the entries of a display attribute combo box: each attribute by its name, with the
 * attribute icon.
 */
class DisplayAttrComboRenderer extends AttributeListCellRenderer
{
}
