/*
 * Builds one table column for each attribute of the element whose showInTable metadata is true, in
 * the order of the attribute keys. Column indices count only the shown attributes, and when
 * showIconsInTable is set for the element, only the first shown column draws the element's small
 * icon.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.common.table;

import java.util.Collection;
import java.util.Iterator;

import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableColumnModel;

import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlMetadataResolver;

public class XMLTableColumnModel
  extends DefaultTableColumnModel
{
  /**
   * Leaves _tableGui null and creates no columns.
   */
  public XMLTableColumnModel()
  {
    super();
  }
   
  
  public XMLTableColumnModel(BaseTableGui tableGui, XmlKey elementKey)
  {
    _tableGui = tableGui;
    int nIndex = 0;
    Collection keys = 
      tableGui.getView().getXmlMetadataResolver().getAttributeKeys(elementKey);

    Iterator iter = keys.iterator();
    
    boolean bShowIcons = TableMetadataUtils.getShowIcons(tableGui,elementKey);
    
    while (iter.hasNext())
    {
      XmlKey attributeKey = (XmlKey)iter.next();
      if (TableMetadataUtils.getShowInTable(tableGui, attributeKey))
        {
          // nIndex has already been incremented here, so nIndex == 1 marks the first shown column.
          // For example, with attributes a (hidden), b and c, column b gets index 0 and the icon
          // renderer.
          XMLTableColumn column = new XMLTableColumn(tableGui, nIndex++, attributeKey);
          
          // Plug in our cell renderer
          if (bShowIcons && nIndex == 1)
            {
              XmlMetadataResolver resolver = _tableGui.getView().getXmlMetadataResolver();
              DefaultTableCellRenderer  renderer = new DefaultTableCellRenderer();
              renderer.setIcon(resolver.getSmallIcon(elementKey));
              column.setCellRenderer(renderer);
            }

          addColumn(column);
        }
      }
    }

    private BaseTableGui _tableGui;
  }
