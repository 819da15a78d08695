/*
 * Shows the message of a profile list's abnormal state as text. When the view is created, it sets
 * one margin of the text on short screens and then fills the text in. refresh fills it in again
 * from the current data. The text view is found lazily in the component's view.
 */
package com.bytedance.snail.profile.impl.ui.business.list;

import android.view.View;
import android.widget.TextView;

import abnormaldata.ProfileAbnormalBizData;

import com.bytedance.snail.profile.impl.platform.component.base.BaseUIComponent;
import com.bytedance.tux.input.TuxTextView;

import app.util3.UiUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;

import java.util.LinkedHashMap;
import java.util.Map;

import res.CellLayoutRes;
import res.ViewIds;

import uimodel.AbnormalStateInfo;

import util.DimensionUtils;

import app.ui.util.ViewMargins;

public final class ProfileListAbnormalStateComponent extends BaseUIComponent<ProfileAbnormalBizData> {
    private final String componentName = "list_abnormal_cell";
    private final int layoutRes = CellLayoutRes.LIST_ABNORMAL_CELL;
    /**
     * Resolved on first use and cached by Kotlin's lazy, a null result included, so it depends on
     * getView() already having a view.
     */
    private final Lazy textView$delegate = LazyKt.lazy(() -> {
        View view = getView();
        return view != null ? (TuxTextView) view.findViewById(ViewIds.ABNORMAL_STATE_TEXT) : null;
    });
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public ProfileListAbnormalStateComponent() {
        super();
    }

    private final TuxTextView getTextView() {
        return (TuxTextView) this.textView$delegate.getValue();
    }

    @Override
    public String getComponentId() {
        return this.componentName;
    }

    @Override
    public int getType() {
        return this.layoutRes;
    }

    @Override
    public void refresh() {
        updateText();
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view);
        // Short screens get a smaller offset for the text.
        if (UiUtils.getScreenHeight(view.getContext()) <= MathKt.roundToInt(DimensionUtils.dpToPx(667))) {
            TuxTextView textView = getTextView();
            if (textView != null) {
                // Only the second margin argument is given; the other three are passed as null.
                ViewMargins.updateMargins(textView, null, MathKt.roundToInt(DimensionUtils.dpToPx(88)), null, null);
            }
        }
        updateText();
    }

    private final void updateText() {
        ProfileAbnormalBizData bizData = getData();
        // Null data leaves the current text in place; a null stateInfo sets the text to null,
        // which a TextView shows as empty.
        if (bizData != null) {
            TextView textView = getTextView();
            if (textView != null) {
                AbnormalStateInfo stateInfo = bizData.getStateInfo();
                textView.setText(stateInfo != null ? stateInfo.getMessage() : null);
            }
        }
    }
}
