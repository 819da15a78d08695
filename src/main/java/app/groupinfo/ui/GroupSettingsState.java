/*
 * Adds a pinned flag, remark, member count and member ids to the GroupInfoState fields, all
 * mutable.
 */
package app.groupinfo.ui;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * State for group settings VM with pinned status, remark, member count, and member IDs.
 *
 * Extends GroupInfoState with group settings fields.
 */
public final class GroupSettingsState extends GroupInfoState {

    private boolean pinned;
    private String remark;
    private int memberCount;
    private List<Long> memberIds;

    /**
     * Default-argument constructor: bits 1, 2, 4 and 8 of i2 replace pinned, remark, memberCount
     * and memberIds with false, "", 0 and null. For example, i2 = 2 keeps z, i and list but sets
     * remark to "".
     */
    public GroupSettingsState(boolean z, String str, int i, List list, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? false : z, (i2 & 2) != 0 ? "" : str, (i2 & 4) != 0 ? 0 : i, (i2 & 8) != 0 ? null : list);
    }

    public final boolean isPinned() {
        return this.pinned;
    }

    public final void setPinned(boolean z) {
        this.pinned = z;
    }

    public final String getRemark() {
        return this.remark;
    }

    public final void setRemark(String str) {
        this.remark = str;
    }

    public final int getMemberCount() {
        return this.memberCount;
    }

    /**
     * Nothing keeps memberCount in step with the size of memberIds.
     */
    public final void setMemberCount(int i) {
        this.memberCount = i;
    }

    public final List<Long> getMemberIds() {
        return this.memberIds;
    }

    public final void setMemberIds(List<Long> list) {
        this.memberIds = list;
    }

    /**
     * Implicitly runs GroupInfoState's constructor first, so groupChatValid starts true.
     */
    public GroupSettingsState(boolean z, String str, int i, List<Long> list) {
        this.pinned = z;
        this.remark = str;
        this.memberCount = i;
        this.memberIds = list;
    }

    public GroupSettingsState() {
        // Mask 15 selects every default, so remark becomes "" rather than the null passed here.
        this(false, null, 0, null, 15, null);
    }

}
