// Stands for one of the IM SDK's request handlers that IMHandlerCenter drives (the messaging server is an outside host, not here):
// the handler of a pushed new-message notify (no server pushes here, so it only logs what it was
// handed), the parser of a message body from the server into the client's message (with its status, card, the
// message it refers to, and its property items: the server sends each as a JSON object with the property
// key, the user's uid, the value and the create time in microseconds), and the update of
// a conversation by a newly stored message (its last message, index and time, and badge count, kept in
// the local conversation table).
package im.center;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.model.MessageUtils;
import com.bytedance.im.core.model.ParseResult;
import com.bytedance.im.core.model.PropertyItem;
import com.bytedance.im.core.proto.MessageBody;
import com.bytedance.im.core.proto.MessageStatus;

import im.core.client.ImClientCore;
import packet.ImPacket;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LastMessageParser extends CommandHandler {
    public LastMessageParser(ImClientCore client) {
        super(client);
    }

    @Override
    public void handle(ImPacket packet) {
        clientContext.getLogger().info("LastMessageParser", "packet " + packet);
    }

    /**
     * The message the body holds (null result when there is no body); its index is recorded as the
     * latest the client has parsed in the conversation when it is higher.
     */
    public static ParseResult parse(ImClientCore client, MessageBody body, boolean isStranger, int source) {
        if (body == null) {
            return null;
        }
        Message2 message = new Message2();
        message.setConversationId(body.conversation_id);
        message.setConversationType(body.conversation_type == null ? 0 : body.conversation_type);
        message.setConversationShortId(body.conversation_short_id == null ? 0L : body.conversation_short_id);
        message.setMsgId(body.server_message_id == null ? 0L : body.server_message_id);
        message.setIndex(body.index_in_conversation == null ? 0L : body.index_in_conversation);
        message.setOrderIndex(body.order_in_conversation == null ? 0L : body.order_in_conversation);
        message.setMsgType(body.message_type == null ? 0 : body.message_type);
        message.setSender(body.sender == null ? 0L : body.sender);
        message.setSecSender(body.sec_sender);
        message.setContent(body.content);
        message.setExt(body.ext == null ? new HashMap<>() : new HashMap<>(body.ext));
        message.setCreatedAt(body.create_time == null ? 0L : body.create_time);
        message.setScene(body.scene);
        message.setReferenceInfo(body.reference_info);
        message.setContentPB(body.content_pb);
        if (body.status != null) {
            message.setMessageStatus(MessageStatus.fromValue(body.status));
        }
        for (String property : body.property_list) {
            try {
                JSONObject item = new JSONObject(property);
                PropertyItem parsed = new PropertyItem(item.optString("uid"), item.optString("value"), null);
                parsed.key = item.optString("key");
                parsed.uid = parsed.idempotent_id;
                parsed.conversationId = message.getConversationId();
                parsed.createTimeMicros = item.optLong("create_time");
                message.getPropertyItemListMap().computeIfAbsent(parsed.key, k -> new ArrayList<>()).add(parsed);
            } catch (JSONException e) {
                client.getLogger().error("LastMessageParser", "bad property item " + property);
            }
        }
        if (body.conversation_id != null) {
            MessageUtils.recordIndex(body.conversation_id, client.getHost().getUserId(), message.getIndex());
        }
        return new ParseResult(message);
    }

    /** As parse, the given extras added to the message's ext. */
    public static ParseResult parseMessage(ImClientCore client, MessageBody body, boolean isStranger, java.util.Map<String, String> extras, int source) {
        ParseResult result = parse(client, body, isStranger, source);
        if (result != null && extras != null) {
            result.message.getExt().putAll(extras);
        }
        return result;
    }

    public static void updateLastMessage(ImClientCore client, Conversation conversation, Message2 lastMessage, int badgeCount) {
        conversation.setLastShowMessage(lastMessage);
        conversation.setLastMessageIndex(Math.max(conversation.getLastMessageIndex(), lastMessage.getIndex()));
        conversation.setLastMessageOrderIndex(Math.max(conversation.getLastMessageOrderIndex(), lastMessage.getOrderIndex()));
        conversation.setUpdatedTime(Math.max(conversation.getUpdatedTime(), lastMessage.getCreatedAt()));
        conversation.setBadgeCount(badgeCount);
        client.getServices().getConversationDao().updateLastMsgToConversation(lastMessage);
    }
}
