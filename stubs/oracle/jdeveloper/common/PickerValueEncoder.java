// Stand-in for the host's oracle.jdeveloper.common.PickerValueEncoder, so that this plug-in builds and runs here.
package oracle.jdeveloper.common;

public interface PickerValueEncoder
{
    Object encodeValue(Object value);
}
