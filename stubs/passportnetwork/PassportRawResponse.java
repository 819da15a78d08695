// Stand-in for the passport SDK's raw answer to a request: the request, its URL, and the error
// fields of a failed call (error code, message, detail, description, extra).
package passportnetwork;

import org.json.JSONObject;

public final class PassportRawResponse {
    public final PassportRequest request;
    public final String url;
    public final boolean success;
    public final JSONObject result;
    public final JSONObject data;
    public int errorCode;
    public String errorMsg;
    public String errorDetail;
    public String errorDescription;
    public String errorExtra;

    public PassportRawResponse(PassportRequest request, JSONObject result) {
        this.request = request;
        this.url = request.url;
        this.result = result;
        JSONObject data = result.optJSONObject("data");
        this.data = data == null ? new JSONObject() : data;
        this.success = "success".equals(result.optString("message"));
        if (!success) {
            errorCode = this.data.optInt("error_code", -1);
            errorMsg = this.data.optString("description", null);
            errorDetail = this.data.optString("detail", null);
            errorDescription = this.data.optString("description", null);
            errorExtra = this.data.optString("extra", null);
        }
    }
}
