// Stand-in for the host's oracle.jdeveloper.audit.AuditManager, so that this plug-in builds and runs here.
package oracle.jdeveloper.audit;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.ide.log.LogManager;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.jdeveloper.audit.analyzer.Analyzer;
import oracle.jdeveloper.audit.analyzer.AuditContext;
import oracle.jdeveloper.audit.analyzer.ViolationReport;
import oracle.jdeveloper.audit.model.ModelAdapter;
import oracle.jdeveloper.audit.service.Auditor;
import oracle.jdeveloper.audit.service.Profile;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class AuditManager
{
    private static final AuditManager _auditManager = new AuditManager();

    private final List<AuditProvider> _providers = new ArrayList<AuditProvider>();

    public static AuditManager getAuditManager()
    {
        return _auditManager;
    }

    public synchronized void register(AuditProvider provider)
    {
        _providers.add(provider);
    }

    public synchronized List<AuditProvider> getProviders()
    {
        return new ArrayList<AuditProvider>(_providers);
    }

    public Auditor createAuditor()
    {
        return new Auditor();
    }

    public Profile createProfile(String name, Class[] analyzers)
    {
        return new Profile(name, analyzers);
    }

    /**
     * Runs the analyzers of the auditor's profile, or of every registered provider, over the
     * XML documents of the auditor's nodes (a project's files for a null node), keeps what they
     * report in the auditor, shows it in the log window, then runs onCompletion.
     */
    public void runShowLogPage(Auditor auditor, String title, Runnable onCompletion)
    {
        List<Class> analyzerClasses = new ArrayList<Class>();
        if (auditor.getProfile() != null)
        {
            analyzerClasses.addAll(Arrays.asList(auditor.getProfile().getAnalyzers()));
        }
        else
        {
            for (AuditProvider provider : getProviders())
            {
                analyzerClasses.addAll(Arrays.asList(provider.getAnalyzers()));
            }
        }
        List<Analyzer> analyzers = new ArrayList<Analyzer>();
        for (Class analyzerClass : analyzerClasses)
        {
            try
            {
                Analyzer analyzer = (Analyzer)analyzerClass.newInstance();
                analyzer.getRules();
                analyzers.add(analyzer);
            }
            catch (Exception e)
            {
                throw new IllegalStateException(analyzerClass.getName(), e);
            }
        }
        List<Project> projects = auditor.getProjects();
        List<Node> nodes = auditor.getNodes();
        for (int i = 0; i < nodes.size(); i++)
        {
            Project project = projects.get(i);
            List<Node> audited = new ArrayList<Node>();
            if (nodes.get(i) != null)
            {
                audited.add(nodes.get(i));
            }
            else if (project != null && project.getBaseDirectory() != null)
            {
                addFiles(new File(project.getBaseDirectory()), audited);
            }
            for (Node node : audited)
            {
                Document document = parse(node.getURL());
                if (document == null)
                {
                    continue;
                }
                for (Analyzer analyzer : analyzers)
                {
                    AuditContext context = new AuditContext(new ModelAdapter(node), project);
                    analyzer.enter(context, document);
                    enterElements(analyzer, context, document.getDocumentElement());
                    analyzer.exit(context, document);
                    auditor.addViolations(context.getReports());
                }
            }
        }
        for (ViolationReport violation : auditor.getViolations())
        {
            LogManager.getIdeLogWindow().getPage().log(title + ": " + violation);
        }
        if (onCompletion != null)
        {
            onCompletion.run();
        }
    }

    private static void enterElements(Analyzer analyzer, AuditContext context, Element element)
    {
        analyzer.enter(context, element);
        for (org.w3c.dom.Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
        {
            if (child instanceof Element)
            {
                enterElements(analyzer, context, (Element)child);
            }
        }
    }

    private static void addFiles(File dir, List<Node> nodes)
    {
        File[] files = dir.listFiles();
        if (files == null)
        {
            return;
        }
        Arrays.sort(files);
        for (File file : files)
        {
            if (file.isDirectory())
            {
                addFiles(file, nodes);
            }
            else
            {
                try
                {
                    nodes.add(NodeFactory.findOrCreate(file.toURI().toURL()));
                }
                catch (Exception e)
                {
                    // A file that no node stands for is not audited.
                }
            }
        }
    }

    /** The node's XML document, or null when its file is not XML. */
    private static Document parse(URL url)
    {
        if (url == null)
        {
            return null;
        }
        try
        {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            InputStream in = url.openStream();
            try
            {
                return factory.newDocumentBuilder().parse(in);
            }
            finally
            {
                in.close();
            }
        }
        catch (Exception e)
        {
            return null;
        }
    }
}
