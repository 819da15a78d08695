/*
 * Follow or relation button built on TuxButton that hands all relation behaviour to a presenter.
 * The constructor gets that presenter from InteractApi.createRelationPresenter, passing the button
 * itself. Every dispatch(ReportConfig) call on the button is forwarded to it. The button also
 * turns on auto-sizing text with a 12 px minimum and no ellipsizing.
 */
package com.bytedance.snail.interact.api.ui.prirorel.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import attrs.Attr;

import com.bytedance.snail.interact.api.InteractApi;
import com.bytedance.tux.button.TuxButton;

import app.event.EventCallback;
import app.report.ReportConfig;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RelationButton extends TuxButton implements EventCallback {
    public Map<Integer, View> viewCache;
    private final EventCallback presenter;

    @Override
    protected boolean useDefaultStyle() {
        // Returns false to the base class's default-style hook.
        return false;
    }

    public RelationButton(Context context, AttributeSet attrs) {
        // Passes mask 4, so the (4 & 2) test is false and attrs is kept. The (4 & 4) test is true,
        // so Attr.relationButtonStyle replaces the 0 given as style.
        this(context, attrs, 0, 4, null);
    }

    public RelationButton(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        Intrinsics.checkNotNullParameter(context, "context");

        viewCache = new LinkedHashMap();
        // The presenter is created after super() returns, so it is still null during the TuxButton
        // constructor.
        EventCallback presenter = InteractApi.Companion.getApi().createRelationPresenter(this);
        this.presenter = presenter;

        setAutoSizeEnabled(true);
        setMinTextSizePx(12);
        setEllipsize(null);
    }

    // Bit 2 of the mask falls back to no attributes, bit 4 to the default style attribute.
    public RelationButton(Context context, AttributeSet attrs, int style, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? Attr.relationButtonStyle : style);
    }

    @Override
    public void dispatch(ReportConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        // The presenter is final and assigned in the main constructor, so every constructor path
        // sets it before dispatch can run.
        presenter.dispatch(config);
    }
}
