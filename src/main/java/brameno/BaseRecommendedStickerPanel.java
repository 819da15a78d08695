/*
 * Shared base for the sticker suggestion panels, which run inside the notice container with a
 * fixed suggestion layout. After the superclass bind, onViewCreated attaches a close listener to
 * the banner; hide asks that banner to close, and the listener then hides it and calls
 * onDismissed. Each subclass decides through shouldShow whether to show, and fills its own state
 * in show. It then calls loadRecommendations, which fires notifyDisplay and binds the stickers
 * with this panel as both listeners.
 */
package brameno;

import android.view.ViewGroup;

import com.ss.android.ugc.aweme.im.common.model.CommonModelMarker;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.brameno.ui.RecommendedStickerBanner;

import app.im.session.ImConversation;

import app.sticker2.StickerEntryPoint;

import com.bytedance.snail.R;

import app.im.recommend.StickerRecommendation;

import stickerlisteners.DalveNoHolderListener;
import stickerlisteners.DalveNoListener;

import kotlin.coroutines.Continuation;

import app.chat.notice.core.Observable;
import app.im.notice.ChatNoticeType;

import ui.task.ContainerTaskView;

/**
 * 基础类，负责单卡模板化panel的通用逻辑，生命周期
 */
public abstract class BaseRecommendedStickerPanel<TASK extends StickerRecommendation> extends ContainerTaskView<TASK, RecommendedStickerBanner<CommonModelMarker>>
        implements DalveNoHolderListener, DalveNoListener {
    private final ImConversation sessionInfo;
    private final StickerEntryPoint enterMethod;

    protected final ImConversation getSessionInfo() {
        return sessionInfo;
    }

    /**
     * 构造
     * @param chatNoticeType panel的类型，ChatNoticeType.REPLY_STICKER_RECOMMENDATION || ChatNoticeType.TYPING_RECOMMENDATION等
     * @param containContainer 单卡模板化业务容器View
     * @param enterMethod 入口
     * @param sessionInfo 当前会话
     */
    public BaseRecommendedStickerPanel(ChatNoticeType chatNoticeType,
                                 ViewGroup containContainer,
                                 StickerEntryPoint enterMethod,
                                 ImConversation sessionInfo) {
        super(chatNoticeType, containContainer, R.layout.plugin_view_sticker_suggestion);
        this.enterMethod = enterMethod;
        this.sessionInfo = sessionInfo;
    }

    /**
     * Called after the banner has been closed
     */
    public abstract void onDismissed();

    /**
     * The banner is inflated into the container on bind; its close listener is attached then.
     */
    @Override
    public void onBind(TASK task) {
        super.onBind(task);
        // Must follow super.onBind, because the listener is attached only if getView already
        // returns a banner.
        onViewCreated();
    }

    /**
     * The notice engine takes the panel down: the banner closes (it hides and onDismissed runs).
     */
    @Override
    public void hide() {
        // With no banner yet there is nothing to close, so the call does nothing.
        final RecommendedStickerBanner<CommonModelMarker> banner = getView();
        if (banner != null) {
            banner.close();
        }
    }

    public void onViewCreated() {
        final RecommendedStickerBanner<CommonModelMarker> banner = getView();
        if (banner == null) return;
        banner.setOnCloseListener(new BannerDismissAction(banner, this));
    }

    @Override
    public void onBannerEvent() {

    }

    /**
     * Returns null when there is no banner, otherwise the bound banner. notifyDisplay runs before
     * bind, so subclasses must set whatever it reads before calling here.
     */
    protected Object loadRecommendations(TASK data, Continuation<? super Observable> continuation) {
        final RecommendedStickerBanner<CommonModelMarker> banner = getView();
        if (banner == null) return null;
        notifyDisplay();
        banner.bind(data.getStickers(), data.getTimestamp(), this, this);
        return banner;
    }

    /*
     * display callback
     */
    public abstract void notifyDisplay();
}
