// Stand-in for the IM SDK's response of a request (an outside SDK): the server's response, or, when
// none came (there is no messaging server here), the error code the client gave it; a success when
// the server answered with status OK.
package response;

import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.proto.Response;

import im.core.client.ImClientCore;
import im.core.client.StatusCodes;

public class ImResponse {
    private final Response response;
    private final int code;

    private ImResponse(Response response, int code) {
        this.response = response;
        this.code = code;
    }

    public static ImResponse fromError(ImClientCore client, int code) {
        return new ImResponse(null, code);
    }

    public Response getResponse() {
        return response;
    }

    /** The server's log id of the response; empty when none came. */
    public String getLogId() {
        return response == null || response.log_id == null ? "" : response.log_id;
    }

    public boolean isSuccess() {
        return response != null && code == StatusCodes.OK;
    }

    public IMError toError() {
        return IMError.newBuilder().code(code).message(response == null ? "no messaging server" : response.error_desc).build();
    }
}
