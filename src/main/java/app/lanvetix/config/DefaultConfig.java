/*
 * Holds the app-wide settings and hands itself to CoreEnvironment and WidgetHooks through apply.
 * Every getter first runs the pending init block, so values that block assigns are visible on the
 * first read; setters write fields directly and never trigger it. The block is invoked at most
 * once per setInitCallback and receives this config.
 */
package app.lanvetix.config;

import analytics.EventSink;

import android.app.Application;

import com.google.gson.Gson;
import com.ss.android.ugc.tools.view.widget.WidgetHooks;

import core.CoreEnvironment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import monitor.Monitor;

public final class DefaultConfig implements Config {
    private Application appContext;
    /**
     * Boxed, so it stays null until setEnabled is called; getEnabled then returns null, and
     * unboxing that result would throw a NullPointerException.
     */
    private Boolean enabled;
    private WidgetHooks.Hook hook;
    private Gson gson;
    private EventSink settings;
    private Monitor monitor;
    /**
     * Volatile so the unlocked null check in runPendingInit sees a block set or cleared on another
     * thread.
     */
    private volatile Function1<? super Config, Unit> initCallback;

    /**
     * Each require helper runs the pending block before reading its field, so a field assigned by
     * the block is already set on the very first get.
     */
    private final Application requireAppContext() {
        runPendingInit();
        return appContext;
    }

    private final Boolean requireEnabled() {
        runPendingInit();
        return enabled;
    }

    private final WidgetHooks.Hook requireHook() {
        runPendingInit();
        return hook;
    }

    private final Gson requireGson() {
        runPendingInit();
        return gson;
    }

    private final EventSink requireSettings() {
        runPendingInit();
        return settings;
    }

    private final Monitor requireMonitor() {
        runPendingInit();
        return monitor;
    }

    @Override
    public void setAppContext(Application context) {
        this.appContext = context;
    }

    @Override
    public Application getAppContext() {
        return requireAppContext();
    }

    @Override
    public void setEnabled(boolean enable) {
        enabled = enable;
    }

    @Override
    public Boolean getEnabled() {
        return requireEnabled();
    }

    @Override
    public void setHook(WidgetHooks.Hook hook) {
        this.hook = hook;
    }

    @Override
    public WidgetHooks.Hook getHook() {
        return requireHook();
    }

    @Override
    public void setGson(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Gson getGson() {
        return requireGson();
    }

    @Override
    public EventSink getSettings() {
        return requireSettings();
    }

    @Override
    public Monitor getMonitor() {
        return requireMonitor();
    }

    /**
     * Replaces any block not yet run; the stored block runs on the next getter call, even if an
     * earlier block already ran.
     */
    public final void setInitCallback(Function1<? super Config, Unit> block) {
        this.initCallback = block;
    }

    /**
     * CoreEnvironment receives this config before WidgetHooks, both with the same async flag; any
     * getter they call runs the pending block first.
     */
    public void apply(boolean async) {
        CoreEnvironment.Companion.applyConfig(this, async);
        WidgetHooks.Companion.applyConfig(this, async);
    }

    // Runs the deferred configuration block once, before the first read.
    private final void runPendingInit() {
        // The first check skips locking once the block has run; the second read under the lock
        // keeps two threads from both invoking it.
        if (this.initCallback != null) {
            synchronized (this) {
                Function1<? super Config, Unit> pending = this.initCallback;
                if (pending != null) {
                    pending.invoke(this);
                }
                // Cleared only after invoke returns, so a block that throws stays pending and is
                // retried on the next getter call.
                this.initCallback = null;
            }
        }
    }
}
