/*
 * Placeholder style for the EDIT business tag: createPlaceholder draws a 20 dp edit badge tinted
 * with the placeholder icon color over a GradientRoundRectDrawable with corner radius
 * Float.MAX_VALUE. It combines them through ActivityUtils.combine, as EditAvatarFragment does for
 * its own 36 dp badge over a 144 dp background.
 */
package profile.avatar;

import android.content.Context;
import android.graphics.drawable.Drawable;

import avatarstyle.PlaceholderStyle;
import avatarstyle.AvatarStyle;

import app.ui.node.BusinessTag;

import app.drawable.BadgeBuilder;
import app.drawable.TintedDrawable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import res.ResColors;
import res.ResDrawables;

import ui.drawable.GradientRoundRectDrawable;

import ui.ActivityUtils;
import util.DimensionUtils;

public final class EditAvatarPlaceholderStyle extends PlaceholderStyle {
    public EditAvatarPlaceholderStyle() {
        super(BusinessTag.EDIT, false);
    }

    @Override
    public Drawable createPlaceholder(AvatarStyle config, Context context) {
        // A null context is rejected before any drawable is built.
        Intrinsics.checkNotNullParameter(context, "context");
        BadgeBuilder badge = new BadgeBuilder();
        badge.setResId(ResDrawables.editBadgeIcon);
        badge.setColorRes(ResColors.placeholderIconTint);
        badge.setWidth(MathKt.roundToInt(DimensionUtils.dpToPx(20)));
        badge.setHeight(MathKt.roundToInt(DimensionUtils.dpToPx(20)));

        TintedDrawable tinted = badge.build(context);
        return ActivityUtils.combine(tinted, new GradientRoundRectDrawable().setCornerRadius(Float.MAX_VALUE));
    }
}
