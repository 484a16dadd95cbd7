package oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.net.URL;

import javax.xml.namespace.QName;

import oracle.adfdt.jdev.transaction.JDevTransactionManager;
import oracle.adfdt.model.objects.CtrlPermission;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.adfdtinternal.model.ide.security.panel.PolicyTarget;
import oracle.javatools.data.HashStructure;

import org.junit.Test;

/**
 * A page definition as a security target, and its permission as the security panel writes it.
 */
public class PageDefinitionSecurityTest
{
    private static PageDefinition pageDef(String id) throws Exception
    {
        PageDefinition pageDef = new PageDefinition();
        pageDef.setId(id);
        pageDef.setPackageName("view.pageDefs");
        return pageDef;
    }

    @Test
    public void pageDefinitionTargetIsNamedAfterItsPage() throws Exception
    {
        BindingContainerXmlNode node = new BindingContainerXmlNode();
        node.setURL(new URL("file:/app/view/pageDefs/homePageDef.xml"));
        PolicyTarget target = WebPageResourceInstanceFinder.toTarget(pageDef("homePageDef"), node);
        assertEquals("home", target.getTargetName());
        assertEquals("view.pageDefs", target.getPath());
        assertEquals("file:/app/view/pageDefs/homePageDef.xml", target.getNodeLabel());

        assertEquals("PageDefMain", WebPageResourceInstanceFinder.toTarget(pageDef("PageDefMain"), null).getTargetName());
        assertNull(WebPageResourceInstanceFinder.toTarget(pageDef(null), null));
        assertNull(WebPageResourceInstanceFinder.toTarget((PageDefinition)null, null));
    }

    @Test
    public void permissionIsWrittenInOneFormOnly()
    {
        CtrlPermission permission = new CtrlPermission();
        permission.setTransactionManager(new JDevTransactionManager(null));
        CtrlPermissionAdapter adapter = new CtrlPermissionAdapter(HashStructure.newInstance());
        adapter.setPermissionName("view.pageDefs.homePageDef");
        adapter.setSecurityClass(new QName("http://xmlns.oracle.com/xdb", "PageDefPermission"));
        adapter.setACLId("acl1");

        adapter.copyTo(permission);
        assertEquals("PageDefPermission", permission.getPermissionClass());
        assertEquals("http://xmlns.oracle.com/xdb", permission.getXdbNamespace());
        assertEquals("acl1", permission.getACLId());
        assertNull(permission.getTarget());

        adapter.setSecurityClass(null);
        adapter.setPermissionClassName("oracle.adf.share.security.authorization.RegionPermission");
        adapter.copyTo(permission);
        assertEquals("oracle.adf.share.security.authorization.RegionPermission", permission.getPermissionClass());
        assertNull(permission.getXdbNamespace());
        assertNull(permission.getACLId());
        assertEquals("view.pageDefs.homePageDef", permission.getTarget());
    }
}
