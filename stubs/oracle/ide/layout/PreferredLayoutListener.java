// Stand-in for the host's oracle.ide.layout.PreferredLayoutListener, so that this plug-in builds and runs here.
package oracle.ide.layout;

public interface PreferredLayoutListener
{
    void onInitializeLayout(PreferredLayoutEvent event);

    void onPreferredLayoutActivate(PreferredLayoutEvent event);
}
