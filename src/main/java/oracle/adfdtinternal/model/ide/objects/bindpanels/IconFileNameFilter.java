/*
 * Accepts files whose name has an extension after the last dot equal to gif, png or jpeg, ignoring
 * case. For example, "logo.PNG" passes, "photo.jpg" and ".png" fail, and a null name or directory
 * always fails.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.io.File;
import java.io.FilenameFilter;

/**
 * A FilenameFilter implementation which accepts files that have extension name equals "gif", "png" or "jpeg",
 * case insensitively.
 */
class IconFileNameFilter implements FilenameFilter
{
    /**
     * Holds the three accepted extensions, filled in by the constructor.
     */
    String [] filter = null;

    public IconFileNameFilter()
    {
        filter = new String[3];
        filter[0] = new String("gif");
        filter[1] = new String("png");
        filter[2] = new String("jpeg");
    }

    public boolean accept(File dir, String name)
    {
        if ( name != null && dir != null)
        {
          int index = name.lastIndexOf(".");
          // An index greater than zero requires text before the dot, so hidden names like ".gif"
          // are rejected.
          if ( index > 0 )
          {
              String extension = name.substring(index+1);
              for ( int i = 0 ; i < filter.length ; i++ )
              {
                  if (extension.equalsIgnoreCase(filter[i]))
                  {
                      return true;
                  }
              }
              return false;
          }
          else
          {
            return false;
          }
        }
        else
        {
            return false;
        }
    }
  }
