package oracle.adfdtinternal.model.ide.contextualevents.panels;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.objects.actions.EditEventMapAction;
import oracle.adfdtinternal.model.ide.objects.bindpanels.EventEntryStore;
import oracle.adfdtinternal.model.ide.objects.bindpanels.EventMapEditPanel;
import oracle.adfdtinternal.model.ide.objects.editors.JUDTEventMapEditor;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.event.XmlModelAdapter;

/**
 * The contextual events tab of the page definition editor. It lists the page definition's event
 * map, one row per producer, event and consumer, and opens the event map editor. The page
 * definition editor creates it by class name with the (PageDefinition, XmlGui) constructor.
 */
public class ContextualEventsOverviewPanel extends JPanel
{
  private final PageDefinition _container;
  /**
   * Set while a refresh is queued, so that a burst of model changes reads the event map once.
   */
  private boolean _refreshPending = false;
  private final DefaultTableModel _tableModel =
    new DefaultTableModel(new String[] { "Producer", "Event Name", "Consumer" }, 0)
    {
      public boolean isCellEditable(int row, int column)
      {
        return false;
      }
    };

  /**
   * The list follows changes of the gui's document. Without a page definition the list stays empty
   * and the editor cannot be opened.
   */
  public ContextualEventsOverviewPanel(PageDefinition container, XmlGui gui)
  {
    super(new BorderLayout(0, 5));
    _container = container;
    setOpaque(false);

    JTable table = new JTable(_tableModel);
    table.setName("eventMapTable");
    add(new JScrollPane(table), BorderLayout.CENTER);

    if (_container != null)
    {
      final Action editAction = new EditEventMapAction(_container);
      JButton editButton = new JButton(new AbstractAction((String)editAction.getValue(Action.NAME),
                                                          (Icon)editAction.getValue(Action.SMALL_ICON))
        {
          public void actionPerformed(ActionEvent e)
          {
            editAction.actionPerformed(e);
            refresh();
          }
        });
      editButton.setName("editEventMapButton");
      JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
      buttonPanel.setOpaque(false);
      buttonPanel.add(editButton);
      add(buttonPanel, BorderLayout.NORTH);
    }

    if (gui != null)
    {
      gui.addModelListener(new XmlModelAdapter()
        {
          public void modelChanged(XmlModelEvent event)
          {
            if (_refreshPending ||
                !(event.isDomStructureChanged() || event.isDomAttributeChanged()))
            {
              return;
            }
            _refreshPending = true;
            SwingUtilities.invokeLater(new Runnable()
              {
                public void run()
                {
                  _refreshPending = false;
                  refresh();
                }
              });
          }
        });
    }
    refresh();
  }

  /**
   * Reads the event map again, through the event map editor, into the list.
   */
  private void refresh()
  {
    _tableModel.setRowCount(0);
    if (_container == null)
    {
      return;
    }
    JUDTEventMapEditor editor = new JUDTEventMapEditor(_container);
    editor.prepareEditor();
    EventMapEditPanel mapPanel = (EventMapEditPanel)editor.getEditPanel();
    if (mapPanel == null || mapPanel.getEventStoreList() == null)
    {
      return;
    }
    for (Object entry : mapPanel.getEventStoreList())
    {
      EventEntryStore store = (EventEntryStore)entry;
      _tableModel.addRow(new Object[] { store.getProducerRefName(), store.getEventName(),
                                        store.getConsumerRefName() });
    }
  }
}
