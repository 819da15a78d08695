// Stands for the IM SDK's packet (one request to or push from the messaging server): its command,
// the handlers IMHandlerCenter.dispatchCommand attaches, the callback told its result, and its error.
package packet;

import com.bytedance.im.core.model.IMError;

import im.center.CommandHandler;
import im.core.client.ImClientCore;

import java.util.ArrayList;
import java.util.List;

public class ImPacket {
    /** Told the packet's result on the main thread (IMHandlerCenter.handleMsg). */
    public interface Callback {
        void onResult(ImPacket packet);
    }

    private final List<CommandHandler> handlers = new ArrayList<>();
    private Callback callback;
    private IMError error;

    public void addHandler(CommandHandler handler) {
        handlers.add(handler);
    }

    public List<CommandHandler> getHandlers() {
        return handlers;
    }

    public Callback getCallback() {
        return callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public IMError getError() {
        return error;
    }

    /** A packet that failed locally with the given code, before anything was sent. */
    public static ImPacket createError(ImClientCore client, int code) {
        ImPacket packet = new ImPacket();
        packet.error = IMError.newBuilder().code(code).build();
        return packet;
    }
}
