/*
 * Builds a single long sort key for a conversation so that rank outweighs time.
 * SortKeyProvider.computeSortOrder first picks a base time in order: the last shown message's
 * creation time, raised to the updated time for sticky-top conversations, then a stored
 * rank-update time when hasRankUpdatePending holds, then a nonzero manual override, then raised to
 * any manual update time. It converts that time to milliseconds and raises it to the discovery
 * time and, when the draft gate is on, to the preview draft time. computeSortTime then adds rank
 * times 10^13.
 */
package ixvonex;

import app.im.config.DraftPreviewGate;
import app.ext.ValueUtilsKt;
import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;
import com.ss.android.ugc.aweme.im.service.service.IDmHelper;
import im.client2.ConversationApi;
import im.core.client.SyncResponse;
import im.lighten.ManualSortTime;
import im.lighten.LightenRankHelper;
import im.message.MessageHelper;
import service.locator.ServiceLocator;
import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;

public final class IxvoNexHelper {
    /**
     * Shared instance that SortKeyProvider uses to reach computeSortTime.
     */
    public static final IxvoNexHelper INSTANCE = new IxvoNexHelper();
    /**
     * True only when the last shown message is a rank-update-ignored message and the
     * conversation's local ext holds the stored non-ignored rank-update time.
     */
    public static final boolean hasRankUpdatePending(Conversation conversation) {
        return hasRankUpdateMarker(conversation);
    }

    /**
     * A null conversation gets key 0 without reading any other source.
     */
    public static final class SortKeyProvider implements SyncResponse {
        @Override
        public long computeSortOrder(Conversation conversation) {
            long previewDraftTime = 0L;
            if (conversation == null) {
                return 0L;
            }
            Message2 lastShowMessage = conversation.getLastShowMessage();
            long createdAt;
            if (lastShowMessage != null) {
                createdAt = lastShowMessage.getCreatedAt();
            } else {
                createdAt = 0L;
            }
            if (conversation.isStickTop()) {
                // Sticky-top conversations sort by whichever is later, their last message time or
                // their updated time.
                createdAt = RangesKt.coerceAtLeast(createdAt, conversation.getUpdatedTime());
            }
            // When the key exists but its value is null, the earlier time is kept; a value that
            // does not parse resets the time to 0.
            if (IxvoNexHelper.hasRankUpdatePending(conversation)) {
                String lastNonIgnoreRankUpdate = conversation.getLocalExt().get("s:last_non_ignore_rank_update_message_creation_time");
                if (lastNonIgnoreRankUpdate != null) {
                    Long parsedRankUpdate = StringsKt.toLongOrNull(lastNonIgnoreRankUpdate);
                    if (parsedRankUpdate != null) {
                        createdAt = parsedRankUpdate;
                    } else {
                        createdAt = 0L;
                    }
                }
            }

            // A nonzero override replaces every time chosen above; 0 means no override.
            long manualSetTime = ManualSortTime.getRankTimeOverride(conversation);
            if (manualSetTime != 0L) {
                createdAt = manualSetTime;
            }
            // The manual update time can only raise the time; a missing or unparsable value counts
            // as 0 and leaves it unchanged.
            if (conversation.getLocalExt().containsKey("manual_set_conversation_update_time")) {
                String updateTime = conversation.getLocalExt().get("manual_set_conversation_update_time");
                Long parsedUpdateTime;
                long updateTimeValue;
                if (updateTime != null && (parsedUpdateTime = StringsKt.toLongOrNull(updateTime)) != null) {
                    updateTimeValue = parsedUpdateTime;
                } else {
                    updateTimeValue = 0L;
                }
                createdAt = RangesKt.coerceAtLeast(updateTimeValue, createdAt);
            }
            // 通过业务的判断做rank，下面单独处理rank
            // 秒级时间戳转为毫秒
            long createdAtMillis = createdAt < 10000000000L ? createdAt * 1000 : createdAt;
            // After the conversion, a time of 1,700,000,000 is below 10^10, so it is read as
            // seconds and becomes 1,700,000,000,000 ms. A null discovery time counts as 0, so the
            // larger of the two wins.
            long sortTime = RangesKt.coerceAtLeast(ValueUtilsKt.longOrDefault(ServiceLocator.instance().get(IDmHelper.class).getDiscoveryTime(conversation), 0L), createdAtMillis);
            // The preview draft time is read only when the gate is enabled and can only raise
            // sortTime. A missing or unparsable value stays 0 and has no effect.
            if (DraftPreviewGate.INSTANCE.isEnabled()) {
                String previewDraftTimeStr = ConversationApi.companion.getKvValue(conversation.getConversationId(), "chat_cell_preview_draft_time_ms", BusinessID.SNAIL_IM);
                if (previewDraftTimeStr != null) {
                    Long parsedDraftTime = StringsKt.toLongOrNull(previewDraftTimeStr);
                    if (parsedDraftTime != null) {
                        previewDraftTime = parsedDraftTime;
                    }
                }
                if (previewDraftTime > sortTime) {
                    sortTime = previewDraftTime;
                }
            }

            int rank = LightenRankHelper.getRank(conversation);
            return IxvoNexHelper.INSTANCE.computeSortTime(rank, sortTime);
        }

        SortKeyProvider() {}
    }

    /**
     * Returns a new provider on every call; the provider keeps no state of its own.
     */
    public final SyncResponse getSortKeyProvider() {
        return new SortKeyProvider();
    }

    /**
     * Rank takes the digits from 10^13 upward, so any higher rank outranks any time below 10^13
     * ms. For example, rank 2 and time 1,700,000,000,000 give 21,700,000,000,000.
     */
    public final long computeSortTime(int rank, long time) {
        return (long) (Math.pow(10.0, 13.0) * rank + time);
    }


    /**
     * Reads the key by its name only and does not look at its value.
     */
    private static final boolean hasRankUpdateMarker(Conversation conversation) {
        Message2 lastMessage = conversation.getLastShowMessage();
        boolean rankUpdIgnore = lastMessage != null && MessageHelper.isRankUpdateIgnored(lastMessage);
        return rankUpdIgnore && conversation.getLocalExt().containsKey("s:last_non_ignore_rank_update_message_creation_time");
    }

    private IxvoNexHelper() {}

}
