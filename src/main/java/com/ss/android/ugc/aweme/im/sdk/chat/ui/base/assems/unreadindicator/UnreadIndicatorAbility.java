/*
 * Declares an Ability for an unread-messages indicator: it is bound with an unread count, a
 * message target, a click callback and a smooth scroller, then takes sequence numbers and scroll
 * requests.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.unreadindicator;

import androidx.recyclerview.widget.RecyclerView;

import ability.Ability;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public interface UnreadIndicatorAbility extends Ability {

    void bindUnreadIndicator(long unreadCount,
                             int totalMessageTarget,
                             Function0<Unit> onUnreadClick,
                             RecyclerView.SmoothScroller smoothScroller);

    void setUnreadSeq(long unreadSeq);

    void setAnchorSeq(long lastReadSeq);

    void scrollToMessage(long messageIndex);
}
