// Stand-in for the hybrid container SDK's service class provider: a container service that lists service component classes.
package providers;

import java.util.List;

import services.ServiceComponent;
import syretec.HybridService;

public abstract class ServiceClassProvider implements HybridService {
    public abstract List<Class<? extends ServiceComponent>> getServiceClasses();
}
