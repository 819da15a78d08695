/*
 * Renders one relation note as a single line of text: the note's label followed by ": " in bold,
 * then its value in normal weight. The row view is inflated from its own layout, and the text view
 * is found lazily inside it. onBindItem rebuilds the styled text for each item and reverses the
 * label and value order in right-to-left layouts.
 */
package com.bytedance.snail.profile.impl.ui.business.header.content.relation;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;

import cellmodel.RelationInfoItem;

import com.bytedance.snail.common.base.power.PowerCell2;
import com.bytedance.tux.input.TuxTextView;

import android.view.LayoutInflater;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import res.CellLayoutRes;
import res.ViewIds;

import app.ui.util.ActivityUtils;

public final class ProfileRelationInfoCell extends PowerCell2<RelationInfoItem> {
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Looked up in itemView on first use; getText throws a NullPointerException if the layout
     * lacks this view.
     */
    private final Lazy textLazy = LazyKt.lazy(() -> (TuxTextView) itemView.findViewById(ViewIds.RELATION_INFO_TEXT));

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    private final TuxTextView getText() {
        Object value = this.textLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-text>(...)");
        return (TuxTextView) value;
    }

    @Override
    public View createView(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated with attachToRoot false, so the returned row is not yet added to the parent.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(CellLayoutRes.RELATION_INFO_CELL, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf\u2026info_cell, parent, false)");
        return inflate;
    }

    @Override
    public void onBindItem(RelationInfoItem item) {
        Intrinsics.checkNotNullParameter(item, "t");
        super.onBindItem(item);
        // The bold part is the label plus ": "; for the label "Met" that is "Met: ", length 5.
        String str = item.getNote().getLabel() + ": ";
        int length = str.length();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        Context context = getText().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "text.context");
        // In right-to-left layouts the bold label follows the value.
        if (ActivityUtils.isRtl(context)) {
            spannableStringBuilder.append((CharSequence) item.getNote().getValue()).append((CharSequence) str);
            int length2 = item.getNote().getValue().length() + length;
            // With the value "school" (6 chars), the text is "schoolMet: " and the bold span runs
            // from 6 to 11; flag 34 is SPAN_EXCLUSIVE_EXCLUSIVE.
            spannableStringBuilder.setSpan(new StyleSpan(1), length2 - length, length2, 34);
        } else {
            // Here the text is "Met: school" with bold over 0 to 5; flag 17 is
            // SPAN_INCLUSIVE_EXCLUSIVE, and StyleSpan(1) is Typeface.BOLD.
            spannableStringBuilder.append((CharSequence) str).append((CharSequence) item.getNote().getValue()).setSpan(new StyleSpan(1), 0, length, 17);
        }
        getText().setText(spannableStringBuilder);
    }
}
