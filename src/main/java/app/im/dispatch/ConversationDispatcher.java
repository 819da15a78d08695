/*
 * Routes message lists to one ConversationBatch per pair of conversation and business id. It
 * creates each batch on first use, then calls append, send, refresh or flush on it. The batches
 * map is the only state, and this class adds entries but never removes them. buffer and flush do
 * nothing while the message refresh setting is off, but submit and forceRefresh ignore that
 * setting. flush is the only entry point that never creates a batch.
 */
package app.im.dispatch;

import app.im.reaction.MessageUpdater;

import com.bytedance.im.core.internal.utils.ChangeReason;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;

import kotlin.collections.CollectionsKt;

import app.im.config3.MessageTemplateSettings;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.message.ext.MessageExtKt;

public final class ConversationDispatcher implements MessageDispatcher {
    // Batches keyed by conversation id followed by the business id name.
    private final Map<String, ConversationBatch> batches = new LinkedHashMap();

    /**
     * Looks up or creates the batch from the message's own conversation id and sets the flag
     * through withFlag505. It then announces the message through MessageUpdater as a one-element
     * list with a fixed change reason, and only after that hands it to the batch's refresh.
     */
    public void forceRefresh(Message2 msg, BusinessID bizId) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(bizId, "bizId");
        Map<String, ConversationBatch> map = this.batches;
        StringBuilder sb = new StringBuilder();
        sb.append(msg.getConversationId());
        // Conversation id "c1" with a business id named "B" gives the key "c1B". The put below
        // builds the same string with +, so lookup and insert use the same key.
        sb.append(bizId.name());
        ConversationBatch conversationBatch = map.get(sb.toString());
        if (conversationBatch == null) {
            String conversationId = msg.getConversationId();
            Intrinsics.checkNotNullExpressionValue(conversationId, "msg.conversationId");
            conversationBatch = new MessageRefreshWorkerImpl(conversationId, bizId);
            this.batches.put(msg.getConversationId() + bizId.name(), conversationBatch);
        }
        MessageExtKt.withFlag505(msg, true);
        MessageUpdater.INSTANCE.notifyUpdate(new ChangeReason("update message via force refresh"), CollectionsKt.listOf(msg), bizId);
        conversationBatch.refresh(msg);
    }

    public void buffer(String conversationID, List<? extends Message2> msgList, BusinessID bizId) {
        Intrinsics.checkNotNullParameter(conversationID, "conversationID");
        Intrinsics.checkNotNullParameter(msgList, "msgList");
        Intrinsics.checkNotNullParameter(bizId, "bizId");
        // With refresh disabled the list is dropped here, so no batch is created and nothing is
        // appended.
        if (!MessageTemplateSettings.INSTANCE.getConfig().getMessageRefreshEnabled()) {
            return;
        }
        Map<String, ConversationBatch> map = this.batches;
        StringBuilder sb = new StringBuilder();
        sb.append(conversationID);
        sb.append(bizId.name());
        ConversationBatch conversationBatch = map.get(sb.toString());
        if (conversationBatch == null) {
            conversationBatch = new MessageRefreshWorkerImpl(conversationID, bizId);
            this.batches.put(conversationID + bizId.name(), conversationBatch);
        }
        conversationBatch.append(msgList);
    }

    public void flush(String conversationID, BusinessID bizId) {
        Intrinsics.checkNotNullParameter(conversationID, "conversationID");
        Intrinsics.checkNotNullParameter(bizId, "bizId");
        if (!MessageTemplateSettings.INSTANCE.getConfig().getMessageRefreshEnabled()) {
            return;
        }
        // An unknown key makes the call a no-op rather than creating an empty batch.
        ConversationBatch conversationBatch = this.batches.get(conversationID + bizId.name());
        if (conversationBatch != null) {
            conversationBatch.flush();
        }
    }

    public void submit(String conversationId, List<? extends Message2> msgList, BusinessID bizId) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(msgList, "msgList");
        Intrinsics.checkNotNullParameter(bizId, "bizId");
        Map<String, ConversationBatch> map = this.batches;
        StringBuilder sb = new StringBuilder();
        sb.append(conversationId);
        sb.append(bizId.name());
        ConversationBatch conversationBatch = map.get(sb.toString());
        if (conversationBatch == null) {
            conversationBatch = new MessageRefreshWorkerImpl(conversationId, bizId);
            this.batches.put(conversationId + bizId.name(), conversationBatch);
        }
        conversationBatch.send(msgList);
    }
}
