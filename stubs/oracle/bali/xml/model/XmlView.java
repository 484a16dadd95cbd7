// Stand-in for the host's oracle.bali.xml.model.XmlView, so that this plug-in builds and runs here.
package oracle.bali.xml.model;

import oracle.bali.xml.metadata.MetadataEvaluator;

public class XmlView extends AbstractModel
{
    protected MetadataEvaluator createMetadataEvaluator()
    {
        return null;
    }

    protected XmlMetadataResolver createXmlMetadataResolver(MetadataEvaluator evaluator)
    {
        return null;
    }

    public String getTranslatedString(String key)
    {
        return null;
    }

    public String getTranslatedString(String key, String param)
    {
        return null;
    }
}
