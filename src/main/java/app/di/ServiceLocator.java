package app.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A simple service locator that allows registering and retrieving providers for different
 * classes. This class provides type safety and supports both regular and weak providers.
 * It also includes utility functions for working with activity contexts.
 */
public final class ServiceLocator {

    private static boolean debugMode;
    public static final Companion Companion = new Companion(null);
    /**
     * Lookups use the exact Class key. A provider registered under a supertype is not found when
     * asking for a subtype.
     */
    private final Map<Class<?>, Provider<?>> providers = new LinkedHashMap<>();

    /**
     * Registers a provider for a specific class. If a provider already exists for the given
     * class, it will be released and replaced.
     *
     * @param clazz    The class for which to register the provider.
     * @param provider The provider to associate with the class.
     */
    public <T> void register(Class<T> clazz, Provider<? extends T> provider) {
        Provider<?> old = providers.get(clazz);
        // The identity check stops re-registering the same provider from releasing it, which would
        // empty the entry just stored.
        if (old != null && old != provider) {
            old.release();
        }
        // Replaces any earlier entry. The old provider was released above, so holders of it get
        // null from then on.
        providers.put(clazz, provider);
    }

    /**
     * Registers an activity-aware instance for a specific class. If the object is a [Context]
     * and debug mode is enabled, it will try to find the associated activity for the context
     * and store that instead. Otherwise, the object itself will be stored.
     * The object will be stored as a [WeakReference], so it may be garbage collected if
     * no other references exist.
     *
     * @param clazz  The class for which to register the instance.
     * @param object The instance to associate with the class.
     */
    public <T> void registerActivityAware(Class<T> clazz, T object) {

        // Applies only when clazz is exactly Context.class. A non-Context object, or a context
        // with no Activity in its wrapper chain, is stored as given.
        if (debugMode && clazz.equals(Context.class)) {
            Context context = null;
            if (object instanceof Context) context = (Context) object;
            Activity activity = Companion.access$findActivityInContext(Companion, context);
            if (activity != null) object = (T) activity;
        }
        // Held weakly, so get() returns null once the object is collected.
        register(clazz, new WeakProvider<>(object));
    }

    /**
     * Registers an instance for a specific class.
     */
    public <T> void registerInstance(Class<T> clazz, T instance) {
        register(clazz, new StrongProvider<>(instance));
    }

    /**
     * Retrieves the instance associated with the given class, or null if no instance has been
     * registered for the given class.
     *
     * @param clazz The class for which to retrieve the instance.
     * @return The instance associated with the given class, or null if no instance has been
     * registered, if the instance was garbage collected or if it is not of the given class.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> clazz) {
        Provider<?> provider = providers.get(clazz);
        if (provider == null) return null;
        Object value = provider.get();
        if (value == null) return null;
        // A value whose runtime class is not clazz or a subtype yields null, not a
        // ClassCastException.
        return clazz.isAssignableFrom(value.getClass()) ? (T) value : null;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static final Activity access$findActivityInContext(Companion companion, Context context) {
            return companion.findActivityInContext(context);
        }

        // Unwraps context wrappers until an Activity is found.
        private Activity findActivityInContext(Context context) {
            // A null context, a non-wrapper context or a null base context ends the search with
            // null.
            while (context != null) {
                if (context instanceof Activity) return (Activity) context;
                if (!(context instanceof ContextWrapper)) break;
                context = ((ContextWrapper) context).getBaseContext();
            }
            return null;
        }

        private Companion() {
        }
    }
}
