/*
 * Rebuilds an old page-definition root as a new pageDefinition element in the uimodel namespace.
 * migrate has createNewBindingContainer make the root with empty parameters, executables and
 * bindings sections and copies the old attributes onto it. It then walks each old top-level
 * section and passes every element inside it to the migrator that MigratorFactory finds, cloning
 * the element when there is no migrator or the migrator returns null. Results go into the matching
 * new section, one merged ResourceBundle, or a fresh copy of any other section.
 * fixUpValidationEntries then reorders attributeValues children, and the new root replaces the old
 * one in the document.
 */
package oracle.adfdtinternal.model.ide.xmled.migration;

import java.util.HashMap;

import oracle.adfdt.model.log.LogUtil;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Page Definition migrator.
 */
public class PageDefinitionMigrator implements ElementMigrator {

  /**
   * Namespace of the new root, its three sections, and the attributeValues elements searched in
   * fixUpValidationEntries.
   */
  public static final String PAGEDEF_NAMESPACE =
          "http://xmlns.oracle.com/adfm/uimodel";
   static final String ELEM_ATTRIBUTE_VALUES = "attributeValues";
   static final String ELEM_ATTR_NAMES = "AttrNames";
   static final String ELEM_ATTR_VIEW_EXPR = "AttrViewExprs";
  /**
   * Creates a <tt>pageDefinition</tt> element, with empty parameters,
   * executables and bindings sections if the old container has children.
   */
  private Element createNewBindingContainer(XmlContext context,
                                            Element oldBindingContainer)
  {
    oldBindingContainer.getParentNode();
    Document document = context.getModel().getDocument();
    Element newContainer =
    document.createElementNS(PAGEDEF_NAMESPACE,
                             "pageDefinition");
  
    newContainer.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns",
                            PAGEDEF_NAMESPACE);

    // hasChildNodes also counts whitespace text, so a container holding only whitespace still gets
    // the three sections; migrate repeats this same test before casting the first three children
    // to these sections.
    if (oldBindingContainer.hasChildNodes() &&
        newContainer.getFirstChild() == null)
    {
      // The append order parameters, executables, bindings is relied on by migrate, which finds
      // the sections by sibling position.
      Element parameters =
        document.createElementNS(PAGEDEF_NAMESPACE,
                                 "parameters");
      newContainer.appendChild(parameters);
      Element executables =
        document.createElementNS(PAGEDEF_NAMESPACE,
                                 "executables");
      newContainer.appendChild(executables);
      Element bindings =
        document.createElementNS(PAGEDEF_NAMESPACE,
                                 "bindings");
      newContainer.appendChild(bindings);
    }

    return newContainer;
  }

  /** Invoked by the framework to transform the element.
   *  <tt>element</tt>.
   */
  public Element migrate(XmlContext context, Element oldBindingContainer)
  {
    Document document = context.getModel().getDocument();
    oldBindingContainer.getParentNode();
    Element newContainer = createNewBindingContainer(context,
                                                     oldBindingContainer);

    NamedNodeMap nodeMap = oldBindingContainer.getAttributes();

    // copy the attributes of the old container
    if (nodeMap != null) {
        // The old attributes are copied after createNewBindingContainer has run, so under DOM
        // rules an old attribute with the same namespace and name, such as an xmlns declaration,
        // overwrites the value set there.
        for (int i=0; i < nodeMap.getLength(); i++) {
          Node attr = nodeMap.item(i);
          newContainer.setAttributeNS(attr.getNamespaceURI(),
                                      attr.getNodeName(),
                                      attr.getNodeValue());
        }
    }

    if (oldBindingContainer.hasChildNodes()) {
      // use the sections created above
      Element parameters = (Element)newContainer.getFirstChild();
      Element executables = (Element)parameters.getNextSibling();
      Element bindings = (Element)executables.getNextSibling();
      /**
       * FIXME: This assumes that there is only one ResourceBundle. We should
       * allow for more.
       */
      Element resourceBundle = null;
      HashMap oldAndNewChildElements = new HashMap();
      Node oldChild = oldBindingContainer.getFirstChild();
      // Non-element nodes at the top level keep their place relative to the sections. Leading ones
      // are inserted before parameters, and later ones go after whichever section received content
      // most recently.
      Node insertBeforeChild = newContainer.getFirstChild();

      while (oldChild != null) {

        if ((oldChild instanceof Element) == false) {
          Node clonedNode = oldChild.cloneNode(true);
          newContainer.insertBefore(clonedNode, insertBeforeChild);
          // Moving the insertion point past the clone keeps consecutive non-element nodes in their
          // original order.
          insertBeforeChild = clonedNode.getNextSibling();
          oldChild = oldChild.getNextSibling();
          continue;
        }

        NodeList children =
          oldChild.getChildNodes(); // all bindings in <Executables> or <Parameters> or <Bindings>
        // The length is read once before the loop, so the loop visits the children present when
        // the section is first reached.
        int length = children.getLength();

        for (int i = 0; i < length; i++) {
          Node child = children.item(i);
          Node migratedChild = null;

          if (child instanceof Element) {
            ElementMigrator migrator =
              MigratorFactory.findMigrator((Element)child);

            if (migrator != null)
              migratedChild = migrator.migrate(context, (Element)child);
          }

          // A child with no migrator, a non-element child such as text, and a failed migration
          // that returned null are all copied as a deep clone.
          if (migratedChild == null) {
            migratedChild = child.cloneNode(true);
          }

          if (migratedChild != null) {
            if (oldChild.getNodeName().equals("executables")) {
              executables.appendChild(migratedChild);
              insertBeforeChild = executables.getNextSibling();
            } else if (oldChild.getNodeName().equals("parameters")) {
              parameters.appendChild(migratedChild);
              insertBeforeChild = parameters.getNextSibling();
            } else if (oldChild.getNodeName().equals("bindings")) {
              bindings.appendChild(migratedChild);
              insertBeforeChild = bindings.getNextSibling();
            } else if (oldChild.getNodeName().equals("ResourceBundle")) {
              // Only the first ResourceBundle section supplies attributes; children of any later
              // ResourceBundle sections are merged into this same element, which is appended at
              // the end of the new root.
              if (resourceBundle == null) {
                resourceBundle =
                  document.createElementNS(oldChild.getNamespaceURI(),
                                           "ResourceBundle");
                NamedNodeMap nodeMap1 = oldChild.getAttributes();

                if (nodeMap1 != null) {
                  for (int j = 0; j < nodeMap1.getLength(); j++) {
                    Node attr = nodeMap1.item(j);
                    resourceBundle.setAttributeNS(attr.getNamespaceURI(),
                                                  attr.getNodeName(),
                                                  attr.getNodeValue());
                  }
                }

                newContainer.appendChild(resourceBundle);
              }

              resourceBundle.appendChild(migratedChild);
              insertBeforeChild = resourceBundle.getNextSibling();
            } else {
              // Any other section is keyed by its old node, so two same-named unknown sections
              // become two separate new elements. A copy is created only once the section yields a
              // child, so an empty unknown section is dropped, unlike the three fixed sections,
              // which always exist.
              Element newUnknownElement =
                (Element)oldAndNewChildElements.get(oldChild);

              if (newUnknownElement == null) {
                newUnknownElement =
                  document.createElementNS(oldChild.getNamespaceURI(),
                                           oldChild.getNodeName());

                NamedNodeMap nodeMap1 = oldChild.getAttributes();

                if (nodeMap1 != null) {
                  for (int j = 0; j < nodeMap1.getLength(); j++) {
                    Node attr = nodeMap1.item(j);
                    newUnknownElement.setAttributeNS(attr.getNamespaceURI(),
                                                     attr.getNodeName(),
                                                     attr.getNodeValue());
                  }
                }

                oldAndNewChildElements.put(oldChild, newUnknownElement);
                newContainer.appendChild(newUnknownElement);
              }

              newUnknownElement.appendChild(migratedChild);
              insertBeforeChild = newUnknownElement.getNextSibling();
            }
          }
        }
        oldChild = oldChild.getNextSibling();
      } // end while

    } // old oldbinding container has children

    fixUpValidationEntries(newContainer);
    try {
            // DOM replaceChild throws if the old container is not a direct child of the document;
            // in that case the error is logged and null is returned.
            document.replaceChild(newContainer, oldBindingContainer);
        } catch (Exception e) {
           LogUtil.getLogger().throwing(getClass().getName(),"migrate ",e);
           return null;
       }
       return newContainer;
    }

  /**
   * Returns <tt>true</tt> if this <tt>PageDefinitionMigrator</tt> can transform the old
   * binding container (pageDefinition).
   *
   * @param element the Element to be migrated
   * @return <tt>true</tt> if this <tt>PageDefinitionMigrator</tt> can migrate the element;
   * <tt>false</tt> otherwise
   */
  public boolean knowsHowToMigrate(Element element) {
      String sName = element.getNodeName();
      // The name is matched without looking at the namespace, and getNodeName includes any prefix,
      // so a prefixed pageDefinition tag does not match.
      if (sName.equals("pageDefinition"))
        return true;

      return false;
  } // end knowsHowToMigrate

  /**
   * For each attributeValues element with at least two child nodes, moves
   * its first element child to the end unless it is an AttrNames or
   * AttrViewExprs element.
   * @param pageDef the page definition element; nothing is done if null
   */
  private void fixUpValidationEntries(Element pageDef) {
    if (pageDef == null) {
      return;
    }
    NodeList attrVals =
      pageDef.getElementsByTagNameNS(PAGEDEF_NAMESPACE,ELEM_ATTRIBUTE_VALUES);
    if (attrVals == null || attrVals.getLength() <= 0) {
      return;
    }
      // For example, children [whitespace, Validator, AttrNames] become [whitespace, AttrNames,
      // Validator]. The length check counts text nodes too, so one element with surrounding
      // whitespace still passes it, but moving a lone element to the end changes nothing.
      for (int i = 0; i < attrVals.getLength(); i++) {
        Element attrVal = (Element)attrVals.item(i);
        if (attrVal.hasChildNodes() == false) {
          continue;
        }
        NodeList children = attrVal.getChildNodes();
        if (children.getLength() < 2) {
          continue; // Nothing to fix
        }
        Node firstChild = children.item(0);
        // Skip to the first element child.
        while (firstChild != null &&
               firstChild.getNodeType() != Node.ELEMENT_NODE) {
          firstChild = firstChild.getNextSibling();
        }
        if (firstChild != null &&
            firstChild.getNodeName().equals(ELEM_ATTR_NAMES) == false &&
            firstChild.getNodeName().equals(ELEM_ATTR_VIEW_EXPR) == false) {
          attrVal.removeChild(firstChild);
          attrVal.appendChild(firstChild);   // move it to the end
        }
       } // end of for each attributeValues
  } // End fixupValidationEntries

} // PageDefinitionMigrator
