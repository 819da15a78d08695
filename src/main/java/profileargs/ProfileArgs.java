package profileargs;

import com.google.gson.annotations.SerializedName;

/** The profile a client-made inline notice points at (its content): the user's uid and sec uid. */
public final class ProfileArgs {
    @SerializedName("uid")
    private String uid;
    @SerializedName("sec_uid")
    private String secUid;

    public String getUid() {
        return uid;
    }

    public String getSecUid() {
        return secUid;
    }
}
