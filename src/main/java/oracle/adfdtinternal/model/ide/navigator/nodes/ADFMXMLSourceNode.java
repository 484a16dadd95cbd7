/*
 * Source node for ADFM XML documents whose root element is MetadataDirectory in the adfm metainf
 * namespace. It gives BaseXmlNode that namespace and root name, and supplies its own schema
 * grammar provider, metadata provider and list of indexing metadata URLs. Each of the three is
 * created on first use and kept in a static field, so every instance of this node shares them
 * afterwards. When the metadata file cannot be loaded, the provider from BaseXmlNode is used
 * instead.
 */
package oracle.adfdtinternal.model.ide.navigator.nodes;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.adf.share.common.ClassUtils;
import oracle.adfdt.model.schema.SchemaFactory;
import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.grammar.schema.SchemaGrammarProvider;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.metadata.MetadataRegistry;
import oracle.bali.xml.metadata.standalone.OracleStandaloneMetadataFactory;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataFile;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataFileException;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataFileRegistry;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataProvider;

public class ADFMXMLSourceNode extends BaseXmlNode
{
  public static final String NAMESPACE = "http://xmlns.oracle.com/adfm/metainf";
  public final static String ROOT_ELEMENT = "MetadataDirectory";

  protected String getDocumentNameSpace()
  {
    return NAMESPACE;
  }
  
  protected String getDocumentRootElementName()
  {
    return ROOT_ELEMENT;
  }  

  public GrammarProvider createGrammarProvider(JDevXmlContext context)
  {
    // Built on the first call and then shared by all instances through the static field; the
    // schema is found by namespace through SchemaFactory.
    if (grammarProvider == null) {
      grammarProvider = new SchemaGrammarProvider();
      try {
        URL schemaUrl = SchemaFactory.getSchemaUrl(NAMESPACE);
        grammarProvider.addSchema(schemaUrl);
      }catch(GrammarException e){
        //there's no way grammar will not be loaded
      }
    }    
    return grammarProvider;
  }
  
  protected MetadataProvider createMetadataProvider(JDevXmlContext context, boolean isSourceModel)
  {
    if (metadataProvider != null) return metadataProvider;
    try {
      // The metadata file is loaded from the classpath through SchemaFactory's class, registered,
      // and layered over the registry's base metadata provider.
      URL adfmXmlMetadataUrl = SchemaFactory.class.getResource("/oracle/adfdt/model/schema/metadata/adfmmeta.xml");
      StandaloneMetadataFile file = OracleStandaloneMetadataFactory.createStandaloneMetadataFile(adfmXmlMetadataUrl);
      StandaloneMetadataFileRegistry registry = new StandaloneMetadataFileRegistry();
      registry.addStandaloneMetadataFile(file);
      metadataProvider = new StandaloneMetadataProvider(MetadataRegistry.getInstance().getBaseMetadataProvider(), registry);
    }catch(StandaloneMetadataFileException e){
      // The field is assigned only after every step succeeds, so on this failure nothing is cached
      // and the next call tries the file again.
      return super.createMetadataProvider(context, isSourceModel);
    }
    return metadataProvider; 
  }
  
  public List<URL> getIndexingMetadataURLS()
  {
    if (_metadatalist != null) return _metadatalist;
    
    _metadatalist = new ArrayList<URL>();
    // Looked up through the shared class loader; when found, the one-element list is stored in the
    // static field and returned by all later calls.
    URL adfmxmlurl = ClassUtils.getClassLoader().getResource("META-INF/adfm_xdf.xml");
    if (adfmxmlurl != null)
    {
       _metadatalist.add(adfmxmlurl);
      return _metadatalist;
    }
    return super.getIndexingMetadataURLS();
  }
  
  
  
  protected static SchemaGrammarProvider grammarProvider = null;
  protected static MetadataProvider metadataProvider = null;
  private static ArrayList<URL> _metadatalist = null;
}
