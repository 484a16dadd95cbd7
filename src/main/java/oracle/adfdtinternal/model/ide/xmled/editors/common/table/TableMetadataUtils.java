/*
 * Reads two per-key Boolean flags, showInTable and showIconsInTable, through the view's metadata
 * evaluator, using one fixed metadata namespace. A missing value reads as FALSE.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.common.table;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.MetadataEvaluator;

public class TableMetadataUtils
{

  /**
   * Looks up showIconsInTable for the given key. A stored value that is not a Boolean fails the
   * cast.
   */
  public static Boolean getShowIcons(BaseTableGui tableGui, 
                                     Object key)
  {
    MetadataEvaluator evaluator = 
      tableGui.getView().getXmlMetadataResolver().getMetadataEvaluator();
    Object value = evaluator.getMetadataItem(key, SHOW_ICONS_IN_TABLE_QNAME, null);
    if (value == null)
    {
      return Boolean.FALSE;
    }
    return (Boolean)value;
  }
  
  /**
   * Looks up showInTable for the given key, usually an attribute key, which decides whether that
   * attribute becomes a column.
   */
  public static Boolean getShowInTable(BaseTableGui tableGui, 
                                       Object key)
  {
    MetadataEvaluator evaluator = 
      tableGui.getView().getXmlMetadataResolver().getMetadataEvaluator();
    Object value = evaluator.getMetadataItem(key, SHOW_IN_TABLE_QNAME, null);
    if (value == null)
    {
      return Boolean.FALSE;
    }
    return (Boolean)value;
  }
  
  /**
   * Namespace URI shared by both metadata names below.
   */
  private static final String  TABLE_URI = "http://xmlns.oracle.com/oracle/xmltable/xml/metadata";
  private static final String SHOW_IN_TABLE = "showInTable";
  private static final String SHOW_ICONS_IN_TABLE = "showIconsInTable";
  private static final QualifiedName SHOW_IN_TABLE_QNAME = 
    QualifiedName.getQualifiedName(TABLE_URI, SHOW_IN_TABLE);

  private static final QualifiedName SHOW_ICONS_IN_TABLE_QNAME = 
    QualifiedName.getQualifiedName(TABLE_URI, SHOW_ICONS_IN_TABLE);
  
}
