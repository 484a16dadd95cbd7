/*
 * A Swing security panel that follows an XML model and rebuilds a CtrlPermissionAdapter when the
 * document or selection changes. In page-definition mode, PageDefListener edits the permission of
 * the whole page definition. Otherwise, BindingListener follows the selection and edits the
 * permission of the single selected binding or page executable. Both listeners update the shared
 * _valid flag from validity changes and enable the panel only when the document is valid and
 * writable. They move UI work onto the Swing event thread. Each rebuilt adapter gets a listener
 * that copies every property change straight back to its target.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.security;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.SwingUtilities;

import oracle.adf.share.dt.util.JDevIdeUtils;
import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.BaseElementObject;
import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlAction;
import oracle.adfdt.model.objects.CtrlValue;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.adfdtinternal.model.ide.objects.ControlBindingFinder;
import oracle.adfdtinternal.model.ide.security.panel.FlatSecurityPanel;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.Selection;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.event.XmlModelAdapter;
import oracle.bali.xml.share.PropertyChange;
import oracle.javatools.data.HashStructure;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Security Panel implementation.  This panel allows interactive 
 * selection / editing of the security specification.
 */
public class SecurityPanel extends FlatSecurityPanel
{

  /**
   * Constructs a security panel.
   *
   * @param gui the XmlGui on which to apply the panel
   */
  public SecurityPanel(XmlGui gui, boolean pageDef)
  {
    // Any setup exception is only printed, so the caller still gets a panel, possibly without a
    // model listener.
    try
    {
      _pageDef = pageDef;
      _gui = gui;
      _xmlModel = _gui.getGuiContext().getModel();
      
      // Read-only state is sampled once here and reused by both listeners for every later enable
      // decision.
      _readOnly = JDevIdeUtils.isReadOnly(_xmlModel);      
      _valid = _xmlModel.isDocumentValid();

      // disabled if not a page definition
      setEnabled((_pageDef) && (_valid) && (!_readOnly));
      
      if (_xmlModel != null)
      {      
        // Only page-definition mode synchronises immediately; binding mode waits for the first
        // selection or tree event.
        if (_pageDef)
        {
          PageDefListener listener = new PageDefListener();

          // hook into model
          _xmlModel.addModelListener(listener);

          // if valid, synchronize panel
          if (_valid)
          {
            listener.update();
          }
        }
        else
        {
          XmlModelAdapter listener = new BindingListener();
          
          // hook into model
          _xmlModel.addModelListener(listener);
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  // model listener
  private final class PageDefListener
    extends XmlModelAdapter
  {             
    // Process update.
    @Override
    public void modelChanged(XmlModelEvent event)
    {
      // A non-null change means document validity flipped, so the enabled state is recomputed
      // before anything else.
      PropertyChange change = event.getDomDocumentValidPropertyChange();
    
      if (change != null)
      {
        _valid = change.getNewBooleanValue();

        if (!SwingUtilities.isEventDispatchThread())
        {
          // The flag is copied into a final local because the runnable runs later, when _valid may
          // have changed again.
          final boolean valid = _valid;
          
          SwingUtilities.invokeLater(new Runnable()
            {
              public void run()
              {
                setEnabled((valid) && (!_readOnly));
              }
            }
          );
        }
        else
        {
          setEnabled((_valid) && (!_readOnly));
        }

        // An invalid document stops here, so no adapter is built from a broken DOM.
        if (!_valid)
        {
          return;
        }
      }
      // don't allow listener if model is invalid
      else if (!_valid)
      {
        return;
      }

      // Only DOM tree changes rebuild the model; off the event thread the rebuild is queued with
      // invokeLater.
      if (!SwingUtilities.isEventDispatchThread())
      {
        if ((event == null) || (event.isDomTreeChanged()))
        {
          SwingUtilities.invokeLater(new Runnable()
            {
              public void run()
              {
                update();
              }
            });
        }
      }
      else
      {
        if ((event == null) || (event.isDomTreeChanged()))
        {
          update();
        }
      }
    }                   
    
    // Updates the state of the panel based on the
    // pageDefinition's security specification.
    private void update()
    {
      // The read lock covers every model read below; the finally block releases it on each path,
      // including the early returns.
      _xmlModel.acquireReadLock();

      try
      {
        JDevXmlContext context  =
          (JDevXmlContext)_xmlModel.getContext();

        BindingContainerXmlNode xmlNode = 
          (BindingContainerXmlNode)context.getIdeDocument();

        if (xmlNode == null)
        {
          return;
        }

        final PageDefinition target = xmlNode.getContainer();

        if (target == null)
        {
          return;
        }
        
        // A fresh adapter is built on every update and replaces the previous one through setModel.
        final CtrlPermissionAdapter model = 
          new CtrlPermissionAdapter(HashStructure.newInstance());
        model.init(target);
        setModel(model);

        // Every property change copies the whole adapter back to the page definition, so edits
        // persist immediately.
        model.addPropertyChangeListener(new PropertyChangeListener()
          {
            public void propertyChange(PropertyChangeEvent e)
            {
              model.copyTo(target);
            }
          });
      }
      catch (Exception e)
      {
        // Failures are logged and printed, and the panel keeps whatever model it had before.
        LogUtil.getLogger().throwing(getClass().getName(), 
                                     "modelChanged", e);
                                     
        e.printStackTrace();
      }
      finally 
      {
        _xmlModel.releaseReadLock();
      }  
    }
  }

  // model listener
  private final class BindingListener
    extends XmlModelAdapter
  {             
    // Process update.
    @Override
    public void modelChanged(XmlModelEvent event)
    {
      PropertyChange change = event.getDomDocumentValidPropertyChange();

      if (change != null)
      {
        _valid = change.getNewBooleanValue();

        if (!SwingUtilities.isEventDispatchThread())
        {
          final boolean valid = _valid;
          
          SwingUtilities.invokeLater(new Runnable()
            {
              public void run()
              {
                setEnabled((valid) && (!_readOnly));
              }
            }
          );
        }
        else
        {
          setEnabled((_valid) && (!_readOnly));
        }
        if (!_valid)
        {
          return;
        }
      }
      // don't allow listener if model is invalid
      else if (!_valid)
      {
        return;
      }

      if (!SwingUtilities.isEventDispatchThread())
      {                     
        // Unlike the page listener, this one also reacts to selection, range selection, clearing
        // and cursor moves, because the target follows the selection.
        if (event.isSelectionOrRangeSelectionChanged() || 
            event.isSelectionCleared() ||
            (event.getCursorLocationPropertyChange() != null)
            || event.isDomTreeChanged())
        {
          SwingUtilities.invokeLater(new Runnable()
            {
              public void run()
              {
                update();
              }
            });
        }
      }
      else
      {                     
        if (event.isSelectionOrRangeSelectionChanged() ||
            event.isSelectionCleared() || 
            (event.getCursorLocationPropertyChange() != null)
            || event.isDomTreeChanged())
        {
          update();
        }
      }
    }                   
    
    // Updates the state of the panel based on the security
    // specification of the selected binding.
    private void update()
    {
      _xmlModel.acquireReadLock();

      try
      {
        Selection selection = _xmlModel.getSelection();
        
        // Exactly one selected node is required; no selection or several nodes fall through and
        // disable the panel.
        if (selection.getSelectedNodesCount() == 1)
        {
          Node node = selection.getFirstSelectedNode();
         
          String nodeName = node.getNodeName();
          String parentNodeName = node.getParentNode().getNodeName();
          
          BaseElementObject target = null;

          // Only direct children of a bindings or executables element can carry a control
          // permission.
          if (("bindings".equals(parentNodeName)) || 
              ("executables".equals(parentNodeName)))
          {
            ControlBindingFinder finder = new ControlBindingFinder(_xmlModel.getContext(), node);

            // A page executable is resolved through its id attribute: a page element with id "p1"
            // becomes container.findExecutable("p1").
            if ((finder != null) && ("page".equals(nodeName)))
            {
              PageDefinition container = finder.getBindingContainer();
              
              if (container != null)
              {
                NamedNodeMap nodeMap = node.getAttributes();
                
                if (nodeMap != null)
                {
                 Node idNode = nodeMap.getNamedItem("id");
                 
                 if (idNode != null)
                 {
                   String id = idNode.getNodeValue();
                   
                   target = container.findExecutable(id);
                 }
                }
              }
              
            }
            
            // A value, an action, or a binding with a security dialog replaces any page target
            // found above.
            BaseObject object = finder.getBindingObject();
            
            if (object instanceof CtrlValue)
            {
              target = (CtrlValue)object;
            }
            else if (object instanceof CtrlAction)
            {
              target = (CtrlAction)object;
            }
            else if ((object instanceof ControlBinding) &&
              ((ControlBinding)object).hasSecurityDialog())
            {
              target = (ControlBinding)object;
            }
          }
          else if ("pageDefinition".equals(nodeName))
          {
            // Selecting the root element returns without changing the panel's current model or
            // enabled state.
            return;
          }

          // When no target is found, control falls through to the disabling step below.
          if (target != null)
          {
            final CtrlPermissionAdapter model = 
              new CtrlPermissionAdapter(HashStructure.newInstance());
            
            final BaseElementObject obj = target;
            
            model.init(obj);
            setModel(model);
            // The panel is enabled unless the model is read-only; validity was already checked by
            // the caller.
            setEnabled(!_readOnly);
            
            model.addPropertyChangeListener(new PropertyChangeListener()
              {
                public void propertyChange(PropertyChangeEvent e)
                {
                  model.copyTo(obj);
                }
              });
            
              // Returning here skips the final setEnabled(false).
              return;
          }
        }
        
        // make panel disabled
        setEnabled(false);
      }
      catch (Exception e)
      {
        LogUtil.getLogger().throwing(getClass().getName(), 
                                     "modelChanged", e);
                                     
        e.printStackTrace();
      }
      finally 
      {
        // The lock is released even when update fails or returns early.
        _xmlModel.releaseReadLock();
      }  
    }          
    
  }  

  /**
   * Cached reference to its XmlModel.
   */
  private XmlModel _xmlModel;

  /**
   * Cached reference to the xmlgui that creates this panel.
   */
  private XmlGui _gui;

  /**
   * Flag to identify whether or not the model is in a valid state.
   */
  private boolean _valid;

  /**
   * Chooses which listener the constructor installs; it is set only there.
   */
  private boolean _pageDef;

  /**
   * Captured once in the constructor and combined with validity in every enable decision.
   */
  private boolean _readOnly;
}
