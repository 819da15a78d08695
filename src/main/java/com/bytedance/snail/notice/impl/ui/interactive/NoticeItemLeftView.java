/*
 * Left-hand part of a notification row, showing the sender's avatar, an optional badge at its
 * bottom-right corner and an unread dot. The constructor calls initViews, which looks up these
 * three child views after the base class has inflated notice_item_left_view, and bind fills them
 * from the item. A click first tries to open the sender's profile through the NavController. For
 * type 367 items, or when navigation throws, it falls back to the base class's avatar or banner
 * URL handling.
 */
package com.bytedance.snail.notice.impl.ui.interactive;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.navigation.NavController;

import com.bytedance.lighten.loader.SmartCircleImageView;
import com.bytedance.snail.common.base.constant.SnailEnterFrom;
import com.bytedance.snail.common.base.model.ProfileMobParam;
import com.bytedance.snail.common.base.widget.SuxAvatarView;


import app.feed.model.ImageModel;

import app.systemnotice.NotificationListItem;
import app.ext.ValueUtilsKt;
import noticeres.R;
import ui.image.ImageViewExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NoticeItemLeftView extends NoticeItemBaseView {

    private ImageView redDot;
    private SuxAvatarView avatar;
    private SmartCircleImageView rightBottomIcon;

    public NoticeItemLeftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Called here so the child fields are set before any bind; as an override it runs the base
        // inflation first through super.initViews.
        initViews();
    }

    public NoticeItemLeftView(Context context, AttributeSet attrs) {
        // The two-argument form used for XML inflation passes defStyleAttr 0.
        this(context, attrs, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.notice_item_left_view;
    }

    @Override
    public void initViews() {
        super.initViews();
        View redDotView = getItemView().findViewById(R.id.red_dot);
        Intrinsics.checkNotNullExpressionValue(redDotView, "itemView.findViewById(R.id.red_dot)");
        this.redDot = (ImageView) redDotView;
        View avatarView = getItemView().findViewById(R.id.avatar);
        Intrinsics.checkNotNullExpressionValue(avatarView, "itemView.findViewById(R.id.avatar)");
        this.avatar = (SuxAvatarView) avatarView;
        View iconView = getItemView().findViewById(R.id.avatar_right_bottom_icon);
        Intrinsics.checkNotNullExpressionValue(iconView, "itemView.findViewById(R.\u2026avatar_right_bottom_icon)");
        this.rightBottomIcon = (SmartCircleImageView) iconView;

    }

    @Override
    public void bind(NotificationListItem noticeItem, int position, NotificationFragment.ViewModel vm) {
        Intrinsics.checkNotNullParameter(noticeItem, "noticeItem");
        Intrinsics.checkNotNullParameter(vm, "vm");
        super.bind(noticeItem, position, vm);
        SuxAvatarView suxAvatarView = avatar;
        ImageView redDotView = null;
        // The fields are null only when initViews never set them; then the access throws instead
        // of binding.
        if (suxAvatarView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("avatar");
            suxAvatarView = null;
        }
        ImageViewExtensionsKt.bindAvatar(suxAvatarView, noticeItem.getAvatarImgUrl());

        // 小图标
        ImageModel imageModel = noticeItem.getAvatarBadgeUrl();
        // With no badge model the badge is hidden with GONE. With a model the image is loaded and
        // the view made visible again, which matters when bind runs again for an item that has a
        // badge.
        if (imageModel == null) {
            ImageView imageView = rightBottomIcon;
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rightBottomIcon");
                imageView = null;
            }
            imageView.setVisibility(View.GONE);
        } else {
            SmartCircleImageView smartCircleImageView = rightBottomIcon;
            if (smartCircleImageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rightBottomIcon");
                smartCircleImageView = null;
            }
            ImageViewExtensionsKt.loadImage(smartCircleImageView, noticeItem.getAvatarBadgeUrl());
            SmartCircleImageView badgeView = rightBottomIcon;
            if (badgeView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rightBottomIcon");
                badgeView = null;
            }
            badgeView.setVisibility(View.VISIBLE);
        }

        // 未读标志
        ImageView redDotImage = redDot;
        // redDotView stays null only on this branch, and the throw stops bind before the next line
        // uses it.
        if (redDotImage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("redDot");
        } else {
            redDotView = redDotImage;
        }
        // The dot is visible only for unread items and hidden with GONE otherwise.
        redDotView.setVisibility(!noticeItem.isUnread() ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean handleClickNavigation(View view, NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        try {
            Result.Companion resultCompanion = Result.Companion;
            // Type 367 items skip the profile; returning false lets onClick open the avatar or
            // banner URL instead.
            if (getNoticeItem().getType() == 367) {
                return false;
            }
            ProfileNavigation.Companion companion = ProfileNavigation.instance;
            // fromUid is parsed with toLongOrNull, which gives null for text that is not a valid
            // long, and longOrDefault gets 0 as its fallback. Mask 2 fixes isSelf to false, and
            // only the enter_from value of ProfileMobParam is filled.
            navController.navigate(ProfileNavigation.Companion.buildProfileRouteDefault(companion,
                    ValueUtilsKt.longOrDefault(
                            StringsKt.toLongOrNull(getNoticeItem().getFromUid()),
                            0L
                    ),
                    false,
                    new ProfileMobParam(SnailEnterFrom.notification_page.toString(),
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null), 2, null));
            // True tells onClick that navigation happened, so it calls onItemClick and skips the
            // URL path.
            return true;
        } catch (Throwable th) {
            Result.Companion resultCompanion = Result.Companion;
            ResultKt.createFailure(th);
            return false;
        }
    }
}
