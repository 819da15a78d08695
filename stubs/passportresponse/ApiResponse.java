// Stand-in for the passport SDK's response to a plain API call: the result and data JSON, and the
// user when the answer carries one.
package passportresponse;

import accountdata.AccountInfo;
import org.json.JSONObject;
import passportuser.PassportUserInfo;

public class ApiResponse extends AccountInfo {
    public JSONObject result;
    public JSONObject data;
    public PassportUserInfo userInfo;

    public ApiResponse(boolean success, int api) {
        super(success, api);
    }
}
