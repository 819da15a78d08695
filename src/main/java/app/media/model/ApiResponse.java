/*
 * Gson maps the JSON keys data, msg and status_code onto the fields; getters expose the status
 * code and the message.
 */
package app.media.model;

public class ApiResponse {
    @com.google.gson.annotations.SerializedName("data")
    private String data;
    @com.google.gson.annotations.SerializedName("msg")
    private String message;
    @com.google.gson.annotations.SerializedName("status_code")
    private int statusCode;

    public int getStatusCode() {
        return this.statusCode;
    }

    public String getMessage() {
        return this.message;
    }
}
