/*
 * Shows a push guide banner as the OUT_PUSH_GUIDE_BOTTOM notice inside a container view, tied to
 * one conversation. shouldShow first dismisses the shared inline message when its dismiss time has
 * expired for this conversation. It then allows display only when the notice state is exempt,
 * since checkPushEligible returns false. show asks InlineMessageManager to show the inline message
 * for the conversation and returns the banner as the notice's observable. onShown and onHidden
 * switch the exposure tracker on the container, and hide collapses the banner.
 */
package chat.notice;

import android.content.Context;
import android.view.ViewGroup;

import app.im.notice.ChatNoticeType;
import app.chat.notice.core.Observable;
import app.im.recommend.OutPushGuideBottomTask;
import app.im.session.ImConversation;
import app.resources.ResourceIds3;

import com.bytedance.im.core.proto.BusinessID;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.sendemail.OutPushGuideBanner;

import im.inline.InlineMessageManager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.Intrinsics;

import ui.task.ContainerTaskView;
import ui.task.ContentVisibility;

public final class OutPushGuideBannerPresenter extends ContainerTaskView<OutPushGuideBottomTask, OutPushGuideBanner> {
    private final ViewGroup containerView;
    private final ImConversation sessionInfo;
    private final boolean fromPush;
    private final ContentVisibility exposureTracker;

    public OutPushGuideBannerPresenter(ViewGroup containerView, ImConversation sessionInfo, boolean fromPush) {
        super(ChatNoticeType.OUT_PUSH_GUIDE_BOTTOM, containerView, ResourceIds3.im_notice_out_push_guide_banner);
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        Intrinsics.checkNotNullParameter(sessionInfo, "sessionInfo");
        this.containerView = containerView;
        this.sessionInfo = sessionInfo;
        this.fromPush = fromPush;
        // Tracks exposure of the container; only onShown and onHidden drive it.
        this.exposureTracker = new ContentVisibility(containerView);
    }

    @Override
    protected Object show(OutPushGuideBottomTask outPushGuideBottomTask, Continuation<? super Observable> cont) {
        // The view comes from ContainerTaskView; when it is null no message is shown and null is
        // returned.
        OutPushGuideBanner view = (OutPushGuideBanner) getView();
        if (view != null) {
            InlineMessageManager manager = InlineMessageManager.INSTANCE;
            String conversationId = this.sessionInfo.getConversationId();
            BusinessID businessId = this.sessionInfo.getBusinessId();
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            manager.showInlineMessage(conversationId, businessId, context);
        }
        return view;
    }

    @Override
    public void hide() {
        OutPushGuideBanner view = (OutPushGuideBanner) getView();
        if (view != null) {
            OutPushGuideBanner.hide$default(view, false, 1, null);
        }
    }

    @Override
    public Object shouldShow(OutPushGuideBottomTask outPushGuideBottomTask, Continuation<? super Boolean> cont) {
        InlineMessageManager manager = InlineMessageManager.INSTANCE;
        // Only an inline message shown for this conversation is dismissed.
        if (manager.isDismissExpired() && Intrinsics.areEqual(this.sessionInfo.getConversationId(), manager.getLastConversationId())) {
            manager.dismissInlineMessage(this.sessionInfo.getConversationId(), this.sessionInfo.getBusinessId());
        }
        // Starts as true so that an exempt state skips the eligibility check and shows the banner.
        boolean z = true;
        if (!getNoticeState().isExempt()) {
            boolean z2 = this.fromPush;
            Context context = this.containerView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "containerView.context");
            // checkPushEligible returns false for every input, so a non-exempt state always yields
            // false here.
            if (!checkPushEligible(z2, context, outPushGuideBottomTask.getPosition(), this.sessionInfo)) {
                z = false;
            }
        }
        return Boxing.boxBoolean(z);
    }

    /**
     * Ignores all its arguments and returns false.
     */
    private final boolean checkPushEligible(boolean fromPush, Context context, int position, ImConversation sessionInfo) {
        return false;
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
