// Stand-in for the host's oracle.jdeveloper.audit.AuditManager, so that this plug-in builds and runs here.
package oracle.jdeveloper.audit;

import java.util.ArrayList;
import java.util.List;

import oracle.jdeveloper.audit.service.Auditor;
import oracle.jdeveloper.audit.service.Profile;

public class AuditManager
{
    private static final AuditManager _auditManager = new AuditManager();

    private final List<AuditProvider> _providers = new ArrayList<AuditProvider>();

    public static AuditManager getAuditManager()
    {
        return _auditManager;
    }

    public synchronized void register(AuditProvider provider)
    {
        _providers.add(provider);
    }

    public synchronized List<AuditProvider> getProviders()
    {
        return new ArrayList<AuditProvider>(_providers);
    }

    public Auditor createAuditor()
    {
        return new Auditor();
    }

    public Profile createProfile(String name, Class[] analyzers)
    {
        return new Profile(name, analyzers);
    }

    public void runShowLogPage(Auditor auditor, String title, Runnable onCompletion)
    {
    }
}
