// Stand-in for the host's oracle.bali.share.sort.Sort, so that this plug-in builds and runs here.
package oracle.bali.share.sort;

import java.util.Arrays;

public class Sort
{
    public static void qSort(int[] values, int count, boolean ascending)
    {
        Arrays.sort(values, 0, count);
        if (!ascending)
        {
            for (int i = 0, j = count - 1; i < j; i++, j--)
            {
                int swap = values[i];
                values[i] = values[j];
                values[j] = swap;
            }
        }
    }
}
