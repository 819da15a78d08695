/*
 * Shows the subscribe banner in a chat container as a notice task of type
 * BULLETIN_BOARD_SUBSCRIBE. shouldShow accepts only a conversation where the current user is on
 * the subscriber side and the bulletin's reply status is NotSub. show then binds the fixed data
 * and makes the view visible, and hide dismisses it. The handler implements
 * BulletinStatusProvider, so it looks up BulletinInfo the same way the banner types do.
 */
package bulletin.banner;

import android.view.ViewGroup;

import com.ss.android.ugc.aweme.im.common.model.BulletinInfo;
import com.ss.android.ugc.aweme.im.common.model.ReplyStatus;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.banner.BulletinBoardSubscribeBanner;

import app.im.sayhi.ChatTypeChecker;

import app.resources.ResourceIds3;

import app.ui.ViewVisibilityKt;

import im.util.IMLog;

import app.im.notice.ChatNoticeItem;
import app.im.notice.ChatNoticeType;
import app.chat.notice.core.Observable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ui.task.ContainerTaskView;

public final class BulletinBoardSubscribeBannerHandler extends ContainerTaskView<ChatNoticeItem, BulletinBoardSubscribeBanner> implements BulletinStatusProvider {
    public static final BulletinBoardSubscribeBannerHandlerCompanion Companion = new BulletinBoardSubscribeBannerHandlerCompanion((DefaultConstructorMarker)null);
    private final BulletinBoardSubscribeBannerData data;

    /**
     * Delegates to the shared helper. Each call performs a fresh lookup, and the result may be
     * null.
     */
    public BulletinInfo getStatusInfo(String convID) {
         return BulletinStatusProvider.BulletinStatusProviderHelper.fetchStatusInfo((BulletinStatusProvider)this, convID);
    }
        
    public BulletinBoardSubscribeBannerHandler(ViewGroup containerView, BulletinBoardSubscribeBannerData data) {
        super(ChatNoticeType.BULLETIN_BOARD_SUBSCRIBE, containerView, ResourceIds3.bulletinSubscribeBannerRes);
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    public static final class BulletinBoardSubscribeBannerHandlerCompanion {
        private BulletinBoardSubscribeBannerHandlerCompanion() {
        }

        public BulletinBoardSubscribeBannerHandlerCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    protected Object show(ChatNoticeItem item, Continuation<? super Observable> continuation) {
        // With no view there is nothing to bind, and null is returned.
        BulletinBoardSubscribeBanner banner = this.getView();
        if (banner != null) {
            IMLog.info("BulletinBoardSubscribeBannerHandler", "handleInternal");
            banner.bind(this.data);
            ViewVisibilityKt.show(banner);
        } else {
            banner = null;
        }

        return banner;
    }

    @Override
    public Object shouldShow(ChatNoticeItem item, Continuation<? super Boolean> continuation) {
        IMLog.info("BulletinBoardSubscribeBannerHandler", "isValid");
        boolean valid;
        // Trace: a creator conversation fails here and gives false without any lookup. A
        // subscriber whose BulletinInfo is missing gets a null reply status, which is not NotSub,
        // so the result is also false.
        if (ChatTypeChecker.INSTANCE.isSubscriber(this.data.getConvId())) {
            BulletinInfo bulletinInfo = this.getStatusInfo(this.data.getConvId());
            ReplyStatus replyStatus = (bulletinInfo != null) ? bulletinInfo.replyStatus : null;
            if (replyStatus == ReplyStatus.NotSub) {
                valid = true;
            } else {
                valid = false;
            }
        } else {
            valid = false;
        }

        // Fetches the status again for the log line rather than reusing bulletinInfo from the
        // check above.
        IMLog.info("BulletinBoardSubscribeBannerHandler", "isValid convId = " + this.data.getConvId() + " info = " + this.getStatusInfo(this.data.getConvId()));
        // Returned directly as a boxed Boolean, without suspending.
        return Boxing.boxBoolean(valid);
    }

    @Override
    public void hide() {
        IMLog.info("BulletinBoardSubscribeBannerHandler", "dismiss");
        // When there is no view, hide only logs.
        BulletinBoardSubscribeBanner banner = this.getView();
        if (banner != null) {
            banner.dismiss();
        }
    }
}
