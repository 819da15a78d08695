/*
 * Common status envelope that Gson fills from a server response's JSON keys, for subclasses to
 * extend with payload fields. Only the status code and status message have getters.
 */
package app.dynamic;

import com.google.gson.annotations.SerializedName;

public class BaseResponse2 {
    @SerializedName(value = "status_code")
    private int statusCode;
    @SerializedName(value = "error_code")
    private int errorCode;
    @SerializedName(value = "status_msg")
    private String statusMsg;
    @SerializedName(value = "message")
    private String message;
    @SerializedName(value = "prompts")
    private String prompts;

    public final int getStatusCode() {
        return this.statusCode;
    }

    public final String getStatusMsg() {
        return this.statusMsg;
    }
}
