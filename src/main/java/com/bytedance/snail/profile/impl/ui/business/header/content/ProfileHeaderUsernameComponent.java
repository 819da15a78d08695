/*
 * Shows the profile's handle as "@" followed by the value of ProfileViewUtils.getNickname, and
 * copies it on tap through UsernameClickListener. updateUsernameText, run from onViewCreated and
 * refresh, also sets the component view's top padding from the access state. shouldShow returns
 * true for every popup, so the component is shown whatever its data.
 */
package com.bytedance.snail.profile.impl.ui.business.header.content;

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

import app.component.model.Popup;

import res.CellLayoutRes;
import res.ViewIds;

import util.DimensionUtils;

import viewutil.ViewUtils;

public final class ProfileHeaderUsernameComponent extends BaseUIComponent<Popup> {
    public Map<Integer, View> views = new LinkedHashMap();

    private final String componentName = "header_username";
    private final int layoutRes = CellLayoutRes.headerUsername;
    /**
     * As with the other header components, the lazy caches a null result if the view is missing on
     * first access.
     */
    private final Lazy usernameLazy = LazyKt.lazy(new Function0<TuxTextView>() {
        @Override
        public TuxTextView invoke() {
            View view = getView();
            if (view == null) return null;
            return (TuxTextView) view.findViewById(ViewIds.usernameText);
        }
    });

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view);
        // The listener is attached before the first text update, with 300 as its debounce
        // interval.
        View view2 = getUsernameView();
        if (view2 != null) {
            view2.setOnClickListener(new UsernameClickListener(300L, this));
        }
        updateUsernameText();
    }

    @Override
    public String getComponentId() {
        return this.componentName;
    }

    @Override
    public int getType() {
        return this.layoutRes;
    }

    private final TuxTextView getUsernameView() {
        return (TuxTextView) this.usernameLazy.getValue();
    }

    @Override
    public void refresh() {
        updateUsernameText();
    }

    private final void updateUsernameText() {
        // Top spacing depends on the profile's access state
        float paddingTop = !ProfileViewUtils.hasRestrictedAccess(getProfileData())
                && !ProfileViewUtils.isBanned(getProfileData()) ? DimensionUtils.dpToPx(Integer.valueOf(4))
                : DimensionUtils.dpToPx(Integer.valueOf(28));
        View view = getView();
        if (view != null) {
            ViewUtils.setTopPadding(view, paddingTop);
        }
        TextView view2 = getUsernameView();
        if (view2 != null) {
            String username = ProfileViewUtils.getNickname(getProfileData());
            // A null name yields just "@"; for "abc" the text is "@abc".
            view2.setText('@' + (username == null ? "" : username));
        }
    }

    @Override
    public boolean shouldShow(Popup popup) {
        return true;
    }
}
