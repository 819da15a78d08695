/*
 * Links a SeekBar to the text size of one bound TextView, mapping progress linearly onto a scale
 * from 0.34375 to 1.5 of a default size. Bar changes are posted to a main-looper Handler, which
 * sets that scale on the current TextSizeBinder. In the other direction, each binder watches
 * layout changes and reports its scale back through RestoreProgressRef, which moves the bar only
 * while a restore is pending. bind swaps binders when the view changes. EditTextSizeBinder adds
 * view model updates and a per-font default size for TextStickerEditText. With the base default of
 * 32, the scale range covers sizes 11 to 48.
 */
package app.sticker.textsticker;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import app.font.FontStyleManager;

import com.bytedance.snail.ugc.impl.sticker.textsticker.input.MomentTextStickerViewModel;
import com.ss.android.ugc.aweme.editSticker.text.view.TextStickerEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class FontSizeHelper {
    public static final Companion Companion = new Companion(null);
    private final Handler handler;
    private final float maxScale;
    private final float minScale;
    private final SeekBar seekBar;
    /**
     * Set by bind and cleared after one restore, so each bind request moves the bar from the
     * view's size at most once.
     */
    private boolean pendingRestore;
    private TextSizeBinder<? extends TextView> binder;

    public FontSizeHelper(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        this.seekBar = seekBar;
        this.minScale = 0.34375f;
        this.maxScale = 1.5f;
        final FontSizeHelper fontSizeHelper = this;
        // Each message carries a progress value in arg1.
        this.handler = new Handler(Looper.getMainLooper(), message -> onHandleMessage(fontSizeHelper, message));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar2, int progress, boolean fromUser) {
                Intrinsics.checkNotNullParameter(seekBar2, "seekBar");
                // With no binder, the change is dropped, so moving the bar before bind has no
                // effect on any text.
                if (FontSizeHelper.this.binder != null) {
                    // The scale is applied when the main looper handles this message, not inside
                    // this callback.
                    FontSizeHelper.this.handler.sendMessage(FontSizeHelper.this.handler.obtainMessage(0, progress, 0));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar2) {
                Intrinsics.checkNotNullParameter(seekBar2, "seekBar");
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar2) {
                Intrinsics.checkNotNullParameter(seekBar2, "seekBar");
            }
        });
    }

    /**
     * Static entry point that lets RestoreProgressRef reach the private restoreProgress.
     */
    public static final void restoreProgressFrom(FontSizeHelper fontSizeHelper, float scale) {
        fontSizeHelper.restoreProgress(scale);
    }

    /**
     * The scale implied by the bar's current position, whether or not a view is bound.
     */
    public final float getCurrentScale() {
        return scaleFromProgress(this.seekBar.getProgress());
    }

    public final Float getTextSize() {
        TextSizeBinder<? extends TextView> textSizeBinder = this.binder;
        if (textSizeBinder != null) {
            return Float.valueOf(textSizeBinder.getCurrentSize());
        }
        return null;
    }

    /**
     * The default size times the bar scale, for example 32 × 0.921875 = 29.5. Returns null when
     * nothing is bound.
     */
    public final Float getScaledTextLimit() {
        TextSizeBinder<? extends TextView> textSizeBinder = this.binder;
        if (textSizeBinder != null) {
            return Float.valueOf(textSizeBinder.getDefaultSize() * getCurrentScale());
        }
        return null;
    }

    private int getMinProgress() {
        // SeekBar.getMin needs API 26; older devices treat the minimum as 0.
        if (Build.VERSION.SDK_INT >= 26) {
            return this.seekBar.getMin();
        }
        return 0;
    }

    private int getMaxProgress() {
        return this.seekBar.getMax();
    }

    private static boolean onHandleMessage(FontSizeHelper this$0, Message it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        TextSizeBinder<? extends TextView> textSizeBinder = this$0.binder;
        if (textSizeBinder != null) {
            textSizeBinder.setScale(this$0.scaleFromProgress(it.arg1));
        }
        // Returns true even with no binder, so every message counts as handled.
        return true;
    }

    /**
     * z asks for the bar to be moved to match the view. If the view is the one already bound, only
     * a pending restore is served, using the binder's current scale. For a new view, the old
     * binder is detached first, so the previous view stops reporting layout changes.
     */
    public final void bind(TextView view, MomentTextStickerViewModel viewModel, boolean z) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.pendingRestore = z;
        TextSizeBinder<? extends TextView> textSizeBinder = this.binder;
        if (Intrinsics.areEqual(textSizeBinder != null ? textSizeBinder.getTextView() : null, view)) {
            if (this.pendingRestore) {
                TextSizeBinder<? extends TextView> textSizeBinder2 = this.binder;
                if (textSizeBinder2 != null) {
                    restoreProgress(textSizeBinder2.getScale());
                    return;
                }
                return;
            }
            return;
        }
        TextSizeBinder<? extends TextView> textSizeBinder3 = this.binder;
        if (textSizeBinder3 != null) {
            textSizeBinder3.detach();
        }
        // The new binder reports scale changes to restoreProgress. Its attach may do so at once if
        // the view is already laid out, which is why pendingRestore is set above first.
        this.binder = TextSizeBinder.Factory.create(view, this, viewModel, new RestoreProgressRef(this));
    }

    private void restoreProgress(float scale) {
        // Does nothing unless a restore is pending. Setting progress fires onProgressChanged,
        // which posts the matching scale back to the binder.
        if (this.pendingRestore) {
            this.seekBar.setProgress(progressFromScale(scale));
            this.pendingRestore = false;
        }
    }

    private int progressFromScale(float scale) {
        // Example on a 0 to 100 bar: a scale of 1.0 gives 65.625 / 1.15625 ≈ 56.76, which rounds
        // to 57.
        return MathKt.roundToInt(interpolate(scale, this.minScale, this.maxScale, getMinProgress(), getMaxProgress()));
    }

    private float scaleFromProgress(int progress) {
        // Example on a 0 to 100 bar: progress 50 gives (1.5 × 50 + 0.34375 × 50) / 100 = 0.921875.
        return interpolate(progress, getMinProgress(), getMaxProgress(), this.minScale, this.maxScale);
    }

    // Maps value linearly from [inMin, inMax] onto [outMin, outMax], clamping at both ends.
    private float interpolate(float value, float inMin, float inMax, float outMin, float outMax) {
        if (value <= inMin) {
            return outMin;
        }
        // When inMax equals inMin, every value hits one of the two clamps, so this division never
        // runs with a zero divisor.
        return value >= inMax ? outMax : ((outMax * (value - inMin)) + (outMin * (inMax - value))) / (inMax - inMin);
    }

    /**
     * Binder for TextStickerEditText. It takes its default size from FontStyleManager for the
     * current font type, reads and writes the edit text's integer font size, and mirrors every
     * size into the view model. It also listens for font type changes so the bar's scale is kept.
     */
    static final class EditTextSizeBinder extends TextSizeBinder<TextStickerEditText> implements TextStickerEditText.FontTypeChangedListener {
        private final MomentTextStickerViewModel viewModel;
        private Float cachedSize;

        public EditTextSizeBinder(TextStickerEditText view, MomentTextStickerViewModel viewModel, FontSizeHelper sizeHelper, Function1<? super Float, Unit> textScaleListener) {
            super(view, sizeHelper, textScaleListener);
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            Intrinsics.checkNotNullParameter(sizeHelper, "sizeHelper");
            Intrinsics.checkNotNullParameter(textScaleListener, "textScaleListener");
            this.viewModel = viewModel;
        }

        @Override
        public float getDefaultSize() {
            // Uses the cached per-font size only when it is set and positive; otherwise it falls
            // back to the base default of 32. Example: a cached 0 gives 32, and a cached 40 gives
            // 40.
            Float f = this.cachedSize;
            Float f2 = null;
            if (f != null) {
                float f3 = f.floatValue();
                Float valueOf = Float.valueOf(f3);
                if (!(f3 > 0.0f)) {
                    valueOf = null;
                }
                if (valueOf != null) {
                    f2 = valueOf;
                }
            }
            if (f2 != null) {
                return f2.floatValue();
            }
            return super.getDefaultSize();
        }

        @Override
        public float getCurrentSize() {
            // Reports the edit text's own integer size rather than converting the view's pixel
            // size.
            return getTextView().getEditFontSize();
        }

        @Override
        public void setTextSize(float textSize) {
            // The view model always gets the size, even when the rounded value matches the current
            // one.
            this.viewModel.updateData(new ApplyFontScaleAction(textSize));
            int rounded = MathKt.roundToInt(textSize);
            // Skips setting the same size again. For example, 31.6 rounds to 32, and nothing is
            // set if the edit text already holds 32.
            if (rounded != getTextView().getEditFontSize()) {
                getTextView().setFontSize(rounded);
            }
        }

        @Override
        protected void attach() {
            super.attach();
            // Registered after the base attach, which may already have computed a scale before
            // this listener exists.
            getTextView().setFontTypeChangedListener(this);
        }

        @Override
        public void detach() {
            super.detach();
            getTextView().setFontTypeChangedListener(null);
        }

        @Override
        protected void updateScale() {
            // Refreshes the cached default size from the current font type before the base class
            // divides by it.
            updateFromFont$default(this, null, 1, null);
            super.updateScale();
        }

        // Without an explicit font type the edit text's current one is used.
        static void updateFromFont$default(EditTextSizeBinder binder, String fontType, int mask, Object marker) {
            binder.updateFromFont((mask & 1) != 0 ? binder.getTextView().getFontType() : fontType);
        }

        private void updateFromFont(String fontType) {
            float f;
            FontStyleManager instance = FontStyleManager.getInstance();
            if (fontType == null) {
                // A null font type is looked up as an empty string rather than skipped, so the
                // cache always receives a value.
                fontType = "";
            }
            f = instance.getDefaultFontSize(fontType);
            this.cachedSize = Float.valueOf(f);
        }

        @Override
        public void onFontTypeChanged(String oldFontType, String newFontType) {
            // Read from the bar before the default size changes, so the chosen scale survives the
            // font switch. Example: a bar scale of 1.0 with a new default of 40 makes setScale
            // write a size of 40.
            float currentScale = getSizeHelper().getCurrentScale();
            updateFromFont(newFontType);
            if (getScale() != currentScale) {
                setScale(currentScale);
            }
        }
    }

    /**
     * Base binder for any TextView. Its default size is 32, and it reads and writes the view's
     * size in sp. It turns layout changes into scale reports for the listener, but only when the
     * scale differs from the last one reported.
     */
    private static class TextSizeBinder<T extends TextView> {
        public static final Factory Factory = new Factory(null);
        private final T textView;
        private final FontSizeHelper sizeHelper;
        private final Function1<Float, Unit> scaleListener;
        private final float defaultSize;
        private float lastScale;
        private final View.OnLayoutChangeListener layoutListener;

        public static final class Factory {
            public Factory(DefaultConstructorMarker marker) {
                this();
            }

            // Picks the binder matching the view type and attaches it.
            public final TextSizeBinder<? extends TextView> create(TextView view, FontSizeHelper sizeHelper, MomentTextStickerViewModel viewModel, Function1<? super Float, Unit> listener) {
                TextSizeBinder<? extends TextView> textSizeBinder;
                Intrinsics.checkNotNullParameter(sizeHelper, "sizeHelper");
                Intrinsics.checkNotNullParameter(viewModel, "viewModel");
                Intrinsics.checkNotNullParameter(listener, "listener");
                // A null view yields no binder, and nothing is attached.
                if (view == null) {
                    textSizeBinder = null;
                } else if (view instanceof TextStickerEditText) {
                    textSizeBinder = new EditTextSizeBinder((TextStickerEditText) view, viewModel, sizeHelper, listener);
                } else {
                    textSizeBinder = new TextSizeBinder<>(view, sizeHelper, listener);
                }
                if (textSizeBinder == null) {
                    return textSizeBinder;
                }
                TextSizeBinder<? extends TextView> textSizeBinder2 = textSizeBinder;
                textSizeBinder2.attach();
                return textSizeBinder2;
            }

            private Factory() {
            }
        }

        protected TextSizeBinder(T textView, FontSizeHelper sizeHelper, Function1<? super Float, Unit> textScaleListener) {
            Intrinsics.checkNotNullParameter(textView, "textView");
            Intrinsics.checkNotNullParameter(sizeHelper, "sizeHelper");
            Intrinsics.checkNotNullParameter(textScaleListener, "textScaleListener");
            this.textView = textView;
            this.sizeHelper = sizeHelper;
            // The cast narrows the listener's parameter type; this class only invokes it with a
            // Float.
            this.scaleListener = (Function1<Float, Unit>) textScaleListener;
            this.defaultSize = 32.0f;
            final TextSizeBinder<T> textSizeBinder = this;
            this.layoutListener = (view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                    onLayoutChanged(textSizeBinder, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
        }

        public final T getTextView() {
            return this.textView;
        }

        protected final FontSizeHelper getSizeHelper() {
            return this.sizeHelper;
        }

        public float getDefaultSize() {
            return this.defaultSize;
        }

        public float getCurrentSize() {
            return toSp(getTextView().getTextSize());
        }

        public void setTextSize(float textSize) {
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, matching the sp values that getCurrentSize
            // returns.
            getTextView().setTextSize(2, textSize);
        }

        public final float getScale() {
            // Example: 24 sp over a default of 32 gives 0.75.
            return getCurrentSize() / getDefaultSize();
        }

        public final void setScale(float scale) {
            setTextSize(getDefaultSize() * scale);
        }

        private static void onLayoutChanged(TextSizeBinder<?> this$0, View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            this$0.updateScale();
        }

        protected void attach() {
            getTextView().addOnLayoutChangeListener(this.layoutListener);
            // If the view is not laid out yet, the first scale report waits for its first layout
            // change.
            if (ViewCompat.isLaidOut(getTextView())) {
                updateScale();
            }
        }

        public void detach() {
            getTextView().removeOnLayoutChangeListener(this.layoutListener);
        }

        protected void updateScale() {
            float scale = getCurrentSize() / getDefaultSize();
            // lastScale starts at 0, so the first computed scale is always reported unless it is
            // exactly 0.
            if (scale != this.lastScale) {
                this.scaleListener.invoke(Float.valueOf(scale));
                this.lastScale = scale;
            }
        }

        public final float toSp(float pixels) {
            // Example: 96 px with a scaledDensity of 3 is 32 sp.
            return pixels / (getTextView().getResources().getDisplayMetrics().scaledDensity);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
