/*
 * Pairs an icon with a relative path string, both fixed at construction, so lists or combos
 * display the path while the icon stays reachable.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import javax.swing.Icon;

// Associates an icon with its relative path; toString shows the path.
class IconRelativePathClass
{
      private Icon mIcon;
      private String mRelativePath;

      public IconRelativePathClass(Icon icon, String relativePath)
      {
        mIcon = icon;
        mRelativePath = relativePath;
      }

      public String getRelativePath()
      {
        return mRelativePath;
      }
      public Icon getIcon()
      {
        return mIcon;
      }
      public String toString()
      {
        return mRelativePath;
      }
}
