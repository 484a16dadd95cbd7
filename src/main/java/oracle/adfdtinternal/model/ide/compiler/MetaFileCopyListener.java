package oracle.adfdtinternal.model.ide.compiler;

import java.net.URL;
import java.util.Iterator;
import java.util.List;

import oracle.bali.xml.addin.CheckSyntaxController;
import oracle.bali.xml.addin.CheckSyntaxLog;
import oracle.bali.xml.addin.CheckSyntaxMessage;
import oracle.bali.xml.addin.XMLEditorAddin;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.compiler.CopyListener;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.jdeveloper.compiler.IdeLog;
import oracle.jdeveloper.compiler.IdeStorage;
import oracle.jdeveloper.compiler.UnifiedBuildSystem;

/**
 * An implementation of {@link oracle.ide.compiler.CopyListener}
 * which validates the XML of source XML metadata files of a given
 * node type that get copied into the output directory.
 */
public class MetaFileCopyListener
    implements CopyListener
{
    private Class _nodeClass;
    private Project _project;
    
    
    public MetaFileCopyListener(Class nodeClass) {
        super();
        // Construction fails early for any class that is not an XMLSourceNode subtype, so
        // handleCopy only ever matches XML source nodes.
        if (!XMLSourceNode.class.isAssignableFrom(nodeClass)) {
            throw new IllegalArgumentException("nodeClass must be an instance of XMLSourceNode");
        }
        _nodeClass = nodeClass;
    }
    
    public void initialize(Project project) {
        // Until this is called, _project is null, and it is passed as-is into every syntax-check
        // context.
        _project = project;
    }

    public void terminate() {        
    }
    
    /** 
     * Handles the copy of a metadata file to the output directory.
     * Verifies the meta file and any error messages are displayed.
     * Returns false so that other CopyListeners down the line will
     * also have a crack at the file.
     * @param source URL of the file being copied
     * @param target the target URL
     * @return false so that other CopyListeners will get a crack at it. 
     */
    public boolean handleCopy(URL source, URL[] target) {

        // Get the node for the file which is to be copied
        Node node;
        try {
            // findOrCreate may create the node. If lookup fails, the copy goes ahead without
            // validation.
            node = (Node)NodeFactory.findOrCreate(source);
        }
        catch (Exception e) { 
            return false; 
        }
            
        // if it's deleted or it's not the right type, just bail..
        if ( (node == null) || !_nodeClass.isAssignableFrom(node.getClass()) ) {
            return false;        
        }
            
        // Validate the node in the context of the project
        CheckSyntaxController csc = XMLEditorAddin.getCheckSyntaxController();
        Context context = new Context(node);
        context.setProject(_project);
        CheckSyntaxLog errorLog = csc.checkXmlSyntax(context, false);
        // Syntax is always checked, but the findings are logged only when compile progress display
        // is on.
        if (errorLog.hasMessages() && Ide.getEnvironOptions().getShowCompileProgress()) {
            IdeStorage jpfStorage = new IdeStorage(node);
            List warnings = errorLog.getWarnings();
            List errors = errorLog.getErrors();
            CheckSyntaxMessage csm = null;
        
            // Print out any information in the log
            IdeLog ideLog = UnifiedBuildSystem.ideLog;
            Iterator iter = errors.iterator();
            while (iter.hasNext()) {
                csm = (CheckSyntaxMessage)iter.next();
                // Errors are logged as errors, and they are listed first.
                ideLog.error(jpfStorage, csm.getLineNumber(), csm.getColumnNumber(), 0, csm.getShortDescription());    
            }

            iter = warnings.iterator();
            while (iter.hasNext()) {
                csm = (CheckSyntaxMessage)iter.next();
                ideLog.warning(jpfStorage, csm.getLineNumber(), csm.getColumnNumber(), 0, csm.getShortDescription());    
            }
        }

        // Always false, whatever the check found.
        return false;
    }

}
