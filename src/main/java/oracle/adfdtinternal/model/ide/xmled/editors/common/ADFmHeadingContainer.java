/*
 * Non-collapsible heading container that sizes itself from its heading and content, with minimum
 * sizes in both directions.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.common;

import java.awt.Component;
import java.awt.Dimension;

import oracle.bali.xml.gui.swing.controls.HeadingContainer;

public class ADFmHeadingContainer extends HeadingContainer
{
    public ADFmHeadingContainer(String heading, Component content) {
        super(heading, content, false);
        setCollapsable(false);
    }
    
    public Dimension getPreferredSize()
    {
      Dimension headingSize = this.getHeadingComponent().getPreferredSize();
      Dimension contentSize = this.getContent().getPreferredSize();
      
      // Height is the summed heights with a floor of 850, width the wider of the two with a floor
      // of 175; heading 20x100 and content 300x400 give 850 and 400, so 430 by 855 after the
      // padding below.
      int height = headingSize.height + contentSize.height < 850?850:headingSize.height + contentSize.height;
      int width = Math.max(headingSize.width, contentSize.width) < 175?175:Math.max(headingSize.width, contentSize.width);
      Dimension d = new Dimension(width + 30, height + 5);
      
      return d;
    }

}
