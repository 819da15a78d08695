/*
 * Click action for one style icon in StyleShadeLayout. It forwards the icon's mode to the layout's
 * select listener, but does nothing when the icon is already selected or when no listener is set.
 */
package com.bytedance.snail.ugc.impl.sticker.textsticker.input.view;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


import kotlin.jvm.internal.Lambda;

final class SelectAction extends Lambda implements Function0 {

    final ImageView view;
    final StyleShadeLayout layout;
    final int mode;

    SelectAction(ImageView view, StyleShadeLayout layout, int mode) {
        super(0);
        this.view = view;
        this.layout = layout;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        notifySelected();
        return Unit.INSTANCE;
    }

    public final void notifySelected() {
        // Tapping the current style again sends no event. The selected flag itself is set only by
        // StyleShadeLayout.setSelect, never here.
        if (view.isSelected()) {
            return;
        }
        StyleShadeLayout styleShadeLayout = layout;
        StyleShadeLayout.SelectListener selectListener = StyleShadeLayout.getSelectListener(styleShadeLayout);
        if (selectListener != null) {
            selectListener.onSelect(mode);
        }
    }
}
