/*
 * Counts chat message send outcomes in one AtomicIntegerArray indexed by MessageSendEvent ordinal,
 * and reports those counts for a conversation. recordMessageResult raises the overall success or
 * failure counter, then a per-type counter for text and emoji messages. On failure it also checks
 * the message's local extension data for an unexpected failure. trackSource resolves the
 * conversation's short id and hands the shared array to SendStatsReporter twice: once for the
 * counts and once with the source type. reset sets every slot back to zero so that counting starts
 * over.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.analytics;

import chat.content.ChatContentParser;
import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.message.content.BaseContent;
import kotlin.collections.IntIterator;
import im.client2.ConversationApi;
import app.chat.fake.ParsedLocalExt;
import notice.MessageNoticeHelper;
import kotlin.ranges.RangesKt;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicIntegerArray;

public final class MessageSendStatsCounter implements MessageAnalyticsSink {

    /**
     * One slot per MessageSendEvent constant. Adding a constant grows the array automatically, but
     * reordering the constants changes which slot each event uses.
     */
    private final AtomicIntegerArray counters =
            new AtomicIntegerArray(MessageSendEvent.values().length);

    /**
     * Returns the conversation's short id from the SNAIL_IM client, or 0 when no conversation is
     * found for the id.
     */
    public long toLongId(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<this>");
        com.bytedance.im.core.model.Conversation conversation = im.client2.ImClient.companion.forBusiness(com.bytedance.im.core.proto.BusinessID.SNAIL_IM).getConversation(str); return conversation != null ? conversation.getConversationShortId() : 0L;

    }

    @Override
    public void trackSource(String conversationId, String sourceType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sourceType, "sourceType");

        SendStatsReporter reporter = SendStatsReporter.INSTANCE;

        // toLongId is called once for each report, so the conversation lookup runs twice per
        // trackSource.
        SendStatsReporter.reportCountsDefault(reporter, toLongId(conversationId), counters, null, null, 12, null);
        SendStatsReporter.reportSourceDefault(reporter, toLongId(conversationId), sourceType, counters, null, 8, null);
    }

    @Override
    public void reset() {
        // Walks every index from 0 to length - 1. Each set is atomic, but the reset as a whole is
        // not one atomic step.
        Iterator iterator = RangesKt.until(0, counters.length()).iterator();
        while (iterator.hasNext()) {
            int i = ((IntIterator) iterator).nextInt();
            counters.set(i, 0);
        }
    }

    private void increment(MessageSendEvent event) {
        // Indexing by ordinal relies on the array being sized from MessageSendEvent.values().
        counters.incrementAndGet(event.ordinal());
    }

    @Override
    public void recordMessageResult(Message2 msg) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "msg");

        // Only statuses 2 and 3 are counted; any other status leaves every counter unchanged.
        switch (msg.getMsgStatus()) {

            case 2: // SUCCESS
                increment(MessageSendEvent.SEND_SUCCESS);

                // Only types 7 and 5 get a per-type counter. A successful message of any other
                // type raises SEND_SUCCESS alone.
                switch (msg.getMsgType()) {
                    case 7: // TEXT
                        increment(MessageSendEvent.TEXT_SUCCESS);
                        break;

                    case 5: // EMOJI
                        BaseContent content =
                                ChatContentParser.parseContent(msg);
                        // Emoji content that cannot be parsed counts only toward SEND_SUCCESS.
                        if (content == null) break;

                        switch (content.getType()) {
                            case 501: // SELF_EMOJI
                                increment(MessageSendEvent.SELF_EMOJI_SUCCESS);
                                break;

                            case 502: // SEARCH_GIF
                                increment(MessageSendEvent.SEARCH_GIF_SUCCESS);
                                break;

                            // Content type 504 is left out of the emoji counters.
                            case 504:
                                break;

                            // Every emoji content type other than 501, 502 and 504 falls here.
                            default: // BIG_EMOJI
                                increment(MessageSendEvent.BIG_EMOJI_SUCCESS);
                                break;
                        }
                        break;
                }
                break;

            case 3: // FAIL
                increment(MessageSendEvent.SEND_FAIL);
                // This runs before the type switch, so one failed text message can raise
                // SEND_FAIL, SEND_UNEXPECTED_FAIL and TEXT_FAIL in a single call.
                recordUnexpectedFailure(msg);

                switch (msg.getMsgType()) {
                    case 7: // TEXT
                        increment(MessageSendEvent.TEXT_FAIL);
                        break;

                    case 5: // EMOJI
                        BaseContent content =
                                ChatContentParser.parseContent(msg);
                        if (content == null) break;

                        switch (content.getType()) {
                            case 501: // SELF_EMOJI
                                increment(MessageSendEvent.SELF_EMOJI_FAIL);
                                break;

                            case 502: // SEARCH_GIF
                                increment(MessageSendEvent.SEARCH_GIF_FAIL);
                                break;

                            case 504:
                                break;

                            default: // BIG_EMOJI
                                increment(MessageSendEvent.BIG_EMOJI_FAIL);
                                break;
                        }
                        break;

                }
                break;
        }
    }

    private void recordUnexpectedFailure(Message2 msg) {
        // Repeats the status check so nothing is counted if this is called for a message that has
        // not failed.
        if (msg.getMsgStatus() != 3) return;

        MessageNoticeHelper helper =
                MessageNoticeHelper.INSTANCE;
        Map<String, String> localExt = msg.getLocalExt();
        // Throws if the message has no local extension map.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(localExt, "msg.localExt");
        ParsedLocalExt parsed =
                helper.getCheckMessage(localExt);

        // A failure with no parsed check data is always counted as unexpected.
        if (parsed == null) {
            increment(MessageSendEvent.SEND_UNEXPECTED_FAIL);
            return;
        }

        int status = parsed.getCheckStatus();

        // Check statuses below zero, plus 1 and 4, are counted. For example, -1 raises
        // SEND_UNEXPECTED_FAIL, while 2 or 3 does not.
        if (status < 0 || status == 1 || status == 4) {
            increment(MessageSendEvent.SEND_UNEXPECTED_FAIL);
        }
    }
}
