/*
 * Checks how an exported application module method is named and described, and how a business
 * components attribute's metadata is merged into the property table the palette reads.
 * Dynamic-proxy doubles stand in for parsed Java types, methods and parameters. An anonymous
 * JboAttribute supplies fixed merged properties, UI hints, label, tooltip, precision and a
 * not-null flag.
 */
package oracle.adfdtinternal.model.ide.meta.bc4j;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

import oracle.adf.model.adapter.dataformat.StructureDef;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.JavaVariable;
import oracle.jbo.common.DefLocaleContext;
import oracle.jbo.dt.objects.JboAttribute;

import org.junit.Test;

/**
 * How business components' methods and attributes are described to the data control palette.
 */
public class BC4JUtilTest
{
    /** An interface double answering the named methods with the given values, others with null. */
    private static <T> T answering(Class<T> type, final Object... namesAndValues)
    {
        // The proxy implements only the given interface. Each call scans the pairs for a matching
        // method name and returns the value that follows the first match, so the pairs must come
        // in even length, and a name listed twice answers with its first value.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, new InvocationHandler()
        {
            public Object invoke(Object proxy, Method method, Object[] args)
            {
                for (int i = 0; i < namesAndValues.length; i += 2)
                    if (namesAndValues[i].equals(method.getName()))
                        return namesAndValues[i + 1];
                // An unlisted method answers null. A method returning a primitive would throw on
                // this null, so such methods must be listed.
                return null;
            }
        }));
    }

    private static JavaType type(String name)
    {
        return answering(JavaType.class, "getName", name);
    }

    /**
     * Each parameter is a double that answers only getResolvedType, so a null type becomes a
     * parameter with no resolved type.
     */
    private static JavaMethod method(String name, String returnType, JavaType... paramTypes)
    {
        JavaVariable[] params = new JavaVariable[paramTypes.length];
        for (int i = 0; i < params.length; i++)
            params[i] = answering(JavaVariable.class, "getResolvedType", paramTypes[i]);
        List<JavaVariable> list = Arrays.asList(params);
        // getParameters answers with a fixed-size list view over the parameter array.
        return answering(JavaMethod.class, "getName", name, "getReturnType", type(returnType), "getParameters", list);
    }

    @Test
    public void exportedMethodIsNamedUnderItsPrefixAndDescribedWithItsParameters()
    {
        StructureDef appModule = new StructureDef("AppModule");
        // The trailing null parameter type is the case that the method text renders as Unknown
        // Type.
        JavaMethod find = method("findEmps", "java.util.List", type("int"), type("java.lang.String"), null);

        JotMethodOperationDefinition exported =
            new JotMethodOperationDefinition(appModule, null, find, null, "AppModuleDataControl.dataProvider");
        // When a prefix is given, the full name is the prefix plus the method name, and the
        // structure name AppModule is not used.
        assertEquals("AppModuleDataControl.dataProvider.findEmps", exported.getFullName());
        // Parameter types are shown by their simple names, so java.lang.String becomes String,
        // separated by a comma and a space.
        assertEquals("findEmps(int, String, Unknown Type)", exported.getProperty("__METHOD_TEXT"));
        assertEquals(Boolean.FALSE, exported.getProperty("__IS_DEFINITION_EDITABLE__"));

        // Without a prefix, the owning structure's name is used; with no structure at all, the
        // bare method name clear is used.
        assertEquals("AppModule.clear", new JotMethodOperationDefinition(appModule, method("clear", "void")).getFullName());
        JotMethodOperationDefinition orphan = new JotMethodOperationDefinition(null, method("clear", "void"));
        assertEquals("clear", orphan.getFullName());
        assertEquals("clear()", orphan.getProperty("__METHOD_TEXT"));
    }

    @Test
    public void attributePropertiesKeepCustomValuesAndTakeOnlyWholeNumberSizes()
    {
        final HashMap<String, Object> merged = new HashMap<String, Object>();
        merged.put("LABEL", "Custom label");
        merged.put("CONTROLTYPE", "input_text");
        merged.put("EMPTY", null);
        final HashMap<String, String> hints = new HashMap<String, String>();
        // DISPLAYWIDTH is a whole number, DISPLAYHEIGHT is text that is not one, and CONTROLTYPE
        // disagrees with the merged value input_text.
        hints.put("DISPLAYWIDTH", "20");
        hints.put("DISPLAYHEIGHT", "2 lines");
        hints.put("CONTROLTYPE", "choice");
        JboAttribute attr = new JboAttribute()
        {
            public HashMap getMergedProperties() { return merged; }
            public String getLabel(DefLocaleContext context) { return "Salary"; }
            public String getTooltip(DefLocaleContext context) { return "Monthly salary"; }
            public String getMergedUIHint(String name, DefLocaleContext context) { return hints.get(name); }
            public boolean isNotNull() { return true; }
            public int getPrecision() { return 8; }
        };

        Hashtable properties = new Hashtable();
        // The table starts empty, so every key found afterwards was put there from the attribute.
        BC4JUtil.initProperties(properties, attr, new DefLocaleContext());
        // The custom LABEL wins over getLabel's Salary, while TOOLTIP comes from getTooltip
        // because the merged map has no TOOLTIP entry.
        assertEquals("Custom label", properties.get("LABEL"));
        assertEquals("Monthly salary", properties.get("TOOLTIP"));
        // The hint 20 is parsed to an Integer, but 2 lines is not a whole number and leaves no
        // entry. The null EMPTY value is dropped too, which a Hashtable could not hold anyway.
        assertEquals(Integer.valueOf(20), properties.get("DISPLAYWIDTH"));
        assertFalse(properties.containsKey("DISPLAYHEIGHT"));
        assertFalse(properties.containsKey("EMPTY"));
        // CONTROLTYPE ends up as the hint choice, not the merged input_text.
        assertEquals("choice", properties.get("CONTROLTYPE"));
        // A precision of 8 and isNotNull being true come through as __PRECISION and mandatory, and
        // the attribute itself is stored under __MODEL_OBJECT.
        assertEquals(Integer.valueOf(8), properties.get("__PRECISION"));
        assertEquals(Boolean.TRUE, properties.get("mandatory"));
        assertEquals(attr, properties.get("__MODEL_OBJECT"));
    }
}
