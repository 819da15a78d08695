/*
 * Groups four user sections of a component response under the "common" key: profile, account,
 * statistics and relation, each a nested model that Gson builds from its own JSON object. A
 * section missing from the payload stays null, so each getter's result must be null-checked before
 * reading fields through it.
 */
package app.component.model;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public final class CommonInfo implements Serializable {

    @SerializedName("user_profile_info")
    private UserProfile userProfileInfo;

    @SerializedName("user_account_info")
    private AccountInfo userAccountInfo;

    /**
     * The serialized name must match the server key exactly, "statics" spelling included; if it
     * differs, Gson leaves this field null.
     */
    @SerializedName("user_statics_info")
    private StaticsInfo userStaticsInfo;

    @SerializedName("user_relation_info")
    private RelationInfo userRelationInfo;

    public final UserProfile getUserProfileInfo() {
        return this.userProfileInfo;
    }

    public final void setUserProfileInfo(UserProfile userProfile) {
        this.userProfileInfo = userProfile;
    }

    public final AccountInfo getUserAccountInfo() {
        return this.userAccountInfo;
    }

    public final void setUserAccountInfo(AccountInfo accountInfo) {
        this.userAccountInfo = accountInfo;
    }

    public final StaticsInfo getUserStaticsInfo() {
        return this.userStaticsInfo;
    }

    public final void setUserStaticsInfo(StaticsInfo staticsInfo) {
        this.userStaticsInfo = staticsInfo;
    }

    public final RelationInfo getUserRelationInfo() {
        return this.userRelationInfo;
    }

    public final void setUserRelationInfo(RelationInfo relationInfo) {
        this.userRelationInfo = relationInfo;
    }
}
