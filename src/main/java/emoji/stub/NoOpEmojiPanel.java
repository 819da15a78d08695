/*
 * Implements StickerPanelView as an inert sticker panel: most queries answer with an empty or
 * default value, and commands only check their arguments and return. Reads build a fresh object on
 * each call (a new DefaultEmojiType, a new EmptyEmojiItem, empty lists), so callers never share
 * state through them. The one field is the visibility flag that setVisible writes. The view
 * builders are where real work happens: createView, createPanel and createPanelView construct
 * actual controllers or views from the caller's arguments, so a host can still lay out a panel
 * that has no sticker content.
 */
package emoji.stub;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import app.constants.Constants;
import app.emoji.ui.EmojiPanelController;
import app.model.GridPageParams;
import app.sticker.preshown.SelviRioSticker;
import app.sticker.preshown.GiphyRecommendationResponse;
import app.sticker.preshown.StickerStatus;
import app.emoji.popup.PopupEmojiType;

import emoji.model.DefaultEmojiType;
import emojimodel.EmojiListItem;
import emojimodel.EmojiType;

import sticker.template.StickerTemplate;

import com.ss.android.ugc.aweme.emoji.common.views.SwipeControlledViewPager;
import com.ss.android.ugc.aweme.im.common.model.CommonModelMarker;
import com.ss.android.ugc.aweme.im.common.model.IMGiphyInfo;
import com.ss.android.ugc.aweme.im.sticker.api.model.StickerSetInfo;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import emoji.EmojiChooseParams;
import emoji.EmojiPanelListener;
import emoji.EmojiPanelLoadingViewFactory;
import emoji.EmojiPanelViewFactory;
import emoji.panel.EmojiPanelCallback;
import emoji.panel.EmojiPanelView;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

import sticker.StickerPanelView;

import sticker.observer.StickerObserver;

import tracing.ReportingConfig;

public final class NoOpEmojiPanel implements StickerPanelView {
    private boolean visible;

    @Override
    public int getCount() {
        // Returns the shared constant rather than zero, so the reported count follows
        // Constants.COUNT even though nothing is loaded.
        return Constants.COUNT;
    }

    @Override
    public EmojiType getAddedStickers() {
        // Each call builds a new DefaultEmojiType, so two results are never the same object (==)
        // across calls.
        return new DefaultEmojiType();
    }

    @Override
    public EmojiType getFavStickerSet() {
        return new DefaultEmojiType();
    }

    @Override
    public EmojiType getFavStickers() {
        return new DefaultEmojiType();
    }

    @Override
    public ReportingConfig getSettings() {
        // The settings are an EmptyEmojiItem, the empty ReportingConfig declared below, created
        // anew on every call.
        return new EmptyEmojiItem();
    }

    @Override
    public EmojiType getStickerSet(int i) {
        // Unlike the other getters, the index is passed through to PopupEmojiType, so the result
        // carries the requested position. No range check is made on i.
        return new PopupEmojiType(i);
    }

    @Override
    public List<StickerSetInfo> getStickerSets() {
        return null;
    }

    @Override
    public boolean isStickerAdded(long value) {
        // No sticker id is ever reported as added, whatever value is passed.
        return false;
    }

    @Override
    public EmojiPanelViewFactory getStickerData(LifecycleOwner lifecycleOwner, EmojiPanelListener inputViewBridge) {
        // Both arguments are still null-checked and throw at once if null, even though neither is
        // used afterwards. Callers must keep passing non-null values.
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(inputViewBridge, "inputViewBridge");
        // Returns a fresh EmojiPanelLoadingViewFactory without touching the owner or the bridge.
        return new EmojiPanelLoadingViewFactory();
    }

    @Override
    public boolean hasStickerSet(String stickerSubType) {
        Intrinsics.checkNotNullParameter(stickerSubType, "stickerSubType");
        return false;
    }

    @Override
    public boolean isStickerSetAdded(String stickerSubType) {
        Intrinsics.checkNotNullParameter(stickerSubType, "stickerSubType");
        return false;
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public void loadStickers(StickerObserver observer, EmojiChooseParams params) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        // This method only validates its arguments. The observer is never notified, so code
        // waiting on it for results receives nothing.
        Intrinsics.checkNotNullParameter(params, "params");
    }

    @Override
    public Object loadStickerNames(Continuation<? super List<String>> continuation) {
        // Returns the list directly instead of suspending. A Kotlin caller therefore gets an empty
        // list at once, and the continuation is never resumed or stored.
        return CollectionsKt.emptyList();
    }

    @Override
    public void refresh() {
    }

    @Override
    public void removeStickers(List<Long> list) {
        Intrinsics.checkNotNullParameter(list, "list");
    }

    @Override
    public void loadFavStickerIntoCache(boolean flag) {
    }

    @Override
    public void loadAddedStickerSetIntoCache(boolean flag) {
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public void showStickerDialog(FragmentActivity activity, long value, int number, String firstText, boolean flag, String secondText) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void showStickers(FragmentActivity activity, List<Integer> tabTypeList, String text, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(tabTypeList, "tabTypeList");
    }

    @Override
    public void updateStickers(StickerObserver observer, EmojiChooseParams params) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        Intrinsics.checkNotNullParameter(params, "params");
    }

    /**
     * An empty ReportingConfig built from an empty string, nulls and 0.0f. Its constructor is
     * package-private, so only code in emoji.stub can create one.
     */
    public static final class EmptyEmojiItem extends ReportingConfig {
        EmptyEmojiItem() {
            super("", null, 0.0f, null, 14, null);
        }
    }

    @Override
    public List<EmojiListItem> toSets(List<SelviRioSticker> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // The input is checked but never read, so the result is empty for any list, including an
        // empty one.
        return CollectionsKt.emptyList();
    }

    @Override
    public Object fetchSticker(String text, Continuation<? super StickerStatus> continuation) {
        // Completes immediately with a default StickerStatus for any text. The text is not checked
        // and may be null.
        return new StickerStatus();
    }

    @Override
    public Object fetchStickers(String text, Continuation<? super GiphyRecommendationResponse> continuation) {
        // Likewise completes at once with a response built without any data, whatever text is
        // given.
        return new GiphyRecommendationResponse(null, 1, null);
    }

    @Override
    public EmojiPanelController createView(LifecycleOwner owner, ViewGroup anchorView, SwipeControlledViewPager viewPager, EmojiType emojiType, GridPageParams gridPageParams, int i, EmojiPanelListener inputBridge, CoroutineScope coroutineScope) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(anchorView, "anchorView");
        Intrinsics.checkNotNullParameter(viewPager, "viewPager");
        Intrinsics.checkNotNullParameter(emojiType, "emojiType");
        Intrinsics.checkNotNullParameter(inputBridge, "inputBridge");
        // Builds a real EmojiPanelController from the caller's owner, anchor, pager, type and
        // bridge, so the host gets a working container. gridPageParams is forwarded without a null
        // check.
        return new EmojiPanelController(owner, anchorView, viewPager, emojiType, gridPageParams, i, inputBridge, null, 128, null);
    }

    @Override
    public EmojiPanelView createPanel(LifecycleOwner owner, ViewGroup anchorView, EmojiPanelCallback callback, EmojiType emojiType, GridPageParams gridPageParams, int i, EmojiPanelListener inputBridge, CoroutineScope coroutineScope) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(anchorView, "anchorView");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(emojiType, "emojiType");
        Intrinsics.checkNotNullParameter(inputBridge, "inputBridge");
        // Follows the same pattern as createView, but every argument, coroutineScope included,
        // goes straight into the EmojiPanelView constructor.
        return new EmojiPanelView(owner, anchorView, callback, emojiType, gridPageParams, i, inputBridge, coroutineScope);
    }

    @Override
    public Object loadStickerAsync(String firstText, String secondText, View view, String thirdText, String fourthText, int firstNumber, int secondNumber, String fifthText, int thirdNumber, Continuation<? super Unit> continuation) {
        // Returns Unit directly, so the suspend call finishes at once and nothing is loaded into
        // the given view.
        return Unit.INSTANCE;
    }

    @Override
    public Object loadStickerByIdAsync(String firstText, String secondText, View view, long value, int number, String thirdText, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public EmojiType getRecentStickers() {
        return new DefaultEmojiType();
    }

    @Override
    public Object queryStickers(int number, String text, Long value, Continuation<? super List<? extends CommonModelMarker>> continuation) {
        // Gives an empty result for any query. The nullable value and the text are not checked.
        return CollectionsKt.emptyList();
    }

    @Override
    public EmojiType toStickerSet(StickerSetInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        return new DefaultEmojiType();
    }

    @Override
    public View createPanelView(Context context, Function1<? super Continuation<? super List<IMGiphyInfo>>, ? extends Object> dataSource, int i, Function1<? super EmojiListItem, Unit> onSendEmoji, Function1<? super EmojiListItem, Unit> onSaveEmoji, Function0<Unit> dismissAction) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        Intrinsics.checkNotNullParameter(onSendEmoji, "onSendEmoji");
        Intrinsics.checkNotNullParameter(onSaveEmoji, "onSaveEmoji");
        Intrinsics.checkNotNullParameter(dismissAction, "dismissAction");
        // Returns a blank View on the caller's context. dataSource is never invoked, so the send,
        // save and dismiss callbacks are never called.
        return new View(context);
    }

    @Override
    public void bindView(View view, StickerTemplate template) {
        // Only template is checked; view may be null and is left untouched.
        Intrinsics.checkNotNullParameter(template, "template");
    }
}
