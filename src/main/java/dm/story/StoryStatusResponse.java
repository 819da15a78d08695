/*
 * Response body that extends BaseResponse and adds the list of SocPubStatus entries read from
 * "users_story_status".
 */
package dm.story;

import com.ss.android.ugc.aweme.base.api.BaseResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class StoryStatusResponse extends BaseResponse {
    @SerializedName("users_story_status")
    private List<SocPubStatus> statusList;


    public final List<SocPubStatus> getStatusList() {
        return this.statusList;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StoryStatusResponse) {
                // Equality compares only statusList, through the list's equals, and ignores any
                // state inherited from BaseResponse.
                if (Intrinsics.areEqual(this.statusList, ((StoryStatusResponse)other).statusList)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<SocPubStatus> statusList = this.statusList;
        int hashCode;
        // A null list hashes to 0, which matches equals treating two null lists as equal.
        if (statusList == null) {
            hashCode = 0;
        }
        else {
            hashCode = statusList.hashCode();
        }
        return hashCode;
    }

    @Override
    public String toString() {
        return "DMStoryStatusResponse(statusList=" + this.statusList + ")";
    }
}
