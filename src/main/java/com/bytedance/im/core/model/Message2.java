package com.bytedance.im.core.model;

import com.bytedance.im.core.proto.MessageStatus;
import com.bytedance.im.core.proto.ReferenceInfo;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

/**
 * One message of a conversation as the IM layer keeps it: ids (client uuid, server msgId), the
 * conversation it belongs to, type and content (JSON text), server ext and the client's own localExt,
 * sender, time, position (index, orderIndex) and send status.
 */
public class Message2 implements java.io.Serializable {
    private String uuid;
    private long msgId;
    private String conversationId;
    private long conversationShortId;
    private int conversationType;
    private int msgType;
    private String content;
    private Map<String, String> ext = new HashMap<>();
    private Map<String, String> localExt = new HashMap<>();
    private long sender;
    private String secSender;
    private long createdAt;
    private long index;
    private long orderIndex;
    private int msgStatus;
    private String scene;
    private boolean deleted;
    private boolean recalled;
    private int readStatus;
    /** The body as the server encodes it (protobuf bytes); the parsers read it by msgType. */
    private ByteString contentPB;
    /** Values the client keeps on the message for this run only, by key (never stored or sent). */
    private final Map<Integer, Object> localCache = new HashMap<>();
    /** When the message's public resources (urls) expire, in seconds of network time; 0 when unknown. */
    private long ttl;
    /** The users the message mentions; null when it mentions none. */
    private List<Long> mentionIds;
    /** The local table flags of the stored row (msg.table_flag). */
    private long tableFlag;
    /** The message's properties (reactions, resources...) by key, each key's items in order. */
    private final Map<String, List<PropertyItem>> propertyItemListMap = new LinkedHashMap<>();

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public long getConversationShortId() {
        return conversationShortId;
    }

    public void setConversationShortId(long conversationShortId) {
        this.conversationShortId = conversationShortId;
    }

    public int getConversationType() {
        return conversationType;
    }

    public void setConversationType(int conversationType) {
        this.conversationType = conversationType;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Map<String, String> getExt() {
        return ext;
    }

    public void setExt(Map<String, String> ext) {
        this.ext = ext;
    }

    public Map<String, String> getLocalExt() {
        return localExt;
    }

    public void setLocalExt(Map<String, String> localExt) {
        this.localExt = localExt;
    }

    public long getSender() {
        return sender;
    }

    public void setSender(long sender) {
        this.sender = sender;
    }

    public String getSecSender() {
        return secSender;
    }

    public void setSecSender(String secSender) {
        this.secSender = secSender;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public long getIndex() {
        return index;
    }

    public void setIndex(long index) {
        this.index = index;
    }

    public long getOrderIndex() {
        return orderIndex;
    }

    public void setOrderIndex(long orderIndex) {
        this.orderIndex = orderIndex;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    /** Sent (status 2) or in the chat as received (status 5): not sending, not failed. */
    public boolean isSuccessOrNormal() {
        return msgStatus == 2 || msgStatus == 5;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public boolean isRecalled() {
        return recalled;
    }

    public void setRecalled(boolean recalled) {
        this.recalled = recalled;
    }

    /** Sets the recalled and deleted flags from what became of the message on the server, and keeps a withheld or gone one's status. */
    public void setMessageStatus(MessageStatus status) {
        recalled = status == MessageStatus.RECALLED;
        deleted = status == MessageStatus.DELETED;
        serverStatus = status == MessageStatus.VIOLATIVE || status == MessageStatus.NOT_EXIST ? status : MessageStatus.AVAILABLE;
    }

    private MessageStatus serverStatus = MessageStatus.AVAILABLE;

    /** Whether the user with that id sent the message. */
    public boolean isSelf(long uid) {
        return sender == uid;
    }

    public List<Long> getMentionIds() {
        return mentionIds;
    }

    public void setMentionIds(List<Long> mentionIds) {
        this.mentionIds = mentionIds;
    }

    public void clearAllMentionIds() {
        mentionIds = null;
    }

    public long getTableFlag() {
        return tableFlag;
    }

    public void setTableFlag(long tableFlag) {
        this.tableFlag = tableFlag;
    }

    /** What became of the message on the server: recalled, deleted, withheld as violating the rules, gone, or available. */
    public MessageStatus getMessageStatus() {
        if (recalled) {
            return MessageStatus.RECALLED;
        }
        return deleted ? MessageStatus.DELETED : serverStatus;
    }

    private ReferenceInfo referenceInfo;
    private String traceId;
    private boolean shouldSend = true;
    private List<Attachment> attachments;

    public String getTraceId() {
        return traceId;
    }

    public boolean isShouldSend() {
        return shouldSend;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }

    /** The message this one quotes, or null. */
    public ReferenceInfo getReferenceInfo() {
        return referenceInfo;
    }

    public void setReferenceInfo(ReferenceInfo referenceInfo) {
        this.referenceInfo = referenceInfo;
    }

    /** The id of the quoted message; 0 when this message quotes none. */
    public long getRefMsgId() {
        return referenceInfo != null && referenceInfo.referenced_message_id != null ? referenceInfo.referenced_message_id : 0L;
    }

    public Object getLocalCache(int key) {
        synchronized (localCache) {
            return localCache.get(key);
        }
    }

    public void putLocalCache(int key, Object value) {
        synchronized (localCache) {
            localCache.put(key, value);
        }
    }

    /**
     * Builds a message sent by the given user; subclasses make their own message type through
     * createMessage(), which the constructor calls once.
     */
    public static class Builder {
        protected final Message2 message;

        public Builder(long sender, String secSender) {
            message = createMessage();
            message.setSender(sender);
            message.setSecSender(secSender);
        }

        protected Message2 createMessage() {
            return new Message2();
        }

        public Builder msgType(int msgType) {
            message.setMsgType(msgType);
            return this;
        }

        public Builder withMsgType(int msgType) {
            return msgType(msgType);
        }

        public Builder uuid(String uuid) {
            message.setUuid(uuid);
            return this;
        }

        public Builder content(String content) {
            message.setContent(content);
            return this;
        }

        /** The content as JSON text (the same field as content). */
        public Builder jsonContent(String content) {
            return content(content);
        }

        /** Places the message in the conversation (id, short id, type). */
        public Builder conversation(Conversation conversation) {
            message.setConversationId(conversation.getConversationId());
            message.setConversationShortId(conversation.getConversationShortId());
            message.setConversationType(conversation.getConversationType());
            return this;
        }

        public Builder source(String source) {
            message.setScene(source);
            return this;
        }

        public Builder traceId(String traceId) {
            message.traceId = traceId;
            return this;
        }

        /** Whether the message goes to the server; a local-only message is only stored. */
        public Builder shouldSend(boolean shouldSend) {
            message.shouldSend = shouldSend;
            return this;
        }

        public Message2 build() {
            return message;
        }
    }

    /** The id of the creation (a shot video or photo) the message sends, kept in its local ext. */
    public String getCreationUuid() {
        return getLocalExtValue("creation_id");
    }

    public String getExtValue(String key) {
        return ext == null ? null : ext.get(key);
    }

    public void putExt(Map<String, String> values) {
        if (ext == null) {
            ext = new HashMap<>();
        }
        ext.putAll(values);
    }

    public String getLocalExtValue(String key) {
        return localExt == null ? null : localExt.get(key);
    }

    public void addLocalExt(String key, String value) {
        if (localExt == null) {
            localExt = new HashMap<>();
        }
        localExt.put(key, value);
    }

    public void clearLocalExt(String key) {
        if (localExt != null) {
            localExt.remove(key);
        }
    }

    public void putLocalExt(Map<String, String> values) {
        if (localExt == null) {
            localExt = new HashMap<>();
        }
        localExt.putAll(values);
    }

    public int getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public ByteString getContentPB() {
        return contentPB;
    }

    public void setContentPB(ByteString contentPB) {
        this.contentPB = contentPB;
    }

    public long getTtl() {
        return ttl;
    }

    public void setTtl(long ttl) {
        this.ttl = ttl;
    }

    public Map<String, List<PropertyItem>> getPropertyItemListMap() {
        return propertyItemListMap;
    }
}
