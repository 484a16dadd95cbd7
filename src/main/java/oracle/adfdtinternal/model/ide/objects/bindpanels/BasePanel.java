package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.ide.util.ResourceUtils;

/**
 * One card of the date format builder: a pattern field over a group list and a format list.
 * Double-clicking a format inserts it into the pattern at the caret. The pattern is kept in the
 * shared FormatPanelState as a Java pattern, converted with mapToJavaFormatString and
 * mapFromJavaFormatString. Subclasses fill their tables first and then call init().
 */
abstract class BasePanel extends JPanel implements PropertyChangeListener
{
  FormatPanelState fps;
  String patternLabelText;

  JTextField patternField = new JTextField();
  JList groupList = new JList();
  JList formatList = new JList();

  /**
   * True while this panel writes the state, so that the resulting change event does not rewrite
   * the field being typed in.
   */
  private boolean updatingState = false;
  private boolean listening = false;

  BasePanel(FormatPanelState fps, String patternLabelText)
  {
    super();
    this.fps = fps;
    this.patternLabelText = patternLabelText;
  }

  /**
   * The pattern converted to a Java pattern.
   */
  abstract String mapToJavaFormatString(String pattern);

  /**
   * A Java pattern converted to this panel's pattern syntax.
   */
  abstract String mapFromJavaFormatString(String javaPattern);

  /**
   * The formats of the group at index i of getCategoryList.
   */
  abstract String[] getDetailsList(int i);

  abstract String[] getCategoryList();

  void init()
  {
    setLayout(new BorderLayout(5, 5));

    JLabel patternLabel = new JLabel();
    ResourceUtils.resLabel(patternLabel, patternField, patternLabelText);
    JPanel patternPanel = new JPanel(new BorderLayout(5, 5));
    patternPanel.add(patternLabel, BorderLayout.WEST);
    patternPanel.add(patternField, BorderLayout.CENTER);

    groupList.setListData(getCategoryList());
    groupList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    formatList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    JPanel listsPanel = new JPanel(new GridLayout(1, 2, 5, 5));
    listsPanel.add(createListPanel(BindPanelsArb.getString(BindPanelsArb.GROUP_PANEL), groupList));
    listsPanel.add(createListPanel(BindPanelsArb.getString(BindPanelsArb.FORMAT_PANEL), formatList));

    add(patternPanel, BorderLayout.NORTH);
    add(listsPanel, BorderLayout.CENTER);
    setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

    groupList.addListSelectionListener(new ListSelectionListener()
      {
        public void valueChanged(ListSelectionEvent e)
        {
          int i = groupList.getSelectedIndex();
          formatList.setListData(i >= 0 ? getDetailsList(i) : new String[0]);
        }
      });
    formatList.addMouseListener(new MouseAdapter()
      {
        public void mouseClicked(MouseEvent e)
        {
          if (e.getClickCount() == 2 && formatList.getSelectedValue() != null)
          {
            insertFormat(formatList.getSelectedValue().toString());
          }
        }
      });
    patternField.getDocument().addDocumentListener(new DocumentListener()
      {
        public void insertUpdate(DocumentEvent e)
        {
          patternChanged();
        }

        public void removeUpdate(DocumentEvent e)
        {
          patternChanged();
        }

        public void changedUpdate(DocumentEvent e)
        {
        }
      });

    patternField.setName("patternField");
    groupList.setName("groupList");
    formatList.setName("formatList");
    if (groupList.getModel().getSize() > 0)
    {
      groupList.setSelectedIndex(0);
    }
  }

  /**
   * Only a panel whose listener is enabled follows changes of the shared state. Enabling it also
   * shows the state's current pattern in this panel's syntax.
   */
  void enableStateListener(boolean enable)
  {
    if (enable == listening)
    {
      return;
    }
    listening = enable;
    if (enable)
    {
      fps.addProperyChangeListener(this);
      showJavaPattern(fps.getJavaFormatString());
    }
    else
    {
      fps.removePropertyChangeListener(this);
    }
  }

  public void propertyChange(PropertyChangeEvent evt)
  {
    if (FormatPanelState.JAVA_FORMAT.equals(evt.getPropertyName()) && !updatingState)
    {
      showJavaPattern(fps.getJavaFormatString());
    }
  }

  private void showJavaPattern(String javaPattern)
  {
    if (javaPattern == null)
    {
      return;
    }
    String pattern = mapFromJavaFormatString(javaPattern);
    if (!pattern.equals(patternField.getText()))
    {
      updatingState = true;
      try
      {
        patternField.setText(pattern);
      }
      finally
      {
        updatingState = false;
      }
    }
  }

  private void patternChanged()
  {
    if (updatingState || !listening)
    {
      return;
    }
    updatingState = true;
    try
    {
      fps.setJavaFormatString(mapToJavaFormatString(patternField.getText()));
    }
    finally
    {
      updatingState = false;
    }
  }

  private void insertFormat(String format)
  {
    if (format.length() == 0)
    {
      return;
    }
    patternField.replaceSelection(format);
    patternField.requestFocusInWindow();
  }

  private JPanel createListPanel(String labelText, JList list)
  {
    JLabel label = new JLabel();
    ResourceUtils.resLabel(label, list, labelText);
    JPanel panel = new JPanel(new BorderLayout(0, 2));
    panel.add(label, BorderLayout.NORTH);
    panel.add(new JScrollPane(list), BorderLayout.CENTER);
    return panel;
  }
}
