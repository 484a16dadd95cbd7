// Stand-in for the host's oracle.bali.xml.model.task.NonDomMutationTransactionTask, so that this plug-in builds and runs here.
package oracle.bali.xml.model.task;

public abstract class NonDomMutationTransactionTask extends StandardTransactionTask
{
}
