/*
 * Rounds the corners of an attached view. UgcAnalytics sets up the corners first; then, if the
 * view is a RoundedFrameLayout, its radius is set from UgcAnalytics.getCornerRadius().
 */
package app.ugc.editcover;

import android.view.View;

import assem.BaseAssem;

import com.bytedance.snail.ugc.impl.ui.widget.RoundedFrameLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import analytics.UgcAnalytics;

public final class UgcEditRoundedPanel extends BaseAssem {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onAttachView(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onAttachView(view);
        UgcAnalytics ugcAnalytics = UgcAnalytics.INSTANCE;
        ugcAnalytics.setupCorners(view);
        // Any other view type gives null here, so the radius step is skipped and only setupCorners
        // applies.
        RoundedFrameLayout roundedFrameLayout = view instanceof RoundedFrameLayout ? (RoundedFrameLayout) view : null;
        if (roundedFrameLayout != null) {
            roundedFrameLayout.setRadius(ugcAnalytics.getCornerRadius());
        }
    }
}
