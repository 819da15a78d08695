// Stand-in for the passport SDK's account-info response: the account's name and user.
package passportresponse;

import accountdata.AccountInfo;
import org.json.JSONObject;
import passportuser.PassportUserInfo;

public class AccountInfoResponse extends AccountInfo {
    public JSONObject result;
    public String name;
    public PassportUserInfo userInfo;

    public AccountInfoResponse(boolean success, int api) {
        super(success, api);
    }
}
