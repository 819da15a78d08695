/*
 * Holds process-wide runtime state in a lazily created single instance: the Application, the
 * global and session configs, a view-match mode holder, and one service registry per container ID.
 * getInstance builds the instance on first use through LazyInstanceFactory. Services are stored by
 * container ID and then by class. putContainer creates a ServiceLocator for an ID the first time
 * it is used. clearContainer either forgets that registry or only releases its contents.
 */
package hybrid.runtime;

import android.app.Application;

import core.HybridConfig;
import core.SessionConfig;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import dorveza.ServiceLocator;
import hybrid.ServiceRegistry;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

public final class HybridEnvironment {

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    private static final Lazy<HybridEnvironment> lazyInstance;
    /**
     * Late-initialized: getContext throws if it is read before setContext has been called.
     */
    public Application context;
    private HybridConfig config;
    /**
     * Entries are created by the first putContainer for an ID and removed only by clearContainer
     * with isClear true.
     */
    private HashMap<String, ServiceRegistry> containers = new HashMap<>();
    private boolean initialized;

    @NotNull
    private final ViewMatchHolder modeHolder = new ViewMatchHolder();
    private SessionConfig sessionConfig;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public final HybridEnvironment getInstance() {
            return (HybridEnvironment) HybridEnvironment.lazyInstance.getValue();
        }
    }

    static {
        // SYNCHRONIZED makes concurrent first calls to getInstance create one instance, which
        // every caller then sees.
        lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyInstanceFactory.INSTANCE);
    }

    @NotNull
    public static final Lazy<HybridEnvironment> getLazyInstance() {
        return lazyInstance;
    }

    public final boolean getInitialized() {
        return this.initialized;
    }

    public final void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    @NotNull
    public final Application getContext() {
        Application application = this.context;
        if (application != null) {
            return application;
        }
        // Throws UninitializedPropertyAccessException naming "context", so the null return after
        // it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("context");
        return null;
    }

    public final void setContext(@NotNull Application application) {
        Intrinsics.checkNotNullParameter(application, "<set-?>");
        this.context = application;
    }

    public final HybridConfig getConfig() {
        return this.config;
    }

    public final void setConfig(HybridConfig config) {
        this.config = config;
    }

    public final SessionConfig getSessionConfig() {
        return this.sessionConfig;
    }

    public final void setSessionConfig(SessionConfig sessionConfig) {
        this.sessionConfig = sessionConfig;
    }

    @NotNull
    public final ViewMatchHolder getModeHolder() {
        return this.modeHolder;
    }

    public final <T> void putContainer(@NotNull String containerId, @NotNull Class<T> clazz, T serviceLoader) {
        Intrinsics.checkNotNullParameter(containerId, "containerId");
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        // The registry is created on first use, so a container ID needs no prior setup before
        // services are put into it.
        if (this.containers.get(containerId) == null) {
            this.containers.put(containerId, new ServiceLocator());
        }
        ServiceRegistry container = this.containers.get(containerId);
        if (container != null) {
            container.register(clazz, serviceLoader);
        }
    }

    public final <T> T getContainer(@NotNull String containerId, @NotNull Class<T> clazz) {
        Intrinsics.checkNotNullParameter(containerId, "containerId");
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        ServiceRegistry container = this.containers.get(containerId);
        // An unknown container ID gives null and, unlike putContainer, does not create a registry.
        if (container == null) {
            return null;
        }
        // Unchecked cast: the result has type T only if the value was registered under the same
        // class.
        return (T) container.get(clazz);
    }

    public final <T> void removeFromContainer(@NotNull String containerId, @NotNull Class<T> clazz) {
        Intrinsics.checkNotNullParameter(containerId, "containerId");
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        ServiceRegistry container = this.containers.get(containerId);
        if (container != null) {
            container.unregister(clazz);
        }
    }

    public final void clearContainer(@NotNull String containerId, boolean isClear) {
        Intrinsics.checkNotNullParameter(containerId, "containerId");
        // With isClear true the registry is dropped entirely, so the next putContainer for this ID
        // starts a fresh one. With false it is kept and releaseAll is called on it. An unknown ID
        // is a no-op in both cases.
        if (isClear) {
            this.containers.remove(containerId);
            return;
        }
        ServiceRegistry container = this.containers.get(containerId);
        if (container == null) {
            return;
        }
        container.releaseAll();
    }
}
