/*
 * Builds a two-page panel whose pages are picked through a TabComboBox: an attribute page that
 * wraps a FormatAttributeBindPanel, and a format page that holds a FormatBindPanel. initPanel
 * creates both pages, adds them with their labels, and attaches the selection listener before
 * selecting index 0. Whenever the format page is selected, the listener reads the type of the
 * attribute chosen on the attribute page. It enables number formats on the mask panel only when
 * that type is not java.lang.String.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JPanel;

import oracle.adfdt.model.objects.BaseObject;
import oracle.javatools.icons.OracleIcons;

public class FormatTabComboBoxPanel extends TabComboBoxPanel {

  FormatAttributeBindPanel abPanel;
  FormatBindPanel fbPanel;
  
  public FormatTabComboBoxPanel(BaseObject mDef) {
    super(BindPanelsArb.getString(BindPanelsArb.TAB_TREE_ROOT));
    initPanel(mDef);
  }

  public FormatAttributeBindPanel getAttributeBindPanel() {
    return abPanel;
  }
  
  public FormatBindPanel getFormatBindPanel() {
    return fbPanel;
  }
  
  public Dimension getPreferredSize() {
    return new Dimension(550, 500);
  }


  private void initPanel(BaseObject mDef) {
    JPanel abWrapperPanel = new JPanel(new BorderLayout());
    abPanel = new FormatAttributeBindPanel(mDef);
    // Placing the attribute panel at NORTH of a BorderLayout wrapper keeps it at its preferred
    // height instead of stretching it to fill the page.
    abWrapperPanel.add(abPanel, BorderLayout.NORTH);
    fbPanel = new FormatBindPanel();

    includePanel(abWrapperPanel, 
                 BindPanelsArb.getString(BindPanelsArb.TAB_TREE_ATTRIBUTE_NODE), getIcon());
    includePanel(fbPanel, 
                 BindPanelsArb.getString(BindPanelsArb.TAB_TREE_FORMAT_NODE), getIcon()); 
  
    registerListeners();
  
    getComboBox().setSelectedIndex(0);
    abPanel.setName("abPanel");
    fbPanel.setName("fbPanel");
  }

  private Icon getIcon() {
    return OracleIcons.getIcon("beanattribute.png");
  }
  private void registerListeners() {
    getComboBox().addActionListener (new ActionListener() {
        public void actionPerformed(ActionEvent e) { 
          Object p = ((TabComboBox)e.getSource()).getSelectedItem();
          if ((p !=null) && p instanceof TabComboBox.TabComboBoxUserObject) {
            TabComboBox.TabComboBoxUserObject uo = (TabComboBox.TabComboBoxUserObject)p;
            //get JPanel from UserObject
            if (uo.getJPanel() !=null) {
              JPanel panel = uo.getJPanel();
              if (panel instanceof FormatBindPanel ) {
                // The type string is the receiver of equals, so getAttributeType must return
                // non-null for the currently selected attribute.
                if (!(abPanel.getAttributeType(abPanel.getSelectedAttribute()).equals("java.lang.String"))) {
                  getFormatBindPanel().getMaskFormatPanel().enableNumFormat(true);
                } 
                else {  //numeric formats are disabled for String attributes
                  getFormatBindPanel().getMaskFormatPanel().enableNumFormat(false);
                }
              }
              // Every selected page is renamed "panel". For the format page this overwrites the
              // "fbPanel" name set in initPanel; for the attribute page it is the wrapper that is
              // renamed, not abPanel.
              panel.setName("panel");
            }

          }
        }
      });
  }
}
