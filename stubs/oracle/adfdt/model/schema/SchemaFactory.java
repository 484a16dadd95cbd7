// Stand-in for the host's oracle.adfdt.model.schema.SchemaFactory, so that this plug-in builds and runs here.
package oracle.adfdt.model.schema;

public class SchemaFactory
{
}
