// Stand-in for the host's oracle.jdeveloper.common.PickerResultValidator, so that this plug-in builds and runs here.
package oracle.jdeveloper.common;

public interface PickerResultValidator
{
    boolean isResultValid(Object value);

    Object getInvalidValueMsg(Object value);
}
