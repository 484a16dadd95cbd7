package oracle.adfdtinternal.model.ide.adapter;

import java.util.ArrayList;
import java.util.List;

import oracle.adf.model.adapter.AbstractDefinition;
import oracle.adf.model.adapter.AdapterDefinition;
import oracle.adf.model.adapter.utils.NodeAttributeHelper;
import oracle.adfdt.model.schema.metadata.UtilityFunctions;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.ContextualActionProvider;
import oracle.jbo.common.JBOClass;

import org.w3c.dom.Node;

/**
 * If present, a JDeveloper integration-specific {@link ContextualActionProvider} can expose
 * {@code ContextualActions} for an adapter data control.<br>
 * 
 * The context provider is looked up through the registered
 * {@link oracle.adf.model.adapter.AdapterDefinition} of the data control's adapter type.
 * 
 * @see oracle.adf.model.adapter.AdapterDefinition
 */
public class AdapterContextualActionProvider implements ContextualActionProvider
{
  
 /**
  * Return the JDeveloper tooltip for an adapter node. 
  * 
  * @param node an adapter data control node that may have additional tooltip information
  * @return the node's tooltip text
  */
  public static String getTooltipText(Node node)
  {
    // Read before the null check. This is the fallback result whenever no provider supplies text
    // or any later step throws.
    String retText = UtilityFunctions.getAttribute(node, "id");
    try
    {
      if ( null != node )
      {
        if ("AdapterDataControl".equals(node.getLocalName()))
        {
          // if the data control is from our adapter, then obtain the context provider
          // and if one exists, use its tooltip text

          Node defNode = node.getFirstChild().getFirstChild();
          NodeAttributeHelper attrs = new NodeAttributeHelper(node.getAttributes());
          String id = attrs.getValue("id");
          // Creates a new instance of the ImplDef class on every call.
          AbstractDefinition def = getDCDef(node);
          if ( null != def )
          {
            JDevContextProvider ctxProvider = getJDevContextProvider(def);
            if ( null != ctxProvider )
            {
                // A null answer keeps the id fallback. The base JDevContextProvider always answers
                // null.
                String ret = ctxProvider.getTooltipText(id, defNode, def);
                if (ret != null)
                  retText = ret;
            }
          }
        } 
      }
    }
    catch (Exception excep) 
    {
      //do not throw exceptions out of this method; fall back to the id
    }
    return retText;

  }

  
 /**
  * Return an instance of {@link oracle.adf.model.adapter.AbstractDefinition} 
  * for an adapter data control node.
  * 
  * @param node a node from the DataControls.dcx file
  * @return an instance of {@link oracle.adf.model.adapter.AbstractDefinition}
  * @throws Exception
  */
  public static AbstractDefinition getDCDef(Node node) throws Exception
  {
    // Stays null for a null node or for any element other than AdapterDataControl.
    AbstractDefinition def = null;
    if(null != node)
    {
      if ("AdapterDataControl".equals(node.getLocalName()) )
      {
          NodeAttributeHelper attrs = new NodeAttributeHelper(node.getAttributes());

          String implDefName = attrs.getValue("ImplDef");
          // The class is named by the ImplDef attribute. A class that cannot be created, or is not
          // an AbstractDefinition, makes this method throw to the caller.
          Class implClz = JBOClass.forName(implDefName);
          if (implClz != null)
          {
              def = (AbstractDefinition) implClz.newInstance();
          }
      }   
    }
    return def;
  }

 /**
  * Fetches the {@link JDevContextProvider} named by the adapter's
  * {@link oracle.adf.model.adapter.AdapterDefinition} to expose extra
  * JDeveloper-specific contextual actions for a specific kind of data control.
  * 
  * @param def an instance of {@link oracle.adf.model.adapter.AbstractDefinition}
  * @return an instance of {@link JDevContextProvider} if available, null otherwise.
  * @throws Exception
  */
  public static JDevContextProvider getJDevContextProvider(AbstractDefinition def) throws Exception
  { 
    // instantiate the context hook class named in the adapter definition

    AdapterDefinition adapterDef = AdapterDefinition.getDefinition(def.getAdapterType());
    if( null == adapterDef )
      return null;
  
    // With no hook class configured, the adapter has no JDeveloper-specific tooltip or actions.
    String clsName = adapterDef.getJDevCtxHookName();
  
    if (null == clsName)
      return null;

    JDevContextProvider ctxProvider = null;
    Class clz = JBOClass.forName(clsName);
    if (clz != null)
    {
        Object obj = clz.newInstance();
        // A hook class that does not extend JDevContextProvider is still created, but null is
        // returned.
        if (obj instanceof JDevContextProvider)
            ctxProvider = (JDevContextProvider)obj;
    }
    return ctxProvider;
  }

  /**
   * Get a list of {@link oracle.bali.xml.util.ContextualAction}s for the node 
   * implementing the data control, as supplied by the adapter's
   * {@link JDevContextProvider}.  An empty list is returned when no provider
   * offers any.
   * 
   * @param context the XML context whose model is read-locked during the lookup
   * @param key the XML key of the node
   * @param node the data control node
   * @return the contextual actions
   * 
   * @see oracle.adfdtinternal.model.ide.adapter.JDevContextProvider#getContextualActionProvider(java.lang.String,org.w3c.dom.Node,oracle.adf.model.adapter.AbstractDefinition)
   */
  @Override
  public final List getContextualActions(XmlContext context, XmlKey key, Node node)
  {
    List retList = new ArrayList();
    try
    {
      // The read lock covers the provider lookup and the delegate's call. The finally block
      // releases it on every path, including the early return below.
      context.getModel().acquireReadLock();

      if ( null != node)
      {
        if ("AdapterDataControl".equals(node.getLocalName()) )
        {
            NodeAttributeHelper attrs = new NodeAttributeHelper(node.getAttributes());
            String id = attrs.getValue("id");
            // Without an id there is nothing to pass to the provider, so the empty list is
            // returned.
            if (null == id)
                return retList;

            Node defNode = node.getFirstChild().getFirstChild();
            AbstractDefinition def = getDCDef(node);
            if ( null != def )
            {
                JDevContextProvider ctxProvider = getJDevContextProvider(def);
                if ( null != ctxProvider )
                {
                    ContextualActionProvider actionProvider = ctxProvider.getContextualActionProvider(id, defNode, def);
                    if (null != actionProvider)
                    {
                        // The delegate's list replaces the empty default as the result.
                        retList = actionProvider.getContextualActions(context, key, node);
                    }
                 }
            }
        } 
      }
    }
    catch (Throwable excep) 
    {
      //do not throw out of this method; return the empty list
    }
    finally
    {
      context.getModel().releaseReadLock();
    } 
    return retList;
  }
}
