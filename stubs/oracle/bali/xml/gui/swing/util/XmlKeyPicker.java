// Stand-in for the host's oracle.bali.xml.gui.swing.util.XmlKeyPicker, so that this plug-in builds and runs here.
package oracle.bali.xml.gui.swing.util;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlView;

/**
 * A dialog listing the keys of every category (the initial category's first), named by their
 * display names; it hands back the key chosen with OK, or null.
 */
public class XmlKeyPicker
{
    public static XmlKey runDialog(Component parent, String title, String helpTopic, Map keysByCategory, XmlView view,
                                   String initialCategory)
    {
        final List<XmlKey> keys = new ArrayList<XmlKey>();
        if (keysByCategory.containsKey(initialCategory))
        {
            keys.addAll((Collection<XmlKey>) keysByCategory.get(initialCategory));
        }
        for (Object category : keysByCategory.keySet())
        {
            if (!category.equals(initialCategory))
            {
                keys.addAll((Collection<XmlKey>) keysByCategory.get(category));
            }
        }
        String[] names = new String[keys.size()];
        for (int i = 0; i < names.length; i++)
        {
            names[i] = view.getXmlMetadataResolver().getShortDisplayName(keys.get(i));
        }
        JList list = new JList(names);
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        list.setSelectedIndex(0);
        JEWTDialog dialog = JEWTDialog.createDialog(parent, title, 3);
        dialog.setContent(new JScrollPane(list));
        if (!dialog.runDialog() || list.getSelectedIndex() < 0)
        {
            return null;
        }
        return keys.get(list.getSelectedIndex());
    }
}
