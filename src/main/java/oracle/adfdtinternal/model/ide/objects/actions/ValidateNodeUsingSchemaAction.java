/*
 * Swing action built around a BaseXmlNode, which it keeps in a field, shown under a fixed label
 * with no icon.
 */
package oracle.adfdtinternal.model.ide.objects.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import oracle.adfdtinternal.model.ide.navigator.nodes.BaseXmlNode;

public class ValidateNodeUsingSchemaAction extends AbstractAction
{
    private BaseXmlNode _node;
  
    public ValidateNodeUsingSchemaAction(BaseXmlNode node)
    {
        // The label is a literal, so it does not follow the locale bundles in Res.
        super("Validate using Schema", null);
        _node = node;
    }

    public void actionPerformed(ActionEvent event)
    {
    }


}
