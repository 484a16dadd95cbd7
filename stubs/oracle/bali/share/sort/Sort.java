// Stand-in for the host's oracle.bali.share.sort.Sort, so that this plug-in builds and runs here.
package oracle.bali.share.sort;

public class Sort
{
}
