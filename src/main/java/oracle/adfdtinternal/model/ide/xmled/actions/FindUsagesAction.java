/*
 * Swing action that starts an IDE find-usages search for the declaration made by one XML element's
 * id attribute. actionPerformed builds a fresh IDE context and passes it to handleEventImpl. That
 * method first uses getOffsetForId to confirm the element has an id, then resolves the declaration
 * through DependencyUtils. It names the search after the declaration's display name and hands
 * criteria built by XdfCriteriaUtils to RefactoringManager. The XML context and element are fixed
 * at construction.
 */
package oracle.adfdtinternal.model.ide.xmled.actions;

import java.awt.event.ActionEvent;
import java.util.Collection;

import javax.swing.AbstractAction;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.dependency.JDevDependencyContext;
import oracle.bali.xml.gui.jdev.refactoring.xdf.XdfRefactorUtils;
import oracle.bali.xml.gui.jdev.refactoring.xdf.criteria.XdfCriteriaUtils;
import oracle.bali.xml.model.dependency.Declaration;
import oracle.bali.xml.model.dependency.DependencyContext;
import oracle.bali.xml.model.dependency.DependencyUtils;
import oracle.bali.xml.model.dependency.XmlDeclaration;
import oracle.ide.Context;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.refactoring.RefactoringManager;
import oracle.jdeveloper.refactoring.model.SearchCriteria;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;

public class FindUsagesAction extends AbstractAction
{
    JDevXmlContext _jDevXmlContext;
    Element _element;

    public FindUsagesAction(JDevXmlContext jDevXmlContext, Element element)

    {
        super(ActionResources.getString(ActionResources.FIND_USAGES_TEXT),
              OracleIcons.getIcon("find.png"));

        // Flags for the XML editor framework: shown in the context menu, not under the show-in-pi
        // key.
        putValue("show-in-context-menu", Boolean.TRUE);
        putValue("show-in-pi", Boolean.FALSE);

        _jDevXmlContext = jDevXmlContext;
        _element = element;
    }

    public void actionPerformed(ActionEvent event)
    {
        handleEventImpl(_jDevXmlContext.createContext());
    }

    private int getOffsetForId()
    {
        // Calculate the text offset of the id attribute, or -1 if there is none
        Attr idAttr = _element != null ? _element.getAttributeNode("id") : null;
        
        if (idAttr != null)
        {
            try
            {
                // The DOM position is converted to a text offset while the model's read lock is
                // held; the finally block releases it.
                _jDevXmlContext.getModel().acquireReadLock();                    
            
                // Offset 0 within the attribute marks its start, so the result is where the id
                // attribute begins in the document text.
                DomPosition idPos =
                    DomPositionFactory.createAttributePosition(idAttr, 0);
                
                int targetOffset =
                    _jDevXmlContext.getModel().getDomModel().getTextOffset(idPos);

                return targetOffset;
            }
            finally
            {
                _jDevXmlContext.getModel().releaseReadLock();                
            }
        }
        else
        {
            return -1;
        }
    }

    public Boolean handleEventImpl(Context ideCtx)
    {
        // Read before the search starts, so results go to a new tab or the existing one as the IDE
        // context asks.
        boolean useNewTab = XdfRefactorUtils.__useNewTab(ideCtx);

        DependencyContext dependencyCtx = new JDevDependencyContext();
        int offset = getOffsetForId();

        // A missing element or id attribute leaves nothing to search for, so false is returned and
        // no search runs.
        if (offset == -1)
            return false;

        Collection<Declaration> declarations =
            DependencyUtils.getDeclarations(_jDevXmlContext,
                                            _element.getAttributeNode("id"));

        // Assumes at least one declaration, since an empty collection makes next() throw
        // NoSuchElementException; only the first of several is used, and it must be an
        // XmlDeclaration for the cast to succeed.
        XmlDeclaration decl =
            (XmlDeclaration)declarations.iterator().next();

        // For a display name of empIterator the subject becomes "empIterator usages"; a null name
        // yields "null usages".
        String subject =
            (String)decl.getMetadata(dependencyCtx,
                                     "displayNameMetadata") +
            " usages";

        SearchCriteria criteria =
            XdfCriteriaUtils.createFindUsagesCriteria(_jDevXmlContext, decl,
                                                    subject);

        RefactoringManager.getRefactoringManager().runFindUsages(ideCtx,
                                                                 criteria,
                                                                 useNewTab);
        // Boxed to Boolean.TRUE once the search has been handed to the refactoring manager.
        return true;
    }
}
