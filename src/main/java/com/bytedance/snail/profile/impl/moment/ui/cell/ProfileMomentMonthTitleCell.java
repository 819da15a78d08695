/*
 * Binds a month header row in the moments list. It shows the item's year when there is one, and
 * the localized month name looked up from a zero-based month index. The month and year text views
 * are found in itemView on first use and then reused.
 */
package com.bytedance.snail.profile.impl.moment.ui.cell;

import android.view.View;

import com.bytedance.tux.input.TuxTextView;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;




import profile.moment.ProfileMomentMonthTitleItem;

import momentres.CellLayoutRes;
import momentres.StringRes;
import momentres.ViewIds;

public final class ProfileMomentMonthTitleCell extends IProfileMomentCell<ProfileMomentMonthTitleItem> {

    public static final Companion Companion = new Companion(null);

    /**
     * Maps month numbers 0 to 11 to their string resources, 0 to month_january through 11 to
     * month_december.
     */
    private static final HashMap<Integer, Integer> monthMap = MapsKt.hashMapOf(new Pair<>(0, StringRes.month_january), new Pair<>(1, StringRes.month_february), new Pair<>(2, StringRes.month_march), new Pair<>(3, StringRes.month_april), new Pair<>(4, StringRes.month_may), new Pair<>(5, StringRes.month_june), new Pair<>(6, StringRes.month_july), new Pair<>(7, StringRes.month_august), new Pair<>(8, StringRes.month_september), new Pair<>(9, StringRes.month_october), new Pair<>(10, StringRes.month_november), new Pair<>(11, StringRes.month_december));

    /**
     * Looked up once on first access; the getter below throws if the layout has no such view.
     */
    private final Lazy monthView = LazyKt.lazy(new Function0<TuxTextView>() {
        @Override
        public final TuxTextView invoke() {
            return (TuxTextView) itemView.findViewById(ViewIds.month);
        }
    });

    private final Lazy yearView = LazyKt.lazy(new Function0<TuxTextView>() {
        @Override
        public final TuxTextView invoke() {
            return itemView.findViewById(ViewIds.year);
        }
    });

    private final TuxTextView getMonthView() {
        Object value = monthView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-month>(...)");
        return (TuxTextView) value;
    }

    private final TuxTextView getYearView() {
        Object value = yearView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-year>(...)");
        return (TuxTextView) value;
    }

    @Override
    public int getLayoutId() {
        return CellLayoutRes.profile_moment_month_title_cell;
    }

    @Override
    public void bind(ProfileMomentMonthTitleItem t) {
        Intrinsics.checkNotNullParameter(t, "t");
        // The base bind runs before the views are filled in.
        super.bind(t);
        // A null year hides the year view with GONE, so it takes no space; a set year is shown as
        // its string form.
        if (t.getYear() != null) {
            getYearView().setVisibility(View.VISIBLE);
            getYearView().setText(t.getYear().toString());
        } else {
            getYearView().setVisibility(View.GONE);
        }
        getMonthView().setText(formatMonth(t.getMonth()));
    }

    /**
     * Looks up the month name, so 4 gives month_may. A month outside 0 to 11 has no map entry, so
     * resource id 0 is passed to getString.
     */
    private final String formatMonth(int month) {
        String it = itemView.getContext().getString(monthMap.get(month)  == null ? 0 :  monthMap.get(month));
        Intrinsics.checkNotNullExpressionValue(it, "context.getString(monthMap[month] ?: 0)");
        return it;
    }

    /**
     * Has no members; its only instance is the static Companion field.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
