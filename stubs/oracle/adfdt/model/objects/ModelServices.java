// Stand-in for the host's oracle.adfdt.model.objects.ModelServices, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

public class ModelServices
{
    public static String cleanUpObjectId(String name) {
        if (name == null) {
            return null;
        }
        StringBuilder id = new StringBuilder(name.length());
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            id.append(Character.isJavaIdentifierPart(c) || c == '.' ? c : '_');
        }
        return id.toString();
    }
}
