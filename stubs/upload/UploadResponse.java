// Stand-in for the APM SDK's upload response: the status code, the response headers and the body bytes.
package upload;

import java.util.Map;

public class UploadResponse {
    private final int code;
    private final Map<String, String> headers;
    private final byte[] data;

    public UploadResponse(int code, Map<String, String> headers, byte[] data) {
        this.code = code;
        this.headers = headers;
        this.data = data;
    }
}
