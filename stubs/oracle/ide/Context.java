// Stand-in for the host's oracle.ide.Context, so that this plug-in builds and runs here.
package oracle.ide;

import java.util.EventObject;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.view.View;

public class Context
{
    private View view;
    private Workspace workspace;
    private Project project;
    private Node node;
    private Element element;
    private EventObject event;

    public Context()
    {
    }

    public Context(Workspace workspace, Project project)
    {
        this.workspace = workspace;
        this.project = project;
    }

    public Context(View view, Workspace workspace, Project project, Node node)
    {
        this.view = view;
        this.workspace = workspace;
        this.project = project;
        this.node = node;
        this.element = node;
    }

    public Context(Element element)
    {
        this.element = element;
        if (element instanceof Node)
        {
            this.node = (Node) element;
        }
        if (element instanceof Project)
        {
            this.project = (Project) element;
        }
    }

    public Context(Context other)
    {
        this(other.view, other.workspace, other.project, other.node);
        this.element = other.element;
        this.event = other.event;
    }

    /**
     * A context of the IDE's active workspace and project.
     */
    public static Context newIdeContext()
    {
        return new Context(Ide.getActiveWorkspace(), Ide.getActiveProject());
    }

    public static Context newIdeContext(View view)
    {
        return new Context(view, Ide.getActiveWorkspace(), Ide.getActiveProject(), null);
    }

    public static Context newIdeContext(Node node)
    {
        Context context = new Context(node);
        context.workspace = Ide.getActiveWorkspace();
        if (context.project == null)
        {
            context.project = Ide.getActiveProject();
        }
        return context;
    }

    public View getView()
    {
        return view;
    }

    public void setView(View view)
    {
        this.view = view;
    }

    public Workspace getWorkspace()
    {
        return workspace;
    }

    public void setWorkspace(Workspace workspace)
    {
        this.workspace = workspace;
    }

    public Project getProject()
    {
        return project;
    }

    public void setProject(Project project)
    {
        this.project = project;
    }

    public Node getNode()
    {
        return node;
    }

    public void setNode(Node node)
    {
        this.node = node;
    }

    public Element getElement()
    {
        return element;
    }

    public void setElement(Element element)
    {
        this.element = element;
    }

    public Element[] getSelection()
    {
        return element == null ? new Element[0] : new Element[] { element };
    }

    public EventObject getEvent()
    {
        return event;
    }

    public void setEvent(EventObject event)
    {
        this.event = event;
    }
}
