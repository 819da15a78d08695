/*
 * Deferred action that sends a plain nudge as a GIF message once it is invoked with a session id.
 * NudgeSender creates it and submits it after the frequency check has passed. When run, it may
 * first refresh the peer's active status, then builds analytics parameters and the GIF content,
 * sends the message through EventTracker, and for a nudge back also sends a
 * ProviderResponseContent for the conversation.
 */
package app.streak;

import com.bytedance.im.core.proto.BusinessID;
import com.ss.android.ugc.aweme.im.activestatus.api.service.IMActiveStatusApi;
import com.ss.android.ugc.aweme.im.message.content.BaseContent;
import com.ss.android.ugc.aweme.im.message.content.GifContent;

import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import activestatus.ConsumerActiveStatusConstants;
import app.chat2.NudgeInfo;
import app.im.config.ImConfig;
import chat.feedback.FeedbackHelper;
import constants.ConsumerImConstants;
import emoji.EmojiModel;
import im.chat.ui.StreakPanel;
import im.client2.EventTracker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.Serializable;
import java.util.Map;

final class NudgeMessageLambda extends Lambda implements Function1 {
    final StreakPanel.SendNudgeEventTrackData eventData;
    final boolean isBack;
    final NudgeInfo nudgeInfo;
    final String conversationId;

    NudgeMessageLambda(StreakPanel.SendNudgeEventTrackData eventData, boolean isNudgeBack, NudgeInfo nudgeInfo, String conversationId) {
        // Arity 1 matches the single session-id argument that invoke receives.
        super(1);
        this.eventData = eventData;
        this.isBack = isNudgeBack;
        this.nudgeInfo = nudgeInfo;
        this.conversationId = conversationId;
    }

    @Override
    public Object invoke(Object sessionId) {
        // The argument is cast to String, so anything else throws ClassCastException.
        this.sendNudgeMessage((String) sessionId);
        return Unit.INSTANCE;
    }

    public final void sendNudgeMessage(String sessionId) {
        // The status update happens only when the profile-visitor feature is on and the nudge came
        // from the profile visitor list. A null or non-numeric activeStatus is skipped: "3"
        // becomes 3, while "on" gives null and nothing is updated.
        if (ImConfig.isProfileVisitorEnabled() && Intrinsics.areEqual(eventData.getEnterMethod(), ConsumerImConstants.ListType.PROFILE_VISITOR_LIST.getValue())) {
            String activeStatus = eventData.getActiveStatus();
            if (activeStatus != null) {
                Number statusValue = StringsKt.toIntOrNull(activeStatus);
                if (statusValue != null) {
                    IMActiveStatusApi.INSTANCE.getService().getStatusProvider().updateStatus(conversationId, ConsumerActiveStatusConstants.Companion.toOnlineStatus(statusValue.intValue()));
                }
            }
        }

        EmojiModel emojiModel = ConfigStore.instance.getEmojiModel();
        // The session id goes in as the scenario, so a non-null session id becomes enter_method. A
        // null one falls back to the event data's enter method.
        Map params = MapsKt.toMutableMap(NudgeSender.buildParamsFor(NudgeSender.instance, sessionId, isBack, eventData));
        Map extraParams = MapsKt.mutableMapOf(TuplesKt.to("a:src", ConsumerRequestContent.SOURCE.getSrc(isBack)));
        GifContent content;
        // A quoted GIF is built only when quoting is enabled and awemeInfo really is a
        // QuoteContent. Every other case, including createGif returning null, falls back to the
        // default GIF.
        if (nudgeInfo.getEnableSendNudgeWithQuotedVideo()) {
            Serializable awemeInfo = nudgeInfo.getAwemeInfo();
            BaseContent.QuoteContent quoteContent = awemeInfo instanceof BaseContent.QuoteContent ? (BaseContent.QuoteContent) awemeInfo : null;
            if (quoteContent != null) {
                GifContent gifContentWithQuotedMessage = FeedbackHelper.createGif(emojiModel, quoteContent, nudgeInfo.getQuotedInfoType().ordinal());
                if (gifContentWithQuotedMessage == null) {
                    gifContentWithQuotedMessage = FeedbackHelper.createDefaultGif(emojiModel);
                }

                content = gifContentWithQuotedMessage;
            } else {
                content = FeedbackHelper.createDefaultGif(emojiModel);
            }
        } else {
            content = FeedbackHelper.createDefaultGif(emojiModel);
        }

        // Sends the message with the content chosen above and the parameters built above. senderId
        // is taken from the nudge's reference info.
        EventTracker.instance.newBuilder(BusinessID.SNAIL_IM).conversationId(conversationId).content(content).senderId(nudgeInfo.getReferenceInfo()).extraParams(extraParams).params(MapsKt.toMutableMap(params)).send();
        // Only a nudge back also sends a response for the same conversation, after the message
        // itself.
        if (isBack) {
            String conversationIdTarget = conversationId;
            ProviderResponseContent providerResponseContent = new ProviderResponseContent(conversationIdTarget, 1);
            providerResponseContent.send();
        }

    }
}
