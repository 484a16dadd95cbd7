/*
 * Static helpers for an XML editor that hold no state. Two of them pick a default attribute value
 * from the client type of the application definition reached through the project's cpx node. One
 * reports whether the last selected node sits directly under an Attribute element in the bc4j
 * namespace. One turns an inline-editing preference into an enable flag.
 */
package oracle.adfdtinternal.model.ide.xmled.metadata;

import java.util.Iterator;

import oracle.adfdt.model.objects.Application;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.Selection;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlPreferences;
import oracle.ide.model.Project;

import org.w3c.dom.Node;

public class UtilityFunctions
{

  /**
   * Maps the client type to a refresh default: "JClient" gives "ifNeeded", "Generic" gives
   * "deferred", and anything else gives "default". A context that is not a JDevXmlContext, a null
   * project, or any exception during the lookup also falls back to "default".
   */
  public static final String getDefaultRefreshValue(XmlContext context)
  {
    Project project = null;
    if(context instanceof JDevXmlContext)
    {
      project = ((JDevXmlContext)context).getProject();
    }
    if(project != null)
    {
      try
      {
        Application application = ApplicationManager.findCpxNode(
                                    project).getAppDef();
        // A null client type throws here, and the catch below turns that into "default".
        if(application != null && application.getClientType().equals("JClient")) 
        {
          return "ifNeeded";
        }
        else if(application != null && application.getClientType().equals("Generic"))
        {
          return "deferred";
        }
        else
        {
          return "default";
        }
      }                     
      catch(Exception e)
      {
        return "default";
      }
    }
    return "default";
   }

    public static final boolean isTransactionLevelHidden(XmlModel model)
    {
        Node selectedNode = null;
        if (model != null)
        {
            Selection selection = model.getSelection();
            if (selection != null)
            {
                Iterator<Node> iter = selection.getSelectedNodes();
                // Only the last node the iterator yields is kept, so with several selected nodes
                // the earlier ones are ignored. An empty selection leaves the node null, which
                // gives false.
                while (iter.hasNext())
                {
                    selectedNode = iter.next();
                }
                try
                {
                    if (selectedNode == null)
                        return false;
                    Node parentNode = selectedNode.getParentNode();
                    String bc4jNameSpace = "http://xmlns.oracle.com/bc4j";

                    // The namespace and name tests apply to the parent, not the selected node
                    // itself, so true means the selection is a direct child of a bc4j Attribute
                    // element.
                    if (parentNode == null || !bc4jNameSpace.equals(parentNode.getNamespaceURI()))
                        return false;

                    String parentNodeName = parentNode.getNodeName();
                    if (parentNodeName == null ||
                        !parentNodeName.equals("Attribute"))
                    {
                        return false;
                    }
                    //A node matching the above criteria has been selected, so return true
                    return true;

                } catch (Exception e)
                {
                  return false;
                }
            }
        }
        return false;
    }

    /**
     * Uses the same lookup as getDefaultRefreshValue but maps "JClient" to "none" and "Generic" to
     * "ppr". Every other outcome, including failures, returns an empty string.
     */
    public static final String getDefaultChangeEventPolicyValue(XmlContext context)
    {
        Project project = null;
        if(context instanceof JDevXmlContext)
        {
          project = ((JDevXmlContext)context).getProject();
        }
        if(project != null)
        {
          try
          {
            Application application = ApplicationManager.findCpxNode(project).getAppDef();
            if(application != null && application.getClientType().equals("JClient")) 
            {
              return "none";
            }
            else if(application != null && application.getClientType().equals("Generic"))
            {
              return "ppr";
            }
            else
            {
              return "";
            }
          }                     
          catch(Exception e)
          {
            return "";
          }
        }
        return "";
    }    

    /**
     * Enabled is the inverse of the transient "translatable inline editing disabled" preference.
     * With a null context it defaults to enabled.
     */
    public static final boolean formatTypeEnable(XmlContext ctx)
    {
	if (ctx != null)
	    return !(Boolean)ctx.getTransientPreferenceValue(XmlPreferences.TRANSLATABLE_INLINE_EDITING_DISABLED);	    
	else
	    return true;
    }
}
