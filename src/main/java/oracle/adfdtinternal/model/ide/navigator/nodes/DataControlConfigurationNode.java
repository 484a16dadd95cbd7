/*
 * Represents a data control configuration XML document, whose root is DataControlConfigs, as a
 * navigator node. getConfiguration builds a new Configuration model from the root each time it is
 * called. When a DOM change deletes AdapterDataControl elements, the matching data controls are
 * removed from the shared JDevDataControlManager by qualified name. The grammar provider, the
 * aggregate metadata provider and the indexing URL list are static, so all nodes of this type
 * share them.
 */
package oracle.adfdtinternal.model.ide.navigator.nodes;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;

import oracle.adf.share.common.ClassUtils;
import oracle.adfdt.jdev.transaction.JDevTransactionManager;
import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.Configuration;
import oracle.adfdt.model.schema.SchemaFactory;
import oracle.adfdtinternal.model.ide.addins.AdapterAddinHelper;
import oracle.adfdtinternal.model.ide.jdev.ContextFactory;
import oracle.adfdtinternal.model.ide.jdev.JDevDataControlManager;
import oracle.adfdtinternal.model.ide.objects.ConfigurationNodeObject;
import oracle.adfdtinternal.model.ide.xmled.editors.configuration.ConfigurationGuiFactory;
import oracle.adfdtinternal.model.ide.xmled.editors.configuration.ConfigurationXmlViewFactory;
import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.grammar.resolver.GrammarResolver;
import oracle.bali.xml.grammar.schema.SchemaGrammarProvider;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.AggregateMetadataProvider;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.metadata.MetadataRegistry;
import oracle.bali.xml.metadata.grammar.GrammarMetadataProvider;
import oracle.bali.xml.metadata.standalone.OracleStandaloneMetadataFactory;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataFile;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataFileRegistry;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataProvider;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.ide.Context;
import oracle.ide.net.URLFactory;
import oracle.javatools.icons.OracleIcons;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DataControlConfigurationNode extends BaseXmlNode
{
    public static final String NAMESPACE = "http://xmlns.oracle.com/adfm/configuration";
    
    public static final String ROOTELEMENT = "DataControlConfigs";
    
    /**
     * Shared by every instance. It is built on the first createGrammarProvider call, which
     * createMetadataProvider also makes.
     */
    protected static SchemaGrammarProvider grammarProvider = null;
    
    /**
     * Static cache filled on the first getIndexingMetadataURLS call and then returned unchanged.
     */
    private static ArrayList<URL> _metadatalist = null;

    @Override
    protected String getDocumentNameSpace()
    {
        return NAMESPACE;
    }

    @Override
    protected String getDocumentRootElementName()
    {
        return ROOTELEMENT;
    }

    /**
     * Nothing is cached: each call creates a new transaction manager and Configuration. It returns
     * null when the document has no root element.
     */
    public Configuration getConfiguration()
    {
        Configuration ret = null;

        // Wraps this node and its project in an IDE context so getXmlContext can resolve the
        // document's XML context.
        Context ideContext = new Context(null, null, getProject(), this);

        JDevXmlContext context = getXmlContext(ideContext);

        JDevTransactionManager txnMgr = new JDevTransactionManager(context);

        Node root = getDocumentElement(context);

        if (root != null)
        {
            ret = new Configuration();

            ConfigurationNodeObject xnObj = new ConfigurationNodeObject(txnMgr);

            // The node object is attached before initialization, and linked to this node and to
            // the designtime context afterwards.
            ret.setNodeObjectAsObject(xnObj);

            ret.initializeFromElement(txnMgr, (Element)root);

            xnObj.initializeFromElement(txnMgr, (Element)root);

            xnObj.setNode(this);
            
            ret.setDesigntimeContext(ContextFactory.create(getProject()));
            xnObj.setDesigntimeContext(ret.getDesigntimeContext());
            
            // For a file inside a jar, such as jar:file:/lib/a.jar!/META-INF/x.xml, the last !/ is
            // found, and the text up to and including it, jar:file:/lib/a.jar!/, is recorded as
            // createdFrom. A URL without !/ leaves createdFrom unset.
            String xmlURL = context.getURL().toString();
            int bangIndex = xmlURL.lastIndexOf("!/");

            //if a file comes out of a jar, it will have a ! in the url            
            if ( bangIndex != -1){
                URL createdFrom = URLFactory.newURL(xmlURL.substring(0,bangIndex+2));
                ret.setCreatedFrom(createdFrom);
            }                
        }

        return ret;
    }

    public Icon getIcon()
    {
        return OracleIcons.getIcon("bindingcontext.png");
    }

    @Override
    protected void attributeUpdated(Node changedNode,
                                    String sAttribute,
                                    String sNewValue)
    {
        if ((sNewValue != null) && (sNewValue != ""))
        {
            if (sAttribute.equalsIgnoreCase("supportsTransactions"))
            {
            }
        }
    }

    /**
     * Built once for all instances from the configuration, datacontrol and uimodel schemas, then
     * the adapter schemas from add-ins. If addSchema throws, the remaining schemas are skipped,
     * but the partial provider is still cached.
     */
    public GrammarProvider createGrammarProvider(JDevXmlContext xmlContext)
    {
        if (grammarProvider == null)
        {
            grammarProvider = new SchemaGrammarProvider();
            
            try
            {
                URL url;
 
                url = SchemaFactory.getSchemaUrl("http://xmlns.oracle.com/adfm/configuration");
                grammarProvider.addSchema(url);

                url = SchemaFactory.getSchemaUrl("http://xmlns.oracle.com/adfm/datacontrol");
                grammarProvider.addSchema(url);

                url = SchemaFactory.getSchemaUrl("http://xmlns.oracle.com/adfm/uimodel");
                grammarProvider.addSchema(url);

                AdapterAddinHelper.registerAdapterSchema(grammarProvider);
                
            }
            catch (GrammarException e)
            {
            }    
        }
        return grammarProvider;       
    }

    protected void registerViewFactories(JDevXmlContext context)
    {
        context.registerViewFactory(new ConfigurationXmlViewFactory());
    }

    protected void registerGuiFactories(JDevXmlContext context)
    {
        context.registerGuiFactory(ConfigurationGuiFactory.getInstance());
    }

    // return an array of all the element categories which we care about
    // for this xml file.  Each element which has the "repeatable" attribute
    // set would make sense to list here.
    public ArrayList getCategoryElementNames()
    {
        // The only category is the root element, DataControlConfigs.
        ArrayList names = new ArrayList();
        names.add(ROOTELEMENT);
        return names;
    }

    /**
     * Returns a list of URLs whose metadata is to be used for this node type.
     *
     * @return a List of URL objects
     */
    public List<URL> getIndexingMetadataURLS()
    {
        if( _metadatalist != null )
        {
            return _metadatalist;
        }        
        // Both resources are looked up through the ClassUtils class loader, and any not found is
        // skipped. The list therefore holds zero to two URLs and is reused by every later call.
        _metadatalist = new ArrayList<URL>(2);
            URL datacontrolsurl = ClassUtils.getClassLoader().getResource("META-INF/datacontrol_xdf.xml");
            if (datacontrolsurl != null)
            {
              _metadatalist.add(datacontrolsurl);
            }
            URL dcxurl = ClassUtils.getClassLoader().getResource("META-INF/dcx_xdf.xml");
            if (dcxurl != null)
            {
              _metadatalist.add(dcxurl);
            }
            
        return _metadatalist;       
    }  
    
    private static MetadataProvider _metadataProvider = null;

    /**
     * Built once and shared. The result aggregates grammar-derived metadata from this node type's
     * schemas with the standalone adfmconfigurationmeta.xml file, layered over the registry's
     * datacontrol provider.
     */
    protected MetadataProvider createMetadataProvider(JDevXmlContext xmlContext, boolean isSourceModel)
    {
       // A failed build leaves the cache null, so the next call tries again.
       if (_metadataProvider != null) return _metadataProvider;

        URL adfconfigurl =
          SchemaFactory.class.getResource("/oracle/adfdt/model/schema/metadata/adfmconfigurationmeta.xml");

        try
        {
            ArrayList<MetadataProvider> md = new ArrayList<MetadataProvider>();
            
            // Calling createGrammarProvider here makes sure the shared grammar exists before the
            // metadata that depends on it.
            GrammarResolver gr = new GrammarResolver(createGrammarProvider(xmlContext));
            GrammarMetadataProvider gMetaProvider = new GrammarMetadataProvider(gr);
            md.add(gMetaProvider);
            
            MetadataProvider mdProvider =
                MetadataRegistry.getInstance().getMetadataProvider("http://xmlns.oracle.com/adfm/datacontrol");

              StandaloneMetadataFile file = 
                  OracleStandaloneMetadataFactory.createStandaloneMetadataFile(adfconfigurl);

              StandaloneMetadataFileRegistry registry = new StandaloneMetadataFileRegistry();

              registry.addStandaloneMetadataFile(file);

              StandaloneMetadataProvider standAloneProvider =                 
                new StandaloneMetadataProvider(mdProvider, registry);
              md.add(standAloneProvider);
              
              // The providers are passed in the order they were added: grammar metadata first,
              // then the standalone provider.
              _metadataProvider = AggregateMetadataProvider.create(md); 

           return _metadataProvider;
        }
        catch ( Exception e)
        {
            // Logged and answered with null, so callers must handle a missing provider.
            LogUtil.getLogger().throwing(this.getClass().getName() , "registerPagedefMetaDataProvider", e);
            return null;
        }
    }


    @Override
    public void modelChanged(XmlModelEvent modelEvent)
    {
        super.modelChanged(modelEvent);

        // Only DOM tree changes can delete data control elements, so other events stop here.
        if (!modelEvent.isDomTreeChanged())
            return;
        
        // remove data controls from data control manager if the node is 
        // deleted from the source view
       removeDeletedDataControls(modelEvent);
        
    }  

    /**
     * handle when an ADF Adapter Data Control node is deleted through the 
     * source view or tree view. remove the dc from the data control manager
     * @param modelEvent
     */
    private void removeDeletedDataControls(XmlModelEvent modelEvent)
    {
         // When AdapterDataControl elements are deleted, getConfiguration runs once per event and
         // each id is qualified by the configuration's full name. For example, full name a.b and
         // id DC1 give a.b.DC1, the name removed from the data control manager.
         List dcDeletes = getDeletedElements(modelEvent, "AdapterDataControl");
         if ( dcDeletes != null && dcDeletes.size() > 0)
         {             
                    Configuration config = this.getConfiguration();       
                   
                    for ( int i = 0; i < dcDeletes.size(); i++){
                        Element dcDeleted = (Element)dcDeletes.get(i);
                        
                        String name = dcDeleted.getAttributeNS(null, "id");
                        if ( name != null)
                        {
                            String fullName = config.getFullName() + "." + name ;
                            JDevDataControlManager dcManager = JDevDataControlManager.getInstance();
                            dcManager.removeDataControlUsingFullName(fullName);                            
                        }
                    }
           }            
    }


    /**
     * True, so createXmlModel registers this node as a listener and modelChanged gets called.
     */
    @Override
    protected boolean consumesModelEvents()
    {
        return true;
    }

    @Override
    protected XmlModel createXmlModel(JDevXmlContext xmlContext, MetadataProvider metadataProvider)
    {
        // Uses the data-control model type, which adds data control actions to context menus
        // outside the source view.
        DataControlXmlModel ret = new DataControlXmlModel(metadataProvider);

        if (consumesModelEvents())
        {
            ret.addModelListener(this);
        }

        return ret;
    }
}
