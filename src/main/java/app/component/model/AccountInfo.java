/*
 * Holds the account-state part of a component response, filled from JSON by Gson through the
 * serialized name on each field and read back through plain getters and setters.
 */
package app.component.model;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public final class AccountInfo implements Serializable {

    /**
     * Boxed Boolean, so a key missing from the JSON leaves null, which callers can tell apart from
     * an explicit false.
     */
    @SerializedName("is_private_account")
    private Boolean isPrivateAccount;

    @SerializedName("account_type")
    private Integer accountType;

    /**
     * Primitive, so a missing key reads as false rather than null; a caller cannot tell absent
     * from false here.
     */
    @SerializedName("is_blocked")
    private boolean blocked;

    @SerializedName("user_canceled")
    private boolean userCanceled;

    /**
     * Raw integer code; BanStatus.IS_BANNED exposes the value 1 through getValue for comparison,
     * and a missing key leaves null.
     */
    @SerializedName("ban_status")
    private Integer banStatus;

    public final Boolean getIsPrivateAccount() {
        return this.isPrivateAccount;
    }

    public final void setIsPrivateAccount(Boolean bool) {
        this.isPrivateAccount = bool;
    }

    public final Integer getAccountType() {
        return this.accountType;
    }

    public final void setAccountType(Integer num) {
        this.accountType = num;
    }

    public final boolean isBlocked() {
        return this.blocked;
    }

    public final void setBlocked(boolean z) {
        this.blocked = z;
    }

    public final boolean isUserCanceled() {
        return this.userCanceled;
    }

    public final void setUserCanceled(boolean z) {
        this.userCanceled = z;
    }

    public final Integer getBanStatus() {
        return this.banStatus;
    }

    public final void setBanStatus(Integer num) {
        this.banStatus = num;
    }
}
