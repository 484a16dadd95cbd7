/*
 * Checks that a method action on a bean class counts as a constructor action, and that it resolves
 * to that bean only when its parameter types match a constructor declared in the bean XML. The
 * test writes a bean with one String constructor and two method actions that differ only in
 * parameter type, then asks the bean manager about each.
 */
package oracle.adfdtinternal.model.ide.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import oracle.adfdt.model.objects.CtrlMethodAction;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.ide.model.Project;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A constructor method action of a page definition finds the bean whose bean XML has a
 * constructor with its parameter types.
 */
public class ConstructorActionTest
{
    /**
     * Gives the test a fresh folder, so the workspace written here starts empty and is removed
     * afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aConstructorActionFindsTheBeanConstructorOfItsParameterTypes() throws Exception
    {
        StartedPlugin.start();
        // The bean XML declares a single constructor, Dept(String name), which is the signature
        // the actions are matched against.
        WrittenFiles.write(tmp.getRoot(), "Model/adfmsrc/model/Dept.xml",
              "<JavaBean xmlns='http://xmlns.oracle.com/adfm/beanmodel' version='11.1.1' id='Dept'" +
              " Package='model' BeanClass='model.Dept' isJavaBased='true'><Attribute Name='name' Type='java.lang.String'/>" +
              "<ConstructorMethod id='Dept'><ParameterInfo id='name' Type='java.lang.String'/></ConstructorMethod></JavaBean>");
        // Both actions call MethodName Dept on model.Dept, so only the NamedData type (String for
        // Dept, int for Dept1) can tell them apart.
        File pageDef = WrittenFiles.write(tmp.getRoot(), "Model/src/view/mainPageDef.xml",
              "<pageDefinition xmlns='http://xmlns.oracle.com/adfm/uimodel' version='11.1.1' id='mainPageDef'><bindings>" +
              "<methodAction id='Dept' DataControl='HrService' MethodName='Dept' ClassName='model.Dept'>" +
              "<NamedData NDName='name' NDType='java.lang.String'/></methodAction>" +
              "<methodAction id='Dept1' DataControl='HrService' MethodName='Dept' ClassName='model.Dept'>" +
              "<NamedData NDName='id' NDType='int'/></methodAction></bindings></pageDefinition>");
        // The project file is written in the Model folder that holds both files above.
        Project project = WrittenFiles.project(tmp.getRoot(), "Model/Model.jpr");
        PageDefinition container = WrittenFiles.open(BindingContainerXmlNode.class, pageDef).getContainer();

        // The cast holds because the binding with this id is a methodAction element.
        CtrlMethodAction byName = (CtrlMethodAction)container.findControlBinding("Dept");
        assertTrue(byName.isConstructorAction());
        // Dept passes a String, which matches the bean's constructor, so the bean's full name
        // model.Dept comes back.
        assertEquals("model.Dept",
                     BeanManager.findConstructorBeanStructureDefinition(project, byName).getFullName());
        // Dept1 passes an int, and the bean has no Dept(int) constructor, so the lookup gives null
        // even though the class and method name are the same.
        assertNull(BeanManager.findConstructorBeanStructureDefinition(project,
                                                                      (CtrlMethodAction)container.findControlBinding("Dept1")));
    }
}
