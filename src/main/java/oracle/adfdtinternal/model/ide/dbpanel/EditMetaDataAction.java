/*
 * Builds the Edit action for a node in the data controls tree and opens the editor that fits the
 * node's definition. The constructor resolves the structure definition behind the node and
 * disables the action when nothing can be edited. actionPerformed then takes one of three paths.
 * An adapter data control with no structure has its Source metadata edited through a customizer
 * inside an XML transaction. An AbstractStructureDefinition opens the source file of the JBO
 * object behind it. Any other structure opens the default editor of its bean structure. _dc and
 * _structure are set only in the constructor and read by each path.
 */
package oracle.adfdtinternal.model.ide.dbpanel;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

import oracle.adfdt.model.datacontrols.JUDTAdapterDataControl;
import oracle.adfdt.model.meta.AbstractStructureDefinition;
import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdt.model.objects.Configuration;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.resource.AdfDtRes;
import oracle.adfdt.model.util.JSR227Util;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.DataControlsTree;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.managers.BeanManager;
import oracle.adfdtinternal.model.ide.navigator.nodes.BeanModelXmlNode;
import oracle.adfdtinternal.model.ide.navigator.nodes.DataControlConfigurationNode;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.bali.xml.model.task.ReadOnlyTask;
import oracle.bali.xml.util.NodeCustomizer;
import oracle.bali.xml.util.XmlModelUtils;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Project;
import oracle.javatools.icons.OracleIcons;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboOwnedReference;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class EditMetaDataAction extends AbstractAction
{
  /**
   * Stays null when the node is null or not editable, or when no structure is found.
   * actionPerformed treats null as either the adapter case or nothing to do.
   */
  private StructureDefinition _structure = null;
  private DataControl _dc;
  
  public EditMetaDataAction(DataControlTreeNode node)
  {
    super(AdfDtRes.getString(119), 
          OracleIcons.getIcon("edit.png"));
    
    // A null or non-editable node leaves the action disabled, with _dc and _structure both null.
    if (node == null || !node.isDefinitionEditable())
    {
      setEnabled(false);
    }
    else
    {
      _dc = node.getDataControl();
      _structure = getDefinitionStructure(node.getDefinition());     

      // A node of definition type 50 with no structure stays enabled only for an adapter data
      // control, which has its own editing path.
      if ((_structure == null) && 
          (node.getDefinition().getDefinitionType() == 50))
      {
        if (!(_dc instanceof JUDTAdapterDataControl))
          setEnabled(false);
      }
      else
      {
        BeanStructure beanStruct = null;
        // With a structure and a defining project, the action is disabled when no bean definition
        // exists under the structure's full name, unless the definition is a view object.
        if (_structure != null && _dc.getDefProject() != null)
        {
          String fullName = _structure.getFullName();
          beanStruct = BeanManager.findBeanDefinition((Project)_dc.getDefProject(), fullName);
          if (beanStruct == null && !JSR227Util.isViewObject(node.getDefinition()))
          {
            setEnabled(false);
          }
        }
        // Without a structure, any other definition type has nothing to edit.
        if (_structure == null)
        { 
          setEnabled(false);
        }
        
        putValue(Action.NAME, AdfDtRes.getString(119)); 
      }
    }
  }
  
  public EditMetaDataAction(DataControlsTree tree)
  {
    this(tree.getSelectedNode());
  }

  /**
   * Accessors return their structure directly, type 20 is itself a structure, and type 30 uses its
   * parent or recurses upward. Other types walk up the parents to the first type 20. Example: a
   * type 30 definition whose parent is an accessor recurses once and returns that accessor's
   * structure.
   */
  private StructureDefinition getDefinitionStructure(NamedDefinition definition)
  {    
    if (definition instanceof AccessorDefinition)
      return ((AccessorDefinition)definition).getStructure();
    
    switch (definition.getDefinitionType())
    {
    case 20:
      return (StructureDefinition)definition;
    
    case 30:
      NamedDefinition def = (NamedDefinition) definition.getDefinitionParent();
      if (def instanceof StructureDefinition)
        return (StructureDefinition)def;
      else
        return getDefinitionStructure(def);
      
    case 40:
      AccessorDefinition accessor = (AccessorDefinition) definition;
      return accessor.getStructure();
      
    default:
      // walk up the parents until a structure definition is found
      for (; definition != null; definition = (NamedDefinition)definition.getDefinitionParent())
      {
        if (definition.getDefinitionType() == 20)
          break;
      }
      return (StructureDefinition)definition;
    }      
  }

  //
  // Method from AbstractAction
  //  
  public void actionPerformed(ActionEvent e)
  {
    // The adapter check has to come before the null return, because adapter data controls reach
    // here without a structure.
    if (_structure == null && _dc instanceof JUDTAdapterDataControl)
    {
      editAdapterDataControlDefinition();
      return;
    }
    if (_structure == null)
      return; //do nothing...
    
    if (_structure instanceof AbstractStructureDefinition)
    {
      editBC4JDefinition();
    }
    else
    {
      editBeanDataControlDefinition();
    }
  }
  
  private void editAdapterDataControlDefinition()
  {   
    JUDTAdapterDataControl adc = (JUDTAdapterDataControl) _dc;
    Configuration config = adc.getConfigurationParent();
    DataControlConfigurationNode jdevNode = JdevUtils.getConfigurationNode(config);
    
    // find corresponding Source node for the DC node
    Node node = null;
    // No configuration node, or no Source child, means there is nothing to edit, so it returns
    // silently.
    if (jdevNode == null)
      return;
    
    NodeList list = adc.getElement().getChildNodes();
    // Only the first child of the first element named Source is edited.
    for (int i=0; i<list.getLength(); i++)
    {
      if (list.item(i).getNodeName().equals("Source"))
      {
        node = list.item(i).getFirstChild();
        break;
      }
    }
    if (node == null)
      return;
    
    final Node dataNode = node;

    XmlModel mdl =jdevNode.getModel(jdevNode.getProject());

    // A read-only task captures the node's XML key and customizer. Fields on the task carry the
    // key into the transaction below.
    GetKeyAndCustomizer task = new GetKeyAndCustomizer(dataNode)
    {
      protected NodeCustomizer runImpl(AbstractModel model)
      {
        key = model.getNodeXmlKey(dataNode);
        NodeCustomizer cust = null;
        if (key != null)
          cust = XmlModelUtils.getCustomizerOrDefault(model, key, dataNode);
        return cust;
      }
    };
        
    final NodeCustomizer customizer = (NodeCustomizer)task.run(mdl);
    if (customizer != null)
    {
      // Invoke custom property editors and push editing into tx task
      FixedNameTransactionTask editDataControlTask = 
        new FixedNameTransactionTask("editdc")
      {
        protected void performTask(AbstractModel model) throws XmlCommitException
        {
          // A false result from the customizer cancels the transaction, so no edit is committed.
          boolean bSave = customizer.customizeNode(jdevNode.getXmlContext(jdevNode.getProject()), task.dataNode, task.key);
          if (!bSave)
            cancelTask();
        }
      };
      editDataControlTask.run(mdl);
    }
  }
  
  private void editBeanDataControlDefinition()
  { 
    BeanStructure beanStruct = BeanManager.findBeanDefinition((Project)_dc.getDefProject(), 
                                                              _structure.getFullName());
    // Does nothing when the bean definition or its navigator node cannot be found.
    if (beanStruct != null) {
      BeanModelXmlNode node = JdevUtils.getBeanStructureNode(beanStruct);
      if(node != null) {
        EditorManager.getEditorManager().openDefaultEditorInFrame(node.getURL());
      }
    }
  }
  
  private void editBC4JDefinition()
  {
    AbstractStructureDefinition struct = (AbstractStructureDefinition)_structure;
    Object modelObject = struct.getModelObject();
    
    // An owned reference is resolved to the object it refers to before the check for a JBO object
    // with an XML file.
    if (modelObject instanceof JboOwnedReference)
    {
      JboOwnedReference ref = (JboOwnedReference)modelObject;
      modelObject = ref.getReferencedObject(ref.getOwningObject());
    }
    
    if (modelObject instanceof JboBaseObject)
    {  
      JboBaseObject obj = (JboBaseObject)modelObject;
      JdvIde.getInstance().editSourceFile(obj.getXMLFileURL());
    }
  }
  
  
   
  /**
   * Base class for tasks in this class; the task is to gather the customizer for the given
   * DC node source metadata. It also stores intermediate values.
   */
  abstract class GetKeyAndCustomizer extends ReadOnlyTask<NodeCustomizer>
  {
    /**
     * Written by runImpl and read afterwards by the edit transaction.
     */
    protected XmlKey key;
    protected Node dataNode;
    
    public GetKeyAndCustomizer(Node node)
    {
      dataNode = node;
    }
  }
  
}
