/*
 * Routes mapping and panel callbacks. apply either subscribes to the primary and secondary mapping
 * sources or calls the callbacks right away with those sources, then passes the current panel to
 * the panel callback. Each callback is read through a require helper that first runs the pending
 * init block, which receives this hub.
 */
package app.lanvetix.config;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import mapping.PrimaryMappingSource;
import mapping.SecondaryMappingSource;

import panel.Panel;
import panel.PanelProvider;

import parcel.ClassResolver;

public final class MappingHub {
    private Function1<? super ClassResolver, Unit> onMappingCreated;
    private Function1<? super ClassResolver, Unit> onMappingUpdated;
    private Function1<? super Panel, Unit> onPanelChanged;
    private Function1<Object, Unit> onInit;

    /**
     * The unchecked cast is sound for invoking: a function that accepts any supertype of
     * ClassResolver can take a ClassResolver.
     */
    private final Function1<ClassResolver, Unit> requireCreated() {
        runPendingInit();
        return (Function1<ClassResolver, Unit>) onMappingCreated;
    }

    private final Function1<ClassResolver, Unit> requireUpdated() {
        runPendingInit();
        return (Function1<ClassResolver, Unit>) onMappingUpdated;
    }

    private final Function1<Panel, Unit> requirePanel() {
        runPendingInit();
        return (Function1<Panel, Unit>) onPanelChanged;
    }

    /**
     * Called by the listener lambdas; the callback is fetched on each event, so a null callback
     * just drops that event.
     */
    private static final void notifyCreated(MappingHub this$0, ClassResolver mapping) {
        Function1<ClassResolver, Unit> it = this$0.requireCreated();
        if (it != null) {
            it.invoke(mapping);
        }
    }

    private static final void notifyUpdated(MappingHub this$0, ClassResolver mapping) {
        Function1<ClassResolver, Unit> it = this$0.requireUpdated();
        if (it != null) {
            it.invoke(mapping);
        }
    }

    public void apply(boolean async) {
        // Async mode fires the callbacks on each later listener event from the sources; otherwise
        // each is called once, here, with the source singleton itself as the resolver.
        if (async) {
            MappingHub hub = this;
            PrimaryMappingSource.getInstance().addListener(mapping -> notifyCreated(hub, mapping));
            SecondaryMappingSource.getInstance().addListener(mapping -> notifyUpdated(hub, mapping));
        } else {
            Function1<ClassResolver, Unit> created = requireCreated();
            if (created != null) {
                created.invoke(PrimaryMappingSource.getInstance());
            }
            Function1<ClassResolver, Unit> updated = requireUpdated();
            if (updated != null) {
                updated.invoke(SecondaryMappingSource.getInstance());
            }
        }
        // Runs in both modes, after the mapping branch, with whatever PanelProvider returns at
        // this moment.
        Function1<Panel, Unit> panel = requirePanel();
        if (panel != null) {
            panel.invoke(PanelProvider.get());
        }
    }

    // Runs the deferred configuration block once, before the first read.
    private final void runPendingInit() {
        if (this.onInit != null) {
            synchronized (this) {
                Function1<Object, Unit> pending = this.onInit;
                if (pending != null) {
                    pending.invoke(this);
                }
                // Cleared only after the block returns, so one that throws is retried on the next
                // read.
                this.onInit = null;
            }
        }
    }
}
