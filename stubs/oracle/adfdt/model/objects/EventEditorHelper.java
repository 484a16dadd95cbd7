// Stand-in for the host's oracle.adfdt.model.objects.EventEditorHelper, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

public interface EventEditorHelper
{
    String[] getEventConsumerHandlerNames();

    String[] getEventDefNamesFromProducer(String name);

    String[] getEventProducerNames();
}
