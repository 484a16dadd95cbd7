package oracle.adfdtinternal.model.ide.navigator.nodes;

import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.managers.BeanManager;
import oracle.ide.model.Project;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/* 
 * Utility class to update the dataControls after changes to the bean class.
 */


class BeanUpdateDataControlsAfterChanges implements Runnable
{
  
  private String _updatedClass;
  private Project _project;
  private Node _changedNode;
  
  public BeanUpdateDataControlsAfterChanges(Node changedNode, String sUpdatedClass, Project project)
  {
    _changedNode = changedNode;
    _updatedClass = sUpdatedClass;
    _project = project;
    
  }
  
  /**
   * Queued by BeanModelXmlNode.attributeUpdated through invokeLater, so it runs on the Swing event
   * thread.
   */
  public void run()
  {
    try
    {
      BeanStructure bean =
        BeanManager.findBeanDefinition(_project, _updatedClass);
      boolean bIsNew = false;
      boolean bIsJavaBased = false;

      //first we need to figure out if we have a Java-based JavaBean. 
      //in that case, we only construct a new JavaBean if none exists already and the class is valid.  
      Element docElement = _changedNode.getOwnerDocument().getDocumentElement();
      // Only the exact value "true" marks the document as Java-based.
      String isJavaBased = docElement.getAttributeNS(null, "isJavaBased");
      if(isJavaBased != null)
        bIsJavaBased = isJavaBased.equals("true");
      
      
      //if the bean structure does not already exist, create it        
      if (bean == null && (!bIsJavaBased || BeanManager.isValidClass(_project, _updatedClass)) )
      {
        bean = BeanManager.findOrCreateBean(_project, _updatedClass);
        bIsNew = true;
      }            
      // Class changes are applied, only for a valid class, to a bean created by this run or to the
      // existing bean whose own class was changed. Another existing bean is left as it is.
      if (bean != null && (bIsNew || bean.getElement() == _changedNode) &&
          BeanManager.isValidClass(_project, _updatedClass))
      {
        JdevUtils.getBeanStructureNodeObject(bean).updateWithClassChanges(_project);
      }
    }
    catch (Exception e)
    {
      // Exceptions are logged and printed, never rethrown, so a failure does not escape the queued
      // task.
      LogUtil.getLogger().throwing(this.getClass().getName(), "run", e);
      e.printStackTrace();
    }
  }
}
