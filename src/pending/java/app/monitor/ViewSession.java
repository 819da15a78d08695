/*
 * Per-view monitoring state that a ContainerSession reads from: a weak reference to the host view,
 * primary and secondary sessions set by subclasses, the container id and ContainerInfo found at
 * attach, and ready and displayed flags. Container info stays null until attach runs, so sessions
 * see no container params before then. reportDisplay records a display time only after markReady.
 */
package app.monitor;

import android.view.View;

import app.logging2.HBLogger;
import container.monitor.ContainerInfo;
import container.monitor.SparkTraceRegistry;
import switches.MonitorSwitch;
import timing.TimingNamespace;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public abstract class ViewSession<T extends ContainerSession> {
    /**
     * Weak so the session does not keep the view alive; get() returns null once the view is
     * collected.
     */
    private WeakReference<View> viewRef;
    private T primaryHost;
    private T secondaryHost;
    private String containerId;
    private boolean displayed;
    private ContainerInfo containerInfo;
    private boolean ready;

    public ViewSession(View view) {
        this.viewRef = new WeakReference<>(view);
        this.containerId = "";
    }

    public final WeakReference<View> getViewRef() {
        return this.viewRef;
    }

    protected final void setPrimaryHost(T containerSession) {
        this.primaryHost = containerSession;
    }

    protected final T getPrimaryHostInternal() {
        return this.primaryHost;
    }

    protected final void setSecondaryHost(T containerSession) {
        this.secondaryHost = containerSession;
    }

    protected final T getSecondaryHostInternal() {
        return this.secondaryHost;
    }

    protected final String getContainerIdValue() {
        return this.containerId;
    }

    public boolean isMonitorEnabled() {
        return MonitorSwitch.monitor.isEnabled();
    }

    public final T getPrimaryHost() {
        return this.primaryHost;
    }

    public final T getSecondaryHost() {
        return this.secondaryHost;
    }

    public final ContainerInfo getContainerInfo() {
        return this.containerInfo;
    }

    public void markReady() {
        this.ready = true;
    }


    /**
     * Rebinds the reference only when the held view is gone; a different live view is logged as an
     * error and the old reference kept. The id and ContainerInfo are updated in every case,
     * replacing any earlier binding.
     */
    public final void attach(String str, View view) {
        Intrinsics.checkNotNullParameter(str, "containerId");
        Intrinsics.checkNotNullParameter(view, "view");
        View view2 = this.viewRef.get();
        if (view2 == null) {
            this.viewRef = new WeakReference<>(view);
        } else if (!Intrinsics.areEqual(view2, view)) {
            HBLogger.error("MonitorViewSession", "Unexpected view instance attached with container id: " + str);
        }
        this.containerId = str;
        this.containerInfo = (ContainerInfo) SparkTraceRegistry.INSTANCE.getContainerInfoMap().get(str);
    }

    /**
     * Marks a display time in the primary session's default timing namespace only on the first
     * call, and only if markReady has run and a primary session exists. displayed is set even when
     * nothing is marked, so a first call before markReady means later calls record no display
     * time.
     */
    public final void reportDisplay() {
        TimingNamespace timingNamespace;
        TimingNamespace b;
        T t;
        if (!this.displayed && this.ready && (t = this.primaryHost) != null && (timingNamespace = t.getTimings()) != null && (b = TimingNamespace.getNamespace(timingNamespace, TimingNamespace.companion.getDefaultName(), false, 2, null)) != null) {
            TimingNamespace.markTime(b, "display", null, 2, null);
        }
        this.displayed = true;
    }

    public final String getContainerId() {
        return this.containerId;
    }

    public final boolean isDisplayed() {
        return this.displayed;
    }

    public abstract boolean isFirstScreen();

    /**
     * Only validates its arguments; unlike attach it changes no state.
     */
    public final void onAttach(String containerId, View view) {
        Intrinsics.checkNotNullParameter(containerId, "containerId");
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public abstract MonitorEngineInfo getEngineInfo();

    public abstract String getDefaultUrl();
}
