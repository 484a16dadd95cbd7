// Stand-in for the host's oracle.bali.xml.model.TransactionOptions, so that this plug-in builds and runs here.
package oracle.bali.xml.model;

public class TransactionOptions
{
    public TransactionOptions(String name)
    {
    }
}
