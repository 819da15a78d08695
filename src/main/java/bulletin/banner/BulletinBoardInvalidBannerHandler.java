/*
 * Shows the invalid-bulletin banner in a chat container as a notice task of type
 * BULLETIN_BOARD_INVALID. shouldShow has to run before show, because it resolves the banner type
 * for the conversation and stores it in currentType. show then copies currentType into the data
 * bound to the view. hide dismisses the view when one exists.
 */
package bulletin.banner;

import android.view.ViewGroup;

import com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.banner.BulletinBoardInvalidBanner;

import app.ui.ViewVisibilityKt;

import app.resources.ResourceIds3;

import im.util.IMLog;

import app.im.notice.ChatNoticeItem;
import app.im.notice.ChatNoticeType;
import app.chat.notice.core.Observable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ui.task.ContainerTaskView;

public final class BulletinBoardInvalidBannerHandler extends ContainerTaskView<ChatNoticeItem, BulletinBoardInvalidBanner> {
    public static final BulletinBoardInvalidBannerHandlerCompanion Companion = new BulletinBoardInvalidBannerHandlerCompanion((DefaultConstructorMarker)null);
    private final BulletinBoardInvalidBannerData data;

    /**
     * Starts as UNINITIALIZED and changes only when shouldShow resolves a non-null type, so after
     * a failed check it keeps the last resolved type.
     */
    private BulletinBoardBannerType currentType;

    public BulletinBoardInvalidBannerHandler(ViewGroup containerView, BulletinBoardInvalidBannerData data) {
        super(ChatNoticeType.BULLETIN_BOARD_INVALID, containerView, ResourceIds3.bulletinInvalidBannerRes);
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.currentType = BulletinBoardBannerType.UNINITIALIZED;
    }

    public static final class BulletinBoardInvalidBannerHandlerCompanion {
        private BulletinBoardInvalidBannerHandlerCompanion() {
        }

        public BulletinBoardInvalidBannerHandlerCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    protected Object show(ChatNoticeItem item, Continuation<? super Observable> continuation) {
        // When getView returns null, nothing is bound and null is returned.
        BulletinBoardInvalidBanner banner = this.getView();
        if (banner != null) {
            // Mask 7 keeps convId, goToProfile and reopen; only the type is replaced.
            BulletinBoardInvalidBannerData bannerData = BulletinBoardInvalidBannerData.copyDefault(this.data, (String)null, null, null, this.currentType, 7, (Object)null);
            // Binding a fresh copy leaves this.data unchanged, so every later show starts from the
            // same base values.
            banner.bindData(bannerData);
            ViewVisibilityKt.show(banner);
        } else {
            banner = null;
        }

        return banner;
    }

    @Override
    public Object shouldShow(ChatNoticeItem item, Continuation<? super Boolean> continuation) {
        // resolve returns null when no constant matches, and that is reported as not valid. The
        // Boolean is boxed and returned directly, without suspending.
        BulletinBoardBannerType resolvedType = BulletinBoardBannerType.Companion.resolve(this.data.getConvId());
        boolean valid = resolvedType != null;
        if (valid) {
            this.currentType = resolvedType;
        }

        IMLog.info("BulletinBoardInvalidBannerHandler", "isValid res = " + valid + " curType = " + this.currentType);
        return Boxing.boxBoolean(valid);
    }

    @Override
    public void hide() {
        IMLog.info("BulletinBoardInvalidBannerHandler", "dismiss");
        // If there is no view, hide only logs.
        BulletinBoardInvalidBanner banner = this.getView();
        if (banner != null) {
            banner.dismiss();
        }
    }
}
