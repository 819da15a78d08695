/*
 * Reply sticker suggestion panel that accepts every recommendation. It records where the
 * recommendation came from and what kind its first sticker is, and uses those two values in the
 * display callback and in each click report. Giphy taps report a click and then go to the item
 * callback, or on long press to the optional long-press handler. Set sticker taps report and then
 * forward only normal presses, and video taps are ignored. Dismissal sends a show report and then
 * runs the caller's dismiss callback.
 */
package brameno;

import android.view.View;
import android.view.ViewGroup;

import com.ss.android.ugc.aweme.im.common.model.CommonModelMarker;
import com.ss.android.ugc.aweme.im.common.model.IMGiphyInfo;
import com.ss.android.ugc.aweme.im.common.model.SetSticker;
import com.ss.android.ugc.aweme.im.common.model.StickerMappingKt;
import com.ss.android.ugc.aweme.im.common.model.VideoSticker;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.input.emoji.analytics.IMEmojiAnalytics;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.brameno.ui.RecommendedStickerBanner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.im.recommend.ReplyStickerRecommendation;

import app.im.session.ImConversation;

import app.sticker2.StickerEntryPoint;

import app.sticker.preshown.StickerCategory;

import kotlin.coroutines.Continuation;

import jalteno.JalteNoTracker;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.jvm.internal.Boxing;

import kotlin.jvm.internal.Intrinsics;

import app.chat.notice.core.Observable;
import app.im.notice.ChatNoticeType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import chattype.ChatTypeHelper;

public final class ReplyStickerPanel extends BaseRecommendedStickerPanel<ReplyStickerRecommendation> {
    /**
     * Caller callbacks, narrowed from the wildcard types taken by the constructor; onLongPress may
     * be null, and long presses then go unhandled.
     */
    private final Function1<CommonModelMarker, Unit> onItemClick;
    private final Function2<IMGiphyInfo, View, Boolean> onLongPress;
    private final Function2<String, String, Unit> onDisplay;
    private final Function0<Unit> onDismiss;
    /**
     * entrance starts as the reply button label and is replaced by each recommendation's enter
     * method in show; stickerKind stays null until show runs.
     */
    private String entrance;
    private String stickerKind;


    public ReplyStickerPanel(@NotNull ViewGroup containerView,
                             @NotNull ImConversation imConversation,
                             @NotNull Function1<? super CommonModelMarker, Unit> onItemClick,
                             @Nullable Function2<? super IMGiphyInfo, ? super View, Boolean> onLongPress,
                             @NotNull Function2<? super String, ? super String, Unit> onDisplay,
                             @NotNull Function0<Unit> onDismiss)  {
        super(ChatNoticeType.REPLY_STICKER_RECOMMENDATION, containerView, StickerEntryPoint.STICKER_REPLY_SUGGESTION_PANEL, imConversation);
        this.onItemClick = (Function1<CommonModelMarker, Unit>) onItemClick;
        this.onLongPress = (Function2<IMGiphyInfo, View, Boolean>) onLongPress;
        this.onDisplay = (Function2<String, String, Unit>) onDisplay;
        this.onDismiss = onDismiss;
        this.entrance = "sticker_reply_button";
    }

    @Override
    public Object shouldShow(@NotNull ReplyStickerRecommendation data, @NotNull Continuation<? super Boolean> continuation) {
        // There is no gating here: each reply recommendation is shown, with no keyboard or input
        // check.
        return Boxing.boxBoolean(true);
    }

    @Override
    public void onDismissed() {
        // Reports the panel show event before handing control to the caller's dismiss callback.
        JalteNoTracker.reportShowSuggestionsPanel$default(JalteNoTracker.INSTANCE, null, 1, null);
        onDismiss.invoke();
    }

    @Nullable
    @Override
    protected Object show(@NotNull ReplyStickerRecommendation data, @NotNull Continuation<? super Observable> continuation) {
        // Both fields must be set before loadRecommendations, because it calls notifyDisplay,
        // which reads them.
        entrance = data.getEnterMethod();
        CommonModelMarker first = CollectionsKt.firstOrNull(data.getStickers());
        // Only the first sticker decides the kind. A Giphy sticker gives its source name. A set
        // sticker of the static selvirio type gives "selvirio", and any other set sticker gives
        // "sticker". An empty list or any other type leaves stickerKind null.
        stickerKind = first instanceof IMGiphyInfo ? StickerMappingKt.getSourceName(((IMGiphyInfo) first).getSource()) : first instanceof SetSticker ? Intrinsics.areEqual(((SetSticker) first).getStickerType(), StickerCategory.SELVIRIO_STICKER_STATIC.getValue()) ? "selvirio" : "sticker" : null;
        return super.loadRecommendations(data, continuation);
    }

    @Override
    public void notifyDisplay() {
        onDisplay.invoke(entrance, stickerKind);
    }

    @Override
    public void onStickerShown(@NotNull String rid) {
        // Each rid that the banner reports as shown is passed to the tracker's shown-sticker
        // record.
        JalteNoTracker.INSTANCE.addShownSticker(rid);
    }

    @Override
    public boolean onGiphyClick(@NotNull IMGiphyInfo imGiphyInfo, @NotNull View view, @NotNull RecommendedStickerBanner.PressMode pressType) {
        JalteNoTracker tracker = JalteNoTracker.INSTANCE;
        // Snapshots the panel's entrance and sticker kind for the click report, together with the
        // conversation id and the chat type name derived from the session type.
        String entrance = this.entrance;
        String conversationId = getSessionInfo().getConversationId();
        String str = stickerKind;
        ChatTypeHelper companion = ChatTypeHelper.INSTANCE;
        int sessionType = getSessionInfo().getSessionType();
        String sessionTypeName = companion.getChatTypeName(sessionType);

        String id = imGiphyInfo.getId();
        // A missing Giphy id is reported as an empty string rather than null.
        if (id == null) {
            id = "";
        }
        String sourceLabel = StickerMappingKt.getSourceLabel(imGiphyInfo.getSource());
        // The click is reported before dispatch, so long presses that end up unhandled are still
        // counted.
        JalteNoTracker.reportClickSuggestionsPanel$default(tracker, entrance, conversationId, str, sessionTypeName, id, sourceLabel, null, 64, null);
        switch (pressType) {
            case NORMAL:
                onItemClick.invoke(imGiphyInfo);
                return true;
            case LONG_PRESS:
                // Returns false, meaning not handled, when no long-press handler was supplied;
                // otherwise it returns the handler's answer. A normal press always returns true.
                if (onLongPress == null) return false;
                return onLongPress.invoke(imGiphyInfo, view);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public void onSetStickerClick(@NotNull SetSticker setSticker, @NotNull View view, @NotNull RecommendedStickerBanner.PressMode pressType) {
        JalteNoTracker tracker = JalteNoTracker.INSTANCE;
        String entrance = this.entrance;
        String conversationId = getSessionInfo().getConversationId();
        String str = stickerKind;
        ChatTypeHelper companion = ChatTypeHelper.INSTANCE;
        int sessionType = getSessionInfo().getSessionType();
        String sessionTypeName = companion.getChatTypeName(sessionType);

        Long stickerId = setSticker.getStickerId();
        // The numeric sticker id is turned into text, so 42 becomes "42", and a null id becomes an
        // empty string.
        String id = stickerId == null ? null : stickerId.toString();
        if (id == null) {
            id = "";
        }
        // Set stickers carry a type name from the emoji analytics mapping, where Giphy items carry
        // a source label.
        String stickerTypeName = IMEmojiAnalytics.INSTANCE.stickerTypeName(setSticker.getStickerType());
        JalteNoTracker.reportClickSuggestionsPanel$default(tracker, entrance, conversationId, str, sessionTypeName, id, stickerTypeName, null, 64, null);
        // Only a normal press is forwarded; a long press on a set sticker is reported but has no
        // further effect.
        switch (pressType) {
            case NORMAL:
                onItemClick.invoke(setSticker);
        }
    }

    /**
     * Video stickers get neither a report nor a callback from this panel.
     */
    @Override
    public void onVideoStickerClick(@NotNull VideoSticker videoSticker, @NotNull View view, @NotNull RecommendedStickerBanner.PressMode pressMode) {
    }
}
