package oracle.adfdtinternal.model.ide.compiler;

import java.net.URL;
import java.util.ArrayList;

import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.resource.AdfDtRes;
import oracle.adfdtinternal.model.ide.navigator.nodes.DataControlConfigurationNode;
import oracle.adfdtinternal.model.ide.objects.builders.JSR227BeanXmlBuilder;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.model.Element;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jdeveloper.compiler.JCompiler;
import oracle.jdeveloper.compiler.Log;
import oracle.jdeveloper.compiler.Translator;
import oracle.jdeveloper.compiler.UnifiedBuildSystem;
import oracle.ojc.interfaces.Storage;

/**
 * The DCXCopyTranslator is an implementation of oracle.jdeveloper.compiler.Translator
 * which handles files with type "dcx".  For each data control in the dcx file
 * that compiles its structure definition, it builds the JSR227 bean XML for
 * that structure.
 */
public class DCXCopyTranslator implements Translator {

    /** An ArrayList containing all input types i.e. file types this translator cares about */
    private ArrayList _inputTypes = new ArrayList(1);


    /** Ctor that simply initializes the input types. */
    public DCXCopyTranslator() {
        // This is the only accepted type. isCopiableFile compares a file's suffix against this
        // list with equals, so "DCX" or ".dcx" would not match.
        _inputTypes.add("dcx");
    }

    /** Initialize this Translator by adding it to the JCompiler. */
    public void initialize() {
        // After registration, JCompiler offers Storage inputs to canBuild and translate under the
        // name from getName.
        JCompiler.getInstance().registerTranslator(this);
    }

    /**
     * Returns the name of this Translator.  The JCompiler requires this name to be unique across
     * all registered Translators.
     *
     * @return the unique name of this Translator
     */
    public String getName() {
        return "DCXCopyTranslator";
    }

    /**
     * Returns the input types of this Translator as an ArrayList containing one or more String values.
     *
     * @return the input types of this Translator
     */
    public ArrayList getInputTypes() {
        // This returns the field itself, not a copy. Anything added to it also changes what
        // canBuild and translate accept.
        return _inputTypes;
    }

    /**
     * Returns the output types of this Translator, which is always an empty ArrayList.
     *
     * @return the output types of this Translator
     */
    public ArrayList getOutputTypes() {
        // A new empty list on every call, so this translator declares no outputs of its own.
        return new ArrayList();
    }

    /**
     * Tests whether this Translator can be run against the specified Storage object.  The Storage
     * object is deemed to be acceptable if matches this Translator's input types.
     *
     * @param input the Storage object to be tested
     * @return true if this Translator can be run against the specified Storage object; false otherwise
     */
    public boolean canBuild(Storage input) {
        String fileName = input.getPath();
        URL fileURL = JboFileUtil.createFileURL(fileName);
        return isCopiableFile(fileURL);

    }

    /**
     * Returns true if the file is to be copied, false otherwise.
     *
     * @param fileURL the file URL
     * @return true if the file is to be copied, false otherwise
     */
    protected boolean isCopiableFile(URL fileURL) {
        ArrayList types = getInputTypes();
        String suffix = SysIde.getInstance().getURLSuffix(fileURL);
        String typeName;
        for (int i=0; i < types.size(); i++) {
            typeName = (String)types.get(i);
            if (suffix.equals(typeName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always returns false.
     */
    public boolean needToBuild(Storage input) {
        return false;
    }

    /** No-op */
    public void setProject(Project project) {}

    /** No-op */
    public void updateProject(Project project) {}

    /** No-op */
    public void setParameter(String name, String value) {}

    /** No-op */
    public void setLog(Log log) {}

    /**
     * Processes the specified inputs (each of which will be of type "dcx") and builds the
     * JSR227 bean XML for the structure definitions of their data controls.
     *
     * @param project the Project associated with the specified inputs and outputs
     * @param depOk unused
     * @param inputs the dcx files to be processed
     * @param outputs unused
     * @return 0 if all goes OK; 1 in the event of an error
     */
    public int translate(Project project, boolean depOk, ArrayList inputs, ArrayList outputs) {

        int retVal = 0;

        try {
            // The interrupt flag is read without clearing it. An interrupted build skips the
            // remaining inputs and returns 1.
            for (int i=0; i < inputs.size(); i++) {
                if (java.lang.Thread.currentThread().isInterrupted()) {
                    retVal = 1;
                    break;
                }

                // Get the URL of the ADF dcxfile for the input to the translate
                Storage inStorage = (Storage) inputs.get(i);
                String fileName = inStorage.getPath();
                URL fileURL = JboFileUtil.createFileURL(fileName);

                // If this is a copiable file then proceed
                if (isCopiableFile(fileURL)) {
                    // find does not create a node. Inputs whose element is not a
                    // DataControlConfigurationNode are skipped without a message.
                    Element element = NodeFactory.find(fileURL);
                    if (JboUtil.isInstanceOf(element, DataControlConfigurationNode.class)) {
                        // The progress line is written only when compile progress display is
                        // switched on. It is written before the data controls are read.
                        if (UnifiedBuildSystem.showCompileProgress) {
                            String[] msgArgs = {fileURL.toString()};
                            oracle.ide.compiler.Compiler.getCompiler().logOutMsg(AdfDtRes.format(107, msgArgs));
                        }
                        DataControlConfigurationNode dccNode = ( DataControlConfigurationNode )element;
                        ArrayList dcList = dccNode.getConfiguration().getDataControls();
                        for (int j=0; j < dcList.size(); j++) {
                            DataControl dc = (DataControl)dcList.get(j);
                            // only build for data controls that compile their structure definition
                            if (dc.compileStructureDefinition() ) {
                                DataControlDefinition dcdef = dc.getDataControlDefinition();
                                // the definition may not exist
                                if (dcdef != null) {
                                    StructureDefinition sdef = dcdef.getStructure();
                                    if (sdef != null) {
                                        // The bean XML is built for the node's own project, not
                                        // for the project passed to translate.
                                        JSR227BeanXmlBuilder.build(dccNode.getProject(), sdef);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            // Any exception stops all remaining inputs and data controls, not just the current
            // one. The stack trace goes to standard error and the result becomes 1.
            e.printStackTrace();
            retVal = 1;
        }

        return retVal;
    }
}
