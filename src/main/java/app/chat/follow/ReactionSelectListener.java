/*
 * Applies a reaction picked from the long-press menu to one message, acting only on the first
 * pick. A reaction the user already has is sent as its removal. The bubble and the cell's
 * MessageReactionAbility are updated at once, then the request goes out, the chat room popup is
 * hidden, and the menu closes with action id 8.
 */
package app.chat.follow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.holder.BaseMessageViewHolder;
import app.im.reaction3.MessageReaction;
import assem.host.HostFragment;
import viewholder.LazyView;

import com.bytedance.assem.provider.LogicAssemExtKt;
import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.reaction.IMChatRoomLongPressPopup;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.skeleton.slot.MessageReactionAbility;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;

public final class ReactionSelectListener implements app.actionsheet.ReactionSelectListener {
    /**
     * One-shot flag. It is checked once without the lock and again inside synchronized(handler),
     * so two picks arriving together still run the body once.
     */
    private boolean reacted;
    final LongClickHandler handler;
    final Message2 message;
    final View view;
    final Lazy<RecyclerView.ViewHolder> holder;

    ReactionSelectListener(LongClickHandler handler, Message2 message, View view, Lazy<? extends RecyclerView.ViewHolder> holder) {
        this.handler = handler;
        this.message = message;
        this.view = view;
        this.holder = (Lazy<RecyclerView.ViewHolder>) holder;
    }

    @Override
    public void onSelected(MessageReaction reaction) {
        Intrinsics.checkNotNullParameter(reaction, "reaction");
        if (this.reacted) {
            return;
        }
        synchronized (this.handler) {
            if (!this.reacted) {
                this.reacted = true;
                List reactions;
                // The kind of reaction chooses which existing list it is compared with. Any other
                // kind compares with an empty list, so it is never toggled off.
                if (reaction instanceof MessageReaction.BaseReaction) {
                    reactions = LongClickHandlerExtKt.getEmojiReactions(this.message, LongClickHandler.access$getCurUid(this.handler));
                } else if (reaction instanceof MessageReaction.SelviRioReaction) {
                    reactions = LongClickHandlerExtKt.getAiReactions(this.message, LongClickHandler.access$getCurUid(this.handler));
                } else {
                    reactions = CollectionsKt.emptyList();
                }
                // Choosing a reaction that is already set removes it.
                MessageReaction finalReaction;
                if (reactions.contains(reaction)) {
                    finalReaction = MessageReaction.NoReaction.INSTANCE;
                } else {
                    finalReaction = reaction;
                }
                // Forces the lazy holder lookup. The bubble is updated only when both a holder and
                // a bubble holder are found.
                RecyclerView.ViewHolder viewHolder = LongClickHandler.access$extractHolder(this.holder);
                if (viewHolder != null) {
                    BaseMessageViewHolder bubble = LongClickHandler.access$toBubbleHolder(this.handler, viewHolder);
                    if (bubble != null) {
                        bubble.setReaction(finalReaction);
                    }
                }
                HostFragment<?> owner = LongClickHandler.access$findCellAbility(this.handler, this.view);
                if (owner != null) {
                    MessageReactionAbility ability = LogicAssemExtKt.findAbility(owner, MessageReactionAbility.class, null);
                    if (ability != null) {
                        ability.setReactionCallback(finalReaction);
                    }
                }
                // The extras carry the picked reaction's display value even when the reaction is
                // being removed.
                HashMap<String, String> extras = new HashMap<>();
                extras.put("emoji_name", reaction.getDisplayValue());
                // reactToMessage receives the picked reaction and the existing list, not
                // finalReaction, and works out the toggle on its own terms.
                LongClickHandlerExtKt.reactToMessage(LongClickHandler.access$getSessionInfo(this.handler), this.message, reaction, reactions, LongClickHandler.access$getCurUid(this.handler), extras);
                LazyView longPressPopup = LongClickHandler.access$getLongPressPopup(this.handler);
                if (longPressPopup != null) {
                    IMChatRoomLongPressPopup popup = (IMChatRoomLongPressPopup) longPressPopup.findView();
                    if (popup != null) {
                        popup.hide(8);
                    }
                }
                // Closes the menu only when the stored popup is still showing.
                if (this.handler.isPopupShowing()) {
                    LongClickHandler.access$handleMenuAction(this.handler, 8);
                }
            }
        }
    }
}
