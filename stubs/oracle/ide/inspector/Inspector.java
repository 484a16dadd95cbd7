// Stand-in for the host IDE's property inspector, so that this plug-in runs here: for the inspected element it
// shows a row per attribute, edited with the property editor that the metadata names for it (and its custom
// editor, through a "..." button, in a dialog), writes a value picked there to the element through a model
// transaction and tells an editor that listens for changes, shows the message of a value the editor refuses, and
// shows the custom GUI component that the element's metadata names, handing it the element's properties.
package oracle.ide.inspector;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyEditor;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.inspector.PropertyEditorFactory;
import oracle.bali.inspector.PropertyModel;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.metadata.ContextualPropertyEditor;
import oracle.bali.xml.model.metadata.PropertyEditorContext;
import oracle.ide.Ide;
import oracle.ide.IdeMainWindow;
import oracle.ide.inspector.layout.CustomGUIComponent;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class Inspector extends JPanel
{
    private static final QualifiedName CUSTOM_GUI_COMPONENT =
        QualifiedName.getQualifiedName(null, "customGUIComponent");

    private final XmlModel _model;
    private final Element _element;
    private final List<String> _names = new ArrayList<String>();
    private final List<PropertyEditor> _editors = new ArrayList<PropertyEditor>();
    private final AbstractTableModel _rows = new Rows();
    private CustomGUIComponent _component;

    /**
     * The inspector over the element: its rows are the element's attributes, then those that the
     * metadata knows for it; where the main window shows, it shows the inspector beside the editor.
     */
    public static Inspector inspect(XmlModel model, Element element) throws Exception
    {
        Inspector inspector = new Inspector(model, element);
        IdeMainWindow window = Ide.getMainWindow();
        if (window != null && window.isShowing())
        {
            BorderLayout layout = (BorderLayout) window.getContentPane().getLayout();
            Component shown = layout.getLayoutComponent(BorderLayout.EAST);
            if (shown != null)
            {
                window.getContentPane().remove(shown);
            }
            window.getContentPane().add(inspector, BorderLayout.EAST);
            window.getContentPane().validate();
        }
        return inspector;
    }

    private Inspector(XmlModel model, Element element) throws Exception
    {
        super(new BorderLayout());
        _model = model;
        _element = element;
        XmlMetadataResolver resolver = model.getXmlMetadataResolver();
        PropertyModel properties = new PropertyModel();
        NamedNodeMap attributes = element.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++)
        {
            properties.addRow(resolver.getNodeXmlKey(attributes.item(i)), attributes.item(i));
            if (!"http://www.w3.org/2000/xmlns/".equals(attributes.item(i).getNamespaceURI()))
            {
                _addRow(attributes.item(i).getNodeName(), resolver.getNodeXmlKey(attributes.item(i)));
            }
        }
        for (XmlKey key : resolver.getAttributeKeys(resolver.getNodeXmlKey(element)))
        {
            if (!element.hasAttribute(key.getLocalName()))
            {
                _addRow(key.getLocalName(), key);
            }
        }
        JTable table = new JTable(_rows)
        {
            @Override
            public TableCellEditor getCellEditor(int row, int column)
            {
                TableCellEditor editor = column == 1 ? _cellEditor(row) : null;
                return editor != null ? editor : super.getCellEditor(row, column);
            }
        };
        add(new JScrollPane(table), BorderLayout.CENTER);

        Object className = resolver.getMetadataEvaluator()
                                   .getMetadataItem(resolver.getNodeXmlKey(element), CUSTOM_GUI_COMPONENT, element);
        if (className != null)
        {
            _component =
                (CustomGUIComponent) Class.forName(className.toString()).getDeclaredConstructor().newInstance();
            _component.onInitialize(properties);
            add((Component) _component.getGUIPanel().getComponent(), BorderLayout.SOUTH);
        }
    }

    /**
     * The custom GUI component that the model's metadata names for the element, initialized with a
     * property model whose rows are the element's attributes; null where the metadata names none.
     */
    public CustomGUIComponent getCustomGUIComponent()
    {
        return _component;
    }

    /**
     * A row for the attribute, with the metadata's editor for it set to its value and, where it asks,
     * to its place in the document.
     */
    private void _addRow(final String name, final XmlKey key)
    {
        PropertyEditor editor = _model.getXmlMetadataResolver().getPropertyEditor(key);
        if (editor instanceof ContextualPropertyEditor)
        {
            ((ContextualPropertyEditor) editor).setContext(new PropertyEditorContext()
            {
                public XmlContext getXmlContext()
                {
                    return _model.getContext();
                }

                public XmlKey getKey()
                {
                    return key;
                }

                public Node getNode()
                {
                    return _element.getAttributeNode(name);
                }

                public Node getOwnerNode()
                {
                    return _element;
                }

                public Node getTargetNode()
                {
                    return _element;
                }
            });
        }
        if (editor != null)
        {
            editor.setValue(_element.getAttribute(name));
        }
        _names.add(name);
        _editors.add(editor);
    }

    /**
     * The editor's own cell editor where it has one, else the text with a "..." button where it has a
     * custom editor, else a choice of its tags; none for a free value.
     */
    private TableCellEditor _cellEditor(int row)
    {
        PropertyEditor editor = _editors.get(row);
        if (editor instanceof PropertyEditorFactory && ((PropertyEditorFactory) editor).hasInPlaceEditor())
        {
            return ((PropertyEditorFactory) editor).getInPlaceEditor(Locale.getDefault());
        }
        if (editor != null && editor.supportsCustomEditor())
        {
            return _customCellEditor(row);
        }
        String[] tags = editor == null ? null : editor.getTags();
        return tags == null ? null : new DefaultCellEditor(new JComboBox(tags));
    }

    /**
     * The row's text, edited in place, beside a "..." button that shows the editor's custom editor.
     */
    private TableCellEditor _customCellEditor(final int row)
    {
        final JPanel panel = new JPanel(new BorderLayout());
        final DefaultCellEditor cellEditor = new DefaultCellEditor(new JTextField())
        {
            @Override
            public Component getTableCellEditorComponent(JTable table, Object value, boolean selected, int r, int c)
            {
                panel.add(super.getTableCellEditorComponent(table, value, selected, r, c), BorderLayout.CENTER);
                return panel;
            }
        };
        JButton button = new JButton("...");
        button.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                cellEditor.cancelCellEditing();
                _runCustomEditor(row);
            }
        });
        panel.add(button, BorderLayout.EAST);
        return cellEditor;
    }

    /**
     * Shows the row's custom editor in a dialog (a component that listens for vetoable changes hears
     * the dialog closing); after OK, writes the editor's text where the dialog changed it.
     */
    private void _runCustomEditor(int row)
    {
        PropertyEditor editor = _editors.get(row);
        String text = editor.getAsText();
        Component component = editor.getCustomEditor();
        JEWTDialog dialog = JEWTDialog.createDialog(this, _names.get(row), 3);
        dialog.setContent(component);
        if (component instanceof VetoableChangeListener)
        {
            dialog.addVetoableChangeListener((VetoableChangeListener) component);
        }
        if (dialog.runDialog() && !Objects.equals(editor.getAsText(), text))
        {
            _write(row, editor.getAsText());
        }
        _rows.fireTableDataChanged();
    }

    /**
     * Sets the value through the row's editor and writes the text it gives to the attribute in one
     * transaction; an empty text removes the attribute, and an editor that listens for changes hears
     * of it. A value the editor refuses is not written: its message shows.
     */
    private void _write(int row, Object value)
    {
        String name = _names.get(row);
        PropertyEditor editor = _editors.get(row);
        String text = value == null ? "" : value.toString();
        try
        {
            if (editor instanceof PropertyEditorFactory)
            {
                ((PropertyEditorFactory) editor).setEditorValue(text);
                text = String.valueOf(((PropertyEditorFactory) editor).getEditorValue());
            }
            else if (editor != null)
            {
                editor.setAsText(text);
                text = editor.getAsText();
            }
        }
        catch (RuntimeException e)
        {
            JOptionPane.showMessageDialog(this, e.getMessage(), name, JOptionPane.ERROR_MESSAGE);
            return;
        }
        String old = _element.getAttribute(name);
        _model.startTransaction("Set " + name);
        if (text == null || text.length() == 0)
        {
            _element.removeAttribute(name);
        }
        else
        {
            _element.setAttribute(name, text);
        }
        try
        {
            _model.commitTransaction();
        }
        catch (XmlCommitException e)
        {
            throw new IllegalStateException("Cannot set " + name, e);
        }
        if (editor instanceof PropertyChangeListener)
        {
            ((PropertyChangeListener) editor).propertyChange(new PropertyChangeEvent(_element, name, old, text));
        }
    }

    private class Rows extends AbstractTableModel
    {
        public int getRowCount()
        {
            return _names.size();
        }

        public int getColumnCount()
        {
            return 2;
        }

        @Override
        public String getColumnName(int column)
        {
            return column == 0 ? "Property" : "Value";
        }

        public Object getValueAt(int row, int column)
        {
            return column == 0 ? _names.get(row) : _element.getAttribute(_names.get(row));
        }

        @Override
        public boolean isCellEditable(int row, int column)
        {
            return column == 1;
        }

        @Override
        public void setValueAt(Object value, int row, int column)
        {
            _write(row, value);
            fireTableRowsUpdated(row, row);
        }
    }
}
