/*
 * Shows a safe-conversation banner as the SAFE_CONVERSATION notice in a container view. shouldShow
 * allows display when the notice state is exempt or SafeConversationChecker finds the notice text
 * not safe. show wires the animation callback into the banner, then binds it to the conversation,
 * the text and the conversation id, and returns the banner as the notice's observable. onShown and
 * onHidden drive an exposure tracker on the container, and hide dismisses the banner.
 */
package chat.notice;

import android.view.ViewGroup;

import app.im.notice.ChatNoticeType;
import app.chat.notice.core.Observable;
import app.chat.safe.SafeConversationChecker;
import app.im.recommend.NoticeTask;
import app.im.session.ImConversation;
import app.resources.ResourceIds3;
import app.ui.collapse.SessionController;

import com.ss.android.ugc.aweme.im.sdk.chat.feature.top.SafeConversationBanner;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.Intrinsics;

import ui.task.ContainerTaskView;
import ui.task.ContentVisibility;

public final class SafeConversationPresenter extends ContainerTaskView<NoticeTask, SafeConversationBanner> {
    private final ImConversation sessionInfo;
    private final ViewGroup containerView;
    private final SessionController.SessionListener animationCallback;
    private final ContentVisibility exposureTracker;

    public SafeConversationPresenter(ImConversation sessionInfo, ViewGroup containerView, SessionController.SessionListener animationCallback) {
        super(ChatNoticeType.SAFE_CONVERSATION, containerView, ResourceIds3.im_notice_safe_conversation);
        Intrinsics.checkNotNullParameter(sessionInfo, "sessionInfo");
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        // A null argument is reported under the name "chatNoticeAnimationCallback", not the
        // parameter's name.
        Intrinsics.checkNotNullParameter(animationCallback, "chatNoticeAnimationCallback");
        this.sessionInfo = sessionInfo;
        this.containerView = containerView;
        this.animationCallback = animationCallback;
        this.exposureTracker = new ContentVisibility(containerView);
    }

    @Override
    public Object shouldShow(NoticeTask noticeTask, Continuation<? super Boolean> cont) {
        // Passes the raw text, which may be null, while show substitutes "" for a null text.
        return Boxing.boxBoolean(getNoticeState().isExempt() || !SafeConversationChecker.INSTANCE.isSafe(noticeTask.getNoticeData().getText()));
    }

    @Override
    protected Object show(NoticeTask noticeTask, Continuation<? super Observable> cont) {
        // Null when ContainerTaskView has no view; then nothing is bound and null is returned.
        SafeConversationBanner view = (SafeConversationBanner) getView();
        if (view != null) {
            // Set before bind so the banner already has the callback when binding runs.
            view.setAnimationCallback(this.animationCallback);
            ImConversation imConversation = this.sessionInfo;
            String text = noticeTask.getNoticeData().getText();
            if (text == null) {
                text = "";
            }
            view.bind(imConversation, text, this.sessionInfo.getConversationId());
        }
        return view;
    }

    @Override
    public void hide() {
        SafeConversationBanner view = (SafeConversationBanner) getView();
        if (view != null) {
            SafeConversationBanner.dismiss$default(view, false, 1, null);
        }
    }

    @Override
    public void onHidden() {
        this.exposureTracker.hide();
    }

    @Override
    public void onShown() {
        this.exposureTracker.show();
    }
}
