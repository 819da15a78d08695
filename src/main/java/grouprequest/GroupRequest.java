/*
 * Holds one join request with the data an answer needs. fromApplyInfo builds it from an IM apply
 * record, turning missing ids into 0 and numeric user ids into strings. Equality and the hash use
 * only the id, the group id and the params map. Two requests for the same application compare
 * equal even when their status or users differ.
 */
package grouprequest;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/** A request to join a group chat: its id, the group, and the parameters an answer to it sends back. */
public class GroupRequest {
    private long id;
    private long groupId;
    /**
     * Never null: the no-arg constructor keeps this empty map, and the other constructor replaces
     * a null map with a new one.
     */
    private Map<String, String> params = new HashMap<>();
    private com.bytedance.im.core.proto.ApplyStatusCode applyStatus;
    private String applicantUid;
    private String applicantSecUid;
    private String inviterUid;
    private String inviterSecUid;
    /** The applicant and inviter when already known; else the list fetches them by uid. */
    private com.ss.android.ugc.aweme.im.contacts.api.model.IMUser applicant;
    private com.ss.android.ugc.aweme.im.contacts.api.model.IMUser inviter;

    public GroupRequest() {
    }

    public GroupRequest(long id, long groupId, Map<String, String> params) {
        this.id = id;
        this.groupId = groupId;
        this.params = params == null ? new HashMap<>() : params;
    }

    /** The request that an application to join a group makes: its id, the group's short id, its parameters. */
    public GroupRequest fromApplyInfo(com.bytedance.im.core.proto.ConversationApplyInfo info) {
        // A missing apply id or short id becomes 0. For example, a record without
        // conversation_short_id gives groupId 0.
        long applyId = info.apply_id != null ? info.apply_id : 0L;
        long shortId = info.conversation_short_id != null ? info.conversation_short_id : 0L;
        // A null biz_ext becomes an empty map through the constructor's null check.
        GroupRequest request = new GroupRequest(applyId, shortId, info.biz_ext);
        request.applyStatus = info.apply_status;
        // The numeric uid becomes its decimal string, so 42 gives "42". A missing applicant or
        // inviter leaves the uid null.
        request.applicantUid = info.applicant != null ? String.valueOf(info.applicant) : null;
        request.inviterUid = info.inviter != null ? String.valueOf(info.inviter) : null;
        return request;
    }

    public com.bytedance.im.core.proto.ApplyStatusCode getApplyStatus() {
        return applyStatus;
    }

    public String getApplicantUid() {
        return applicantUid;
    }

    public String getApplicantSecUid() {
        return applicantSecUid;
    }

    public String getInviterUid() {
        return inviterUid;
    }

    public String getInviterSecUid() {
        return inviterSecUid;
    }

    public com.ss.android.ugc.aweme.im.contacts.api.model.IMUser getApplicant() {
        return applicant;
    }

    public com.ss.android.ugc.aweme.im.contacts.api.model.IMUser getInviter() {
        return inviter;
    }

    public long getId() {
        return id;
    }

    public long getGroupId() {
        return groupId;
    }

    public Map<String, String> getParams() {
        return params;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GroupRequest)) {
            return false;
        }
        GroupRequest other = (GroupRequest) o;
        // params is compared by its entries through Map.equals, not by identity.
        return id == other.id && groupId == other.groupId && Objects.equals(params, other.params);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, groupId, params);
    }
}
