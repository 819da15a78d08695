// Stand-in for the IM SDK's conversation model (an outside SDK): ids and type, counts and indexes,
// members, the last shown message, draft, settings and the client's local ext.
package com.bytedance.im.core.model;

import com.bytedance.im.core.proto.ConversationType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Conversation {
    private String conversationId;
    private long conversationShortId;
    private int conversationType;
    private int inboxType;
    private int category;
    private int status;
    private long updatedTime;
    private long sortOrder;
    private String draftContent;
    private long draftTime;
    private long lastMessageIndex;
    private long lastMessageOrderIndex;
    private Message2 lastShowMessage;
    private long readIndex;
    private long readIndexV2;
    private long minIndex;
    private long minIndexV2;
    private long maxIndexV2;
    private long unreadCount;
    private int badgeCount;
    private int readBadgeCount;
    private int memberCount;
    private List<Long> memberIds = new ArrayList<>();
    private Map<String, String> localExt = new HashMap<>();
    private byte[] bizExt;
    private ConversationCoreInfo coreInfo;
    private ConversationSettingInfo settingInfo;
    private List<Message2> unreadSelfMentionedMessages = new ArrayList<>();
    private boolean member;
    private boolean stranger;
    private boolean dissolved;
    private boolean local;
    private boolean inBox;
    private boolean temp;
    private boolean risky;
    private Boolean hasMoreFlag;
    private boolean waitingInfo;
    private String lastShowMessageUuid;
    private List<Member> singleChatMembers = new ArrayList<>();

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

    public int getInboxType() {
        return inboxType;
    }

    public void setInboxType(int inboxType) {
        this.inboxType = inboxType;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }

    public long getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(long sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getDraftContent() {
        return draftContent;
    }

    public void setDraftContent(String draftContent) {
        this.draftContent = draftContent;
    }

    public long getDraftTime() {
        return draftTime;
    }

    public void setDraftTime(long draftTime) {
        this.draftTime = draftTime;
    }

    public long getLastMessageIndex() {
        return lastMessageIndex;
    }

    public void setLastMessageIndex(long lastMessageIndex) {
        this.lastMessageIndex = lastMessageIndex;
    }

    public long getLastMessageOrderIndex() {
        return lastMessageOrderIndex;
    }

    public void setLastMessageOrderIndex(long lastMessageOrderIndex) {
        this.lastMessageOrderIndex = lastMessageOrderIndex;
    }

    public Message2 getLastShowMessage() {
        return lastShowMessage;
    }

    public void setLastShowMessage(Message2 lastShowMessage) {
        this.lastShowMessage = lastShowMessage;
    }

    public long getReadIndex() {
        return readIndex;
    }

    public void setReadIndex(long readIndex) {
        this.readIndex = readIndex;
    }

    public long getReadIndexV2() {
        return readIndexV2;
    }

    public void setReadIndexV2(long readIndexV2) {
        this.readIndexV2 = readIndexV2;
    }

    public long getMinIndex() {
        return minIndex;
    }

    public void setMinIndex(long minIndex) {
        this.minIndex = minIndex;
    }

    public long getMinIndexV2() {
        return minIndexV2;
    }

    public void setMinIndexV2(long minIndexV2) {
        this.minIndexV2 = minIndexV2;
    }

    public long getMaxIndexV2() {
        return maxIndexV2;
    }

    public void setMaxIndexV2(long maxIndexV2) {
        this.maxIndexV2 = maxIndexV2;
    }

    public long getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(long unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
    }

    public int getReadBadgeCount() {
        return readBadgeCount;
    }

    public void setReadBadgeCount(int readBadgeCount) {
        this.readBadgeCount = readBadgeCount;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public List<Long> getMemberIds() {
        return memberIds;
    }

    public void setMemberIds(List<Long> memberIds) {
        this.memberIds = memberIds;
    }

    public Map<String, String> getLocalExt() {
        return localExt;
    }

    public void setLocalExt(Map<String, String> localExt) {
        this.localExt = localExt;
    }

    public byte[] getBizExt() {
        return bizExt;
    }

    public void setBizExt(byte[] bizExt) {
        this.bizExt = bizExt;
    }

    public ConversationCoreInfo getCoreInfo() {
        return coreInfo;
    }

    public void setCoreInfo(ConversationCoreInfo coreInfo) {
        this.coreInfo = coreInfo;
    }

    public ConversationSettingInfo getSettingInfo() {
        return settingInfo;
    }

    public void setSettingInfo(ConversationSettingInfo settingInfo) {
        this.settingInfo = settingInfo;
    }

    public List<Message2> getUnreadSelfMentionedMessages() {
        return unreadSelfMentionedMessages;
    }

    public void setUnreadSelfMentionedMessages(List<Message2> unreadSelfMentionedMessages) {
        this.unreadSelfMentionedMessages = unreadSelfMentionedMessages;
    }

    public boolean isMember() {
        return member;
    }

    public void setMember(boolean member) {
        this.member = member;
    }

    public boolean isStranger() {
        return stranger;
    }

    public void setStranger(boolean stranger) {
        this.stranger = stranger;
    }

    public boolean isDissolved() {
        return dissolved;
    }

    public void setDissolved(boolean dissolved) {
        this.dissolved = dissolved;
    }

    public boolean isLocal() {
        return local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    public boolean isInBox() {
        return inBox;
    }

    public void setInBox(boolean inBox) {
        this.inBox = inBox;
    }

    public boolean isTemp() {
        return temp;
    }

    public void setTemp(boolean temp) {
        this.temp = temp;
    }

    public boolean isRisky() {
        return risky;
    }

    public void setRisky(boolean risky) {
        this.risky = risky;
    }

    public boolean isSingleChat() {
        return conversationType == ConversationType.ONE_TO_ONE_CHAT.getValue();
    }

    public boolean isGroupChat() {
        return conversationType == ConversationType.GROUP_CHAT.getValue();
    }

    public boolean isMute() {
        return settingInfo != null && settingInfo.isMute();
    }

    public boolean isStickTop() {
        return settingInfo != null && settingInfo.isStickTop();
    }

    /** Whether older messages than the ones held may exist on the server. */
    public boolean hasMore() {
        return hasMoreFlag != null ? hasMoreFlag : minIndex > 0;
    }

    /** As the local database stored it. */
    public void setHasMore(boolean hasMore) {
        this.hasMoreFlag = hasMore;
    }

    /** The members of a one-to-one chat, as the local database holds them. */
    public void setSingleChatMembers(List<Member> singleChatMembers) {
        this.singleChatMembers = singleChatMembers;
    }

    /** Drops the message (recalled) from the unread messages that mention the user. */
    public void removeMentionMessage(String messageUuid) {
        unreadSelfMentionedMessages.removeIf(m -> messageUuid != null && messageUuid.equals(m.getUuid()));
    }

    /** Made locally from a received message, its info not yet fetched from the server. */
    public boolean isWaitingInfo() {
        return waitingInfo;
    }

    public void setWaitingInfo(boolean waitingInfo) {
        this.waitingInfo = waitingInfo;
    }

    public void setIsMember(boolean member) {
        this.member = member;
    }

    public String getLastShowMessageUuid() {
        return lastShowMessage == null ? lastShowMessageUuid : lastShowMessage.getUuid();
    }

    /** The uuid of the last shown message, as stored, before the message itself is loaded. */
    public void setLastShowMessageUuid(String lastShowMessageUuid) {
        this.lastShowMessageUuid = lastShowMessageUuid;
    }

    /** Reads getMemberStr's form back; a part that is no number throws NumberFormatException. */
    public void setMemberStr(String memberStr) {
        List<Long> ids = new ArrayList<>();
        if (memberStr != null && !memberStr.isEmpty()) {
            for (String part : memberStr.split(",")) {
                ids.add(Long.parseLong(part.trim()));
            }
        }
        this.memberIds = ids;
    }

    /** As setMemberStr, skipping the parts that are no number. */
    public void optSetMemberStr(String memberStr) {
        List<Long> ids = new ArrayList<>();
        if (memberStr != null) {
            for (String part : memberStr.split(",")) {
                try {
                    ids.add(Long.parseLong(part.trim()));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        this.memberIds = ids;
    }

    /** Reads getLocalExtStr's form back; a pair without '=' throws IllegalArgumentException. */
    public void setLocalExtStr(String localExtStr) {
        Map<String, String> ext = new HashMap<>();
        if (localExtStr != null && !localExtStr.isEmpty()) {
            for (String pair : localExtStr.split("&")) {
                int eq = pair.indexOf('=');
                if (eq < 0) {
                    throw new IllegalArgumentException("bad local ext pair: " + pair);
                }
                ext.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        this.localExt = ext;
    }

    /** As setLocalExtStr, skipping the pairs without '='. */
    public void optSetLocalExtStr(String localExtStr) {
        Map<String, String> ext = new HashMap<>();
        if (localExtStr != null) {
            for (String pair : localExtStr.split("&")) {
                int eq = pair.indexOf('=');
                if (eq >= 0) {
                    ext.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
        }
        this.localExt = ext;
    }

    /** The member ids, comma separated. */
    public String getMemberStr() {
        StringBuilder sb = new StringBuilder();
        for (Long id : memberIds) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(id);
        }
        return sb.toString();
    }

    /** The local ext as "key=value" pairs joined by '&'. */
    public String getLocalExtStr() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : localExt.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }
}
