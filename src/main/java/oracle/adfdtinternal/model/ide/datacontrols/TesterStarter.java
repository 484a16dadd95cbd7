/*
 * Decides whether a data control tester can run for an IDE node, and builds that tester from one
 * configuration element in the node's XML model. Both public methods require the context node to
 * match the configured node class and an XML context to exist, then evaluate a read-only task over
 * the model. A single selected element under a tagName parent is preferred. Otherwise the document
 * must hold exactly one tagName element with exactly one child. Subclasses turn the chosen element
 * into a tester through createStarter.
 */
package oracle.adfdtinternal.model.ide.datacontrols;

import java.util.List;

import oracle.adfdtinternal.model.ide.navigator.nodes.CpxNode;
import oracle.adfdtinternal.model.ide.navigator.nodes.DataControlConfigurationNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.task.ReadOnlyTask;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.jbo.dt.jdevx.jbotester.JdxTester;
import oracle.jbo.dt.jdevx.jbotester.TesterStartHandler;
import oracle.jbo.dt.jdevx.jbotester.TesterStarterFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public abstract class TesterStarter implements TesterStartHandler {

    private String tagName;
    /**
     * Node type this starter serves; isAssignableFrom lets subclasses of it match too.
     */
    private Class<? extends Node> nodeClass;

    public TesterStarter(Class<? extends Node> nodeClass, String tagName) {
        this.nodeClass = nodeClass;
        this.tagName = tagName;
    }

    public final Object canStart(Context context, Node node, List errors) {
        if (node == null || !nodeClass.isAssignableFrom(node.getClass())) {
            return null;
        }
        final Node ctxNode = node;
        final JDevXmlContext xmlContext = DataControlConfigurationNode.getXmlContext(context);
        if (xmlContext == null) {
            return null;
        }
        final XmlModel model = xmlContext.getModel();
        return new ReadOnlyTask<JdxTester>() {
                @Override
                protected JdxTester runImpl(AbstractModel model) {
                    int count = model.getSelection().getSelectedNodesCount();
                    // Selection path: when exactly one node is selected, it is used only if it is
                    // an Element whose parent Element is named tagName, and any other case falls
                    // through to the document scan.
                    if (count == 1) {
                        Object configObj = model.getSelection().getFirstSelectedNode();
                        Object parent = configObj instanceof Element ? ((Element)configObj).getParentNode() : null;
                        if (parent instanceof Element && tagName.equals(((Element)parent).getNodeName())) {
                            return createStarter(xmlContext, ctxNode, (Element)configObj); 
                        }
                    } 
                    
                    // Fallback scan: a document with one tagName element holding one child yields
                    // that child even with nothing selected, while two tagName elements, or a
                    // container with two children, yield null. getChildNodes counts every DOM
                    // child, text nodes included.
                    NodeList nl = model.getDocument().getElementsByTagName(tagName);
                    if (nl != null &&  nl.getLength() == 1) {
                        NodeList configs = nl.item(0).getChildNodes();
                        if (configs != null && configs.getLength() == 1) {
                            return createStarter(xmlContext, ctxNode, (Element)configs.item(0));
                        }
                    }
                    return null;
                }
            }.run(model);
    }
    
    /**
     * Builds the tester for the chosen configuration element; whatever it returns, null included,
     * is what canStart returns.
     */
    protected abstract JdxTester createStarter(JDevXmlContext xmlContext, Node node, Element configEl);
    
    final public boolean enableRunDebugActions(Context context) {
       if (!TesterStarterFactory.allowDataControlStart()) {
          return false;
       } 
       
       Node _node = context.getNode();
       if (_node == null || !nodeClass.isAssignableFrom(_node.getClass())) {
            return false;
        }
        // Unlike canStart, this method gets the XML context from CpxNode rather than
        // DataControlConfigurationNode.
        final JDevXmlContext xmlContext = CpxNode.getXmlContext(context);
        if (xmlContext == null) {
            return false;
        }
        final XmlModel model = xmlContext.getModel();
        return new ReadOnlyTask<Boolean>() {
                protected Boolean runImpl(AbstractModel model) {
                    int count = model.getSelection().getSelectedNodesCount();
                    if (count == 1) {
                        // Here a single selection decides on its own: if its parent is an Element,
                        // the answer is whether that parent is named tagName, with no document
                        // scan; only a non-Element parent falls through.
                        Object configObj = model.getSelection().getFirstSelectedNode().getParentNode();
                        if (configObj instanceof Element) {
                            return tagName.equals(((Element)configObj).getNodeName());
                        }
                    } 
                    
                    NodeList nl = model.getDocument().getElementsByTagName(tagName);
                    if (nl != null &&  nl.getLength() == 1) {
                        NodeList configs = nl.item(0).getChildNodes();
                        return (configs != null && configs.getLength() == 1);
                    }
                    return false;
                }
        }.run(model);
    }
}
