/*
 * Keyword-triggered sticker suggestions shown while typing. A recommendation is accepted for
 * display only when the keyboard is up, it has stickers and the current input still equals its
 * trigger text. show snapshots the recommendation, the input, a flag for Giphy items with source 3
 * and the set of Giphy source names, then hands off to the base loader. The display callback and
 * each later Giphy click report read that snapshot. Giphy presses go to the click or long-press
 * callback, set and video sticker taps do nothing, and dismissal reports the query session id and
 * runs the dismiss callback.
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
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.im.recommend.TypingRecommendation;

import app.im.session.ImConversation;

import app.sticker2.StickerEntryPoint;

import kotlin.coroutines.Continuation;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import im.client2.ConversationApi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import app.chat.notice.core.Observable;
import app.im.notice.ChatNoticeType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import chattype.ChatTypeHelper;

/**
 * 打字中的表情推荐
 */
public final class TypingRecommendationPanel extends BaseRecommendedStickerPanel<TypingRecommendation> {

    /**
     * Snapshot from the last show; it is null before the first one, and reports then use empty
     * strings for the query id and input.
     */
    private TypingRecommendation currentState;
    private String currentInput;
    /**
     * Insertion-ordered and free of duplicates, so a repeated source name appears once, in the
     * order it was first seen.
     */
    private Set<String> keywordSet;
    /**
     * True when at least one Giphy item of the last shown recommendation has source 3.
     */
    private boolean hasTargetType;
    private final Function3<String, String, Boolean, Unit> onDisplay;
    private final Function0<Boolean> isKeyboardShowing;
    private final Function2<CommonModelMarker, View, Unit> onClickItem;
    private final Function0<Unit> onDismiss;
    private final Function0<String> getCurrentInput;
    private final Function2<CommonModelMarker, View, Boolean> onLongPressedItem;

    /**
     * 打字中的表情推荐
     * @param sessionInfo 聊天接口
     */
    public TypingRecommendationPanel(@NotNull ViewGroup containerView,
                                     @NotNull ImConversation sessionInfo,
                                     @NotNull Function3<? super String, ? super String, ? super Boolean, Unit> onDisplay,
                                     @NotNull Function0<Boolean> isKeyboardShowing,
                                     @NotNull Function2<? super CommonModelMarker, ? super View, Unit> onClickItem,
                                     @NotNull Function0<Unit> onDismiss,
                                     @NotNull Function0<String> getCurrentInput,
                                     @NotNull Function2<? super CommonModelMarker, ? super View, Boolean> onLongPressedItem) {
        super(ChatNoticeType.TYPING_RECOMMENDATION, containerView, StickerEntryPoint.KEYWORD_SUGGESTION, sessionInfo);
        this.onDisplay = (Function3<String, String, Boolean, Unit>) onDisplay;
        this.isKeyboardShowing = isKeyboardShowing;
        this.onClickItem = (Function2<CommonModelMarker, View, Unit>) onClickItem;
        this.onDismiss = onDismiss;
        this.getCurrentInput = getCurrentInput;
        this.onLongPressedItem = (Function2<CommonModelMarker, View, Boolean>) onLongPressedItem;
        keywordSet = new LinkedHashSet();
    }

    @Override
    public Object shouldShow(@NotNull TypingRecommendation data, @NotNull Continuation<? super Boolean> continuation) {
        // All three checks must pass, and the input comparison also holds when both values are
        // null. Example: keyboard up, two stickers, input "hi" and trigger "hi" gives true, while
        // input "hi!" gives false.
        return Boolean.valueOf(isKeyboardShowing.invoke().booleanValue() && !(data.getStickers().isEmpty()) &&
                Intrinsics.areEqual(getCurrentInput.invoke(), data.getTriggerText()));
    }

    @Override
    public void onDismissed() {
        String sessionId;
        TypingRecommendation recommendation = currentState;
        // With no shown recommendation or no query id, the show report gets an empty id.
        if (recommendation == null) {
            sessionId = null;
        } else {
            sessionId = recommendation.getQuerySessionId();
        }
        if (sessionId == null) {
            sessionId = "";
        }
        IMEmojiAnalytics.sendAutoEmojiShow$default(IMEmojiAnalytics.INSTANCE, sessionId, null, 2, null);
        onDismiss.invoke();
    }

    @Nullable
    @Override
    protected Object show(@NotNull TypingRecommendation data, @NotNull Continuation<? super Observable> continuation) {
        // These snapshots must be taken before loadRecommendations, which calls notifyDisplay and
        // so reads them.
        currentState = data;
        currentInput = getCurrentInput.invoke();

        // Only Giphy items count toward the source-3 flag; set and video stickers are skipped.
        ArrayList giphyItems = new ArrayList<>();
        for (Object sticker : data.getStickers()) {
            if (sticker instanceof IMGiphyInfo) {
                giphyItems.add(sticker);
            }
        }

        boolean hasSource = false;
        if (giphyItems.isEmpty()) {
            hasSource = false;
        } else {
            // Stops at the first match; an empty Giphy list leaves the flag false.
            for (Object element : giphyItems) {
                boolean matches = ((IMGiphyInfo) element).getSource() == 3;
                if (matches) {
                    hasSource = true;
                    break;
                }
            }
        }
        hasTargetType = hasSource;
        // Cleared on each show so that labels from an earlier recommendation do not leak into this
        // one.
        keywordSet.clear();
        Iterator iterator = data.getStickers().iterator();
        while (iterator.hasNext()) {
            CommonModelMarker item = (CommonModelMarker) iterator.next();
            String result = getItemLabel(item);
            if (result != null) {
                keywordSet.add(result);
            }
        }
        return super.loadRecommendations(data, continuation);
    }

    /**
     * Gives the source name for a Giphy item and null for anything else, so only Giphy items add
     * labels.
     */
    private final String getItemLabel(CommonModelMarker item) {
        if (item == null) return null;
        IMGiphyInfo toSpan = (IMGiphyInfo) (item instanceof IMGiphyInfo ? item : null);
        if (toSpan == null) {
            return null;
        }
        return StickerMappingKt.getSourceName(toSpan.getSource());
    }

    @Override
    public void notifyDisplay() {
        // Joins the labels with commas and no prefix, suffix or limit, so labels a, b, a collected
        // in that order give "a,b". The input passed here is the one captured in show, not the
        // live text.
        onDisplay.invoke(CollectionsKt.joinToString(keywordSet, ",", "", "", -1, "...", null), (String) currentInput, Boolean.valueOf(hasTargetType));
    }

    @Override
    public void onStickerShown(@NotNull String rid) {
        // Each shown rid goes to the emoji analytics sticker record.
        IMEmojiAnalytics.INSTANCE.addStickerId(rid);
    }

    /**
     * @return 是否已处理该事件
     */
    @Override
    public boolean onGiphyClick(@NotNull IMGiphyInfo imGiphyInfo, @NotNull View view, @NotNull RecommendedStickerBanner.PressMode pressType) {
        IMEmojiAnalytics analytics = IMEmojiAnalytics.INSTANCE;
        String conversationId = getSessionInfo().getConversationId();
        // The peer uid of this conversation, turned into text, fills the account field.
        String account_id = String.valueOf(ConversationApi.Companion.getPeerUid$default(ConversationApi.companion, getSessionInfo().getConversationId(), null, 2, null));
        ChatTypeHelper companion = ChatTypeHelper.INSTANCE;
        String sessionType = companion.getChatTypeName(getSessionInfo().getSessionType());
        String id = imGiphyInfo.getId();
        String sourceLabel = StickerMappingKt.getSourceLabel(imGiphyInfo.getSource());
        // This is the same joined label string the display callback gets, so the click report
        // matches what was displayed.
        String keywords = CollectionsKt.joinToString(keywordSet, ",", "", "", -1, "...", null);

        String query_id;
        TypingRecommendation recommendation = currentState;
        if (recommendation == null) {
            query_id = "";
        } else {
            query_id = recommendation.getQuerySessionId();
        }
        if (query_id == null) {
            query_id = "";
        }
        String input;
        input = currentInput;
        if (input == null) {
            input = "";
        }
        // Reported before dispatch, so each press is counted whatever the callback then does.
        IMEmojiAnalytics.sendAutoEmojiClick$default(analytics, conversationId, account_id, "", sessionType, id, sourceLabel, keywords, query_id, input, hasTargetType, null, 1024, null);
        // A normal press is always treated as handled; a long press returns whatever the
        // long-press callback says.
        switch (pressType) {
            case NORMAL:
                onClickItem.invoke(imGiphyInfo, view);
                return true;
            case LONG_PRESS:
              return  onLongPressedItem.invoke(imGiphyInfo, view);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Set sticker taps are neither reported nor forwarded by this panel.
     */
    @Override
    public void onSetStickerClick(@NotNull SetSticker setSticker, @NotNull View view, @NotNull RecommendedStickerBanner.PressMode pressType) {

    }

    @Override
    public void onVideoStickerClick(@NotNull VideoSticker videoSticker, @NotNull View view, @NotNull RecommendedStickerBanner.PressMode pressMode) {

    }

}
