// Stand-in for the UG bus SDK's callback center: a callback registered for an event type (the type
// argument of its Callback) gets each event of that type that is posted, on the posting thread.
package com.ss.android.ug.bus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class UgCallbackCenter {
    public interface Callback<T> {
        void onCallback(T param);
    }

    private static final List<Callback<?>> CALLBACKS = new CopyOnWriteArrayList<>();

    private UgCallbackCenter() {
    }

    public static <T> void register(Callback<T> callback) {
        if (callback != null && !CALLBACKS.contains(callback)) {
            CALLBACKS.add(callback);
        }
    }

    public static <T> void unregister(Callback<T> callback) {
        CALLBACKS.remove(callback);
    }

    /** Hands the event to every callback registered for its class (or a type it is an instance of). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void post(Object event) {
        if (event == null) {
            return;
        }
        List<Callback<?>> targets = new ArrayList<>();
        for (Callback<?> callback : CALLBACKS) {
            Class<?> type = eventType(callback);
            if (type != null && type.isInstance(event)) {
                targets.add(callback);
            }
        }
        for (Callback callback : targets) {
            callback.onCallback(event);
        }
    }

    private static Class<?> eventType(Callback<?> callback) {
        for (Class<?> c = callback.getClass(); c != null; c = c.getSuperclass()) {
            for (Type type : c.getGenericInterfaces()) {
                if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == Callback.class) {
                    Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (argument instanceof Class) {
                        return (Class<?>) argument;
                    }
                    if (argument instanceof ParameterizedType && ((ParameterizedType) argument).getRawType() instanceof Class) {
                        return (Class<?>) ((ParameterizedType) argument).getRawType();
                    }
                }
            }
        }
        return null;
    }
}
