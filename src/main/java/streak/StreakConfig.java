/*
 * Implements the streak panel over StreakChecks. A message counts as a streak when it is a like or
 * like back, and as a nudge when it is a nudge or nudge back. Its sender and status then decide
 * whether it counts as received, pending or sent. Titles and hints come from app string resources.
 * Both send paths go through send, which builds one GIF light interaction message named by its
 * interaction name.
 */
package streak;

import app.chat2.NudgeInfo;
import app.chat2.PageScenario;
import app.streak.ConfigStore;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.snail.R;
import com.ss.android.ugc.aweme.im.message.content.GifContent;
import com.ss.android.ugc.aweme.im.sdk.chat.data.model.NudgeOrStreakType;

import im.chat.ui.StreakPanel;
import im.client2.EventTracker;
import im.util.AppContextHolder;
import im.util.ImUserUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The IM module's streak panel (IIMService.getAnalyticsService): tells streak and nudge messages
 * (StreakChecks: a like / nudge, or the reply to one) apart by who sent them and whether they are
 * still sending, gives their titles and the hint of their kind (NudgeOrStreakType), and sends a
 * streak or a nudge to a conversation as a light interaction message (the configured nudge image,
 * named by ext a:light_interaction_name, with the send's tracking params).
 */
public final class StreakConfig implements StreakPanel {
    public static final StreakConfig INSTANCE = new StreakConfig();

    /**
     * getMsgStatus value taken to mean the message is still sending; isStreakPending and
     * isNudgePending compare against it.
     */
    private static final int STATUS_SENDING = 1;

    private StreakConfig() {
    }

    /**
     * Used only after a streak or nudge check in the same && chain. Those checks are false for a
     * null message, so a null never reaches getSender.
     */
    private static boolean isSelf(Message2 message) {
        return ImUserUtils.isSelf(message.getSender());
    }

    @Override
    public String getString(int resId) {
        return AppContextHolder.getString(resId);
    }

    @Override
    public boolean isStreakMessage(Message2 message) {
        return StreakChecks.INSTANCE.isLike(message) || StreakChecks.INSTANCE.isLikeReply(message);
    }

    @Override
    public boolean isStreakReceived(Message2 message) {
        return isStreakMessage(message) && !isSelf(message);
    }

    @Override
    public boolean isStreakPending(Message2 message) {
        return isStreakMessage(message) && isSelf(message) && message.getMsgStatus() == STATUS_SENDING;
    }

    @Override
    public boolean isNudgeMessage(Message2 message) {
        return StreakChecks.INSTANCE.isNudge(message) || StreakChecks.INSTANCE.isNudgeReply(message);
    }

    @Override
    public boolean isNudgeReceived(Message2 message) {
        return isNudgeMessage(message) && !isSelf(message);
    }

    @Override
    public boolean isNudgeSent(Message2 message) {
        // Sent means the core marks the message success or normal, not merely that it is no longer
        // STATUS_SENDING.
        return isNudgeMessage(message) && isSelf(message) && message.isSuccessOrNormal();
    }

    @Override
    public boolean isNudgePending(Message2 message) {
        return isNudgeMessage(message) && isSelf(message) && message.getMsgStatus() == STATUS_SENDING;
    }

    @Override
    public String getStreakTitle(boolean expired) {
        // Returns the same string for either value of expired.
        return getString(R.string.im_quote_streak);
    }

    @Override
    public String getNudgeTitle(boolean shouldShow) {
        return getString(R.string.im_quote_nudge);
    }

    /** The hint template of the message's kind (sent or received, back or not, from a push or not); "" for other messages. */
    @Override
    public String getStreakHint(Message2 message, boolean fromPush) {
        // && binds tighter than ||, so "" is returned for a message that is neither streak nor
        // nudge, or for one's own message seen from a push. For example, a nudge sent by self with
        // fromPush true gives "".
        if (!isStreakMessage(message) && !isNudgeMessage(message) || fromPush && isSelf(message)) {
            return "";
        }
        // NudgeOrStreakType picks the kind from the message and fromPush; its wrap hint id is then
        // looked up as a string.
        return getString(NudgeOrStreakType.Companion.fromChatMessage(message, fromPush).getWrapMsgHintId());
    }

    @Override
    public void sendStreakMsg(PageScenario scenario, String conversationId, boolean back, SendNudgeEventTrackData trackingData, BottomToastData bottomToastData) {
        // back selects the like back name. scenario and bottomToastData are not read here.
        send(conversationId, back ? "v1_basic_like_back_src" : "v1_basic_like_src", trackingData);
    }

    @Override
    public boolean sendNudgeByConversationId(NudgeInfo nudgeInfo, boolean back, String conversationId, SendNudgeEventTrackData trackingData, BottomToastData bottomToastData, String streakExtra) {
        // Returns true once send returns, whatever the send's outcome.
        send(conversationId, back ? "v1_basic_nudge_back_src" : "v1_basic_nudge_src", trackingData);
        return true;
    }

    private static void send(String conversationId, String interactionName, SendNudgeEventTrackData trackingData) {
        Map<String, String> params = new HashMap<>();
        if (trackingData != null) {
            if (trackingData.getEnterFrom() != null) {
                params.put("enter_from", trackingData.getEnterFrom());
            }
            if (trackingData.getEnterMethod() != null) {
                params.put("enter_method", trackingData.getEnterMethod());
            }
            // The chat room params are copied after enter_from and enter_method, so they replace
            // those two keys if they carry them.
            if (trackingData.getChatRoomSendMessageEventTrackingParams() != null) {
                params.putAll(trackingData.getChatRoomSendMessageEventTrackingParams());
            }
        }
        // Put last so the interaction name wins over any same key in the tracking params.
        params.put("a:light_interaction_name", interactionName);
        GifContent content = new GifContent();
        // The GIF's image is the nudge image id from the shared ConfigStore, for streaks and
        // nudges alike.
        content.setImageId(ConfigStore.Companion.getInstance().getNudgeImageId());
        EventTracker.newSendBuilder(BusinessID.SNAIL_IM)
                .withTextContent(conversationId)
                .withContent(content)
                .withExtraParams(params)
                .send();
    }
}
