// Stand-in for the IM SDK's message property modify request (an outside SDK): operations on one
// message's property items (a user's reaction under a key), applied to the local message store.
package com.bytedance.im.core.model;

import com.bytedance.im.core.proto.MessageReactionType;
import com.bytedance.im.core.proto.OPERATION_TYPE;
import com.bytedance.im.core.proto.UrlStruct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ModifyRequest {
    private final Conversation conversation;
    private final Message2 message;
    private final List<Operation> operations;

    ModifyRequest(Conversation conversation, Message2 message, List<Operation> operations) {
        this.conversation = conversation;
        this.message = message;
        this.operations = Collections.unmodifiableList(operations);
    }

    public Conversation getConversation() {
        return conversation;
    }

    public Message2 getMessage() {
        return message;
    }

    public List<Operation> getOperations() {
        return operations;
    }

    /** Applies the operations, in order, to the message's property items: add puts an item of the user under the key, remove drops the user's items under it. */
    public void applyTo(Message2 target) {
        Map<String, List<PropertyItem>> items = target.getPropertyItemListMap();
        for (Operation op : operations) {
            List<PropertyItem> list = new ArrayList<>(items.containsKey(op.key) ? items.get(op.key) : Collections.<PropertyItem>emptyList());
            list.removeIf(item -> op.uid != null && op.uid.equals(item.idempotent_id));
            if (op.type == OPERATION_TYPE.ADD_PROPERTY_ITEM) {
                PropertyItem item = new PropertyItem(op.uid, op.value, op.url);
                item.key = op.key;
                item.msgUuid = target.getUuid();
                item.conversationId = target.getConversationId();
                item.uid = op.uid;
                item.createTimeMicros = System.currentTimeMillis() * 1000L;
                list.add(item);
            }
            if (list.isEmpty()) {
                items.remove(op.key);
            } else {
                items.put(op.key, list);
            }
        }
    }

    /** One operation: its kind, the property key, the value, the user, the reaction type and the resource url. */
    public static final class Operation {
        public final OPERATION_TYPE type;
        public final String key;
        public final String value;
        public final String uid;
        public final MessageReactionType reactionType;
        public final UrlStruct url;

        Operation(OPERATION_TYPE type, String key, String value, String uid, MessageReactionType reactionType, UrlStruct url) {
            this.type = type;
            this.key = key;
            this.value = value;
            this.uid = uid;
            this.reactionType = reactionType;
            this.url = url;
        }
    }

    public static final class Builder {
        private Conversation conversation;
        private Message2 message;
        private final List<Operation> operations = new ArrayList<>();

        public Builder setConversation(Conversation conversation) {
            this.conversation = conversation;
            return this;
        }

        public Builder setMessage(Message2 message) {
            this.message = message;
            return this;
        }

        public Builder addOperation(OPERATION_TYPE type, String key, String value, String uid, MessageReactionType reactionType, UrlStruct url) {
            operations.add(new Operation(type, key, value, uid, reactionType, url));
            return this;
        }

        public ModifyRequest build() {
            return new ModifyRequest(conversation, message, new ArrayList<>(operations));
        }
    }
}
