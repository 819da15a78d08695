// Stand-in for the passport SDK's API response base: the response's error object and the whole response, and the
// data object a subclass parses (the response's "data", else the error object). parse() reads nothing of its own.
package app.login;

import org.json.JSONObject;

public class BaseApiResponse {
    private final JSONObject errObj;
    private final JSONObject originObj;

    public BaseApiResponse() {
        this(null, null);
    }

    public BaseApiResponse(JSONObject errObj) {
        this(errObj, null);
    }

    public BaseApiResponse(JSONObject errObj, JSONObject originObj) {
        this.errObj = errObj;
        this.originObj = originObj;
    }

    public void parse() throws Exception {
    }

    public JSONObject getDataJson() {
        JSONObject data = originObj != null ? originObj.optJSONObject("data") : null;
        if (data != null) {
            return data;
        }
        return errObj != null ? errObj : new JSONObject();
    }
}
