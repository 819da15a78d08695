/*
 * Wraps a profile lookup reply: it inherits whatever BaseResponse carries and adds the users
 * array, which Gson maps to a list of IMUserProfileInfo.
 */
package imuser;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.base.api.BaseResponse;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserProfileResponse extends BaseResponse {
    @SerializedName("users")
    private final List<IMUserProfileInfo> users;

    public UserProfileResponse() {
        // Mask 1 nulls the list, so a response built this way has users null rather than empty.
        this((List) null, 1, (DefaultConstructorMarker) null);
    }

    public UserProfileResponse(List<IMUserProfileInfo> list) {
        this.users = list;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserProfileResponse)) {
            return false;
        }
        // Only the users list is compared; state inherited from BaseResponse plays no part in
        // equality or in the hash below.
        return Intrinsics.areEqual(this.users, ((UserProfileResponse) obj).users);
    }

    public final List<IMUserProfileInfo> getUsers() {
        return this.users;
    }

    public int hashCode() {
        List<IMUserProfileInfo> list = this.users;
        // A null list hashes to 0, while an empty list goes through List.hashCode and gives 1.
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    public String toString() {
        return "UserProfileResponse(users=" + this.users + ')';
    }

    public UserProfileResponse(List list, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : list);
    }
}
