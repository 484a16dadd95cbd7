package oracle.adfdtinternal.model.ide.appoverview;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.URL;

import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;

import org.junit.Test;

/**
 * Which files the application overview lists under the ADF model category.
 */
public class ADFMCategoryDataProviderTest
{
    @Test
    public void listsBindingFilesAndOnlyTheXmlFilesThatAreAdfDocuments() throws Exception
    {
        ADFMCategoryDataProvider provider = new ADFMCategoryDataProvider();
        Project project = new Project();
        URL pageDef = new URL("file:/work/App/adfmsrc/view/pageDefs/mainPageDef.xml");
        URL webXml = new URL("file:/work/App/public_html/WEB-INF/web.xml");
        NodeFactory.findOrCreate(BindingContainerXmlNode.class, pageDef);
        try
        {
            assertTrue(provider.accept(project, new URL("file:/work/App/adfmsrc/view/DataBindings.cpx")));
            assertTrue(provider.accept(project, new URL("file:/work/App/adfmsrc/model/DataControls.dcx")));
            assertTrue(provider.accept(project, pageDef));
            assertFalse(provider.accept(project, webXml));
            assertFalse(provider.accept(project, new URL("file:/work/App/src/model/Dept.java")));
        }
        finally
        {
            NodeFactory.uncache(pageDef);
            NodeFactory.uncache(webXml);
        }
    }
}
