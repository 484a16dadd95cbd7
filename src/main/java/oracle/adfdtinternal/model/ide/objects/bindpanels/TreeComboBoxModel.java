package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeSelectionModel;

/**
 * Ties a combo box to the selection of a tree: every selection change is reported to the list
 * data listeners as a contents change whose source is the tree selection model. The tree model
 * itself stays with the tree; only its selection drives the combo box.
 */
public class TreeComboBoxModel
{
  private final TreeSelectionModel _selectionModel;
  private final List<ListDataListener> _listeners = new ArrayList<ListDataListener>();

  public TreeComboBoxModel(TreeModel treeModel, TreeSelectionModel selectionModel)
  {
    _selectionModel = selectionModel;
    _selectionModel.addTreeSelectionListener(new TreeSelectionListener()
      {
        public void valueChanged(TreeSelectionEvent e)
        {
          fireContentsChanged();
        }
      });
  }

  public TreeSelectionModel getTreeSelectionModel()
  {
    return _selectionModel;
  }

  public void addListDataListener(ListDataListener listener)
  {
    _listeners.add(listener);
  }

  private void fireContentsChanged()
  {
    ListDataEvent event = new ListDataEvent(_selectionModel, ListDataEvent.CONTENTS_CHANGED, -1, -1);
    for (ListDataListener listener : new ArrayList<ListDataListener>(_listeners))
    {
      listener.contentsChanged(event);
    }
  }
}
