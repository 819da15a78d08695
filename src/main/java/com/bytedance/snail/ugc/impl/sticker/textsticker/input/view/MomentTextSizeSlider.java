/*
 * Text size slider that hands most work to a FontSizeHelper bound to a TextView and the sticker
 * view model. bindTextView binds the helper and stores the TextView whose text length is reported.
 * On each touch the base slider handles, a press records the helper's text size, and a release or
 * cancel reads the helper's scaled limit, rounds it, passes it to the size listener and sends a
 * sticker_adjust_slider_result event map through mobCallback.
 */
package com.bytedance.snail.ugc.impl.sticker.textsticker.input.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.bytedance.snail.ugc.impl.sticker.textsticker.input.MomentTextStickerViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import app.sticker.textsticker.FontSizeHelper;

import app.circle.SliderController;

public final class MomentTextSizeSlider extends SliderController {

    private final FontSizeHelper sliderHelper;
    private Float startScale;
    private Function1<? super Integer, Unit> sizeChangeListener;
    private Function2<? super String, ? super Map<String, String>, Unit> mobCallback;
    private TextView textView;
    public Map<Integer, View> viewCache;

    public MomentTextSizeSlider(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.viewCache = new LinkedHashMap();
        this.sliderHelper = new FontSizeHelper(this);
    }

    private final String formatValue(float f) {
        // Rounds to two decimals as text: 1.23456 becomes roundToInt(123.456) = 123, then 1.23; an
        // int size 24 becomes "24.0".
        return String.valueOf(MathKt.roundToInt(f * 100) / 100.0f);
    }

    public static void bindTextViewDefault(MomentTextSizeSlider momentTextSizeSlider, TextView textView, MomentTextStickerViewModel momentTextStickerViewModel, boolean z, int mask, Object marker) {
        // Bit 4 of mask means the caller left out z, which then defaults to true.
        if ((mask & 4) != 0) {
            z = true;
        }
        momentTextSizeSlider.bindTextView(textView, momentTextStickerViewModel, z);
    }

    public final void bindTextView(TextView view, MomentTextStickerViewModel momentTextStickerViewModel, boolean z) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(momentTextStickerViewModel, "viewModel");
        // The stored TextView is used only for the character count in the event map.
        this.sliderHelper.bind(view, momentTextStickerViewModel, z);
        this.textView = view;
    }

    public final void setMobCallback(Function2<? super String, ? super Map<String, String>, Unit> mobCallback) {
        this.mobCallback = mobCallback;
    }

    public final void setSizeChangeListener(Function1<? super Integer, Unit> sizeChangeListener) {
        this.sizeChangeListener = sizeChangeListener;
    }

    // ACTION_DOWN remembers the starting size; ACTION_UP and ACTION_CANCEL report the chosen size.
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Nothing is recorded or reported unless the base slider handled the event.
        boolean handled = super.onTouchEvent(event);
        if (handled) {
            int action = event.getAction();
            // Stays null when the helper has no scaled limit; the size listener then receives null
            // and no event is sent.
            Integer textSize = null;
            if (action != 0) {
                if (action == 1 || action == 3) {
                    Float scaledTextLimit = this.sliderHelper.getScaledTextLimit();
                    if (scaledTextLimit != null) {
                        textSize = MathKt.roundToInt(scaledTextLimit.floatValue());
                    }
                    Function1<? super Integer, Unit> listener = this.sizeChangeListener;
                    if (listener != null) {
                        listener.invoke(textSize);
                    }
                    Function2<? super String, ? super Map<String, String>, Unit> callback = this.mobCallback;
                    if (callback != null) {
                        Float f = this.startScale;
                        // The event needs both a size and a start value; startScale is not cleared
                        // here, so it holds the value from the latest press.
                        if (f != null && textSize != null) {
                            String scaleFactor = formatValue(this.sliderHelper.getCurrentScale());
                            String preTextSize = formatValue(f.floatValue());
                            // A rounded size 24 is sent as "24.0", while pre_text_size keeps up to
                            // two decimals, such as 23.75.
                            String newTextSize = formatValue(textSize.intValue());
                            // The count stays 0 when no TextView is bound or its text is null.
                            int length = 0;
                            TextView textView = this.textView;
                            if (textView != null) {
                                CharSequence text = textView.getText();
                                if (text != null) {
                                    length = text.length();
                                }
                            }
                            callback.invoke("sticker_adjust_slider_result", MapsKt.mapOf(TuplesKt.to("scale_factor", scaleFactor), TuplesKt.to("pre_text_size", preTextSize), TuplesKt.to("text_size", newTextSize), TuplesKt.to("string_num", String.valueOf(length))));
                        }
                    }
                }
            } else {
                // Kept as pre_text_size for the event sent on release.
                this.startScale = this.sliderHelper.getTextSize();
            }
        }
        return handled;
    }
}
