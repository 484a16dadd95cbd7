// Stand-in for the host's oracle.bali.xml.model.XmlModel, so that this plug-in builds and runs here.
package oracle.bali.xml.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import oracle.bali.xml.dom.DomModel;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.validator.ValidationContext;

public class XmlModel extends AbstractModel
{
    private final MetadataProvider _metadataProvider;
    private final DomModel _domModel = new DomModel();
    private XmlMetadataResolver _resolver;
    private boolean _inTransaction;

    public XmlModel(MetadataProvider metadataProvider)
    {
        _metadataProvider = metadataProvider;
    }

    @Override
    public XmlModel getBaseModel()
    {
        return this;
    }

    public DomModel getDomModel()
    {
        return _domModel;
    }

    @Override
    public XmlMetadataResolver getXmlMetadataResolver()
    {
        if (_resolver == null)
        {
            _resolver = createMetadataResolver(_metadataProvider);
        }
        return _resolver;
    }

    protected XmlMetadataResolver createMetadataResolver(MetadataProvider provider)
    {
        return new XmlMetadataResolver(null, this);
    }

    public boolean isDocumentValid()
    {
        return false;
    }

    public boolean isInTransaction()
    {
        return _inTransaction;
    }

    public void startTransaction(String name)
    {
        _inTransaction = true;
    }

    public void startTransaction(TransactionOptions options)
    {
        _inTransaction = true;
    }

    public void commitTransaction() throws XmlCommitException
    {
        _inTransaction = false;
    }

    public void rollbackTransaction()
    {
        _inTransaction = false;
    }

    public Collection deleteNodesImpl(Collection nodes)
    {
        return null;
    }

    protected void setValidationFeatures(ValidationContext validationContext)
    {
    }

    protected List getViewExtraContextMenus(XmlView view, DomPosition position)
    {
        return Collections.EMPTY_LIST;
    }
}
