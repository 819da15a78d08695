/*
 * Declares an IM event sink covering connection state, message dispatch and storage, commands,
 * config and status reports. Helpers.postOnMainThread runs a block against a sink later on the
 * Android main thread.
 */
package im.client2;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.ImEvent;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.MessageBody;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import im.core.client.HostExtension;
import kotlin.jvm.internal.Intrinsics;
import app.im.message3.ChatInputState;
import app.im.message3.EmptyDraftPlaceholder;

import java.util.Map;

public interface ImEventSink {
    void clear();

    HostExtension getEventBus();

    void disconnect();

    void dispatchMessage(ImEvent m);

    boolean handleCommand(int type, int code, Map<String, Object> params);

    void connect();

    void setState(int state, int value);

    void reset();

    void reportStatus(int type, boolean status, long msgId, int code, int count, Map<String, Object> err);

    Map<String, String> getConfig(int type);

    void updateConfig(int type, int code, Map<String, ? extends Object> params);

    void removeItem(int index);

    void onMessageSent(Conversation conversation, Message2 message, Object msgId);

    Disposable getMessageStore();

    int countMessages(EmptyDraftPlaceholder emptyDraftPlaceholder);

    MessageBody processBody(MessageBody body, int type);

    void runInScope(Function1<? super ImEventSink, Unit> block);

    void sendCommand(int type, int code, String conversationId, Map<String, ? extends Object> map);

    void setValue(int index, int value);

    void addMessage(Message2 message);

    ChatInputState getSettings();

    final class Helpers {
        // Runs the block with the given sink on the main thread.
        public static void postOnMainThread(
                ImEventSink receiver,
                Function1<? super ImEventSink, Unit> block
        ) {
            Intrinsics.checkNotNullParameter(block, "block");
            // A new Handler on the main Looper is made for each call, and the block always runs
            // asynchronously, even when the caller is already on the main thread, so its effects
            // are not visible right after this returns.
            new Handler(Looper.getMainLooper()).post(
                    () -> invokeBlock(block, receiver)
            );
        }

        /**
         * The null checks happen when the posted task runs, so a null receiver fails on the main
         * thread rather than at the posting call.
         */
        private static void invokeBlock(Function1 block, ImEventSink receiver) {
            Intrinsics.checkNotNullParameter(block, "$block");
            Intrinsics.checkNotNullParameter(receiver, "this$0");
            block.invoke(receiver);
        }
    }
}
