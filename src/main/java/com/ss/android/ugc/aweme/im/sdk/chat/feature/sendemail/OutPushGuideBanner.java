/*
 * A FrameLayout banner that is also an observable. Listeners registered through the Observable
 * methods live in a ListenerSet, and hide() makes the banner gone and then notifies them. The
 * banner uses itself as its container, so hiding affects the whole view. A panel view is found by
 * id on first access through a lazy delegate and reused afterwards. The layout resource id comes
 * from a private getter.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.sendemail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleObserver;

import app.resources.Layouts;
import app.resources.ViewIds;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;
import java.util.Map;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.chat.notice.core.Listener;
import app.chat.notice.core.ListenerSet;
import app.chat.notice.core.Observable;

public final class OutPushGuideBanner extends FrameLayout implements LifecycleObserver, Observable {
    public static final Companion Companion = new Companion(null);
    private ViewGroup container;
    public Map<Integer, View> viewCache = new LinkedHashMap();
    private final ListenerSet listenerSet = new ListenerSet();
    /**
     * The lookup runs once, at first access, and Lazy keeps the result, including null if the id
     * was not in the hierarchy then; the first read should therefore come after the view is
     * attached.
     */
    private final Lazy sayHelloPanel$delegate = LazyKt.lazy(new SayHelloPanelFactory());

    final class SayHelloPanelFactory extends Lambda<View> implements Function0<View> {
        SayHelloPanelFactory() {
            super(0);
        }

        @Override
        public final View invoke() {
            // getRootView() searches from the top of the hierarchy the banner sits in, so the
            // panel may lie outside the banner's own children.
            return OutPushGuideBanner.this.getRootView().findViewById(ViewIds.sayHelloPanel);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void addListener(Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "l");
        this.listenerSet.addListener(listener);
    }

    @Override
    public void notifyListeners() {
        this.listenerSet.notifyListeners();
    }

    @Override
    public void clearListeners() {
        this.listenerSet.clearListeners();
    }

    @Override
    public void removeListener(Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "l");
        this.listenerSet.removeListener(listener);
    }

    public OutPushGuideBanner(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        // The banner's layout has this class as its root, so the banner is its own container.
        this.container = this;
    }

    // Bits in i2 select the default value for each omitted argument.
    public OutPushGuideBanner(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public OutPushGuideBanner(Context context, AttributeSet attributeSet) {
        // The mask 4 has only bit 4 set, so defStyleAttr falls back to 0; bit 2 is clear, so
        // attributeSet is passed through unchanged.
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    private final View getSayHelloPanel() {
        return (View) this.sayHelloPanel$delegate.getValue();
    }

    private final int getLayoutRes() {
        return Layouts.outPushGuideBanner;
    }

    public static void hide$default(OutPushGuideBanner outPushGuideBanner, boolean z, int i, Object obj) {
        // Bit 1 of the mask marks the boolean as omitted, which makes it true.
        if ((i & 1) != 0) {
            z = true;
        }
        outPushGuideBanner.hide(z);
    }

    public final void hide(boolean z) {
        // Visibility changes before listeners run, so each listener already sees the banner as
        // GONE. Listeners are notified even when the banner was already hidden.
        ViewGroup viewGroup = this.container;
        if (viewGroup != null) {
            viewGroup.setVisibility(View.GONE);
        }
        notifyListeners();
    }
}
