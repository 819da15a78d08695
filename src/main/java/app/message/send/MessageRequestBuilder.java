/*
 * Fluent builder that gathers message-send settings on one MessageRequest, created in the
 * constructor from the three collaborators it receives. withContent and withExtension add to
 * collections the request exposes. The other with* methods hand their argument to a request
 * setter. Each returns the builder, so calls chain, and send, sendWithCallback and reset pass
 * straight through to the same request.
 */
package app.message.send;

import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.im.core.proto.ReferenceInfo;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import im.client2.ConversationApi;
import im.client2.ConversationSender;
import im.client2.EventTracker;
import im.client2.ImClient;
import im.client2.MessageOperator;

import observer.SendCallback;

import payload.MessageContent;

import app.im.message3.EmptyDraftPlaceholder;

public final class MessageRequestBuilder implements EventTracker.MessageSendBuilder {
    private final ConversationSender messageTaskQueue;
    private final MessageOperator messageOperator;
    private final ImClient conversationListModel;
    /**
     * The single request every with* call mutates. It lives as long as the builder.
     */
    private final MessageRequest request;

    public MessageRequestBuilder(ConversationSender messageTaskQueue, MessageOperator messageOperator, ImClient conversationListModel) {
        Intrinsics.checkNotNullParameter(messageTaskQueue, "messageTaskQueue");
        Intrinsics.checkNotNullParameter(messageOperator, "messageOperator");
        Intrinsics.checkNotNullParameter(conversationListModel, "conversationListModel");
        this.messageTaskQueue = messageTaskQueue;
        this.messageOperator = messageOperator;
        this.conversationListModel = conversationListModel;
        // Built once here. reset later works on this same object instead of making a new one.
        this.request = MessageRequest.companion.create(messageTaskQueue, messageOperator, conversationListModel);
    }

    @Override
    public EventTracker.MessageSendBuilder withTextContent(String pContent) {
        // pContent names the conversation (of the default business) that the request goes to.
        this.request.setContent(ConversationApi.companion.getConversation(pContent, BusinessID.SNAIL_IM));
        return this;
    }

    @Override
    public EventTracker.MessageSendBuilder withRawContent(String str) {
        this.request.setContent(str);
        return this;
    }

    @Override
    public EventTracker.MessageSendBuilder withExtension(EmptyDraftPlaceholder emptyDraftPlaceholder) {
        // A null extension is silently skipped and the builder comes back unchanged, unlike
        // withContent, which rejects null.
        if (emptyDraftPlaceholder == null) {
            return this;
        }
        // Appends, so repeated calls collect several placeholders rather than replacing one.
        this.request.getPlaceholders().add(emptyDraftPlaceholder);
        return this;
    }

    @Override
    public EventTracker.MessageSendBuilder withContent(MessageContent messageContent) {
        Intrinsics.checkNotNullParameter(messageContent, "content");
        // Appends as well, so each call adds another content item in call order.
        this.request.getContents().add(messageContent);
        return this;
    }

    @Override
    public EventTracker.MessageSendBuilder withScene(String scene) {
        Intrinsics.checkNotNullParameter(scene, "scene");
        this.request.setScene(scene);
        return this;
    }

    @Override
    public EventTracker.MessageSendBuilder withInfoMap(Map<String, String> pInfoMap) {
        // No null check here, so any null map goes straight to the request.
        this.request.setInfoMap(pInfoMap);
        return this;
    }

    @Override
    public EventTracker.MessageSendBuilder withExtraParams(Map<String, String> pExtraParams) {
        this.request.setExtraParams(pExtraParams);
        return this;
    }

    @Override
    public EventTracker.MessageSendBuilder withReferenceInfo(ReferenceInfo pReferenceInfo) {
        // Passed through unchecked, like the two maps above.
        this.request.setReferenceInfo(pReferenceInfo);
        return this;
    }

    @Override
    public void send() {
        // Sends whatever the earlier with* calls put on the request. Nothing here checks that
        // content was set.
        this.request.send();
    }

    @Override
    public void sendWithCallback(SendCallback sendCallback) {
        Intrinsics.checkNotNullParameter(sendCallback, "callback");
        // The callback must be non-null. The request is what reports the outcome to it.
        this.request.sendWithCallback(sendCallback);
    }

    @Override
    public void reset() {
        // Delegates to the request, so a reused builder relies on the request's own reset to clear
        // earlier settings.
        this.request.reset();
    }
}
