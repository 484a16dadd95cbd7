// Stand-in for the host's oracle.jdeveloper.compiler.Translator, so that this plug-in builds and runs here.
package oracle.jdeveloper.compiler;

import java.util.ArrayList;

import oracle.ide.model.Project;
import oracle.ojc.interfaces.Storage;

public interface Translator
{
    void initialize();

    String getName();

    ArrayList getInputTypes();

    ArrayList getOutputTypes();

    boolean canBuild(Storage input);

    boolean needToBuild(Storage input);

    void setProject(Project project);

    void updateProject(Project project);

    void setParameter(String name, String value);

    void setLog(Log log);

    int translate(Project project, boolean depOk, ArrayList inputs, ArrayList outputs);
}
