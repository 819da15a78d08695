/*
 * Registers a push guide popup as the OUT_PUSH_GUIDE_POPUP notice, but shouldShow answers false
 * for every task. show returns a new, empty ListenerSet without displaying anything. hide
 * dismisses through PopupManager by the class held in popupClass, which no member of this class
 * assigns, so hide does nothing.
 */
package chat.notice;

import android.content.Context;

import app.chat.notice.core.ChatNoticeHandler;
import app.im.notice.ChatNoticeType;
import app.chat.notice.core.ListenerSet;
import app.chat.notice.core.Observable;
import app.im.recommend.OutPushGuidePopupTask;
import app.im.session.ImConversation;

import com.bytedance.poplayer.core.PopupManager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.Intrinsics;

public final class OutPushGuidePopup extends ChatNoticeHandler<OutPushGuidePopupTask> {
    /**
     * Stays null because nothing in this class sets it, so hide never reaches PopupManager.
     */
    private Class<?> popupClass;
    private final Context context;
    private final boolean allowPush;
    private final ImConversation sessionInfo;

    public OutPushGuidePopup(Context context, boolean allowPush, ImConversation sessionInfo) {
        super(ChatNoticeType.OUT_PUSH_GUIDE_POPUP);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sessionInfo, "sessionInfo");
        this.context = context;
        this.allowPush = allowPush;
        this.sessionInfo = sessionInfo;
    }

    @Override
    public Object shouldShow(OutPushGuidePopupTask outPushGuidePopupTask, Continuation<? super Boolean> cont) {
        return Boxing.boxBoolean(false);
    }

    @Override
    public void hide() {
        Class<?> cls = this.popupClass;
        if (cls != null) {
            PopupManager.dismiss(cls);
        }
    }

    @Override
    protected Object show(OutPushGuidePopupTask outPushGuidePopupTask, Continuation<? super Observable> cont) {
        // Returns a listener set that nothing here ever dismisses.
        return new ListenerSet();
    }
}
