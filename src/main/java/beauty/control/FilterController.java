/*
 * Sits between callers and one filter applier: it sends the environment-ready signal to the
 * recorder's composer API itself and forwards every filter call unchanged to the applier.
 */
package beauty.control;

import app.ellelio.ElleLioRecorder;
import logging.Logger2;
import listener.ChunkListener;
import filtermodel.FilterBean;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes filter calls to one applier. If that applier extends ElleLioHolder, the recorder is
 * attached here so its getters work.
 */
public final class FilterController implements ReadyFilterApplier, FilterApplier {
    public static final Companion Companion = new Companion(null);
    /**
     * The applier that receives every forwarded filter call.
     */
    private final FilterApplier filterApplier;
    private final boolean enabled;
    /**
     * Recorder used for onEnvReady and handed to the applier at construction.
     */
    private final ElleLioRecorder elleLio;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public FilterController(boolean enabled, ElleLioRecorder elleLioRecorder, FilterApplier filterApply) {
        Intrinsics.checkNotNullParameter(elleLioRecorder, "elleLio");
        Intrinsics.checkNotNullParameter(filterApply, "filterApplyImpl");
        this.enabled = enabled;
        this.elleLio = elleLioRecorder;
        this.filterApplier = filterApply;
        FilterApplier filterApplier = filterApply;
        // Only appliers that extend ElleLioHolder get the recorder; other appliers are used as
        // they are.
        if (!(filterApplier instanceof ElleLioHolder)) {
            filterApplier = null;
        }
        ElleLioHolder pendVar = (ElleLioHolder) filterApplier;
        if (pendVar != null) {
            // Done in the constructor so the applier's getFilterApi and getComposerApi work before
            // any filter call arrives.
            pendVar.attach(elleLioRecorder);
        }
    }

    // Bit 4 of the mask means no applier was passed: pick one from the enabled flag.
    public FilterController(boolean enabled, ElleLioRecorder elleLioRecorder, FilterApplier filterApplier, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // With bit 4 set, enabled picks LiteFilterApplier and false picks ApiFilterApplier,
        // ignoring the passed applier; e.g. mask 4 with enabled false gives ApiFilterApplier.
        this(enabled, elleLioRecorder, (i2 & 4) != 0 ? enabled ? new LiteFilterApplier() : new ApiFilterApplier() : filterApplier);
    }

    /**
     * Uses the controller's own recorder, not the applier's.
     */
    private final ChunkListener getComposerApi() {
        return this.elleLio.getMusicManager();
    }

    @Override
    public void onEnvReady() {
        Logger2.info("moment_filter", "onEnvReady");
        // Calls onLoadingChanged(true) on the composer API once the environment is reported ready.
        getComposerApi().onLoadingChanged(true);
    }

    @Override
    public void applyFilter(FilterBean filterBean, float f) {
        this.filterApplier.applyFilter(filterBean, f);
    }

    @Override
    public void applyLeftRight(FilterBean filterBean, float f, FilterBean filterBean2, float f2, float f3) {
        Intrinsics.checkNotNullParameter(filterBean, "left");
        Intrinsics.checkNotNullParameter(filterBean2, "right");
        // Arguments pass through in the same order, so the applier does any clamping of the slide
        // position.
        this.filterApplier.applyLeftRight(filterBean, f, filterBean2, f2, f3);
    }
}
