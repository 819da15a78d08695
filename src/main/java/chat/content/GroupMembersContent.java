/*
 * Carries the member contacts of a group as one JSON list.
 */
package chat.content;

import com.ss.android.ugc.aweme.im.common.model.BaseContact;
import com.ss.android.ugc.aweme.im.message.content.BaseContent;

import java.util.List;

/**
 * 群成员信息结构体
 */
public final class GroupMembersContent extends BaseContent {

    /**
     * 成员信息列表
     */
    @com.google.gson.annotations.SerializedName("members")
    private List<? extends BaseContact> members;

    /**
     * An unchecked cast that returns the same list, or null when members was never set.
     */
    public final List<BaseContact> getMembers() {
        return (List<BaseContact>) members;
    }
}
