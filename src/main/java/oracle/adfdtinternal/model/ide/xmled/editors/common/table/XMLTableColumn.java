package oracle.adfdtinternal.model.ide.xmled.editors.common.table;

import javax.swing.table.TableColumn;

import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.util.JavaTypeManager;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlMetadataResolver;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Table column for one XML attribute of the table's row elements. Cells read and write that
 * attribute on the row's element; an absent attribute shows the grammar default.
 */
public class XMLTableColumn extends TableColumn
{
  private final BaseTableGui _tableGui;
  private final XmlKey _attributeKey;

  /**
   * The header shows the attribute's short display name.
   */
  public XMLTableColumn(BaseTableGui tableGui, int modelIndex, XmlKey attributeKey)
  {
    super(modelIndex);
    _tableGui = tableGui;
    _attributeKey = attributeKey;
    setIdentifier(attributeKey);
    String name = _resolver().getShortDisplayName(attributeKey);
    setHeaderValue(name != null ? name : attributeKey.getLocalName());
  }

  public XmlKey getAttributeKey()
  {
    return _attributeKey;
  }

  /**
   * Returns the attribute node of this column on the given element, or null when it is absent.
   */
  public Node getAttributeNode(Node node)
  {
    if (node == null)
    {
      return null;
    }
    NamedNodeMap attributes = node.getAttributes();
    if (attributes == null)
    {
      return null;
    }
    return attributes.getNamedItemNS(_attributeKey.getNamespace(), _attributeKey.getLocalName());
  }

  /**
   * The attribute's value, or the grammar default when it is absent, converted to the attribute's
   * Java type. A value that does not convert is shown as its text.
   */
  public Object getValue(Node node)
  {
    Node attribute = getAttributeNode(node);
    AttributeDef ad = _attributeDef();
    String text;
    if (attribute != null)
    {
      text = attribute.getNodeValue();
    }
    else
    {
      text = ad != null ? ad.getDefaultValue() : null;
    }
    if (text == null || ad == null)
    {
      return text;
    }
    try
    {
      return JavaTypeManager.getInstance().convertToJavaType(text, ad.getType());
    }
    catch (GrammarException e)
    {
      return text;
    }
  }

  /**
   * Writes the value in one model transaction. A null or empty value, or the grammar default,
   * removes the attribute; anything else is stored as its text. A failed edit is rolled back.
   */
  public void setValue(Node node, Object value)
  {
    _tableGui.getGuiContext().getModel().startTransaction("Update" + _attributeKey.getLocalName());
    try
    {
      String text = value != null ? value.toString() : null;
      AttributeDef ad = _attributeDef();
      String defaultValue = ad != null ? ad.getDefaultValue() : null;
      Node attribute = getAttributeNode(node);
      if (text == null || text.length() == 0 || text.equals(defaultValue))
      {
        if (attribute != null)
        {
          node.getAttributes().removeNamedItemNS(_attributeKey.getNamespace(),
                                                 _attributeKey.getLocalName());
        }
      }
      else
      {
        if (attribute == null)
        {
          attribute = node.getOwnerDocument().createAttributeNS(_attributeKey.getNamespace(),
                                                                _attributeKey.getLocalName());
          node.getAttributes().setNamedItemNS(attribute);
        }
        attribute.setNodeValue(text);
      }
      _tableGui.getGuiContext().getModel().commitTransaction();
    }
    catch (Exception e)
    {
      _tableGui.getGuiContext().getModel().rollbackTransaction();
      throw new IllegalStateException(e);
    }
  }

  /**
   * The Java type of the attribute's default value, or String when it has no default.
   */
  public Class getColumnClass()
  {
    AttributeDef ad = _attributeDef();
    if (ad != null && ad.getDefaultValue() != null)
    {
      try
      {
        Object value = JavaTypeManager.getInstance().convertToJavaType(ad.getDefaultValue(),
                                                                       ad.getType());
        if (value != null)
        {
          return value.getClass();
        }
      }
      catch (GrammarException e)
      {
        // falls back to String
      }
    }
    return String.class;
  }

  private AttributeDef _attributeDef()
  {
    Object component = _resolver().getGrammarComponent(_attributeKey);
    return component instanceof AttributeDef ? (AttributeDef)component : null;
  }

  private XmlMetadataResolver _resolver()
  {
    return _tableGui.getView().getXmlMetadataResolver();
  }
}
