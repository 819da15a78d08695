/*
 * Applies an emoji reaction to a chat message and logs an analytics event for it. The singleton
 * first hands the message's uuid, the user id, the conversation and the new reaction to
 * MessageReactionHelper, then reports the event.
 */
package app.im.reaction2;

import app.im.emoji.DalviTecManager;
import app.im.reaction.MessageReactionHelper;
import app.im.reaction3.MessageReaction;
import app.im.reactionapi.ReactionAction;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.model.ReactionResult;
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.EventReporter;

import im.callback.Listener;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ReactionSender
implements ReactionAction {
    public static final ReactionSender INSTANCE;

    private ReactionSender() {
    }

    @Override
    public void react(String reactMethod, Message2 msg, String uid, Conversation conversation, MessageReaction newReaction, Listener<ReactionResult> listener) {
        Intrinsics.checkNotNullParameter(reactMethod, "reactMethod");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(conversation, "conversation");
        Intrinsics.checkNotNullParameter(newReaction, "newReaction");
        MessageReactionHelper messageReactionHelper = MessageReactionHelper.instance;
        String uuid = msg.getUuid();
        // A message without a uuid throws NullPointerException here, before any update or report.
        Intrinsics.checkNotNullExpressionValue(uuid, "msg.uuid");
        // The listener is passed on without a null check; the event below is sent as soon as this
        // call returns, without waiting for the listener.
        messageReactionHelper.updateMessageReaction(uuid, uid, conversation, newReaction, listener);
        Map<String, String> map = new androidx.collection.ArrayMap<>();
        map.put("like_method", reactMethod);
        // The emoji name comes from the current emoji in DalviTecManager, not from newReaction.
        map.put("emoji_name", DalviTecManager.INSTANCE.getCurrentEmoji().getName());
        map.put("reaction_type", "emoji");
        EventReporter.reportMsg$default(EventReporter.INSTANCE, msg, map, null, 4, null);
    }

    static {
        ReactionSender reactionSender = new ReactionSender();
        INSTANCE = reactionSender;
    }
}
