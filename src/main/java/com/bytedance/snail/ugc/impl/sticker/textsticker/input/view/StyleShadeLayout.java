/*
 * Builds a horizontal row of 32 dp style icons, one per mode in the fixed order 1, 4, 3, 2, once
 * in the constructor. Each icon gets a SelectAction that reports its mode to the SelectListener
 * when clicked. A click does not change the row's own selection, so the caller must answer with
 * setSelect. setSelect shrinks any old selection and enlarges the icon whose position in modes
 * matches the fill mode's value. Spacing between icons comes from MarginProvider.
 */
package com.bytedance.snail.ugc.impl.sticker.textsticker.input.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import click.ViewClickBinder;

import com.ss.android.ugc.aweme.editSticker.text.view.TextStickerEditText;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;


import res.R;

import util.DimensionUtils;

import app.view.ViewUtilsKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StyleShadeLayout extends LinearLayout {

    private final Lazy margin$delegate;
    private SelectListener selectListener;
    /**
     * Child views are added only from this list, so a mode's index here equals its child index,
     * which setSelect relies on. Mode 5 has an icon in getStyleIcon but is not listed, so it gets
     * no view.
     */
    private final List<Integer> modes = CollectionsKt.listOf(new Integer[]{
            1,
            4,
            3,
            2
    });
    public Map<Integer, View> cachedViews = new LinkedHashMap<>();

    public StyleShadeLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // This must run before addAllItems, because each item reads getMargin. The first read
        // computes the value.
        margin$delegate = LazyKt.lazy(new MarginProvider(context));
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        addAllItems();
    }

    private final void addStyleItem(int i) {
        ImageView imageView = new ImageView(getContext());
        Integer resId = getStyleIcon(i);
        // An unknown mode gives null and resource id 0, so the view shows no image.
        imageView.setImageResource(resId != null ? resId.intValue() : 0);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(32)),
                kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(32))
        );
        // Half the margin goes on each side, so two neighbours sit one full margin apart. For
        // example, a 129 px margin gives 64 px per side and a 128 px gap.
        layoutParams.rightMargin = getMargin() / 2;
        layoutParams.leftMargin = getMargin() / 2;
        addView(imageView, layoutParams);
        ViewClickBinder.bindClick(imageView, new SelectAction(imageView, this, i));
    }

    private final int getMargin() {
        return ((Number)margin$delegate.getValue()).intValue();
    }

    private final Integer getStyleIcon(int i) {
        switch (i) {
            case 1: {
                return Integer.valueOf(R.drawable.icon_style_1);
            }
            case 2: {
                return Integer.valueOf(R.drawable.icon_style_2);
            }
            case 3: {
                return Integer.valueOf(R.drawable.icon_style_3);
            }
            case 4: {
                return Integer.valueOf(R.drawable.icon_style_4);
            }
            case 5: {
                return Integer.valueOf(R.drawable.icon_style_5);
            }
            default: {
                return null;
            }
        }
    }

    public final void setSelect(TextStickerEditText.FillMode consumerRequestContent) {
        clearSelection();
        // indexOf returns -1 for a value that is not in modes. In that case nothing gets selected,
        // but the old selection has already been cleared.
        int index = modes.indexOf(consumerRequestContent.getValue());
        View view = index < 0 ? null : (View)ViewUtilsKt.getChildViews(this).get(index);
        if (view == null) {
            return;
        }
        view.setSelected(true);
        // false scales the view from 1.0 up to 1.25; true in clearSelection runs 1.25 back down to
        // 1.0. Both axes animate together for 200 ms.
        animateScale(view, false);
    }

    private final void addAllItems() {
        for (Number number : modes) {
            addStyleItem(number.intValue());
        }
    }

    private final void animateScale(View view, boolean z) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator of2 = ObjectAnimator.ofFloat(view, "scaleX", 
                z ? 1.25f : 1.0f, 
                z ? 1.0f : 1.25f);
        ObjectAnimator of3 = ObjectAnimator.ofFloat(view, "scaleY", 
                z ? 1.25f : 1.0f, 
                z ? 1.0f : 1.25f);
        animatorSet.setDuration(200L);
        animatorSet.play(of2).with(of3);
        animatorSet.start();
    }

    public final void setSelectListener(SelectListener selectListener2) {
        selectListener = selectListener2;
    }

    private final void clearSelection() {
        // Only selected children are reset and shrunk, so unselected icons are never animated.
        for (View view2 : ViewUtilsKt.getChildViews(this)) {
            if (view2.isSelected()) {
                view2.setSelected(false);
                animateScale(view2, true);
            }
        }
    }

    public StyleShadeLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of i replaces attributeSet with null and bit 4 replaces defStyleAttr with 0. The
        // two-argument constructor passes 4.
        this(context, (i & 2) != 0 ? null : attributeSet, (i & 4) != 0 ? 0 : defStyleAttr);
    }

    public StyleShadeLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * SelectAction reads the listener through this at click time, so a listener set after
     * construction is still used.
     */
    public static final SelectListener getSelectListener(StyleShadeLayout styleShadeLayout) {
        return styleShadeLayout.selectListener;
    }

    public interface SelectListener {
        void onSelect(int mode);
    }
}
