/*
 * Wraps a view made by the caller in a FrameLayout together with a loading spinner, both centered,
 * so the two can trade places in the same slot. The constructor reads the loading size and color
 * from the TextCell style, builds the accessory through the supplied factory, and adds it before
 * the spinner so the spinner draws on top. setLoading switches which of the two is visible, and
 * clicks on the frame are passed on to the accessory.
 */
package app.textcell.accessory;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.tux.status.loading.TuxSpinner;

import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;

import app.res.ids2.TextCellAttrs;
import app.res.ids2.ThemeAttrs;
import util.DimensionUtils;

@SuppressLint({"CustomViewStyleable"})
public final class AccessoryContainer<T extends View> {
    private final T accessory;
    private final View container;
    private final TuxSpinner spinner;

    public AccessoryContainer(Context context, AttributeSet attributeSet, Function0<? extends T> createAccessoryView) {
        // The attributes are read and the array recycled before any view is built. A missing size
        // or color falls back to 0.
        TypedArray attr_arr = context.obtainStyledAttributes(attributeSet, TextCellAttrs.TextCell, ThemeAttrs.textCellStyle, 0);
        int loadingSizeId = attr_arr.getResourceId(TextCellAttrs.TextCell_loadingSize, 0);
        int loadingBgColor = attr_arr.getColor(TextCellAttrs.TextCell_loadingColor, 0);
        attr_arr.recycle();
        this.container = new FrameLayout(context);
        T t = (T)createAccessoryView.invoke();
        this.accessory = t;
        FrameLayout.LayoutParams accessory_lp = new FrameLayout.LayoutParams(-2, -2);
        // 17 is Gravity.CENTER, so the accessory sits in the middle of the frame.
        accessory_lp.gravity = 17;
        t.setLayoutParams(accessory_lp);
        TuxSpinner tuxSpinner = new TuxSpinner(context, null, 0, 6, null);
        this.spinner = tuxSpinner;
        tuxSpinner.setStyle(loadingSizeId, loadingBgColor);
        // The spinner is a fixed 24dp square, rounded to whole pixels.
        FrameLayout.LayoutParams spinner_lp = new FrameLayout.LayoutParams(MathKt.roundToInt(DimensionUtils.dp(24)), MathKt.roundToInt(DimensionUtils.dp(24)));
        spinner_lp.gravity = 17;
        tuxSpinner.setLayoutParams(spinner_lp);
        ((FrameLayout)this.container).addView((View)this.accessory);
        ((FrameLayout)this.container).addView(tuxSpinner);
        // Clicks on the container are forwarded to the accessory.
        this.container.setOnClickListener(view -> performAccessoryClick(this, view));
        // The spinner starts GONE (8), so only the accessory shows until setLoading(true).
        tuxSpinner.setVisibility(8);
    }

    private static final void performAccessoryClick(AccessoryContainer accessoryContainer, View view) {
        accessoryContainer.accessory.performClick();
    }

    public final T getAccessory() {
        return this.accessory;
    }

    public final View getContainer() {
        return this.container;
    }

    public final void setLoading(boolean isLoading) {
        int i;
        TuxSpinner tuxSpinner = this.spinner;
        if (isLoading) {
            i = 0;
        } else {
            i = 8;
        }
        tuxSpinner.setVisibility(i);
        T t = this.accessory;
        if (isLoading) {
            // While loading, the accessory becomes INVISIBLE (4) rather than GONE, so it keeps its
            // measured size and the frame does not shrink to the spinner.
            i = 4;
        } else {
            i = 0;
        }
        t.setVisibility(i);
    }
}
