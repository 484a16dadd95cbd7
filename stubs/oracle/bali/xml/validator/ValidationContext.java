// Stand-in for the host's oracle.bali.xml.validator.ValidationContext, so that this plug-in builds and runs here.
package oracle.bali.xml.validator;

public class ValidationContext
{
    public void setFeature(String feature, boolean enabled)
    {
    }
}
