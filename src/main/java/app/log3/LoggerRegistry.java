package app.log3;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Static registry that holds LogHandler handlers in two collections: an unnamed set that dispatch
 * walks, and a map keyed by name.
 */
public class LoggerRegistry {

    private static final CopyOnWriteArraySet<LogHandler> HANDLERS = new CopyOnWriteArraySet<>();

    private static final Map<String, LogHandler> NAMED_HANDLERS = new ConcurrentHashMap<>();

    /**
     * Registering again under the same name replaces the earlier handler. ConcurrentHashMap throws
     * NullPointerException for a null name or handler.
     */
    public static void register(String name, LogHandler handler) {
        NAMED_HANDLERS.put(name, handler);
    }

    /**
     * Adds a handler to the unnamed set that dispatch walks. Adding the same handler again has no
     * effect.
     */
    public static void register(LogHandler handler) {
        HANDLERS.add(handler);
    }


    /**
     * True only when both collections are empty. Named handlers count here even though dispatch
     * never reaches them.
     */
    public static boolean isEmpty() {
        return HANDLERS.isEmpty() && NAMED_HANDLERS.isEmpty();
    }

    public static Iterator<LogHandler> handlerIterator() {
        return HANDLERS.iterator();
    }

    public static Iterator<LogHandler> namedHandlerIterator() {
        return NAMED_HANDLERS.values().iterator();
    }

    /**
     * A null or empty name returns null without touching the map, which cannot hold a null key.
     */
    public static LogHandler findByName(String name) {
        if (isValidName(name)) {
            return NAMED_HANDLERS.get(name);
        }
        return null;
    }

    /**
     * Only the unnamed set receives events. The copy-on-write iterator walks a snapshot, so
     * changes to the set during dispatch throw no ConcurrentModificationException.
     */
    public static void dispatch(LogEvent eventLog) {
        if (eventLog == null) {
            return;
        }
        if (HANDLERS.isEmpty()) {
            return;
        }
        Iterator<LogHandler> iterator = handlerIterator();
        while (iterator.hasNext()) {
            iterator.next().handle(eventLog);
        }
    }


    private static boolean isValidName(String name) {
        return name != null && name.length() > 0;
    }
}
