/*
 * Implements every AWT drag-source callback with an empty body, so drags using this listener get
 * no feedback changes or cleanup from it. The constructor keeps no reference to the panel passed
 * in.
 */
package oracle.adfdtinternal.model.ide.dbpanel;

import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;

final class dragSourceListener implements DragSourceListener {
  
  public dragSourceListener(DataBindingPanel treeTable) {
  }

  public void dragEnter(DragSourceDragEvent dragSourceDragEvent) {
  }
  
  public void dragOver(DragSourceDragEvent dragSourceDragEvent) {
  }
  
  public void dragExit(DragSourceEvent dragSourceEvent) {
  }
  
  public void dropActionChanged(DragSourceDragEvent dragSourceDragEvent) {
  }
  
  public void dragDropEnd(DragSourceDropEvent dragSourceDropEvent) {
    if(dragSourceDropEvent.getDropSuccess())
    {
    }
  }

}
