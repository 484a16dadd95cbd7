/*
 * The first test copies one StructureDef attribute's properties onto a GenericAttr and onto a
 * BeanAccessorAttribute, and compares the UI hints each ends up with. The second test works with
 * the static set of completed class names shared by StructureDefinitionBuilder and the
 * JSR227BeanXmlBuilder facade. Because that set outlives a single test, it is cleared before the
 * test and again after it.
 */
package oracle.adfdtinternal.model.ide.objects.builders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.swing.JDialog;

import oracle.adf.model.adapter.dataformat.AttributeDef;
import oracle.adf.model.adapter.dataformat.StructureDef;
import oracle.adfdt.model.objects.BeanAccessorAttribute;
import oracle.adfdt.model.objects.GenericAttr;
import oracle.adfdt.model.resource.AdfDtRes;
import oracle.adfdtinternal.model.ide.ShownDialogs;
import oracle.ide.model.Project;

import org.junit.Assume;
import org.junit.Test;

/**
 * Writing a structure definition into the bean XML model.
 */
public class StructureDefinitionBuilderTest
{
    @Test
    public void definitionPropertiesBecomeUIHintsExceptInternalOnes()
    {
        StructureDef emp = new StructureDef("model.Emp");
        AttributeDef sal = new AttributeDef("Sal", emp, "java.lang.Integer", false, false);
        // Four properties go in. The two whose names start with underscores are left out of the
        // hints, and DISPLAYWIDTH, given as Integer 10, comes out as the String "10".
        Hashtable properties = new Hashtable();
        properties.put("LABEL", "Salary");
        properties.put("DISPLAYWIDTH", Integer.valueOf(10));
        properties.put("__HIDE_FROM_CREATORS_LIST__", "true");
        properties.put("_internal", "x");
        sal.addProperties(properties);

        // Both transfer methods are static and take the source attribute definition and the target
        // object.
        GenericAttr attribute = new GenericAttr();
        StructureDefinitionBuilder.transferAttributeProperties(sal, attribute);
        BeanAccessorAttribute accessor = new BeanAccessorAttribute();
        StructureDefinitionBuilder.transferAccessorProperties(sal, accessor);

        HashMap expected = new HashMap();
        expected.put("LABEL", "Salary");
        expected.put("DISPLAYWIDTH", "10");
        assertEquals(expected, attribute.getUIHints());
        assertEquals(expected, accessor.getUIHints());
    }

    @Test
    public void aCompletedClassIsNotBuiltAgainAndAFailedBuildIsReportedAsNull() throws Exception
    {
        Assume.assumeFalse("the report needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        StructureDef emp = new StructureDef("model.Emp");
        // The set is static, so it is cleared first in case another test left entries in it.
        StructureDefinitionBuilder.clearCompletedClasses();
        StructureDefinitionBuilder.addCompletedClass("model.Emp");
        // model.Emp is already marked completed, so this build must not build it again. The next
        // build, given a null definition, must return without throwing.
        new StructureDefinitionBuilder(emp, new Project()).build();
        new StructureDefinitionBuilder(null, new Project()).build();

        // The facade starts a fresh pass; here the project has no bean XML to build into, which
        // is reported to the user.
        Future<JDialog> report = ShownDialogs.pressOnNext("OK");
        // The facade returns null when the project has no bean XML, and the dialog it shows has
        // the AdfDtRes text for key 2 as its title.
        assertNull(JSR227BeanXmlBuilder.build(new Project(), emp));
        assertEquals(AdfDtRes.getString(2), report.get(10, TimeUnit.SECONDS).getTitle());
        // The running flag must be reset after the failed pass, or a later build would find a
        // builder still marked as running.
        assertFalse(JSR227BeanXmlBuilder.isBuilderRunning());
        // model.Emp is still recorded as completed after the facade's pass.
        assertTrue(StructureDefinitionBuilder.hasClassBeenCompleted("model.Emp"));
        StructureDefinitionBuilder.clearCompletedClasses();
    }
}
