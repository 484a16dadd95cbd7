// Stand-in for the host's oracle.bali.xml.model.XmlView, so that this plug-in builds and runs here.
package oracle.bali.xml.model;

import oracle.bali.xml.dom.traversal.TreeTraversal;
import oracle.bali.xml.metadata.MetadataEvaluator;
import oracle.bali.xml.metadata.XmlKey;

import org.w3c.dom.Node;

/**
 * A view of its context's model: it shares the model's document, selection, listeners and
 * metadata, and shows the nodes that its traversal walks.
 */
public class XmlView extends AbstractModel
{
    private XmlModel _baseModel;

    void attach(XmlModel baseModel)
    {
        _baseModel = baseModel;
    }

    @Override
    public XmlModel getBaseModel()
    {
        return _baseModel;
    }

    @Override
    public Selection getSelection()
    {
        return _baseModel == null ? super.getSelection() : _baseModel.getSelection();
    }

    @Override
    public TreeTraversal getTreeTraversal()
    {
        return new TreeTraversal();
    }

    @Override
    public XmlKey getNodeXmlKey(Node node)
    {
        return _baseModel == null ? null : _baseModel.getNodeXmlKey(node);
    }

    @Override
    public XmlMetadataResolver getXmlMetadataResolver()
    {
        return _baseModel == null ? null : _baseModel.getXmlMetadataResolver();
    }

    @Override
    public void addModelListener(XmlModelListener listener)
    {
        if (_baseModel == null)
        {
            super.addModelListener(listener);
        }
        else
        {
            _baseModel.addModelListener(listener);
        }
    }

    @Override
    public void removeModelListener(XmlModelListener listener)
    {
        if (_baseModel == null)
        {
            super.removeModelListener(listener);
        }
        else
        {
            _baseModel.removeModelListener(listener);
        }
    }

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
