/*
 * Static hooks for a chat InputView's lifecycle events, message sends and resets, all with empty
 * bodies, so calling any of them, or having the lifecycle invoke the annotated ones, has no
 * effect.
 */
package im.chat.input;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.ss.android.ugc.aweme.im.common.model.CommonModelMarkerTwo;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.input.base.InputView;
import com.ss.android.ugc.aweme.im.sdk.chat.viewmodel.SendMessageViewModel;

public final class ChatInputLifecycleKt {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public static void onDestroy(InputView inputView) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public static void onPause(InputView inputView) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public static void onResume(InputView inputView) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public static void onStop(InputView inputView) {
    }

    /**
     * Receives the sent model and the sticker panel source but does nothing with either.
     */
    public static void onSendMessage(InputView inputView, CommonModelMarkerTwo commonModel, SendMessageViewModel.StickerPanelSource panelSource) {
    }

    public static void onReset(InputView inputView) {
    }
}
