/*
 * Right-hand part of a notification row, showing either a post thumbnail or an arrow icon
 * depending on the item's right type. Right type 11 shows the thumbnail and hides the arrow, and
 * 12 hides the thumbnail and shows the arrow. Any other value leaves both views as the previous
 * bind set them. Clicks keep the base behaviour, opening the right schema URL or, when that is
 * null, the banner URL.
 */
package com.bytedance.snail.notice.impl.ui.interactive;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.bytedance.lighten.loader.SmartImageView;
import com.bytedance.tux.icon.TuxIconView;

import app.systemnotice.NotificationListItem;
import noticeres.R;
import app.feed.model.ImageModel;
import ui.image.ImageViewExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NoticeItemRightView extends NoticeItemBaseView {

    private SmartImageView rightImage;
    private TuxIconView rightArrow;

    public NoticeItemRightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Runs after the base constructor so both child views are found before bind.
        initViews();
    }

    public NoticeItemRightView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public int getLayoutId() {
        return R.layout.notice_item_right_view;
    }

    @Override
    public void initViews() {
        super.initViews();
        View imageView = getItemView().findViewById(R.id.post_thumbnail);
        Intrinsics.checkNotNullExpressionValue(imageView, "itemView.findViewById(R.id.post_thumbnail)");
        this.rightImage = (SmartImageView) imageView;
        View arrow = getItemView().findViewById(R.id.right_arrow);
        Intrinsics.checkNotNullExpressionValue(arrow, "itemView.findViewById(R.id.right_arrow)");
        this.rightArrow = (TuxIconView) arrow;
    }

    @Override
    public void bind(NotificationListItem noticeItem, int position, NotificationFragment.ViewModel vm) {
        Intrinsics.checkNotNullParameter(noticeItem, "noticeItem");
        Intrinsics.checkNotNullParameter(vm, "vm");
        super.bind(noticeItem, position, vm);
        // The default case returns without touching visibility, so both views keep whatever state
        // an earlier bind gave them.
        switch (noticeItem.getRightType()) {
            case 11:
                ImageModel imageModel = noticeItem.getRightImgUrl();
                // When there is no right image (or it has no URL) the previous picture is cleared,
                // and the view is still made visible below.
                if (imageModel != null && imageModel.getUrl() != null) {
                    SmartImageView smartImageView = rightImage;
                    if (smartImageView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rightImage");
                        smartImageView = null;
                    }
                    ImageViewExtensionsKt.loadImage(smartImageView, imageModel);
                } else if (rightImage != null) {
                    rightImage.setImageDrawable(null);
                }
                ImageView imageView = rightImage;
                if (imageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rightImage");
                    imageView = null;
                }
                imageView.setVisibility(View.VISIBLE);
                ImageView arrowView = rightArrow;
                if (arrowView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rightArrow");
                    arrowView = null;
                }
                // The arrow is hidden with GONE, so it takes no space next to the thumbnail.
                arrowView.setVisibility(View.GONE);
                return;
            case 12:
                ImageView rightImageView = rightImage;
                if (rightImageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rightImage");
                    rightImageView = null;
                }
                // For type 12 the thumbnail is hidden with GONE rather than cleared; its last
                // picture stays set.
                rightImageView.setVisibility(View.GONE);
                ImageView rightArrowView = rightArrow;
                if (rightArrowView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rightArrow");
                    rightArrowView = null;
                }
                rightArrowView.setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
    }
}
