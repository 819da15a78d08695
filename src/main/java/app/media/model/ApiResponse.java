package app.media.model;

/**
 * The annotation strings, not the field names, hold msg and status_code, so keep them when
 * renaming fields.
 */
public class ApiResponse {
    @q21.c_2("data")
    private String data;
    @q21.c_2("msg")
    private String message;
    @q21.c_2("status_code")
    private int statusCode;

    public int getStatusCode() {
        return this.statusCode;
    }

    public String getMessage() {
        return this.message;
    }
}
