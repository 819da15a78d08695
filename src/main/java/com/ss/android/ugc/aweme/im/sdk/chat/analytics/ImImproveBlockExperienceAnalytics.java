/*
 * Reports block-related analytics: block and unblock events from the chat list, plus show events
 * for an inline direct-message option and an inline block option. reportImproveBlockExperience
 * picks the unblock or block sender from its flag and passes it the dispatcher's logger. Both
 * senders log enter_from chat_list_page and the target user id. The inline events turn the numeric
 * chat type into a name through ChatTypeHelper before logging. A static companion fills in
 * defaults for showInlineDmOption, selected by a bitmask. A nested @ServiceImpl Service checks
 * userId and forwards to the shared INSTANCE.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.analytics;

import chattype.ChatTypeHelper;
import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;
import com.ss.android.ugc.aweme.im.service.analytics.IImImproveBlockExperienceAnalytics;
import kotlin.collections.MapsKt;
import app.events2.EventDispatcher;
import app.events2.EventLogger;

import java.util.Map;

public final class ImImproveBlockExperienceAnalytics implements IImImproveBlockExperienceAnalytics {

    public static final ImImproveBlockExperienceAnalytics INSTANCE = new ImImproveBlockExperienceAnalytics();

    private ImImproveBlockExperienceAnalytics() {}

    @ServiceImpl
    public static final class Service implements IImImproveBlockExperienceAnalytics {
        private final ImImproveBlockExperienceAnalytics delegate = ImImproveBlockExperienceAnalytics.INSTANCE;

        @Override
        public void reportImproveBlockExperience(boolean unblock, String userId) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userId, "userId");
            delegate.reportImproveBlockExperience(unblock, userId);
        }
    }

    @Override
    public void reportImproveBlockExperience(boolean unblock, String userId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userId, "userId");
        // true sends the unblock event and false sends the block event. Either way the logger is
        // fetched from EventDispatcher at the time of the call.
        if (unblock) {
            sendUnblockEvent(userId, EventDispatcher.INSTANCE.getEventLogger());
        } else {
            sendBlockEvent(userId, EventDispatcher.INSTANCE.getEventLogger());
        }
    }

    // 上报 block 事件
    private void sendBlockEvent(String userId, EventLogger eventLogger) {
        // Each call builds a fresh ArrayMap, so the logger gets a new map every time.
        Map<String, String> eventParams = new androidx.collection.ArrayMap<>();
        eventParams.put("enter_from", "chat_list_page");
        eventParams.put("to_user_id", userId);

        eventLogger.logMap("block", eventParams);
    }

    // 上报 unblock 事件
    private void sendUnblockEvent(String userId, EventLogger eventLogger) {
        Map<String, String> eventParams = new androidx.collection.ArrayMap<>();
        eventParams.put("enter_from", "chat_list_page");
        eventParams.put("to_user_id", userId);

        eventLogger.logMap("unblock", eventParams);
    }

    /**
     * enterFrom, platform, scene and the logger must be non-null or the checks throw. chatType is
     * logged only as the name ChatTypeHelper returns for it.
     */
    public void showInlineDmOption(
            String enterFrom,
            int chatType,
            String platform,
            String scene,
            EventLogger onEventV3
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(platform, "platform");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scene, "scene");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onEventV3, "onEventV3");

        String chatTypeName = ChatTypeHelper.INSTANCE.getChatTypeName(chatType);

        onEventV3.logMap(
                "show_inline_dm_option",
                MapsKt.mapOf(
                        kotlin.TuplesKt.to("enter_from", enterFrom),
                        kotlin.TuplesKt.to("chat_type", chatTypeName),
                        kotlin.TuplesKt.to("platform", platform),
                        kotlin.TuplesKt.to("scene", scene)
                )
        );
    }

    public static void showInlineDmOptionDefault(
            ImImproveBlockExperienceAnalytics thiz,
            String enterFrom,
            int chatType,
            String platform,
            String scene,
            EventLogger eventLogger,
            int i,
            Object obj
    ) {
        // Each bit selects a default for one argument: 1 sets enterFrom to "chat", 4 sets platform
        // to "internal", 8 sets scene to "block_user", and 16 uses the dispatcher's logger. No bit
        // changes chatType. For example, i = 13 (1 + 4 + 8) keeps the caller's chatType and logger
        // but replaces all three strings.
        if ((i & 1) != 0) {
            enterFrom = "chat";
        }
        if ((i & 4) != 0) {
            platform = "internal";
        }
        if ((i & 8) != 0) {
            scene = "block_user";
        }
        if ((i & 16) != 0) {
            eventLogger = EventDispatcher.INSTANCE.getEventLogger();
        }
        thiz.showInlineDmOption(enterFrom, chatType, platform, scene, eventLogger);
    }

    /** The block option of an inline notice was shown in a chat of this type (its name from ChatTypeHelper). */
    public void reportInlineAction(int chatType) {
        // Always logs through the dispatcher's current logger; there is no logger parameter to
        // override.
        EventDispatcher.INSTANCE.getEventLogger().logMap("inline_block_option_show",
                MapsKt.mapOf(new kotlin.Pair<>("chat_type", ChatTypeHelper.INSTANCE.getChatTypeName(chatType))));
    }
}
