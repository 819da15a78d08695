/*
 * Passes effect channel responses and errors straight through to a wrapped EffectCallback and
 * keeps a panel name beside it. Instances are built through Factory.create or the static create,
 * and both check that the callback and the panel are non-null before constructing. The public
 * three-argument constructor ignores its marker and calls the private one.
 */
package app.effect3;

import com.ss.android.ugc.effectmanager.effect.model.EffectChannelResponse;

import exception.EffectException;
import effectcallback.EffectCallback;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PanelDelegate implements EffectCallback {
    private final EffectCallback delegate;
    private final String panel;

    public static final Factory factory = new Factory(null);
    private PanelDelegate(EffectCallback delegate, String panel) {
        this.delegate = delegate;
        this.panel = panel;
    }

    @Override
    public void onResponse(EffectChannelResponse effectChannelResponse) {
        this.delegate.onResponse(effectChannelResponse);
    }

    @Override
    public void onError(EffectException effectError) {
        this.delegate.onError(effectError);
    }

    public PanelDelegate(EffectCallback delegate, String panel, DefaultConstructorMarker marker) {
        this(delegate, panel);
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final PanelDelegate create(EffectCallback delegate, String panel) {
            // A null delegate or panel fails here with an exception naming that parameter, before
            // any object is built.
            Intrinsics.checkNotNullParameter(delegate, "delegate");
            Intrinsics.checkNotNullParameter(panel, "panel");
            return new PanelDelegate(delegate, panel, null);
        }
    }

    public static final PanelDelegate create(EffectCallback delegate, String panel) {
        return factory.create(delegate, panel);
    }
}
