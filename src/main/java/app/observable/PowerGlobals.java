/*
 * Process-wide holder, in static fields, for the Application, one shared Space view and one shared
 * PowerCellOrderCache. init stores the Application directly. Otherwise createSpace first fills it
 * from the service locator's IPowerContext, once and under a lock. The Space and the cache are
 * each built lazily on first request and then reused.
 */
package app.observable;

import android.annotation.SuppressLint;
import android.app.Application;
import android.widget.Space;

import app.powerlist.cache.PowerCellOrderCache;

import com.bytedance.ies.powerlist.IPowerContext;

import debug.DebugFlags;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import service.locator.ServiceLocator;

/**
 * Power 全局工具对象。
 */
@SuppressLint({"StaticFieldLeak"})
public final class PowerGlobals {

    public static final PowerGlobals INSTANCE = new PowerGlobals();

    // Set by init or by ensureContext; stays null if neither one finds an Application.
    private static Application appContext;

    // volatile so that the unlocked check in ensureContext sees a write made by another thread.
    private static volatile boolean initialized;

    // One Space serves every createSpace caller.
    private static final Lazy spaceHolder = LazyKt.lazy(SpaceProvider.INSTANCE);

    private static final Lazy adapterHolder = LazyKt.lazy(AdapterHelperProvider.INSTANCE);

    private PowerGlobals() {
    }

    public static final Application getApplication() {
        return appContext;
    }

    private final Space getSpace() {
        return (Space) spaceHolder.getValue();
    }

    public final PowerCellOrderCache getAdapterHelper() {
        return (PowerCellOrderCache) adapterHolder.getValue();
    }

    // Marks initialization done, so ensureContext no longer consults the service locator.
    public final void init(Application app) {
        Intrinsics.checkNotNullParameter(app, "context");
        appContext = app;
        initialized = true;
    }

    public final void setDebugMode(boolean debug) {
        DebugFlags.enabled = debug;
    }

    private final void ensureContext() {
        // Fast path without locking once init or an earlier lookup has run.
        if (initialized) {
            return;
        }

        synchronized (this) {
            // Checked again under the lock so that only one thread performs the lookup.
            if (!initialized) {
                Application application = ServiceLocator.instance().get(IPowerContext.class).getApplication();
                if (application != null) {
                    Application resolved = application;
                    Intrinsics.checkNotNullExpressionValue(resolved, "application");
                    appContext = resolved;
                }
                // Set even when the lookup returned null, so the lookup is not repeated;
                // appContext then keeps its previous value.
                initialized = true;
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    // ensureContext has to run first because building the Space needs the Application.
    public final Space createSpace() {
        ensureContext();
        return getSpace();
    }

    static final class SpaceProvider extends Lambda<Space> implements Function0<Space> {

        public static final SpaceProvider INSTANCE = new SpaceProvider();

        SpaceProvider() {
            super(0);
        }

        @Override
        public final Space invoke() {
            Application application = PowerGlobals.getApplication();
            if (application == null) {
                // With no Application this throws. The lazy value is not stored on failure, so a
                // later createSpace call tries again.
                Intrinsics.throwUninitializedPropertyAccessException("app");
                application = null;
            }
            return new Space(application);
        }
    }

    static final class AdapterHelperProvider extends Lambda<PowerCellOrderCache> implements Function0<PowerCellOrderCache>  {

        public static final AdapterHelperProvider INSTANCE = new AdapterHelperProvider();

        AdapterHelperProvider() {
            super(0);
        }

        @Override
        public final PowerCellOrderCache invoke() {
            return new PowerCellOrderCache();
        }
    }
}
