// Stand-in for the network library's (TTNet) request tracker that its init config carries
// (app.init3.InitConfigBuilder.getTracker): register adds a request listener (the app's monitors);
// build() gives the tracker a network client is handed, a new one on each call (InitConfig.TrackerProvider),
// with the listeners registered so far. No request events are reported here.
package tracker;

import java.util.ArrayList;
import java.util.List;

public final class Tracker {
    private final List<Object> listeners = new ArrayList<>();

    public Tracker register(Object listener) {
        listeners.add(listener);
        return this;
    }

    public Tracker build() {
        Tracker tracker = new Tracker();
        tracker.listeners.addAll(listeners);
        return tracker;
    }
}
