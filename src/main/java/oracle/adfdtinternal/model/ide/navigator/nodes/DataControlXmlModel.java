package oracle.adfdtinternal.model.ide.navigator.nodes;

import java.util.ArrayList;
import java.util.List;

import oracle.adfdtinternal.model.ide.datacontrols.DataControlActionProvider;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.view.IdentityView;

import org.w3c.dom.Node;

/**
 * XML model for data control configuration documents. It adds data control actions to context
 * menus outside the source view.
 */
public class DataControlXmlModel extends BaseXmlModel
{
  public DataControlXmlModel(MetadataProvider metadataProvider)
  {
    super(metadataProvider);
  }  
  
    /**
     * Returns a List of Actions that describe extra actions that can be performed on a context menu
     * for the specified <CODE>XmlView</CODE> object at the specified position.
     *
     * @param view      the <CODE>XmlView</CODE> object for which the context menu was clicked
     * @param position  the <CODE>DomPosition</CODE> at which the context menu was clicked
     * @return the <CODE>List</CODE> of extra actions
     */
    @Override
    protected List getViewExtraContextMenus(XmlView view, DomPosition position)
    {
        List baseList = super.getViewExtraContextMenus(view, position);
        if ( (Object) view instanceof IdentityView ){
            // Dont do anything source view, leave as super
            return baseList;
        }else{
            DataControlActionProvider d = new DataControlActionProvider();
            XmlContext context = view.getContext();
            // The key is always null, so the actions depend only on the context and the target
            // node.
            XmlKey key = null;
            Node targetNode = position.getTargetNode();
            List extendedList = d.getContextualActions(context, key, targetNode);
            // If either list is empty, the other is returned as it is. Otherwise a new list holds
            // the base actions and then the data control actions, and both inputs stay unchanged.
            if ( baseList.isEmpty() ){
                return extendedList;
            }else if ( extendedList.isEmpty() ){
                return baseList;
            }else{
                List list = new ArrayList();
                list.addAll(baseList);
                list.addAll(extendedList);
                return list;
            }
            
        }
    }
  
  
}
