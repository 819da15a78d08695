// Stand-in for the Gecko SDK's aggregated listener: one Listener standing for the listeners added to it,
// in the order they were added.
package eventlisteners;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerGroup implements Listener {
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(Listener listener) {
        listeners.add(listener);
    }
}
