// Stand-in for the crash SDK's rebuilt crash upload body: the crash JSON and its notify header.
package body;

import org.json.JSONObject;

public final class BodyCrashBodyResponse {
    private final JSONObject body;
    private final JSONObject header;

    public BodyCrashBodyResponse(JSONObject body, JSONObject header) {
        this.body = body;
        this.header = header;
    }

    public JSONObject getBody() {
        return body;
    }

    public JSONObject getHeader() {
        return header;
    }
}
