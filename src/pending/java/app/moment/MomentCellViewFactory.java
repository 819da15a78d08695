/*
 * Builds in code a horizontal row of two bold text views, a month label and a year label seeded
 * with placeholder text and colored from theme attributes. Each child is created, colored, given
 * layout params and styled through a TextStyler, and only then added to the row. The row's
 * vertical margin is recorded first on a StyleBinder but applied after both children are in place.
 * The finished row gets its layout params and is attached to the parent only when a parent is
 * given and attachToRoot is true.
 */
package app.moment;

import viewfactory.ViewFactory;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import attrs.AttrValue;
import com.bytedance.snail.R;
import com.bytedance.tux.input.TuxTextView;
import layoutparams.LayoutParamsUtils;
import textstyle.TextStyler;
import style.StyleBinder;

public class MomentCellViewFactory implements ViewFactory {

    @Override
    public View createView(Context context, ViewGroup parent, boolean attachToRoot) throws Exception {
        Resources resources = context.getResources();

        LinearLayout root = new LinearLayout(context);
        // 0 is LinearLayout.HORIZONTAL, so the month and year sit side by side.
        root.setOrientation(0);

        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        ViewGroup.MarginLayoutParams rootParams = LayoutParamsUtils.createLayoutParams(parent, -1, -2);

        StyleBinder styleBinder = new StyleBinder();
        styleBinder.setAttribute("android:layout_marginVertical", new AttrValue.DimensionValue("8", "dp"), root, rootParams);

        TuxTextView tuxTextView = new TuxTextView(context);
        tuxTextView.setId(R.id.moment_cell_item_month);
        tuxTextView.setText("Jan");

        int[] tmpattrs = {R.attr.UIText1};
        // The theme attribute resolves to a color; if the theme lacks it, the default 0 makes the
        // text fully transparent, and the array must be recycled after reading.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(tmpattrs);
        int defaultColor = 0;
        int color = typedArray.getColor(0, defaultColor);
        typedArray.recycle();
        tuxTextView.setTextColor(color);

        ViewGroup.MarginLayoutParams tuxTextViewParams = new LinearLayout.LayoutParams(-2, -2);
        // 8388611 == Gravity.START
        if (LinearLayout.LayoutParams.class.isInstance(tuxTextViewParams)) {
            ((LinearLayout.LayoutParams) tuxTextViewParams).gravity = 8388611;
        }
        if (FrameLayout.LayoutParams.class.isInstance(tuxTextViewParams)) {
            ((FrameLayout.LayoutParams) tuxTextViewParams).gravity = 8388611;
        }
        if (DrawerLayout.LayoutParams.class.isInstance(tuxTextViewParams)) {
            ((DrawerLayout.LayoutParams) tuxTextViewParams).gravity = 8388611;
        }
        if (ViewGroup.MarginLayoutParams.class.isInstance(tuxTextViewParams)) {
            // Unit 1 is dip, so 12dp becomes 24px at density 2.0, truncated by the int cast.
            tuxTextViewParams.setMarginStart((int) TypedValue.applyDimension(1, 12.0f, resources.getDisplayMetrics()));
        }

        TextStyler textStyler = new TextStyler();
        textStyler.setAttribute("app:tux_font", new AttrValue.FontValue("H4_Bold"), tuxTextView, tuxTextViewParams);

        textStyler.apply(tuxTextView, tuxTextViewParams);
        LayoutParamsUtils.finishView(tuxTextView);
        // A view that already has a parent would make addView throw, so it is added only when
        // detached.
        if (tuxTextView.getParent() == null) {
            root.addView(tuxTextView, tuxTextViewParams);
        }

        TuxTextView tuxTextView2 = new TuxTextView(context);
        tuxTextView2.setId(R.id.moment_cell_item_year);
        tuxTextView2.setText("2024");

        int[] tmpattrs2 = {R.attr.UIText3};
        TypedArray typedArray2 = context.getTheme().obtainStyledAttributes(tmpattrs2);
        int color2 = typedArray2.getColor(0, defaultColor);
        typedArray2.recycle();
        tuxTextView2.setTextColor(color2);

        ViewGroup.MarginLayoutParams tuxTextView2Params = new LinearLayout.LayoutParams(-2, -2);
        if (ViewGroup.MarginLayoutParams.class.isInstance(tuxTextView2Params)) {
            // A 3dp gap separates the year from the month, for example 9px at density 3.0.
            tuxTextView2Params.setMarginStart((int) TypedValue.applyDimension(1, 3.0f, resources.getDisplayMetrics()));
        }

        TextStyler textStyler2 = new TextStyler();
        textStyler2.setAttribute("app:tux_font", new AttrValue.FontValue("H4_Bold"), tuxTextView2, tuxTextView2Params);

        textStyler2.apply(tuxTextView2, tuxTextView2Params);
        LayoutParamsUtils.finishView(tuxTextView2);
        if (tuxTextView2.getParent() == null) {
            root.addView(tuxTextView2, tuxTextView2Params);
        }

        // Applies the 8dp vertical margin recorded earlier to the row's params, now that both
        // children are added.
        styleBinder.apply(root, rootParams);
        LayoutParamsUtils.finishView(root);
        // Setting the params here means both the addView below and callers that attach the row
        // later use the margined params.
        root.setLayoutParams(rootParams);

        if (parent != null && attachToRoot) {
            parent.addView(root);
        }
        return root;
    }
}
