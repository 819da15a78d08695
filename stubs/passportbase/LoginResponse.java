// Stand-in for the passport SDK's login response: the base response plus the signed-in user.
package passportbase;

import accountdata.AccountInfo;
import passportuser.PassportUserInfo;

public class LoginResponse extends AccountInfo {
    public PassportUserInfo userInfo;

    public LoginResponse(boolean success, int api) {
        super(success, api);
    }
}
