/*
 * Pulls a conversation's older messages page by page, parses them, and can report messages that
 * had been missing. pullOlderMessages stores the conversation fields and sends a request anchored
 * at an index. handleResponse counts each page, requests the next older page right away unless
 * maxCount or the server's has_more ends the run, and hands parsing to a background executor.
 * Counters and repaired ids live in fields and accumulate across every page one instance handles.
 * On success the listener gets the last body of the first page once that page is processed, or
 * null for an empty page.
 */
package conversation.pull;

import android.text.TextUtils;

import com.bytedance.im.core.internal.utils.MessageDescriber;
import com.bytedance.im.core.internal.utils.ChatAnalytics;
import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.model.ParseResult;
import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.proto.IMCMD;
import com.bytedance.im.core.proto.MessageBody;
import com.bytedance.im.core.proto.MessageDirection;
import com.bytedance.im.core.proto.MessagesInConversationRequestBody;
import com.bytedance.im.core.proto.MessagesInConversationResponseBody;
import com.bytedance.im.core.proto.RequestBody;

import im.center.CommandHandler;
import im.center.LastMessageParser;

import im.callback.Listener;

import conversation.dao.ConversationDaoApi;

import im.core.client.ImClientCore;

import executor.ExecutorCallback;
import executor.ExecutorTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import response.ImResponse;

public class PullConversationMsgHandler extends CommandHandler<MessageBody> {
    /**
     * Set on the first non-empty page and cleared in the executor callback, so only the first page
     * delivers a result.
     */
    private boolean firstPage = false;
    /**
     * Bodies received over all pages; compared with maxCount to end the run.
     */
    private int pulledCount;
    private final ImClientCore client;
    private String conversationId;
    private int conversationType;
    private long conversationShortId;
    private int bizType;
    /**
     * -1 by default; when it equals MAX_REPAIR_LIMIT, every parsed message is batched, not only
     * missing ones in range.
     */
    private int repairMode = -1;
    private int maxCount;
    private boolean needReport;
    private int requestSize;
    /**
     * startIndex and endIndex bound, inclusively, which message indexes count as repaired.
     */
    private long startIndex;
    private long endIndex;
    private long startTime;
    private boolean asyncFlag;
    private boolean reportFlag;
    /**
     * Counts every repaired message, while repairedMsgIds keeps at most the first 50.
     */
    private int repairedCount;
    private List<Long> repairedMsgIds;
    public static int MAX_REPAIR_LIMIT = 1000;

    public PullConversationMsgHandler(ImClientCore client, Listener<MessageBody> listener) {
        this(client, -1, listener);
    }

    public PullConversationMsgHandler(ImClientCore client, int repairMode, Listener<MessageBody> listener) {
        // The short constructors leave maxCount at 0, so pulledCount >= maxCount holds after the
        // first non-empty page and no further page is requested; needReport stays false, so
        // nothing is reported.
        this(client, repairMode, false, 0, 0, 0L, 0L, 0L, false, false, listener);
    }

    public PullConversationMsgHandler(ImClientCore client, int repairMode, boolean reportFlag, int maxCount, int requestSize, long startIndex, long endIndex, long startTime, boolean needReport, boolean asyncFlag, Listener<MessageBody> listener) {
        super(client, IMCMD.GET_MESSAGES_BY_CONVERSATION.getValue(), listener);
        this.reportFlag = reportFlag;
        this.maxCount = maxCount;
        this.needReport = needReport;
        this.requestSize = requestSize;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startTime = startTime;
        this.asyncFlag = asyncFlag;
        this.client = client;
        this.repairMode = repairMode;
    }

    @Override
    protected boolean checkResponse(final ImResponse response) {
        // Both body and its messages_in_conversation_body must be present; otherwise
        // handleResponse treats the response as failed.
        if (((response.getResponse()).body != null) && ((response.getResponse()).body.messages_in_conversation_body != null)) {
            return true;
        }
        return false;
    }

    @Override
    protected void handleResponse(final ImResponse response, final Runnable postDbWriteRun) {
        if (!response.isSuccess() || !checkResponse(response)) {
            callbackFailure(response);
            return;
        }
        final ImResponse fResponse = response;
        final MessagesInConversationResponseBody
                messages_in_conversation_body = response.getResponse().body.messages_in_conversation_body;
        final List<MessageBody> bodies = ChatAnalytics.getMessageBodies(messages_in_conversation_body, client,7, response.getLogId(), "PullConversationMsgHandler");
        // An empty page ends the run with a null result, and no report is sent even when
        // needReport is set.
        if (bodies.isEmpty()) {
            callbackResult(null);
            return;
        }

        if (pulledCount == 0) {
            // the first page delivers its result once its messages have been processed
            firstPage = true;
        }
        pulledCount += bodies.size();
        // Example: with maxCount 100, a first page of 60 with has_more gives 60 and a second
        // request; a second page of 40 makes 100 >= 100, so the run stops even if the server has
        // more.
        boolean isLast = pulledCount >= maxCount || !messages_in_conversation_body.has_more;
        if (!isLast) {
            // The next request goes out before this page is parsed, anchored at the first body's
            // index_in_conversation and using the conversation fields stored by the previous
            // pullOlderMessages call.
            pullOlderMessages(bizType, conversationId, conversationShortId, conversationType, bodies.get(0).index_in_conversation);
        }

        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                final List<Message2> batch = new ArrayList<Message2>();
                for (final MessageBody body : bodies) {
                    // Null bodies and bodies whose status is 1 are skipped.
                    if (null != body && (body.status == null || body.status != 1)) {
                        // Looked up before parsing, so null means the message was not in the
                        // message DAO before this pull.
                        Message2 lastMessage = client.getServices().getMessageDao().getMessageById(body.server_message_id);
                        final ParseResult result = LastMessageParser.parseMessage(client, body, false, new HashMap<String, String>(){{
                            put("s:get_msg_log_id",fResponse.getLogId());
                        }}, 1);
                        // A message counts as repaired only when reporting is on, it was absent
                        // from the DAO, and its index lies in [startIndex, endIndex].
                        if (needReport && result != null && result.message != null && lastMessage == null && result.message.getIndex() >= startIndex && result.message.getIndex() <= endIndex) {
                            client.getLogger().error("PullConversationMsgHandler miss msg result =" + result.message.getMsgId());
                            repairedCount++;
                            if (repairedMsgIds == null) {
                                repairedMsgIds = new ArrayList<>();
                            }
                            if (repairedCount <= 50) {
                                //只上报50条
                                repairedMsgIds.add(result.message.getMsgId());
                            }
                            batch.add(result.message);
                        } else if (repairMode == MAX_REPAIR_LIMIT && result != null && result.message != null) {
                            batch.add(result.message);
                        }
                    }
                }
                String repairedMsgIdsStr = "";
                // A describe failure is logged and leaves the string empty, so the report below
                // still goes out.
                if (repairedMsgIds != null && repairedCount > 0) {
                    try {
                        repairedMsgIdsStr = MessageDescriber.INSTANCE.describe(repairedMsgIds);
                    } catch (Throwable t) {
                        client.getLogger().error("report repaired_msg_count", t);
                    }
                }

                // Only the last page sends the report, carrying totals accumulated over the whole
                // run and the time elapsed since startTime.
                if (isLast && needReport) {
                    // The conversation store is checked first, then the DAO; if neither has the
                    // conversation, no report is made.
                    Conversation conversation = (client.getServices().getConversationStore()).getConversation(conversationId);
                    ConversationDaoApi conversationDao = client.getServices().getConversationDao();
                    if (conversation == null) {
                        conversation = conversationDao.getConversation(conversationId);
                    }
                    if (conversation != null) {
                        (client.getServices().getMonitor()).reportRepairedMessages(conversationId, conversation.getConversationType(), repairedMsgIdsStr, requestSize, repairedCount, reportFlag, (System.currentTimeMillis() - startTime), asyncFlag);
                    }
                }
            }
        };
        client.getRecoverHelper().submit(new ExecutorTask() {
            @Override
            public Object execute() {
                runnable.run();
                return null;
            }
        }, new ExecutorCallback() {
            @Override
            public void onComplete(Object obj) {
                // Runs after the background work finishes; clearing firstPage first keeps any
                // later completion from delivering a result again.
                if (firstPage) {
                    firstPage = false;
                    PullConversationMsgHandler.this.callbackResult(bodies.get(bodies.size() - 1));
                }
            }
        });
    }

    @Override
    protected boolean supportsRetry() {
        return true;
    }

    public void pullOlderMessages(int bizType, String conversationId, long conversationShortID, int conversationType, long beforeIndex) {
        // An empty id fails through callbackError without sending a request or changing any stored
        // field.
        if (TextUtils.isEmpty(conversationId)) {
            callbackError(ImResponse.fromError(client, -1015).toError());
            return;
        }
        // A negative anchor is clamped to 0.
        if (beforeIndex < 0) {
            beforeIndex = 0L;
        }
        this.conversationId = conversationId;
        this.conversationShortId = conversationShortID;
        this.conversationType = conversationType;
        this.bizType = bizType;
        MessagesInConversationRequestBody body = new MessagesInConversationRequestBody.Builder()
                .conversation_id(this.conversationId)
                .conversation_short_id(this.conversationShortId)
                .conversation_type(this.conversationType)
                .direction(MessageDirection.OLDER)
                .anchor_index(beforeIndex)
                .build();
        // The response comes back through handleResponse.
        sendRequest(bizType, new RequestBody.Builder().messages_in_conversation_body(body).build(), null);
    }
}
