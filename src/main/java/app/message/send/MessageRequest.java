/*
 * A mutable holder for one send. Setters and the two live lists collect the target, contents,
 * placeholders, scene and the two maps. sendWithCallback packs them into a SendMessageTask, lets
 * the operator build the messages, and sends each one under a shared tracer. Sending clears
 * nothing, so the same object can be sent again or reused after reset empties every value and
 * list.
 */
package app.message.send;

import app.im.message3.EmptyDraftPlaceholder;

import com.bytedance.im.core.internal.utils.Tracer;
import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.ReferenceInfo;

import im.callback.Listener;
import im.client2.ConversationApi;
import im.client2.ConversationSender;
import im.client2.ImClient;
import im.client2.MessageOperator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import observer.SendCallback;
import payload.MessageContent;
import task.SendMessageTask;

/**
 * One outgoing send request: the conversation it goes to, its contents and placeholders, the scene
 * it was sent from, the info (local ext) and extra (ext) values, and the quoted message. send turns
 * it into messages (through the message operator's send task) and sends each of them.
 */
public final class MessageRequest {
    public static final Companion companion = new Companion();

    private final ConversationSender sender;
    private final MessageOperator operator;
    private final ImClient client;
    private String conversationId;
    /**
     * Callers fill both lists by adding to what getPlaceholders and getContents return. The lists
     * are never replaced, only cleared by reset.
     */
    private final List<EmptyDraftPlaceholder> placeholders = new ArrayList<>();
    private final List<MessageContent> contents = new ArrayList<>();
    private String scene;
    private Map<String, String> infoMap;
    private Map<String, String> extraParams;
    private ReferenceInfo referenceInfo;

    private MessageRequest(ConversationSender sender, MessageOperator operator, ImClient client) {
        this.sender = sender;
        this.operator = operator;
        this.client = client;
    }

    public void setContent(ConversationApi conversation) {
        // A null conversation clears the target rather than keeping the old id.
        this.conversationId = conversation != null ? conversation.getConversationId() : null;
    }

    public void setContent(String conversationId) {
        this.conversationId = conversationId;
    }

    public List<EmptyDraftPlaceholder> getPlaceholders() {
        return placeholders;
    }

    public List<MessageContent> getContents() {
        return contents;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setInfoMap(Map<String, String> infoMap) {
        this.infoMap = infoMap;
    }

    public void setExtraParams(Map<String, String> extraParams) {
        this.extraParams = extraParams;
    }

    public void setReferenceInfo(ReferenceInfo referenceInfo) {
        this.referenceInfo = referenceInfo;
    }

    public void send() {
        sendWithCallback(null);
    }

    /** The callback hears each message start and then succeed or fail; nothing when no message could be built. */
    public void sendWithCallback(SendCallback callback) {
        Tracer tracer = new Tracer();
        // The lists are copied into the task, so adding to or resetting this request afterwards
        // does not change messages already being built. The two nulls fill task slots this request
        // never sets.
        List<Message2> messages = operator.buildMessagesFromTask(new SendMessageTask(conversationId, new ArrayList<>(placeholders),
                new ArrayList<>(contents), null, null, extraParams, infoMap, scene, referenceInfo, tracer.getTraceId()));
        // Looked up once and shared by every callback of this send. With no id, the callbacks get
        // a null conversation.
        Conversation conversation = conversationId != null ? client.getConversation(conversationId) : null;
        for (Message2 message : messages) {
            if (callback != null) {
                callback.onSendStart(conversation, message);
            }
            // All messages share one tracer, whose trace id was also put in the task.
            operator.sendMessage(tracer, message, new Listener<Message2>() {
                @Override
                public void onItem(Message2 sent) {
                    if (callback != null) {
                        // Success reports the message the listener returned, while failure reports
                        // the message as built.
                        callback.onSendSuccess(conversation, sent);
                    }
                }

                @Override
                public void onStatus(IMError error) {
                    if (callback != null) {
                        callback.onSendFailure(conversation, message, error);
                    }
                }
            });
        }
    }

    /** Forgets everything set so far. */
    public void reset() {
        // Sender, operator and client are kept and only request values are dropped, so the object
        // can be reused on the same client.
        conversationId = null;
        placeholders.clear();
        contents.clear();
        scene = null;
        infoMap = null;
        extraParams = null;
        referenceInfo = null;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Each call gives a new request; requests share only the objects passed in.
         */
        public MessageRequest create(ConversationSender sender, MessageOperator operator, ImClient client) {
            return new MessageRequest(sender, operator, client);
        }
    }
}
