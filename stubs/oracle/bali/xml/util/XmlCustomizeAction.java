// Stand-in for the host's oracle.bali.xml.util.XmlCustomizeAction, so that this plug-in builds and runs here.
package oracle.bali.xml.util;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.XmlModel;

import org.w3c.dom.Node;

/**
 * Runs the customizer that the model's metadata names for the selected node, in a transaction
 * that is committed when the customizer returns true and rolled back otherwise.
 */
public class XmlCustomizeAction extends AbstractAction
{
    private AbstractModel _model;

    public void setModel(AbstractModel model)
    {
        _model = model;
    }

    public void actionPerformed(ActionEvent event)
    {
        Node node = _model == null ? null : _model.getSelection().getLatestSelectedNode();
        if (node == null)
        {
            return;
        }
        XmlMetadataResolver resolver = _model.getXmlMetadataResolver();
        XmlKey key = resolver.getNodeXmlKey(node);
        NodeCustomizer customizer = resolver.getCustomizer(key);
        if (customizer == null || !customizer.isNodeCustomizable(_model.getContext(), node, key))
        {
            return;
        }
        XmlModel model = _model.getBaseModel();
        model.startTransaction(String.valueOf(getValue(NAME)));
        boolean customized = false;
        try
        {
            customized = customizer.customizeNode(_model.getContext(), node, key);
        }
        finally
        {
            if (customized)
            {
                try
                {
                    model.commitTransaction();
                }
                catch (XmlCommitException e)
                {
                    _model.getLogger().warning(e.toString());
                }
            }
            else
            {
                model.rollbackTransaction();
            }
        }
    }
}
