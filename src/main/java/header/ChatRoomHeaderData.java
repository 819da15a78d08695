package header;

import com.bytedance.im.core.proto.BusinessID;

import assem.vm.HierarchyData;

/**
 * What the chat settings page hands down to its parts (the single chat detail view model reads it):
 * whose chat it is (getChatInfo: the chat info the page was opened with, the other user's id), whether that
 * user counts as an official account for reports (isOfficial), and the chat's IM business (getBusinessId).
 */
public final class ChatRoomHeaderData implements HierarchyData {
    private final String chatInfo;
    private final boolean official;
    private final BusinessID businessId;

    /** group: whether the page is a group chat's (the single chat page passes false; nothing reads it). */
    public ChatRoomHeaderData(String chatInfo, boolean official, boolean group, BusinessID businessId) {
        this.chatInfo = chatInfo;
        this.official = official;
        this.businessId = businessId;
    }

    public BusinessID getBusinessId() {
        return businessId;
    }

    public String getChatInfo() {
        return chatInfo;
    }

    public boolean isOfficial() {
        return official;
    }
}
