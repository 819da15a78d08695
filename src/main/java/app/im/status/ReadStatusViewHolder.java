/*
 * Shows a read-status icon for one bound message, choosing visibility from the message's status
 * code. The icon's BadgeBuilder, the fragment's ReadStateViewModel and an attach listener are each
 * created lazily, once per holder. The constructor registers that listener so refreshStatus reruns
 * whenever the icon reattaches, and a read-show event is logged at most once per message uuid
 * through the view model's set of reported ids.
 */
package app.im.status;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.bytedance.im.core.model.Message2;
import com.bytedance.tux.icon.TuxIconView;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.read.viewmodel.ReadStateViewModel;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.remindusers.analytics.RemindUsersAnalytics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;


import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import app.ext.FragmentLookup;

import app.drawable.BadgeBuilder;

public final class ReadStatusViewHolder {

  private final TuxIconView statusIcon;
  private Message2 message;
  private final Lazy viewModel$delegate;
  private final Lazy attachListener$delegate;
  private final Lazy iconProvider$delegate;

  public ReadStatusViewHolder(TuxIconView statusIv) {
    Intrinsics.checkNotNullParameter(statusIv, "statusIv");
    this.statusIcon = statusIv;
    // Looks up the view model only on first use, so the view can reach its fragment later; the
    // result, null included, is then kept.
    this.viewModel$delegate = LazyKt.lazy(() -> createViewModel(this));
    this.attachListener$delegate = LazyKt.lazy(() -> createAttachListener(this));
    this.iconProvider$delegate = LazyKt.lazy(IconSupplier.INSTANCE);

    registerListener();
  }

  public final TuxIconView getStatusIcon() {
    return this.statusIcon;
  }

  private final ReadStateViewModel getViewModel() {
    return (ReadStateViewModel) this.viewModel$delegate.getValue();
  }

  private final View.OnAttachStateChangeListener getAttachListener() {
    return (View.OnAttachStateChangeListener) this.attachListener$delegate.getValue();
  }

  private final BadgeBuilder getIcon() {
    return (BadgeBuilder) this.iconProvider$delegate.getValue();
  }

  public final void bind(Message2 message) {
    this.statusIcon.setTag(50331648, 6);
    this.statusIcon.setTag(134217728, message);
    this.message = message;

    refreshStatus();
  }

  /**
   * Status 0 or 1 makes the icon GONE, 2 or 5 makes it INVISIBLE so it keeps its space, and 3
   * shows it; any other status, or a null message, leaves it as it was.
   */
  public final void refreshStatus() {
    Message2 message2 = this.message;
    if (message2 != null) {
      switch (message2.getMsgStatus()) {
        case 0:
        case 1:
          hideIcon();
          break;
        case 2:
        case 5:
          hideIconInvisible();
          break;
        case 3:
          showReadUsers();
          break;
        default:
          break;
      }
    }
  }

  private final void hideIcon() {
    this.statusIcon.setVisibility(8);
  }

  private final void hideIconInvisible() {
    this.statusIcon.setVisibility(4);
  }

  /**
   * Sets the icon each time from the same cached BadgeBuilder, then logs the show event and
   * records the uuid only when the view model and its set exist and the uuid is not yet in the
   * set.
   */
  private final void showReadUsers() {
    this.statusIcon.setTuxIcon(getIcon());
    this.statusIcon.setVisibility(0);

    ReadStateViewModel model = getViewModel();
    if (model != null) {
      Set<String> set = model.getReportedMessageIds();
      if (set != null) {
        Message2 current = this.message;
        // 已经上报过的消息不再重复上报
        if (CollectionsKt.contains(set, current != null ? current.getUuid() : null)) {
          set = null;
        }
        if (set != null) {
          RemindUsersAnalytics.logReadShow(this.message, false);
          Message2 chatMessage = this.message;
          String str = chatMessage != null ? chatMessage.getUuid() : null;
          // A null uuid is recorded as the empty string.
          if (str == null) {
            str = "";
          } else {
            Intrinsics.checkNotNullExpressionValue(str, "chatMessage?.uuid ?: \"\"");
          }
          set.add(str);
        }
      }
    }
  }

  /**
   * Removing first keeps the single lazy listener instance from being added twice.
   */
  private final void registerListener() {
    this.statusIcon.removeOnAttachStateChangeListener(getAttachListener());
    this.statusIcon.addOnAttachStateChangeListener(getAttachListener());
  }

  /**
   * Returns null when no fragment is found for the icon view, which makes showReadUsers skip the
   * analytics.
   */
  private static ReadStateViewModel createViewModel(ReadStatusViewHolder readStatusHolder) {
    Fragment findFragment = FragmentLookup.findFragment(readStatusHolder.getStatusIcon());
    return findFragment != null ? ReadStateViewModel.Companion.of(findFragment) : null;
  }

  private static ReadStatusAttachListener createAttachListener(ReadStatusViewHolder readStatusHolder) {
    return new ReadStatusAttachListener(readStatusHolder);
  }

}
