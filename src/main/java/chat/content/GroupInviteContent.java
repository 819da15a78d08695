/*
 * Group invite card payload holding the invite id, the group's info and the expiry time, each read
 * back unchanged by its getter.
 */
package chat.content;

import com.ss.android.ugc.aweme.im.common.model.GroupInfo;
import com.ss.android.ugc.aweme.im.message.content.BaseContent;

/**
 * 邀请进群卡片消息的结构体
 */
public final class GroupInviteContent extends BaseContent {

    /**
     * 邀请 id
     */
    @com.google.gson.annotations.SerializedName("invite_id")
    private String inviteId;

    /**
     * 群信息
     */
    @com.google.gson.annotations.SerializedName("group")
    private GroupInfo group;

    /**
     * 邀请过期时间
     */
    @com.google.gson.annotations.SerializedName("expired_at")
    private Long expiredAt;

    public final String getInviteId() {
        return inviteId;
    }

    public final GroupInfo getGroup() {
        return group;
    }

    /**
     * This is a boxed Long, so it is null when expired_at was never set, and unboxing it without a
     * check throws NullPointerException.
     */
    public final Long getExpiredAt() {
        return expiredAt;
    }
}
