package touch;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The touch interceptors a container asks before it handles an event.
 */
public final class TouchInterceptorSource {
    private final List<TouchInterceptor> interceptors = new CopyOnWriteArrayList<>();

    public List<TouchInterceptor> getInterceptors() {
        return interceptors;
    }
}
