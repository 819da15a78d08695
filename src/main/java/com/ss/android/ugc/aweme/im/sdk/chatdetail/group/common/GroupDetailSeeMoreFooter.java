/*
 * Binds a footer row. After the base binding runs, it sets the label from the item's text
 * resource, using the plural form when a count is present. It then puts a 16dp tinted icon at the
 * label's end and passes row clicks to the item's action. i1 supplies the layout whose seeMoreText
 * view this binding fills, so the two must stay in step.
 */
package com.ss.android.ugc.aweme.im.sdk.chatdetail.group.common;

import android.content.Context;
import android.view.View;

import app.chat.footer.FooterModel;
import app.drawable.BadgeBuilder;
import app.drawable.TintedDrawable;
import app.resources.ColorAttrs;
import app.resources.IconTokens;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import util.DimensionUtils;

import com.bytedance.ies.powerlist.PowerCell;
import com.bytedance.tux.input.TuxTextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class GroupDetailSeeMoreFooter extends PowerCell<FooterModel> {
    @Override
    public int i1() {
        return LayoutIds.groupDetailSeeMoreFooter;
    }

    @Override
    public void s1(FooterModel item) {
        Intrinsics.checkNotNullParameter(item, "t");
        super.s1(item);
        // A count selects getQuantityString, which both picks the plural form and formats the
        // number: count 3 gives the resource's form for 3 with 3 filled in. Without a count the
        // resource is read as a plain string.
        if (item.getCount() != null) {
            Integer count = item.getCount();
            ((TuxTextView) itemView.findViewById(ViewIds.seeMoreText)).setText(itemView.getContext().getResources().getQuantityString(item.getTextRes(), count.intValue(), count));
        } else {
            ((TuxTextView) itemView.findViewById(ViewIds.seeMoreText)).setText(itemView.getContext().getString(item.getTextRes()));
        }
        BadgeBuilder builder = new BadgeBuilder();
        builder.setResId(IconTokens.seeMoreIcon);
        builder.setWidth(MathKt.roundToInt(DimensionUtils.dpToPx(16)));
        builder.setHeight(MathKt.roundToInt(DimensionUtils.dpToPx(16)));
        builder.setColorRes(ColorAttrs.seeMoreIconColor);
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        TintedDrawable drawable = builder.build(context);
        ((TuxTextView) itemView.findViewById(ViewIds.seeMoreText)).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        // The listener is replaced on each bind, so a reused row fires the action of the item
        // bound last.
        itemView.setOnClickListener(view -> onFooterClick(item, view));
    }

    private static final void onFooterClick(FooterModel item, View view) {
        Intrinsics.checkNotNullParameter(item, "$t");
        item.getAction().onClick();
    }
}
