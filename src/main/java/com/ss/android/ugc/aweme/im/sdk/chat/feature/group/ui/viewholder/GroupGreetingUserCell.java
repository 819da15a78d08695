/*
 * A single avatar in the greeting row, bound to one GroupGreetingItem. An item with a positive
 * count is drawn as a rounded colored badge reading "+N". Any other item loads the user's avatar
 * through a lazily made avatar loader, or a default avatar drawable when it has no user. Binding
 * also sets the avatar container's start margin by adapter position, and recycling releases the
 * loader.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.group.ui.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.view.MarginLayoutParamsCompat;

import avatarloader.AvatarLoader;
import app.drawable.BackgroundBuilder;
import app.im.greeting.GroupGreetingItem;
import app.resources.ColorAttrs;
import res.DrawableIds;
import res.LayoutIds;
import res.ViewIds;
import text.bidi.BidiText;
import util.DimensionUtils;
import imageconfig.ImageLoaders;

import com.bytedance.ies.powerlist.PowerCell;
import com.bytedance.tux.input.TuxTextView;
import com.ss.android.ugc.aweme.base.ui.SmartAvatarImageView;
import com.ss.android.ugc.aweme.im.avatarloader.api.IMAvatarLoaderApi;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GroupGreetingUserCell extends PowerCell<GroupGreetingItem> {
    /**
     * The loader is made once per cell, tied to the civ view with the tag "group_greeting_user",
     * and reused for later binds.
     */
    private final Lazy avatarLoaderLazy = LazyKt.lazy(new AvatarLoaderProvider());

    /**
     * The container's start margin from the layout, read on first bind.
     */
    private int layoutMarginStart = Integer.MIN_VALUE;

    final class AvatarLoaderProvider extends Lambda<AvatarLoader> implements Function0<AvatarLoader> {
        @Override
        public final AvatarLoader invoke() {
            IMAvatarLoaderApi iMAvatarLoaderApi = IMAvatarLoaderApi.holder.getApi();
            SmartAvatarImageView smartAvatarImageView = (SmartAvatarImageView) GroupGreetingUserCell.this.itemView.findViewById(ViewIds.civ);
            return iMAvatarLoaderApi.createDmAvatarLoader(smartAvatarImageView, "group_greeting_user");
        }

        AvatarLoaderProvider() {
            super(0);
        }
    }

    private final AvatarLoader getAvatarLoader() {
        return (AvatarLoader) avatarLoaderLazy.getValue();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.groupGreetingUserCell;
    }

    @Override
    public void onBind(GroupGreetingItem item) {
        // The item at position 0 has no container start margin. Other positions get the
        // layout's value back.
        {
            ViewGroup.LayoutParams layoutParams = ((FrameLayout) itemView.findViewById(ViewIds.avatarContainer)).getLayoutParams();
            // Params that are not MarginLayoutParams leave the margin untouched.
            ViewGroup.MarginLayoutParams it = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
            if (it != null) {
                if (layoutMarginStart == Integer.MIN_VALUE) {
                    layoutMarginStart = MarginLayoutParamsCompat.getMarginStart(it);
                }
                // Example: with a layout margin of 8 px, position 0 gets 0, and positions 1 and up
                // get 8 px back, even if this view was last bound at position 0.
                MarginLayoutParamsCompat.setMarginStart(it, getAdapterPosition() == 0 ? 0 : layoutMarginStart);
            }
        }

        if (item.getCount() > 0) {
            ImageView civ = (SmartAvatarImageView) itemView.findViewById(ViewIds.civ);
            BackgroundBuilder backgroundBuilder = new BackgroundBuilder();
            backgroundBuilder.setSolidColor(ColorAttrs.colorPrimary);
            // The 20 dp corner radius is converted to pixels for the current screen density.
            backgroundBuilder.setCornerRadius(DimensionUtils.dpToPx(20));
            Context context = civ.getContext();
            civ.setBackground(backgroundBuilder.build(context));
            BidiText.BidiStringBuilder textBuilder = new BidiText.BidiStringBuilder();
            textBuilder.append("+");
            textBuilder.append(String.valueOf(item.getCount()));
            ((TuxTextView) itemView.findViewById(ViewIds.countText)).setText(textBuilder.build());
            ((TuxTextView) itemView.findViewById(ViewIds.countText)).setVisibility(View.VISIBLE);
            // Returning here skips the avatar load, so a count item shows only the badge
            // background and the "+N" text.
            return;
        }
        // A recycled summary cell drops its count background.
        itemView.findViewById(ViewIds.civ).setBackground(null);
        Unit avatarLoaded = null;
        IMUser user = item.getUser();
        if (user != null) {
            // Loads by the user's uid and display avatar; the other two arguments are passed as
            // null.
            getAvatarLoader().load(user.getUid(), null, user.getDisplayAvatar(), null);
            avatarLoaded = Unit.INSTANCE;
        }
        // Only an item without a user falls back to the default avatar drawable.
        if (avatarLoaded == null) {
            ImageLoaders.load(DrawableIds.defaultAvatar).into((SmartAvatarImageView) itemView.findViewById(ViewIds.civ)).show();
        }

        ((TuxTextView) itemView.findViewById(ViewIds.countText)).setVisibility(View.GONE);
    }

    @Override
    public void onViewRecycled() {
        // Calling getAvatarLoader here also creates the loader if this cell never loaded an
        // avatar, for example after showing only a count item.
        getAvatarLoader().release();
    }
}
