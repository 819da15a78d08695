package popuplayer;

import android.app.Activity;

import com.bytedance.poplayer.core.PopupManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import notice2.NoticeCallback;

/**
 * A notice channel's popup handed to the pop layer: showing it tells the channel it is up and runs the
 * channel's show action on the activity; dismissing it tells the channel it is gone.
 */
public final class PopupShowRequest implements PopupManager.Request {
    private final Activity activity;
    private final NoticeCallback callback;
    private final Function0<Unit> showPopup;

    public PopupShowRequest(Activity activity, NoticeCallback callback, Function0<Unit> showPopup) {
        this.activity = activity;
        this.callback = callback;
        this.showPopup = showPopup;
    }

    @Override
    public void show() {
        // A finishing activity can no longer hold the popup: the notice ends at once.
        if (activity.isFinishing()) {
            callback.onHide();
            return;
        }
        callback.onShow();
        if (showPopup != null) {
            showPopup.invoke();
        }
    }

    @Override
    public void dismiss() {
        callback.onHide();
    }
}
