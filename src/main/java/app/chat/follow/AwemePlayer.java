package app.chat.follow;

import android.view.View;

import app.im.session.ImConversation;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;

/**
 * Plays the card carried by a message in the given view. Callers that omit isFullScreen go through
 * AwemePlayerDefaultImpls.
 */
public interface AwemePlayer {
    void playAweme(View targetView, String cardData, Message2 message, ImConversation recyclerView, String conversationId, boolean isFullScreen, String position);

    Runnable buildPlayTask(Message2 message, BusinessID businessID);

    void prepare(Message2 message);

    /** The author of a shared video was fetched (after its profile opened); null when the fetch failed. */
    void onShareUserFetched(com.ss.android.ugc.aweme.im.contacts.api.model.IMUser user);

    /** What the resend dialog's confirm button runs for a message that was not sent. */
    Runnable createResendAction(Message2 message, BusinessID businessID);

    public static final class AwemePlayerDefaultImpls {
        /**
         * Fills in omitted arguments from mask before delegating. A non-null handler always
         * throws, so this path cannot serve a super call.
         */
        public static void playAweme$default(AwemePlayer player, View targetView, String cardData, Message2 message, ImConversation recyclerView,
                String conversationId, boolean isFullScreen, String position, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: playAweme");
            }
            // bit 0x20 marks isFullScreen as omitted; it then defaults to true
            player.playAweme(targetView, cardData, message, recyclerView, conversationId, (mask & 0x20) != 0 ? true : isFullScreen, position);
        }
    }
}
