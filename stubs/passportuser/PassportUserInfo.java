// Stand-in for the passport SDK's user info: the signed-in account as the passport server
// describes it (ids, names, avatar, session key).
package passportuser;

public class PassportUserInfo {
    public long uid;
    public String secUid = "";
    public String name = "";
    public String screenName = "";
    public String avatarUrl = "";
    public String sessionKey = "";
    public boolean isNewUser;

    public long getUid() {
        return uid;
    }

    public String getSecUid() {
        return secUid;
    }
}
