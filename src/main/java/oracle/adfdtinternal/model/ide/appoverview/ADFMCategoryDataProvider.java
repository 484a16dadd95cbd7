/*
 * Picks out ADF model files for a URL-based category. The query asks the index for .xml, .cpx and
 * .dcx files. accept keeps every .cpx and .dcx URL, but keeps an .xml one only when the IDE's node
 * for it is a BaseXmlNode. processURLList filters the incoming list through accept before passing
 * it to the superclass.
 */
package oracle.adfdtinternal.model.ide.appoverview;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.adfdtinternal.model.ide.navigator.nodes.BaseXmlNode;
import oracle.ide.category.URLDataProvider;
import oracle.ide.index.QueryCriteria;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;

public class ADFMCategoryDataProvider extends URLDataProvider
{
  private static final String XML_EXT = ".xml";
  private static final String CPX_EXT = ".cpx";
  private static final String DCX_EXT = ".dcx";

  public QueryCriteria getQueryCriteria()
  {
    QueryCriteria qc = new QueryCriteria();
    qc.put("file.extension", XML_EXT + "|" + CPX_EXT + "|" + DCX_EXT);
    return qc;
  }

  public boolean accept(Project project, URL url)
  {
    //Fast accept using the file extension
    String sSuffix = URLFileSystem.getSuffix(url);
    if (CPX_EXT.equals(sSuffix) || DCX_EXT.equals(sSuffix))
      return true;
    else if (XML_EXT.equals(sSuffix))
    {
      // Plain XML files are accepted only if they map to an ADF XML node.
      try
      {
        // Any exception while finding or creating the node is printed, and the URL is rejected.
        Node adfNavNode = NodeFactory.findOrCreate(url);
        return (adfNavNode !=null && adfNavNode instanceof BaseXmlNode);
      }
      catch (Exception e)
      {
        //file not xml or unknown error
        e.printStackTrace();
      }
    }
    return false;
  }

  @Override
  public void processURLList(Project project, List<URL> list)
  {
    List<URL> plist = new ArrayList<URL>();
    for (URL url : list)
    {
      //apply our accept method
      if (accept(project, url))
      {
        plist.add(url);
      }
    }
    super.processURLList(project, plist);
  }

}
