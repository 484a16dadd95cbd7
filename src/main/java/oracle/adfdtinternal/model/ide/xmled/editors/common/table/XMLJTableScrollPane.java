/*
 * A borderless scroll pane for XMLJTable, sized to show every row plus room for two more rows and
 * the header, and never smaller than that size.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.common.table;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.UIManager;

public class XMLJTableScrollPane
  extends JScrollPane
{
  public XMLJTableScrollPane(XMLJTable table)
  {
    super(table);
    _table = table;
    
    setBackground(UIManager.getColor("window"));
    getViewport().setBackground(UIManager.getColor("window"));
    setBorder(BorderFactory.createEmptyBorder());
  }
  
  public Dimension getPreferredSize()
  {
    int nWidth = _table.getPreferredSize().width + 5;
    // For example, 3 rows of 16 px with a 24 px header give (3+2)*16 + 24 + 4 = 108 px.
    int nHeight = (_table.getRowCount() + 2) * _table.getRowHeight() + _table.getTableHeader().getPreferredSize().height + 4;
    return new Dimension(nWidth,nHeight);
  }
  
  public Dimension getMinimumSize()
  {
    // Making the minimum equal the preferred size stops layouts from shrinking the pane below its
    // full content.
    return getPreferredSize();  
  }
  
  private XMLJTable _table;
 }
