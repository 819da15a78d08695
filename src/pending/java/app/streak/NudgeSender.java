/*
 * Entry point for sending a nudge from the chat UI. It picks a sticker message or a plain GIF
 * nudge depending on whether sticker mode is on when the call is made. Both paths run the same
 * sequence. They record the nudge id, ask NudgeFrequencyControl whether the key may send, and
 * return false with nothing sent if it may not. Otherwise they log a tracker event, mark the key
 * as sent, hand a message-building lambda to PerformanceMonitor and optionally show a bottom
 * toast. The analytics map built here is reused by both lambdas through buildParamsFor.
 */
package app.streak;

import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.im.common.model.SetSticker;
import com.ss.android.ugc.aweme.im.common.model.StickerUrlStruct;
import com.ss.android.ugc.aweme.im.lightinteract.api.platform.service.IQuavoRiaPlatformService;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.chat2.FrequencyControlType;
import app.chat2.NudgeInfo;
import app.sticker.preshown.StickerCategory;
import constants.ConsumerImConstants;
import im.chat.ui.NudgePanel;
import im.chat.ui.StreakPanel;
import im.util.AppContextHolder;
import kotlin.jvm.internal.Intrinsics;
import monitor.PerformanceMonitor;
import nudge.StickerModeHolder;
import nudge.StickerSourceHolder;
import service.locator.ServiceLocator;

import java.util.Map;

public final class NudgeSender implements NudgePanel {

    public static final NudgeSender instance = new NudgeSender();

    private NudgeSender() {
    }

    /**
     * Sticker mode takes precedence: in that mode the type is STICKER even for a nudge back.
     * Otherwise isNudgeBack picks NUDGE_BACK or NUDGE.
     */
    private final String getMessageType(boolean isNudgeBack) {
        return StickerModeHolder.INSTANCE.isStickerMode() ? ConsumerImConstants.MessageType.STICKER.getValue() : isNudgeBack ? ConsumerImConstants.MessageType.NUDGE_BACK.getValue() : ConsumerImConstants.MessageType.NUDGE.getValue();
    }

    /**
     * Builds eight fixed entries, using "" wherever the event data has null. It then adds the
     * inbox-search fields only when they are non-empty. The chat-room parameters go in last, so
     * any key they share with the fixed entries replaces the earlier value.
     */
    private final Map<String, String> buildEventParams(String scenario, boolean isNudgeBack, StreakPanel.SendNudgeEventTrackData eventData) {
        Pair[] pairs = new Pair[8];
        pairs[0] = TuplesKt.to("message_type", this.getMessageType(isNudgeBack));
        String enterFrom = eventData.getEnterFrom();
        pairs[1] = TuplesKt.to("enter_from", enterFrom == null ? "" : enterFrom);
        // A non-null scenario wins. With a null scenario and a null enter method, enter_method
        // becomes "".
        if (scenario == null) {
            scenario = eventData.getEnterMethod();
            if (scenario == null) {
                scenario = "";
            }
        }
        pairs[2] = TuplesKt.to("enter_method", scenario);
        pairs[3] = TuplesKt.to("message_from", ConsumerImConstants.MessageFrom.NUDGE.getValue());
        StreakPanel.InteractionEventTrackData interactionData = eventData.getInteractionEventTrackData();
        String interactionType;
        if (interactionData == null || (interactionType = interactionData.getInteractionType()) == null) {
            interactionType = "";
        }
        pairs[4] = TuplesKt.to("interaction_type", interactionType);
        StreakPanel.InteractionEventTrackData interactionNameData = eventData.getInteractionEventTrackData();
        String interactionName = "";
        if (interactionNameData != null) {
            String name = interactionNameData.getInteractionName();
            if (name != null) {
                interactionName = name;
            }
        }
        pairs[5] = TuplesKt.to("interaction_name", interactionName);
        // The sticker id comes from the current sticker source even when a plain GIF nudge is
        // being sent.
        pairs[6] = TuplesKt.to("sticker_id", String.valueOf(StickerSourceHolder.INSTANCE.getSticker().getStickerId()));
        pairs[7] = TuplesKt.to("a:light_interaction_name", isNudgeBack ? "v1_basic_nudge_back_src" : "v1_basic_nudge_src");
        Map params = MapsKt.mutableMapOf(pairs);
        String inboxPos = eventData.getInboxSearchPosition();
        if (!(inboxPos == null || inboxPos.length() == 0)) {
            params.put("inbox_search_position", inboxPos);
        }

        String inboxCellType = eventData.getInboxSearchCellType();
        if (!(inboxCellType == null || inboxCellType.length() == 0)) {
            params.put("inbox_search_cell_type", inboxCellType);
        }

        String inboxTabName = eventData.getInboxSearchTabName();
        if (!(inboxTabName == null || inboxTabName.length() == 0)) {
            params.put("inbox_search_tab_name", inboxTabName);
        }

        Map<String, String> extraParams = eventData.getChatRoomSendMessageEventTrackingParams();
        if (extraParams != null) {
            // putAll overwrites, so for example a chat-room "message_type" entry replaces the
            // computed message type.
            params.putAll(extraParams);
        }

        return (Map<String, String>) params;
    }

    @Override
    public boolean sendNudgeByConversationId(NudgeInfo nudgeInfo, boolean isNudgeBack, String conversationId, StreakPanel.SendNudgeEventTrackData eventData, StreakPanel.BottomToastData bottomToastData, String streakCountServerNudgeExtra) {
        Intrinsics.checkNotNullParameter(nudgeInfo, "nudgeInfo");
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(eventData, "eventData");
        // Sticker mode is read at the moment of the call, and the caller gets back whichever
        // path's result.
        return StickerModeHolder.INSTANCE.isStickerMode() ? this.sendStickerNudge(nudgeInfo, isNudgeBack, conversationId, eventData, bottomToastData, streakCountServerNudgeExtra) : this.sendNudge(nudgeInfo, isNudgeBack, conversationId, eventData, bottomToastData, streakCountServerNudgeExtra);
    }

    private final boolean sendStickerNudge(NudgeInfo nudgeInfo, boolean isNudgeBack, String conversationId, StreakPanel.SendNudgeEventTrackData eventData, StreakPanel.BottomToastData bottomToastData, String streakCountServerNudgeExtra) {
        // The id is recorded before the frequency check, so it is kept even when the send is
        // refused.
        NudgeFrequencyControl.instance.addNudgeId(nudgeInfo);
        FrequencyControlType type = nudgeInfo.getFrequencyControlType();
        // A non-null streak extra replaces the conversation id as the throttling key. Two
        // conversations sending the same extra therefore share one window, while a null extra
        // throttles per conversation.
        String key = streakCountServerNudgeExtra != null ? streakCountServerNudgeExtra : conversationId;
        boolean allowed = NudgeFrequencyControl.instance.canSend(type, key);
        if (!allowed) {
            return false;
        } else {
            ServiceLocator.instance().get(IQuavoRiaPlatformService.class).getTracker().track(null, "nudge", "sticker", "send");
            UrlModel urlModel = new UrlModel();
            StickerSourceHolder stickerSource = StickerSourceHolder.INSTANCE;
            // The sticker's single uri serves both as the model's uri and as the only entry in its
            // url list.
            urlModel.setUri(stickerSource.getSticker().getUri());
            urlModel.setUrlList(CollectionsKt.mutableListOf(new String[]{stickerSource.getSticker().getUri()}));
            int stickerType = StickerCategory.ANIMATED.getValue();
            long stickerId = stickerSource.getSticker().getStickerId();
            long stickerVersion = stickerSource.getSticker().getStickerVersion();
            StickerUrlStruct stickerStruct = new StickerUrlStruct(null, urlModel, null, null, 13, null);
            SetSticker sticker = new SetSticker(Long.valueOf(stickerId), null, null, stickerStruct, null, Long.valueOf(stickerVersion), Long.valueOf(0L), Integer.valueOf(stickerType), null, null, null, 1814, null);
            // Marks the key as sent before the message is built, so the window starts at dispatch
            // whatever happens inside the lambda later.
            NudgeFrequencyControl.instance.markSent(nudgeInfo.getFrequencyControlType(), streakCountServerNudgeExtra != null ? streakCountServerNudgeExtra : conversationId);
            // The lambda takes the prepared SetSticker and the conversation id. Its invoke expects
            // a String argument.
            PerformanceMonitor.INSTANCE.submit(AppContextHolder.getAppContext(), conversationId, new StickerMessageLambda(isNudgeBack, eventData, nudgeInfo, sticker, conversationId));
            // The toast appears only when toast data is supplied, and only after the send has been
            // handed off.
            if (bottomToastData != null) {
                NudgeHelper.instance.showBottomToast(bottomToastData, isNudgeBack, nudgeInfo.getPageScenario());
            }

            return true;
        }
    }

    /**
     * Same check, track, mark and submit order as the sticker path, but with no sticker model. The
     * message is built later by NudgeMessageLambda.
     */
    private final boolean sendNudge(NudgeInfo nudgeInfo, boolean isNudgeBack, String conversationId, StreakPanel.SendNudgeEventTrackData eventData, StreakPanel.BottomToastData bottomToastData, String streakCountServerNudgeExtra) {
        NudgeFrequencyControl.instance.addNudgeId(nudgeInfo);
        FrequencyControlType type = nudgeInfo.getFrequencyControlType();
        String key = streakCountServerNudgeExtra != null ? streakCountServerNudgeExtra : conversationId;
        boolean allowed = NudgeFrequencyControl.instance.canSend(type, key);
        if (!allowed) {
            return false;
        } else {
            ServiceLocator.instance().get(IQuavoRiaPlatformService.class).getTracker().track(null, "nudge", "sticker", "send");
            NudgeFrequencyControl.instance.markSent(nudgeInfo.getFrequencyControlType(), streakCountServerNudgeExtra != null ? streakCountServerNudgeExtra : conversationId);
            PerformanceMonitor.INSTANCE.submit(AppContextHolder.getAppContext(), conversationId, new NudgeMessageLambda(eventData, isNudgeBack, nudgeInfo, conversationId));
            if (bottomToastData != null) {
                NudgeHelper.instance.showBottomToast(bottomToastData, isNudgeBack, nudgeInfo.getPageScenario());
            }

            return true;
        }
    }

    /**
     * Static bridge that lets the lambda classes reach the private buildEventParams through an
     * explicit instance.
     */
    public static final Map buildParamsFor(NudgeSender sender, String scenario, boolean isNudgeBack, StreakPanel.SendNudgeEventTrackData eventData) {
        return sender.buildEventParams(scenario, isNudgeBack, eventData);
    }
}
