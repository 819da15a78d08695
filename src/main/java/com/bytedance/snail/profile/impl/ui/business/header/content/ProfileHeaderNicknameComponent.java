/*
 * Shows the profile's display name in the header and lets the user copy it with a tap.
 * onViewCreated styles the text view once, attaches a NicknameClickListener and then writes the
 * name; refresh only rewrites the text. The text view is looked up lazily from the component view,
 * and every step is skipped without error when that view is null.
 */
package com.bytedance.snail.profile.impl.ui.business.header.content;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.bytedance.snail.profile.impl.platform.component.base.BaseUIComponent;
import com.bytedance.snail.profile.impl.platform.util.ProfileViewUtils;
import com.bytedance.tux.input.TuxTextView;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import res.CellLayoutRes;
import res.ViewIds;

import app.iconfont.IconFontBuilder;

public final class ProfileHeaderNicknameComponent extends BaseUIComponent<Object> {

    public Map<Integer, View> views = new LinkedHashMap();
    private final String componentName = "header_nickname";
    private final int layoutRes = CellLayoutRes.headerNickname;
    /**
     * The lazy caches its first result, null included, so it must first be read after the
     * component view exists; onViewCreated reads it only after super.onViewCreated.
     */
    private final Lazy nicknameLazy = LazyKt.lazy(new Function0<TuxTextView>() {
        @Override
        public TuxTextView invoke() {
            View view = getView();
            return view == null ? null : (TuxTextView) view.findViewById(ViewIds.nicknameText);
        }
    });

    @Override
    public String getComponentId() {
        return this.componentName;
    }

    @Override
    public int getType() {
        return this.layoutRes;
    }

    private final TuxTextView getNicknameView() {
        return (TuxTextView) this.nicknameLazy.getValue();
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view);
        setupView();

        updateNicknameText();
    }

    private static final Typeface createTypeface() {
        IconFontBuilder builder = new IconFontBuilder();
        builder.setCode(124);
        return builder.getTypeface();
    }

    private final void setupView() {
        TuxTextView view = this.getNicknameView();
        if (view != null) {
            float fontSize = 40.0f;

            // The typeface comes from createTypeface, which builds a new IconFontBuilder result on
            // each call.
            view.setTextStyle(fontSize, 42, createTypeface(), 0.02f);
        }
        View view2 = getNicknameView();
        if (view2 != null) {
            // The listener is built with 300 as its debounce interval and holds this component so
            // it can read profile data, context and view at click time.
            view2.setOnClickListener(new NicknameClickListener(300L, this));
        }
    }

    private final void updateNicknameText() {
        TextView view = getNicknameView();
        if (view != null) {
            view.setText(ProfileViewUtils.getDisplayName(this.getProfileData()));
        }
    }

    @Override
    public void refresh() {
        updateNicknameText();
    }
}
