/*
 * Checks two pieces of the page definition security support.
 * WebPageResourceInstanceFinder.toTarget turns an opened page definition into a PolicyTarget with
 * a name, path and node label. CtrlPermissionAdapter.copyTo fills a CtrlPermission either in its
 * security-class form or in its permission-class-name form. Each file is written into the
 * temporary folder and opened as a BindingContainerXmlNode after the plugin is started.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;

import javax.xml.namespace.QName;

import oracle.adfdt.jdev.transaction.JDevTransactionManager;
import oracle.adfdt.model.objects.CtrlPermission;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.adfdtinternal.model.ide.security.panel.PolicyTarget;
import oracle.javatools.data.HashStructure;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A page definition as a security target, and its permission as the security panel writes it.
 */
public class PageDefinitionSecurityTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The page definition of a file opened as the host opens it, and its node. */
    private BindingContainerXmlNode open(String name, String id) throws Exception
    {
        StartedPlugin.start();
        // The id attribute is left out entirely when id is null, which gives a page definition
        // with no id for the null-target case.
        File file = WrittenFiles.write(folder.getRoot(), name + ".xml",
            "<pageDefinition xmlns='http://xmlns.oracle.com/adfm/uimodel' version='11.1.1.0'" +
            (id == null ? "" : " id='" + id + "'") + " Package='view.pageDefs'/>");
        return WrittenFiles.open(BindingContainerXmlNode.class, file);
    }

    @Test
    public void pageDefinitionTargetIsNamedAfterItsPage() throws Exception
    {
        BindingContainerXmlNode node = open("homePageDef", "homePageDef");
        // Traced: id "homePageDef" gives the target name "home", its Package attribute gives the
        // path "view.pageDefs", and the node label is the node's URL as a string.
        PolicyTarget target = WebPageResourceInstanceFinder.toTarget(node.getContainer(), node);
        assertEquals("home", target.getTargetName());
        assertEquals("view.pageDefs", target.getPath());
        assertEquals(node.getURL().toString(), target.getNodeLabel());

        // An id that does not end in "PageDef", such as "PageDefMain", is kept whole as the target
        // name, and a null node is accepted here.
        assertEquals("PageDefMain", WebPageResourceInstanceFinder.toTarget(open("main", "PageDefMain").getContainer(),
                                                                           null).getTargetName());
        // Both a page definition without an id and a null page definition give no target at all.
        assertNull(WebPageResourceInstanceFinder.toTarget(open("noId", null).getContainer(), null));
        assertNull(WebPageResourceInstanceFinder.toTarget((PageDefinition)null, null));
    }

    @Test
    public void permissionIsWrittenInOneFormOnly()
    {
        CtrlPermission permission = new CtrlPermission();
        permission.setTransactionManager(new JDevTransactionManager(null));
        // The adapter is backed by an empty HashStructure, so every value it copies comes from the
        // setters below.
        CtrlPermissionAdapter adapter = new CtrlPermissionAdapter(HashStructure.newInstance());
        adapter.setPermissionName("view.pageDefs.homePageDef");
        adapter.setSecurityClass(new QName("http://xmlns.oracle.com/xdb", "PageDefPermission"));
        adapter.setACLId("acl1");

        // With a security class QName set, the copy writes its local part as the permission class,
        // its namespace URI as the XDB namespace, and the ACL id, and leaves the target null.
        adapter.copyTo(permission);
        assertEquals("PageDefPermission", permission.getPermissionClass());
        assertEquals("http://xmlns.oracle.com/xdb", permission.getXdbNamespace());
        assertEquals("acl1", permission.getACLId());
        assertNull(permission.getTarget());

        // Clearing the security class and giving a class name switches the adapter to the other
        // form. The second copy writes the class name and the permission name as target, and nulls
        // the namespace and ACL id that the first copy had set on the same permission.
        adapter.setSecurityClass(null);
        adapter.setPermissionClassName("oracle.adf.share.security.authorization.RegionPermission");
        adapter.copyTo(permission);
        assertEquals("oracle.adf.share.security.authorization.RegionPermission", permission.getPermissionClass());
        assertNull(permission.getXdbNamespace());
        assertNull(permission.getACLId());
        assertEquals("view.pageDefs.homePageDef", permission.getTarget());
    }
}
