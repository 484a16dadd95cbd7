// Stand-in for the host's oracle.javatools.data.HashStructure, so that this plug-in builds and runs here.
package oracle.javatools.data;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HashStructure
{
    private final Map<String, Object> _values = new LinkedHashMap<String, Object>();

    public static HashStructure newInstance()
    {
        return new HashStructure();
    }

    public String getString(String key)
    {
        Object value = _values.get(key);
        return value instanceof String ? (String) value : null;
    }

    public String getString(String key, String defaultValue)
    {
        String value = getString(key);
        return value != null ? value : defaultValue;
    }

    public void putString(String key, String value)
    {
        _values.put(key, value);
    }

    public void putString(String key, String value, boolean overwrite)
    {
        if (overwrite || !_values.containsKey(key))
        {
            _values.put(key, value);
        }
    }

    public boolean getBoolean(String key, boolean defaultValue)
    {
        Object value = _values.get(key);
        if (value instanceof String)
        {
            return Boolean.parseBoolean((String) value);
        }
        return value instanceof Boolean ? ((Boolean) value).booleanValue() : defaultValue;
    }

    public void putBoolean(String key, boolean value)
    {
        _values.put(key, Boolean.valueOf(value));
    }

    public HashStructure getHashStructure(String key)
    {
        Object value = _values.get(key);
        return value instanceof HashStructure ? (HashStructure) value : null;
    }

    public HashStructure getOrCreateHashStructure(String key)
    {
        HashStructure value = getHashStructure(key);
        if (value == null)
        {
            value = new HashStructure();
            _values.put(key, value);
        }
        return value;
    }

    public void putHashStructure(String key, HashStructure hash)
    {
        _values.put(key, hash);
    }

    public void putListStructure(String key, ListStructure list)
    {
        _values.put(key, list);
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getAsList(String key)
    {
        Object value = _values.get(key);
        return value instanceof ListStructure ? (List<T>) ((ListStructure) value).asList() : null;
    }

    /**
     * Copies every setting of the other structure into this one.
     */
    public void putAll(HashStructure other)
    {
        _values.putAll(other._values);
    }

    public void applyBatchChanges(Runnable changes)
    {
        changes.run();
    }
}
