/*
 * Immutable snapshot of popup settings. PopupConfigBuilder holds the values, and build copies its
 * getter results into the public final fields of a new PopupConfig. Each builder creates its own
 * cached thread pool that makes threads through PopupThreadFactory, so every config built from one
 * builder shares that executor. The loggers default to DefaultDebugLogger and DefaultErrorLogger;
 * the boolean flags default to false, and params, eventListener and activityProvider default to
 * null.
 */
package popup;

import android.app.Activity;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import layer.PopupHost;

import org.json.JSONObject;

/**
 * Holds the configuration values read from a PopupConfigBuilder.
 */
public final class PopupConfig {
    public static final PopupConfigCompanion Companion = new PopupConfigCompanion(null);
    public final boolean cancelable;
    public final boolean dismissOnTouch;
    public final boolean persistent;
    public final Function2<String, String, Unit> debugLogger;
    public final Function2<String, HashMap<String, String>, Unit> eventListener;
    public final Function1<String, Unit> errorLogger;
    public final Function0<Activity> activityProvider;
    public final JSONObject params;
    public final ExecutorService executor;

    private PopupConfig(PopupConfigBuilder popupConfigBuilder) {
        cancelable = popupConfigBuilder.isCancelable();
        dismissOnTouch = popupConfigBuilder.isDismissOnTouch();
        persistent = popupConfigBuilder.isPersistent();
        debugLogger = popupConfigBuilder.getDebugLogger();
        errorLogger = popupConfigBuilder.getErrorLogger();
        activityProvider = popupConfigBuilder.getActivityProvider();
        PopupHost host = popupConfigBuilder.getHost();
        eventListener = popupConfigBuilder.getEventListener();
        params = popupConfigBuilder.getParams();
        executor = popupConfigBuilder.getExecutor();
    }

    /**
     * The marker only selects this overload; construction goes through the private constructor.
     */
    public PopupConfig(PopupConfigBuilder popupConfigBuilder, DefaultConstructorMarker defaultConstructorMarker) {
        this(popupConfigBuilder);
    }

    public static final class PopupConfigCompanion {
        private PopupConfigCompanion() {
        }

        public PopupConfigCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class PopupConfigBuilder {
        private boolean cancelable;
        private boolean dismissOnTouch;
        private boolean persistent;
        private JSONObject params;
        private ExecutorService executor;
        /**
         * Shared singleton, so builders that keep the default all log through the same object.
         */
        private Function2<? super String, ? super String, Unit> debugLogger = DefaultDebugLogger.instance;
        private Function2<? super String, ? super HashMap<String, String>, Unit> eventListener;
        private Function0<? extends Activity> activityProvider;
        private Function1<? super String, Unit> errorLogger = DefaultErrorLogger.instance;

        public PopupConfigBuilder() {
            // A cached pool starts threads on demand and reuses idle ones; idle threads end after
            // sixty seconds.
            ExecutorService newCachedThreadPool = Executors.newCachedThreadPool(new PopupThreadFactory());
            // Throws if the factory method returned null.
            Intrinsics.checkNotNullExpressionValue(newCachedThreadPool, "newCachedThreadPool(obje\u2026\n            }\n        })");
            executor = (newCachedThreadPool);
        }

        public final boolean isCancelable() {
            return cancelable;
        }

        public final boolean isDismissOnTouch() {
            return dismissOnTouch;
        }

        public final boolean isPersistent() {
            return persistent;
        }

        public final PopupHost getHost() {
            // Always null.
            return null;
        }

        public final Function2<String, HashMap<String, String>, Unit> getEventListener() {
            // Narrows the wildcard-typed field to exact generic types; generic arguments are not
            // checked at runtime.
            return (Function2<String, HashMap<String, String>, Unit>) (Function2) eventListener;
        }

        public final Function2<String, String, Unit> getDebugLogger() {
            return (Function2<String, String, Unit>) debugLogger;
        }

        public final Function0<Activity> getActivityProvider() {
            return (Function0<Activity>) activityProvider;
        }

        public final Function1<String, Unit> getErrorLogger() {
            return (Function1<String, Unit>) errorLogger;
        }

        public final JSONObject getParams() {
            return params;
        }

        public final ExecutorService getExecutor() {
            return executor;
        }

        public final PopupConfig build() {
            // Each call gives a new PopupConfig, but all of them hold this builder's single
            // executor.
            return new PopupConfig(this, null);
        }
    }
}
