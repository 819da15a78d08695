// Stands for the IM SDK's command handler: what IMHandlerCenter.dispatchCommand attaches to a pushed
// packet (and a MessageInterceptor returns), which handles the packet's payload, and the handler of a
// command's requests to the messaging server, which hands the result (or the failure) to its listener.
// The messaging server is an outside host that is not here: a request is answered at once with a
// failed response ("no messaging server").
package im.center;

import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.proto.RequestBody;

import im.callback.Listener;
import im.core.client.ImClientCore;
import packet.ImPacket;
import response.ImResponse;

public abstract class CommandHandler<T> {
    protected final ImClientCore clientContext;
    private final int cmd;
    private final Listener<T> listener;

    protected CommandHandler(ImClientCore clientContext) {
        this(clientContext, -1, null);
    }

    protected CommandHandler(ImClientCore clientContext, int cmd, Listener<T> listener) {
        this.clientContext = clientContext;
        this.cmd = cmd;
        this.listener = listener;
    }

    /** A pushed packet of the command. */
    public void handle(ImPacket packet) {
    }

    protected void handleResponse(ImResponse response, Runnable callback) {
    }

    protected boolean checkResponse(ImResponse response) {
        return response != null && response.isSuccess();
    }

    protected boolean isEnabled() {
        return true;
    }

    /** Whether a failed request may be sent again (there is no server here to send it to). */
    protected boolean supportsRetry() {
        return false;
    }

    /** Sends the command's request on the inbox (no server: it fails at once). */
    protected void sendRequest(int inboxType, RequestBody body, Runnable callback, Object... extras) {
        if (!isEnabled()) {
            return;
        }
        clientContext.getLogger().info("CommandHandler", "cmd " + cmd + " on inbox " + inboxType + ", no messaging server");
        handleResponse(ImResponse.fromError(clientContext, -1), callback);
    }

    protected void callbackResult(T result) {
        if (listener != null) {
            listener.onItem(result);
        }
    }

    protected void callbackFailure(ImResponse response) {
        callbackError(response.toError());
    }

    protected void callbackError(IMError error) {
        if (listener != null) {
            listener.onStatus(error);
        }
    }
}
