package oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import javax.swing.AbstractAction;
import javax.swing.Action;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.gui.swing.SwingXmlContext;
import oracle.bali.xml.gui.swing.util.XmlKeyPicker;
import oracle.bali.xml.metadata.GlobalNodeTypeKey;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.XmlMetadataUtils;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.share.ImmutableFilteredCollection;
import oracle.bali.xml.util.XmlCreationAction;

import org.w3c.dom.Node;

/**
 * This is a helper class to provide the Create menu logic.
 * 
 * Preferred Elements are placed at the top of the list.  If the number of
 * remaining creatable Elements is below a limit, actions for them are
 * generated at the top level too (unless only the browse action is wanted).
 * A BROWSE action is always added which pops up a dialog allowing the user
 * to browse the XML specific to the position selected.
 */
public class CreateActionsBuilder
{
  /*
  * Maximum number of top-level items that will be displayed per category.
  */
  private final static int _MAX_ITEMS_IN_NAMESPACE_MENU = 20;
  private final static int _MAX_ITEMS_PROMOTED_TO_ROOT_MENU = 20;

  /**
  * Generates the Create Actions for the specified position.
  * 
  */
  public static List generateCreateActions (
    XmlView view,
    DomPosition insertionPosition,
    boolean bOnlyReturnBrowseAction, String targetNameSpace)
  {
    // A null position yields the shared empty list instead of an exception.
    if (insertionPosition == null)
    {
      return Collections.EMPTY_LIST;
    }

    // Apart from the null-position case, the result is a new mutable list, empty when the position
    // cannot take a child.
    final List createActions = new LinkedList();
    
    // Get the resolver for this view:
    final XmlMetadataResolver resolver = view.getXmlMetadataResolver();

    // acquire readlock
    view.acquireReadLock();
    // The read lock is released in finally even if building throws. The helper called below
    // acquires and releases it again inside this hold.
    try
    {
    
      // Make sure we can add a child at that position:
      if ( resolver.canAddChild(insertionPosition) )
      {
        ArrayList actions = _generateCreateActions(view, insertionPosition, bOnlyReturnBrowseAction, targetNameSpace);
        if (actions != null)
        {
          createActions.addAll(actions);
        }
      } 
      return createActions;    
    }
    finally
    {
      // release readlock
      view.releaseReadLock();
    }

  }

  /**
   * Returns null when no menu-creatable key exists at the position. Otherwise returns only the
   * Action objects from the populated list.
   */
  private static ArrayList _generateCreateActions (
    XmlView view,
    DomPosition insertionPosition,
    boolean bOnlyReturnBrowseAction, String targetNameSpace)
  {
    // [a] figure out our title
    final String titleKey;
    
    // Checks the filtered keys first so that nothing is built when there is nothing to create.
    boolean hasMenu = _getCreatableKeys(view, insertionPosition).iterator().hasNext();
    if (!hasMenu)
    {
      return null;
    }
   
      
    // Relative positions 0 to 2 are accepted; any other value throws IllegalStateException.
    switch ( insertionPosition.getRelativePosition() )
    {
      case 0:
      case 1:
        break;
      case 2:
        titleKey = "InsertAfter";
        break;
      default:
        throw new IllegalStateException("invalid position: " + insertionPosition);
    }

    // [b] setup menu action
    // We create this iterator so that we can "lazily" populate it
    //  the first time through.
    Iterator lazyItor = new Iterator()
    {
      // Filled on the first hasNext or next call, so the action list is computed only once.
      private Iterator _realItor;
      
      public boolean hasNext()
      {
        _populate();
        return _realItor.hasNext();
      }

      public Object next()
      {
        _populate();
        return _realItor.next();
      }

      public void remove()
      {
        throw new UnsupportedOperationException();
      }

      private void _populate()
      {
        if (_realItor == null)
        {

          final List list = new LinkedList();
          _populateCreateActionsForPosition(view, list, insertionPosition, bOnlyReturnBrowseAction, targetNameSpace);
          _realItor = list.iterator();
        }
      }
    };
    
    ArrayList actionList =
      new ArrayList();

    // Only Action instances are kept; any other entry is dropped.
    while (lazyItor.hasNext())
    {
      Object obj = lazyItor.next();
      if (obj instanceof Action)
      {
        actionList.add(obj);
      }
    }

    return actionList;
  }

  /*
  * @see _generateCreateActions.
  * This populates the actual list of creation actions.
  */
  private static void _populateCreateActionsForPosition (
    final XmlView view,
    final Collection topLevelItems,
    final DomPosition insertionPosition,
    final boolean bOnlyReturnBrowseAction,
    String targetNameSpace)
  {
    // Acquire readlock.
    view.acquireReadLock();
    // Output order: preferred key actions first, then direct actions for non-preferred keys when
    // the menu is small, then one browse action.
    try
    {
      // Get the resolver for this view:
      final XmlMetadataResolver resolver = view.getXmlMetadataResolver();

      // We have two lists we need to use to generate the actions.
      // [1] preferredChildList.  This is the list of elements we
      //  refer to as "preferred" elements.  These elements will be
      //  presented at the top of the list for quick access.
      final Collection/*<XmlKey>*/ preferredChildren =
          resolver.getCreatablePreferredXmlKeys(insertionPosition);

      // Step [4] skips keys already added here, so a key gets at most one top-level action.
      if ( !preferredChildren.isEmpty() )
      {

        // Add element children.
        topLevelItems.addAll(
          XmlCreationAction.createLazyActionCollectionFromKeyCollection(
                    view, insertionPosition, preferredChildren));

      }
     
      // [2] lazyCreateChildList.  This list contains the set of Xml keys
      //  creatable at the insertion point, with the exception of
      //  global node types.
      final Collection lazyKeys = _getCreatableKeys(view, insertionPosition);
      
      // [3] Now bucketize them per namespace in our collection
     
      Collection creationKeys = new ArrayList(200);
      // The filtered keys are copied into a plain list so they can be counted and grouped.
      Iterator lazyItor =  lazyKeys.iterator();
      while (lazyItor.hasNext())
      {
        creationKeys.add(lazyItor.next());
      }
      
      final Map creatableChildMap =
        XmlMetadataUtils.groupKeysByNamespace(view, creationKeys);
      
      // With no creatable keys, neither direct actions nor a browse action are added.
      if ( creatableChildMap.isEmpty() )
        {
        return;
        }
      
      // [4] If the number of namespaces plus the number of keys not in the
      //  preferred list is below the limit, add actions for the
      //  non-preferred keys directly.
      //                                                
      //  [numberOfTopLevelDirectItems] = [total_Length] - [size_of_preferred]
      int creationMapSize = creatableChildMap.size();
      
      // For example, 2 namespaces with 15 keys and 3 preferred gives 14, which is below 20, so
      // direct actions are added. With 25 keys the total is 24, and only the browse action
      // follows.
      if (creationMapSize + creationKeys.size() - preferredChildren.size()
          < _MAX_ITEMS_IN_NAMESPACE_MENU)
        {

          // Iterate over the keys of each namespace and add those
          //  that are not already present as preferred children.
          Iterator itor = creatableChildMap.entrySet().iterator();
          preferredChildren.isEmpty();
          while (itor.hasNext())
          {
            boolean firstInCurGroup = true;
            
            // Map.Entry[ getKey()=namespace, getValue()=collection[XmlKey] ]
            Map.Entry entry = (Map.Entry) itor.next();
            final Collection keys = (Collection) entry.getValue();
            Iterator keyItor = keys.iterator();
            while (keyItor.hasNext())
            {
              XmlKey key = (XmlKey) keyItor.next();
              // Add only XmlKeys not in the preferred list.
              if ( (!preferredChildren.contains(key)) && (!bOnlyReturnBrowseAction) )
              {
                topLevelItems.add(new XmlCreationAction(view, insertionPosition, key));
              }
            }
        }
      }
      
      
      // [5] Finally, we add a browse action which
      //  brings up a browse dialog for the creatable keys.
      if ( !creatableChildMap.isEmpty() )
      {
        // The map is non-empty here, which ShowDialogAction requires.
        String browseString = view.getTranslatedString("BROWSE");
        
        topLevelItems.add(new ShowDialogAction(browseString,
                                               creatableChildMap, view,
                                               insertionPosition,
                                               targetNameSpace));
      }
       
      
    }
    finally
    {
      // Release readlock.
      view.releaseReadLock();
    }
  }

  /**
   * Creatable child keys, minus global node types and keys the resolver excludes from menus for
   * this container.
   */
  private static Collection _getCreatableKeys(final XmlView view,
                                              final DomPosition insertionPosition)
    {
    final XmlMetadataResolver res = view.getXmlMetadataResolver();
    final Node containerNode = insertionPosition.getContainerNode(view.getTreeTraversal());
    final XmlKey containerKey = view.getNodeXmlKey(containerNode);

    // Provide our own filter
    return new ImmutableFilteredCollection(
          res.getCreateableChildrenXmlKeys(insertionPosition),
          new ImmutableFilteredCollection.Filter()
          {
            public boolean accept (Object o)
            {
              XmlKey key = (XmlKey) o;
              if ( key instanceof GlobalNodeTypeKey)
              {
                return false;
              }
              
              return res.isXmlKeyCreatableInMenu(containerNode, containerKey, key);
            }
          });
  }

  /**
   * A commit failure is logged as SEVERE and not rethrown, so the dialog action never fails from
   * here.
   */
  private static void _insertXmlKey (
      XmlKey selectedKey, AbstractModel model, DomPosition position)
  {
    try
    {
      model.insertXmlKey(selectedKey, position);
    }
    catch ( XmlCommitException e )
    {
      model.getLogger().log(
        Level.SEVERE, "unable to create " + selectedKey + " at position " + position, e );
    }
  }

/*
* Returns the root document UI component of a Swing context,
* or null for any other context.
*/
  private static Component _getParentComponent (AbstractModel model, ActionEvent ae)
  {
    if ( model.getContext() instanceof SwingXmlContext)
    {
      return ((SwingXmlContext) model.getContext()).getRootDocumentUIComponent();
    }
    return null;
  }
   
/*
* Actual action for the Show Browse Dialog menu items.  This
* pops up a dialog and allows the user to browse the metadata 
* for the specified namespace (map).
*/
  static private class ShowDialogAction
    extends AbstractAction {
    private String _targetNameSpace;
    
    public ShowDialogAction(String name,
                            Map xmlKeyMap,
                            XmlView view,
                            DomPosition position, String targetNameSpace) {
      super();
      // An empty map is rejected at construction, so the dialog always has a category.
      if ( xmlKeyMap.isEmpty() )
      {
        throw new IllegalArgumentException("empty map");
      }
      putValue(NAME, name);
      this._targetNameSpace = targetNameSpace;
      _xmlKeyMap = xmlKeyMap;
      _view = view;
      _position = position;
    }
     
    public void actionPerformed (ActionEvent ae)
    {
      Component parentComponent = _getParentComponent(_view,ae);
         
      
      // The initial selection defaults to the container node's namespace; a non-null target
      // namespace overrides it.
      String ns = _position.getContainerNode().getNamespaceURI();  
      XmlKey suggestedNsKey = ImmutableXmlKey.createNamespaceKey(ns);
      String initialSelection = _view.getXmlMetadataResolver().getShortDisplayName(suggestedNsKey);
      
      if (_targetNameSpace != null)
      {
          XmlKey nsKey = ImmutableXmlKey.createNamespaceKey(_targetNameSpace);
          initialSelection = _view.getXmlMetadataResolver().getShortDisplayName(nsKey);
        }
      
      // Create a sorted array of categories currently in the map
      // (Used in message below)
      Set categoriesSet = _xmlKeyMap.keySet();
      Object[] categories = categoriesSet.toArray();
      Arrays.sort(categories);

      // Give custom message if there is only one category displayed.
      final String strTitle;
      // A single category puts its name in the title; the cast requires the map's keys to be
      // strings.
      if (categories.length == 1 )
        {
        // use the category as a substitution parameter
        strTitle = _view.getTranslatedString("XML_INSERT_ITEM_FORMAT_KEY",
                                             (String)categories[0]);
        }
      else
        {
        strTitle = _view.getTranslatedString("XML_INSERT_ITEM_KEY");
        }
      final XmlKey selectedKey = XmlKeyPicker.runDialog(parentComponent, strTitle,
                                                        "f1_addbinding_html", 
                                                        _xmlKeyMap, _view, initialSelection);
           
      // A null key (no selection) inserts nothing.
      if ( null != selectedKey  &&  null != _position)
      {
        _insertXmlKey(selectedKey, _view, _position);  // strategy: view is model in this case.
      }
    }

    private final Map _xmlKeyMap;
    private final XmlView _view;
    private final DomPosition _position;
  }
}
