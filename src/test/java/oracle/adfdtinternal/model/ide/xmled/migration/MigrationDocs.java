package oracle.adfdtinternal.model.ide.xmled.migration;

import java.io.StringReader;
import java.nio.file.Files;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.ide.model.Project;

import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * Files for the migration tests, opened as the host opens them: the setup hook that the plug-in
 * registers migrates a file when its XML context is made.
 */
final class MigrationDocs
{
    private MigrationDocs()
    {
    }

    static Document parse(String xml) throws Exception
    {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
    }

    /** Writes the file, named as the kind of its root, and opens it for the project. */
    static XMLSourceNode openNode(TemporaryFolder folder, String xml, Project project) throws Exception
    {
        StartedPlugin.start();
        String root = parse(xml).getDocumentElement().getLocalName();
        String name = "p1PageDef.xml";
        if (root.equals("Application") || root.equals("JboProject"))
            name = "DataBindings.cpx";
        else if (root.equals("DataControlConfigs"))
            name = "DataControls.dcx";
        else if (root.equals("JavaBean"))
            name = "Emp.xml";
        XMLSourceNode node = WrittenFiles.open(XMLSourceNode.class, WrittenFiles.write(folder.newFolder(), name, xml));
        node.getXmlContext(project);
        return node;
    }

    /** The root of the file as opened (and so migrated) for a project of its folder. */
    static Element open(TemporaryFolder folder, String xml, Project project) throws Exception
    {
        return openNode(folder, xml, project).getModel(project).getDocument().getDocumentElement();
    }

    static Element open(TemporaryFolder folder, String xml) throws Exception
    {
        Project project = WrittenFiles.project(folder.getRoot(), "Model.jpr");
        return open(folder, xml, project);
    }

    static Element first(Element parent, String localName)
    {
        return (Element)parent.getElementsByTagNameNS("*", localName).item(0);
    }
}
