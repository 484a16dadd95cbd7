package oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.attributes;

import java.util.Iterator;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumnModel;

import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdt.model.objects.GenericAttr;
import oracle.adfdtinternal.model.ide.objects.BeanStructureNodeObject;
import oracle.adfdtinternal.model.ide.xmled.editors.common.table.BaseTableGui;
import oracle.adfdtinternal.model.ide.xmled.editors.common.table.JDevTableGui;
import oracle.adfdtinternal.model.ide.xmled.editors.common.table.TableMetadataUtils;
import oracle.adfdtinternal.model.ide.xmled.editors.common.table.XMLTableColumn;
import oracle.adfdtinternal.model.ide.xmled.editors.common.table.XMLTableColumnModel;
import oracle.adfdtinternal.model.ide.xmled.editors.common.table.XMLTableModel;
import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.Constants;
import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.util.JavaTypeManager;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.XmlView;
import oracle.javatools.resourcebundle.ResourceBundleWrapper;
import oracle.jbo.dt.common.ResourceELResolver;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.Res;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Table of Properties attributes. Values bound to a ResId are read from and written to the
 * resource bundle of the bean given to setBeanStructureNodeObject.
 */
public class PropertiesGui extends JDevTableGui
{
  private PropertiesXMLTableColumnModel colModel = null;
  private XMLTableModel tableModel = null;
  
  private BeanStructureNodeObject mBeanNodeObject = null;
  private BeanStructure mBean = null;

  public PropertiesGui(XmlView view)
  {
    super(view, Constants.KEY_PROPERTIES);
  }
  
  /**
   * Until this is called, ResId cells show the raw key and edits skip the resource bundle.
   */
  public void setBeanStructureNodeObject(BeanStructure bean, BeanStructureNodeObject nodeObj)
  {
    mBeanNodeObject = nodeObj;
    mBean = bean;
  }
  
  private BaseTableGui getGui()
  {
    return this;
  }
  
  @Override
  public TableColumnModel getColumnModel()
  {
    return getTableModel().getColumnModel();
  }
  
  @Override
  public synchronized XMLTableModel getTableModel()
  {
    // Created once and reused; the column model is also created lazily on its first request.
    if (tableModel == null)
      tableModel = new XMLTableModel(this, Constants.KEY_PROPERTIES)
      {
        public XMLTableColumnModel getColumnModel()
        {
          if (colModel == null)
            colModel = new PropertiesXMLTableColumnModel(PropertiesGui.this, Constants.KEY_PROPERTIES);
          return colModel;
        }
      };
    return tableModel;
  }
  
  @Override
  public void refreshFromModel()
  {
    // Refresh only drops the rows; the columns built earlier are kept.
    getTableModel().clearItems();
  }
  
  class PropertiesXMLTableColumnModel extends XMLTableColumnModel
  {
    private BaseTableGui _tableGui;
  
    public PropertiesXMLTableColumnModel(BaseTableGui tableGui, XmlKey elementKey)
    {
      super();
      _tableGui = tableGui;
  
      // Counts only the columns actually shown, so indices stay contiguous when attributes are
      // hidden.
      int nIndex = 0;
      Iterator iter = tableGui.getView().getXmlMetadataResolver().getAttributeKeys(elementKey).iterator();
      boolean bShowIcons = TableMetadataUtils.getShowIcons(tableGui, elementKey);
      while (iter.hasNext())
      {
        XmlKey attributeKey = (XmlKey)iter.next();
        if (TableMetadataUtils.getShowInTable(tableGui, attributeKey))
        {
          XMLTableColumn column = new XMLTableColumn(tableGui, nIndex++, attributeKey)
          {
            private XmlMetadataResolver getResolver()
            {
              return _tableGui.getView().getXmlMetadataResolver();
            }
            
            public Object getValue(Node node)
            {
              AttributeDef ad = (AttributeDef)getResolver().getGrammarComponent(getAttributeKey());
              Node attrnode = null;
              try
              {
                // try to get the attribute
                attrnode = node.getAttributes().getNamedItemNS(ad.getTargetNamespace(), ad.getName());
                // The ResId fallback applies only to the Value column.
                if (attrnode == null && getAttributeKey().getLocalName().equals("Value"))
                {
                  // try to get the ResId attribute instead
                  attrnode = node.getAttributes().getNamedItemNS(null, "ResId");
                }
              }
              catch (Exception e)
              {
                // A lookup failure is treated like an absent attribute, so the grammar default is
                // shown.
                attrnode = null;
              }

              Object value;
              
              if (attrnode == null)
              {
                value = ad.getDefaultValue();
              }
              else if (attrnode.getNodeName().equals("ResId") && mBeanNodeObject != null)
              {
                String key = attrnode.getNodeValue();

                if (ResourceELResolver.isResKeyEL(key))
                { // use the EL expression's value instead of the value defined in the bundle
                  value = ResourceELResolver.resolve(key);
                }
                else
                {
                  ResourceBundleWrapper resourceBundle = mBeanNodeObject.getResourceBundleWrapper(false);
                  if (resourceBundle != null)
                    value = resourceBundle.getString(key);
                  else
                  { // Should not happen, but if case it does happen,
                    // use the key value
                    value = attrnode.getNodeValue();
                  }
                }
              }
              else
              {
                value = attrnode.getNodeValue();
              }

              try
              {
                // If conversion fails, the error is printed and the raw string is kept.
                if (value != null)
                  value = JavaTypeManager.getInstance().convertToJavaType(value.toString(), ad.getType());
              }
              catch (GrammarException e)
              {
                e.printStackTrace();
              }
              // Null is replaced so that cells get a value: false for Boolean columns, otherwise a
              // no-arg instance, for example an empty String. If instantiation fails, null is
              // still returned.
              if (value == null)
              {
                try
                {
                  if (getColumnClass().equals(Boolean.class))
                    value = Boolean.FALSE;
                  else
                    value = getColumnClass().newInstance();
                }
                catch (InstantiationException e)
                {
                  e.printStackTrace();
                }
                catch (IllegalAccessException e)
                {
                  e.printStackTrace();
                }
              }

              return value;
            }
  
            public void setValue(Node node, Object aValue)
            {
              // The whole edit runs in one model transaction; any exception rolls it all back
              // and is logged, with no message shown.
              _tableGui.getGuiContext().getModel().startTransaction("Update" + getAttributeKey().getLocalName());
              try
              {
                String sValue = aValue.toString();
                String propertyName = node.getAttributes().getNamedItemNS(null, "Name").getNodeValue();

                // Null and empty strings are not allowed in this dialog
                if (sValue == null || sValue.length() <= 0)
                {
                  // Empty input shows an error and changes nothing, but the transaction is still
                  // committed.
                  JOptionPane.showMessageDialog(null, 
                                                Res.format(24, propertyName),
                                                Res.getString(19),
                                                JOptionPane.ERROR_MESSAGE);
                }
                else
                {
                  AttributeDef ad = (AttributeDef)getResolver().getGrammarComponent(getAttributeKey());
  
                  String attributeName = getAttributeKey().getLocalName();
                  Node  attribute = node.getAttributes().getNamedItemNS(getAttributeKey().getNamespace(), 
                                                                          getAttributeKey().getLocalName());
                  
                  // If we are editing the value column and the attribute is null
                  // then we need to check and see if the ResId attribute exists
                  // if my case care about it; if not, then we just treat it as
                  // if the attribute doesn't exist.
                  if (attribute == null && attributeName.equals("Value"))
                  {
                    attribute = node.getAttributes().getNamedItemNS(null, "ResId");
                    if (attribute != null)
                    {
                      if (mBeanNodeObject != null)
                      {
                        String key = attribute.getNodeValue();
                        String oldValue;

                        //get old Value from the resource string
                        if (ResourceELResolver.isResKeyEL(key))
                          oldValue = ResourceELResolver.resolve(key);
                        else
                          oldValue = mBeanNodeObject.getResourceString(key);
                        
                        // The old resource string is updated only when the value is different.
                        if (!sValue.equals(oldValue))
                        {
                          // Set resource string
                          if (ResourceELResolver.isResKeyEL(key))
                          {
                            // If the key is EL, add a new key and the value to a ResourceBundle and a new ResId attribute
                            // and update the old key with the new key.
                            Node genericAttrNode = node;
                            // Get the parent Attribute node.
                            
                            while(genericAttrNode != null &&
                                  !genericAttrNode.getNodeName().equals("Attribute"))
                              genericAttrNode = genericAttrNode.getParentNode();
                            
                            // Get the generic attribute name and find it in the structure.
                            String genericAttrName = genericAttrNode.getAttributes().getNamedItem("Name").getNodeValue();
                            // The generic attribute is found by the Name of the enclosing
                            // Attribute element.
                            GenericAttr attr = mBean.findAttribute(genericAttrName);

                            // Set Bean as property's container and create a new key from combination of generic attr
                            // and property names.
                            attr.setContainer(mBeanNodeObject);

                            // The new key combines the generic attribute and this property's Name,
                            // and it replaces the EL key in ResId.
                            String newKey = attr.createKeyForProperty(node.getAttributes().getNamedItemNS(null, "Name").getNodeValue());

                            //the value is new, so just set it without do overwrite checking
                            mBeanNodeObject.setResourceString(newKey, sValue, false);
    
                            //Add ResId to the node with new calculated key.
                            node.getAttributes().getNamedItemNS(null, "ResId").setNodeValue(newKey);

                            //ResourceBundle node was added to the JavaBean's document by setResourceString()
                            //with only sub-ResourceBundle element, not the resource name, under ResourceBundle node
                            Element elem = mBeanNodeObject.findChild("ResourceBundle");
                            if (elem == null)
                            {
                              try
                              {
                                // A failure here is only logged; the transaction still commits.
                                mBeanNodeObject.updateResourceDefElement();
                              }
                              catch (Exception ex)
                              {
                                LogUtil.getLogger().throwing(getClass().getName(), "setValue", ex);
                              }
                            }
                          }
                          else
                          {
                            // If the key is static, just update the value of the old key
                            mBeanNodeObject.setResourceString(key, sValue, true);
                          }
                        }
                      }
                    }
                  }
                  
                  // If the attribute is null create the attribute.
                  // An existing ResId leaves the attribute non-null, so it is not added then.
                  if (attribute == null && !sValue.equals(ad.getDefaultValue()))
                  {
                    // An attribute is created only for a non-default value. A default value on an
                    // absent attribute leaves the node untouched.
                    attribute = node.getOwnerDocument().createAttributeNS(getAttributeKey().getNamespace(),
                                                                          getAttributeKey().getLocalName());
                    node.getAttributes().setNamedItemNS(attribute);
                  }
                  
                  if (attribute != null)
                  {
                    // A ResId value was already handled through the resource bundle above, so its
                    // node value is never overwritten with the displayed text.
                    if (!attribute.getNodeName().equals("ResId"))
                    {
                      // Entering the default value removes the attribute instead of storing it.
                      if (!sValue.equals(ad.getDefaultValue()))
                        attribute.setNodeValue(sValue);
                      else
                        node.getAttributes().removeNamedItemNS(getAttributeKey().getNamespace(), 
                                                               getAttributeKey().getLocalName());
                    }
                  }
                }
                // Commits after the empty-input error as well as after a successful edit.
                _tableGui.getGuiContext().getModel().commitTransaction();
              }
              catch (Exception e)
              {
                LogUtil.getLogger().throwing(getClass().getName(), "setValue", e);
                _tableGui.getGuiContext().getModel().rollbackTransaction();
              }
            }
          };
  
          // nIndex was already incremented, so the icon goes on the first shown column.
          if (bShowIcons && nIndex == 1)
          {
            XmlMetadataResolver resolver = _tableGui.getView().getXmlMetadataResolver();
            DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
            renderer.setIcon(resolver.getSmallIcon(elementKey));
            column.setCellRenderer(renderer);
          }
          addColumn(column);
        }
      }
    }
  }
}
