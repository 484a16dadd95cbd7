/*
 * Builds a dynamic proxy for one interface whose methods return values looked up by method name,
 * so tests can fake metadata interfaces without implementing every method.
 */
package oracle.adfdtinternal.model.ide.controls;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/**
 * Objects of a host interface that answer the given values by method name, and null, false or 0
 * otherwise.
 */
public final class Answering
{
    private Answering()
    {
    }

    /**
     * namesAndValues alternates a method name and its answer. An odd count throws
     * ArrayIndexOutOfBoundsException, a non-String name throws ClassCastException, and a repeated
     * name keeps its last value. Overloads share one answer because arguments are ignored.
     */
    @SuppressWarnings("unchecked")
    public static <T> T with(Class<T> type, Object... namesAndValues)
    {
        final Map<String, Object> answers = new HashMap<String, Object>();
        for (int i = 0; i < namesAndValues.length; i += 2)
            answers.put((String)namesAndValues[i], namesAndValues[i + 1]);
        return (T)Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, new InvocationHandler()
        {
            public Object invoke(Object proxy, Method method, Object[] args)
            {
                // containsKey, not get, decides, so a stored null comes back as null, and a named
                // answer wins even over equals and hashCode.
                if (answers.containsKey(method.getName()))
                    return answers.get(method.getName());
                // Identity equality and an identity hash let proxies serve as map keys and work
                // with assertSame.
                if (method.getName().equals("equals"))
                    return proxy == args[0];
                if (method.getName().equals("hashCode"))
                    return System.identityHashCode(proxy);
                Class<?> r = method.getReturnType();
                // An unanswered method returns false for boolean, 0 for int and null for any other
                // type, toString included.
                return r == boolean.class ? Boolean.FALSE : r == int.class ? Integer.valueOf(0) : null;
            }
        });
    }
}
