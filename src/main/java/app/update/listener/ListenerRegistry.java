/*
 * Keeps one listener group per component class in a shared static map, so every listener added for
 * a class is reached through the one object getListener returns.
 */
package app.update.listener;

import java.util.HashMap;
import java.util.Map;

import components.Component;
import eventlisteners.Listener;
import eventlisteners.ListenerGroup;

public class ListenerRegistry {

    private static final Map<Class<? extends Component<?, ?>>, ListenerGroup> listeners = new HashMap<>();

    public static void addListener(final Class<? extends Component<?, ?>> singleClass,
                                   final Listener listener) {
        // Lookup and put share one lock on the map, so two threads adding for the same class
        // cannot each create a group and lose one.
        synchronized (listeners) {
            ListenerGroup aggregatedListener = listeners.get(singleClass);
            if (aggregatedListener == null) {
                aggregatedListener = new ListenerGroup();
                listeners.put(singleClass, aggregatedListener);
            }

            aggregatedListener.addListener(listener);
        }
    }


    public static Listener getListener(final Class<? extends Component<?, ?>> singleClass) {
        synchronized (listeners) {
            // Yields null when nothing was ever added for that class.
            return listeners.get(singleClass);
        }
    }

}
