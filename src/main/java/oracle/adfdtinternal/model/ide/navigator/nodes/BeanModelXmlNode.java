package oracle.adfdtinternal.model.ide.navigator.nodes;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

import oracle.adf.share.common.ClassUtils;
import oracle.adfdt.jdev.transaction.JDevTransactionManager;
import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdt.model.schema.SchemaFactory;
import oracle.adfdtinternal.model.ide.jdev.ContextFactory;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.managers.BeanManager;
import oracle.adfdtinternal.model.ide.objects.BeanStructureNodeObject;
import oracle.adfdtinternal.model.ide.objects.builders.BeanXmlBuilder;
import oracle.adfdtinternal.model.ide.objects.builders.JSR227BeanXmlBuilder;
import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.StructureDefinitionGuiFactory;
import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.StructureDefinitionXmlViewFactory;
import oracle.bali.xml.dom.NodeChangeDetails;
import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.grammar.schema.SchemaGrammarProvider;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.metadata.MetadataRegistry;
import oracle.bali.xml.metadata.standalone.OracleStandaloneMetadataFactory;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataFile;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataFileRegistry;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataProvider;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.ide.Ide;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.resourcebundle.ResourceBundleManager;
import oracle.javatools.resourcebundle.ResourceBundleWrapper;
import oracle.jbo.dt.common.ResourceELResolver;
import oracle.jbo.dt.kava.ADFMKavaUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Node for bean model documents whose root is JavaBean in NAMESPACE. It supplies the grammar,
 * metadata and views, and keeps the resource bundle definition in step when properties with plain
 * ResIds are added.
 */
public class BeanModelXmlNode extends BaseXmlNode 
{    
    public final static String NAMESPACE = "http://xmlns.oracle.com/adfm/beanmodel";
    /**
     * Static, so it is built once and shared by every bean node.
     */
    protected static SchemaGrammarProvider grammarProvider = null;
  
    /**
     * Both caches are filled lazily on first use and shared across all instances.
     */
    private static ArrayList<URL> _metadatalist = null;
    private static MetadataProvider _metadataProvider = null;
    
    /**  
     * overridden to cancel model events and handle them ourselves
     */
    protected boolean consumesModelEvents()
    {
        //when in Kava we don't consume model events.
        if(ADFMKavaUtils.isRunningKava())
        {
            // Under Kava this node does not consume model events, so createXmlModel does not
            // register it as a listener.
            return false;
        }
        else
        {
            return true;
        }
    }  
        
    protected String getDocumentNameSpace()
    {
        return NAMESPACE;
    }
    
    protected String getDocumentRootElementName()
    {
        return "JavaBean";
    }
    
    protected void intitalizeNewElement(Element element)
    {
        super.intitalizeNewElement(element);
        // Every new element starts with the same placeholder id, "tempid".
        element.setAttributeNS(null,"id","tempid");
    }    
    
    /**
     * get the corresponding JDev BeanStructure for this element
     * @return BeanStructure object that represents this node
     */
    public BeanStructure getBean() 
    {
        // Builds a new transaction manager, bean and node object on every call, so callers never
        // share this state.
        JDevXmlContext  context     = getXmlContext(getProject());
        JDevTransactionManager txnManager = new JDevTransactionManager(context);        
        BeanStructure   bean        = new JdevBeanStructure(txnManager, context);
        BeanStructureNodeObject nodeObject  = new BeanStructureNodeObject(txnManager);
        Element node = getDocumentElement(context);
        
        //set the control object on the bean
        bean.setNodeObjectAsObject(nodeObject);
        // The node object is linked to the bean and given this node and project before it reads
        // the element.
        nodeObject.setNode(this);  
        nodeObject.setProject(getProject());   
        bean.setResourceOwner(nodeObject);
                
        // Without a document element the bean is returned uninitialized and with no designtime
        // context.
        if(node != null) 
        {    
            nodeObject.initializeFromElement(txnManager, node);        
            bean.setDesigntimeContext(ContextFactory.create(getProject()));
            nodeObject.setDesigntimeContext(bean.getDesigntimeContext());
        } 
        
        return bean;
    }
    
    /*
     *
     * this is a list of elements that we wish to remove from the ADF CATEGORY
     * so that we don't have duplicate definition elements in this category
     * but rather offer a more customized implementation for panels.
     */
    public ArrayList getCategoryElementNames()
    {
        // A new list is built on every call, and it only ever holds "JavaBean".
        ArrayList names = new ArrayList();
        names.add("JavaBean");   
        return names;
    }
      
    public Icon getIcon() 
    {
      return OracleIcons.getIcon("attributeGroup.png");
    }
    
    /**
     * Called when an attribute is updated in the DOM.
     * @param changedNode the node to which the attribute is added
     * @param sAttribute the name of the attribute
     * @param sNewValue the new string value
     */
    protected void attributeUpdated(Node changedNode, String sAttribute, String sNewValue)
    {
        //ignore changes made while the bean builders are running
        if(changedNode == null || JSR227BeanXmlBuilder.isBuilderRunning() || ADFMKavaUtils.isRunningKava() || BeanXmlBuilder.isBuilderRunning())
        {
            // Changes made while a bean builder runs, or under Kava, are not treated as user edits
            // and trigger no data control update.
            return;
        }
        // update the data controls when the bean class changes
        if ( (sNewValue != null && sNewValue.length() > 0) && sAttribute.equals("BeanClass") ) 
        {                    
            // Only a non-empty BeanClass value, with an active project and a class BeanManager
            // says should have metadata, schedules an update.
            if (Ide.getActiveProject()!=null && BeanManager.shouldHaveMetaData(sNewValue))
            {            
                BeanUpdateDataControlsAfterChanges updater = new 
                                           BeanUpdateDataControlsAfterChanges(changedNode, 
                                                                          sNewValue, Ide.getActiveProject());
                // Deferred to the Swing event thread, so the update runs after the current
                // attribute change has been handled.
                SwingUtilities.invokeLater(updater);
            }
        }
    }
    
    public GrammarProvider createGrammarProvider(JDevXmlContext context) 
    {
        //the grammar provider is shared by all bean nodes
        if(grammarProvider == null ) {
            // Assigned before the schemas load. If a GrammarException stops loading, the partly
            // filled provider stays cached and later calls do not retry. Schemas are added in this
            // order: bean, validation, contextual event.
            grammarProvider = new SchemaGrammarProvider(); 
            try 
            {
                //build validation schema
                URL schemaUrl =              
                  oracle.adfdt.model.schema.SchemaFactory.getSchemaUrl(NAMESPACE);
                grammarProvider.addSchema(schemaUrl);
                
                schemaUrl = 
                  oracle.adfdt.model.schema.SchemaFactory.getSchemaUrl("http://xmlns.oracle.com/adfm/validation");
                grammarProvider.addSchema(schemaUrl);
                
                //contextual event schema
                schemaUrl = 
                  oracle.adfdt.model.schema.SchemaFactory.getSchemaUrl("http://xmlns.oracle.com/adfm/contextualEvent");
                grammarProvider.addSchema(schemaUrl);
            } 
            catch (GrammarException e) {
                //if grammar provider create fails, then we won't have any.
            }
        }
        return grammarProvider;
    }
    
    /**
     * Override this method in order to register your ViewFactories.
     * All ViewFactories specific to this editor should be registered
     * here. One iconic example of this is the AlternateViewFactory
     * which allows you to display XML documents in the editor in 
     * a different UI than the standard XML UI. 
     * 
     * @param context the Xml context of the underlying document
     */
    protected void registerViewFactories(JDevXmlContext context)
    {
        context.registerViewFactory( new StructureDefinitionXmlViewFactory() );
    }
    
   /**
     * Override this method in order to register your GuiFactories.
     * The GUI Factory is put into context so that linked documents 
     * (i.e. a skins or style file referred from a template or page) 
     * can still VIEW the data that is stored within this document.
     * things like match keys or enumeration values.
     * 
     * @param context the Xml context of the underlying document
     */
    protected void registerGuiFactories(JDevXmlContext context)
    {
        context.registerGuiFactory(StructureDefinitionGuiFactory.getInstance());
    }
    
    /**
     * Get the URL of the metadata to load for this editor
     * this allows you to specify a standalone metadata file
     * which is useful for expressing generic, non-schema based elements
     * and attributes - like splitters, facets, declared iterators and attributes
     * because every node in schema-based metadata must have a defined schema element
     * 
     * @return list of URLs for metadata
     */
    public List<URL> getIndexingMetadataURLS()
    {
        // Shared by all instances once set; later calls return the same list.
        if (_metadatalist != null)
            return _metadatalist;

        _metadatalist = new ArrayList();
        
        
        URL adfmxmlurl =           
        ClassUtils.getClassLoader().getResource("META-INF/structuredef_xdf.xml");
        // structuredef_xdf.xml is looked up through the ClassUtils class loader. When it is
        // absent, the base class URLs are returned.
        if(adfmxmlurl != null) 
        {
            _metadatalist.add(adfmxmlurl);
            return _metadatalist;
        } else 
        {
            return super.getIndexingMetadataURLS();
        }
    }
    
    /**
     * create the XmlModel that will be associated with this node
     * this is used by the document node to create the BaseXmlModel
     * which is then hooked up to the ModelFactory for the underlying
     * Xml Model.
     * @param context - the context of this ModelFactory
     * @param provider - the MetadataProvider for this ModelFactory
     */
    protected XmlModel createXmlModel(JDevXmlContext context, MetadataProvider  provider)
    {
        // The node listens to its model only when it consumes model events, which is never the
        // case under Kava.
        BeanXmlModel  model    = new BeanXmlModel(provider);
        if ( consumesModelEvents() )
        {
            model.addModelListener(this);
        }
        return model;
    }
    
    /**
     * Updates the resource definition of the bean when a property carrying
     * a plain (non-EL) ResId is added. Nothing is done when the document
     * already declares a ResourceBundle element.
     */
    public void modelChanged(XmlModelEvent event)
    {
        // The base handling always runs first, whatever this method decides afterwards.
        super.modelChanged(event);
        
        XmlModel xmlModel = event.getModel().getBaseModel();
        
        Document doc = xmlModel.getDocument();
        // A document that already has a ResourceBundle element anywhere needs no resource
        // definition update.
        if(doc != null && hasResourceBundleEntry(doc)) {
            return;
        }
        
        NodeChangeDetails details = event.getNodeChangeDetails();
        // With no change details there is no way to tell what was added, so nothing is done.
        if ((details == null)||(details == NodeChangeDetails.NO_DETAILS_AVAILABLE))
        {
          //no details available - make no assumptions! Don't do anything!
          return;
        }

        Set<Node> addedNodes = details.getAddedNodes();
        if (addedNodes == null || addedNodes.isEmpty())
        {
          return;
        }
        
        boolean shouldAdd = false; 
        // check if there was an added Resource Entry
        if (addedNodes.size() > 0)
        {
          Node[] nodes = new Node[addedNodes.size()];
          nodes = addedNodes.toArray(nodes);
          // Only the last node in the added set is inspected, and which node that is follows the
          // set's iteration order.
          Node nd = nodes[(nodes.length - 1)];
          
          Element property = null;
          // When a whole Properties element is added, only the first child of its first child is
          // checked. That first child must be SchemaBasedProperties and the node checked must be
          // an element.
          if(nd.getNodeName().equals("Properties")) 
          {
            //check whether the last added child itself contains an attribute added as well.
            // For Bean model, explicitely check for the SchemaBasedProperties tag
            if(nd.hasChildNodes() && 
               nd.getFirstChild().getNodeName().equals("SchemaBasedProperties") &&
               nd.getFirstChild().getFirstChild() != null && 
               nd.getFirstChild().getFirstChild().getNodeType() == Element.ELEMENT_NODE)
            {                          
                property = (Element)nd.getFirstChild().getFirstChild();
                if(property.hasAttributeNS(null, "ResId"))
                {
                  // A ResId that is already a resource EL key needs no bundle entry. Only a plain
                  // key sets shouldAdd.
                  shouldAdd = !ResourceELResolver.isResKeyEL(property.getAttributeNS(null, "ResId"));
                }
            }         
          } 
          else 
          {
            String parentName = null;            
            if(nd != null && nd.getParentNode() != null) 
            {
               parentName  = nd.getParentNode().getNodeName();
            }
            
            // Otherwise the added node itself must be an element directly under
            // SchemaBasedProperties.
            if(parentName != null && parentName.equals("SchemaBasedProperties") && nd.getNodeType() == Element.ELEMENT_NODE)
            {
              property = (Element)nd;
              if(property.hasAttributeNS(null, "ResId"))
              {
                shouldAdd = !ResourceELResolver.isResKeyEL(property.getAttributeNS(null, "ResId"));
              }
            }
          }
          
          // Skipped while the model is in a transaction, so the resource update does not happen
          // inside an open edit.
          if(!xmlModel.isInTransaction() && shouldAdd && doc != null) 
          {      
            BeanStructure  judtBean = getBean();

            //get the node object and use it to get the resourceBundle
            BeanStructureNodeObject beanObject = JdevUtils.getBeanStructureNodeObject(judtBean);
            if (beanObject != null)
            {
              //get the wrapper to trigger the cascade update to the resource bundle and the underlying defn element
              ResourceBundleWrapper nodeResourceBundle = null;
              // A wrapper is created only when the bean has none yet. Only that created wrapper
              // reaches releaseBundle; otherwise null is passed.
              if(beanObject.getResourceBundleWrapper(false) == null) 
              {
                nodeResourceBundle = beanObject.getResourceBundleWrapper(true);   
              }
              beanObject.updateResourceDefElement();                            
              ResourceBundleManager.getResourceBundleManager().releaseBundle(nodeResourceBundle);        
            }
          }
        }
    }
    
    /**
     * Matches ResourceBundle elements by tag name anywhere in the document.
     */
    private boolean hasResourceBundleEntry(Document doc) {
        NodeList lst = doc.getElementsByTagName("ResourceBundle");
        return ((lst != null) && (lst.getLength() > 0));
    }

    protected MetadataProvider createMetadataProvider(JDevXmlContext context, 
                                         boolean isSourceModel)
    {
      // On success the provider is cached for all instances. A failure returns null without
      // caching, so the next call tries again.
      if (_metadataProvider != null)
        return _metadataProvider;
      
      // get our standalone schema-based metadata
      URL beanMetadataUrl = oracle.adfdt.model.schema.SchemaFactory.class.getResource("/oracle/adfdt/model/schema/metadata/beanmeta.xml");

      try
      {
        // create a delegate to the validation metadata provider
        MetadataProvider dcProvider = MetadataRegistry.getInstance().getMetadataProvider("http://xmlns.oracle.com/adfm/validation");
        
        // create our standalone provider
        StandaloneMetadataFile file =
          OracleStandaloneMetadataFactory.
            createStandaloneMetadataFile(beanMetadataUrl);
        StandaloneMetadataFileRegistry registry = new StandaloneMetadataFileRegistry();
        
        registry.addStandaloneMetadataFile(file);
        // beanmeta.xml is layered over the validation namespace provider, which serves as its
        // delegate.
        _metadataProvider = 
          new StandaloneMetadataProvider(dcProvider, registry);
        return _metadataProvider;
      }
      catch (Exception e)
      {
        // Failures are logged through throwing() only, and the editor then gets a null provider.
        LogUtil.getLogger().throwing(this.getClass().getName(), "createMetadataProvider", e);
        return null;
       
      }
    }
     
}
