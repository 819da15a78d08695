/*
 * Drives a message's status badge from two lazily inflated views, an icon view and a container
 * view. bind tags both views, derives an item id and renders; setState, setVisible and update also
 * end in render, which reads the stored message, item id and state. In a failed state the icon
 * view gets a drawable that is built once from a colored failed-badge icon layered with a rounded
 * background. reset clears the stored data and hides both views.
 */
package app.im.status;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

import com.bytedance.im.core.model.Message2;
import com.bytedance.tux.icon.TuxIconView;
import com.ss.android.ugc.aweme.im.message.content.BaseContent;
import com.ss.android.ugc.aweme.im.message.content.ShareAwemeContent;
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.ChatCardAndReportAnalytics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;


import app.component.ImageContent;

import ui.ActivityUtils;
import util.DimensionUtils;

import app.drawable.BackgroundBuilder;
import app.drawable.BadgeBuilder;
import app.drawable.TintedDrawable;

import app.resources.ColorAttrs;
import app.resources.MessageStatusDrawables;

import viewholder.LazyView;

import kotlin.jvm.internal.Intrinsics;


import app.chat.fake.UiState;

import request.SendMessageRequest;
import message.MessageContent;

/**
 * 根据 UiState 在消息列表中展示消息状态图标。
 */
@SuppressLint("ResourceType")
public final class MessageStatusBadge {
  /**
   * Message from the last bind, cleared by reset; render passes it to the show analytics.
   */
  private Message2 currentMessage;
  /**
   * Item id derived in bind from share or image content; null when neither applies.
   */
  private String itemId;
  /**
   * Last state from setState; null until then or after reset, and render treats null like a state
   * that is not failed.
   */
  private UiState uiState;
  /**
   * Icon view holder; this and the container holder below may be null, and every use checks for
   * that.
   */
  private final LazyView<TuxIconView> iconHolder;
  private final LazyView<View> viewHolder;
  private final Context context;
  /**
   * When true, render leaves the icon untouched in the failed state instead of showing the failed
   * drawable.
   */
  private final boolean showIcon;
  /**
   * Passed to applyMargins, which makes it the failed icon's height in dp; endMarginDp becomes its
   * width.
   */
  private final int startMarginDp = 17;
  private final int endMarginDp = 18;
  /**
   * Side length and corner radius, in dp, of the failed badge background.
   */
  private final int sizeDp = 36;
  private boolean visible = true;

  public MessageStatusBadge(LazyView<TuxIconView> iconHolder,
                            LazyView<View> viewHolder,
                            Context context,
                            boolean showIcon) {
    this.iconHolder = iconHolder;
    this.viewHolder = viewHolder;
    this.context = context;
    this.showIcon = showIcon;
  }

  /**
   * 设置当前 UI 状态（是否失败）
   */
  public final void setState(UiState state) {
    Intrinsics.checkNotNullParameter(state, "state");
    this.uiState = state;
    render();
  }

  /**
   * Re-renders only when the flag actually changes, so repeated calls with the same value do no
   * work.
   */
  public final void setVisible(boolean visible) {
    if (this.visible != visible) {
      this.visible = visible;
      render();
    }
  }

  /**
   * 重置内部状态
   */
  public final void reset() {
    this.currentMessage = null;
    this.itemId = null;
    this.uiState = null;
    // Hides without rendering, so the badge stays hidden until the next bind or setState.
    hideIcon();
  }

  public final void hideIcon() {
    LazyView<TuxIconView> lazyView = this.iconHolder;
    if (lazyView != null) {
      lazyView.hide();
    }
    LazyView<View> rootContainer = this.viewHolder;
    if (rootContainer != null) {
      rootContainer.hide();
    }
  }

  /**
   * Tags each view with a per-view code plus the content, base content and message, then derives
   * itemId and renders. Example: a ShareAwemeContent base content yields its item id; any other
   * non-null base content yields null even when content is a SendMessageRequest; with no base
   * content, a SendMessageRequest's image content supplies the id.
   */
  public final void bind(Message2 message, MessageContent content, BaseContent baseContent) {
    LazyView<View> rootHolder = this.viewHolder;
    if (rootHolder != null) {
      rootHolder.setTags(CollectionsKt.<Pair<Integer, ?>>listOf(new Pair[]{
          TuplesKt.to(50331648, 57),
          TuplesKt.to(150994944, content),
          TuplesKt.to(100663296, baseContent),
          TuplesKt.to(134217728, message)
      }));
    }
    LazyView<TuxIconView> tuxIconHolder = this.iconHolder;
    if (tuxIconHolder != null) {
      tuxIconHolder.setTags(CollectionsKt.<Pair<Integer, ?>>listOf(new Pair[]{
          TuplesKt.to(50331648, 55),
          TuplesKt.to(150994944, content),
          TuplesKt.to(100663296, baseContent),
          TuplesKt.to(134217728, message)
      }));
    }
    this.currentMessage = message;
    ShareAwemeContent shareContent = baseContent instanceof ShareAwemeContent ?
        (ShareAwemeContent) baseContent : null;
    // 仅在没有 BaseContent 时才从 MessageContent 中取 itemId
    ImageContent imageContent = baseContent == null && content instanceof SendMessageRequest ?
        ((SendMessageRequest) content).getImageContent() : null;
    String itemId = baseContent != null ? (shareContent != null ? shareContent.getItemId() : null)
        : imageContent != null ? imageContent.getItemId() : null;
    this.itemId = itemId;
    render();
  }

  private final boolean isItemValid(String itemId) {
    return false;
  }

  /**
   * Converts each dp value to pixels, rounds it, and sets startDp as the height and endDp as the
   * width; with this class's fields that is 17 dp high and 18 dp wide.
   */
  private final void applyMargins(BadgeBuilder builder, int startDp, int endDp) {
    builder.setHeight(kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(startDp)));
    builder.setWidth(kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(endDp)));
  }

  /**
   * Returns the failed badge drawable, building it on the first call; null when context was null.
   */
  private LayerDrawable getDrawable() {
    return drawableHolder.getValue();
  }

  /**
   * If isItemValid accepts itemId, the container shows, the icon hides, and a show event is
   * reported while the container reports not inflated. Otherwise a failed state puts the failed
   * drawable in the icon and hides the container unless showIcon is set, and any other state,
   * including none, hides both views.
   */
  private void render() {
    if (isItemValid(itemId)) {
      LazyView<View> lazyView = viewHolder;
      View findView = lazyView != null ? lazyView.findView() : null;
      if (findView != null) {
        findView.setVisibility(View.VISIBLE);
      }
      LazyView<TuxIconView> iconView = iconHolder;
      if (iconView != null) {
        iconView.hide();
      }
      LazyView<View> it = viewHolder;
      boolean show = it != null && !it.isInflated(); //没有inflate过
      if (show) {
        ChatCardAndReportAnalytics.reportShow(currentMessage);
      }
    } else {
      UiState lastUiState = this.uiState;
      if (lastUiState != null && lastUiState.isFailed()) {
        if (!showIcon) {
          LazyView<TuxIconView> iconView = iconHolder;
          if (iconView != null) {
            TuxIconView findView = iconView.findView();
            if (findView != null) {
              findView.setImageDrawable(getDrawable());
              findView.setVisibility(View.VISIBLE);
            }
          }
          LazyView<View> rootContainer = viewHolder;
          if (rootContainer != null) {
            rootContainer.hide();
          }
        }
      } else {
        hideIcon();
      }
    }
  }

  public final void update() {
    render();
  }

  /**
   * Built lazily on first use, after the constructor has set context, so the drawable costs
   * nothing until a failed state is rendered.
   */
  private final Lazy<LayerDrawable> drawableHolder = LazyKt.lazy(new Function0<LayerDrawable>() {
    @Override
    public final LayerDrawable invoke() {
      Context host = MessageStatusBadge.this.context;
      LayerDrawable it = null;
      if (host != null) {
        MessageStatusBadge badge = MessageStatusBadge.this;

        BadgeBuilder iconBg = new BadgeBuilder();
        iconBg.setResId(MessageStatusDrawables.failedBadgeIcon);
        iconBg.setColorRes(ColorAttrs.failedBadgeIconColor);

        badge.applyMargins(iconBg, badge.startMarginDp, badge.endMarginDp);

        int sizeDp = badge.sizeDp;
        TintedDrawable icon = iconBg.build(host);

        BackgroundBuilder builder = new BackgroundBuilder();
        builder.setColorRes(ColorAttrs.failedBadgeBackgroundColor);
        builder.setCornerRadius(DimensionUtils.dpToPx(sizeDp));
        builder.setWidth(kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(sizeDp)));
        builder.setHeight(kotlin.math.MathKt.roundToInt(DimensionUtils.dpToPx(sizeDp)));
        // The cast relies on combine returning a LayerDrawable for this icon and background pair.
        it = (LayerDrawable) ActivityUtils.combine(icon, builder.build(host));
      }
      return it;
    }
  });

}
