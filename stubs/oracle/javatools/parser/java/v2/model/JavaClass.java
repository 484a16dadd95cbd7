// Stand-in for the host's oracle.javatools.parser.java.v2.model.JavaClass, so that this plug-in builds and runs here.
package oracle.javatools.parser.java.v2.model;

import java.util.Collection;

public interface JavaClass extends JavaType
{
    JavaClass getComponentType();

    int getModifiers();

    boolean isInterface();

    boolean isPublic();

    boolean isAssignableFrom(JavaClass other);

    JavaType getTypeParameter(String name);

    JavaMethod getDeclaredConstructor(JavaType[] parameterTypes);

    Collection<JavaMethod> getDeclaredConstructors();

    Collection<JavaMethod> getDeclaredMethods(String name);

    SourceElement getSourceElement();
}
