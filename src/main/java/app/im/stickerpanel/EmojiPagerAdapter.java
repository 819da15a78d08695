/*
 * Supplies the pages of a ViewPager-based emoji and sticker panel, one page for each emoji type
 * held by the panel's EmojiTypeManager. Each instantiation starts an open-panel trace and then
 * builds a Giphy page, a loading placeholder or an emoji panel view, which is driven by an
 * EmojiPanelController stored in the view's tag. Listeners created for each page turn picks into
 * input actions: inserting an emoji or text, sending a delete key or sending a sticker. Destroyed
 * panel pages are parked by type id and handed back the next time that type is instantiated, while
 * Giphy and loading pages are dropped.
 */
package app.im.stickerpanel;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.PagerAdapter;

import app.ui.decor.EmojiChoosePanel;

import emojimodel.EmojiListItem;
import emojimodel.EmojiType;

import app.emoji.ui.EmojiPanelController;

import com.ss.android.ugc.aweme.emoji.common.views.SwipeControlledViewPager;
import com.ss.android.ugc.aweme.feed.model.FeedModelItem;
import com.ss.android.ugc.aweme.im.common.model.StickerModel;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.input.base.InputView;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.input.base.InputViewDelegate;
import com.ss.android.ugc.aweme.im.sdk.chat.viewmodel.SendMessageViewModel;
import com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi;

import emoji.EmojiPanelListener;
import emoji.EmojiPanelLoadingViewFactory;
import emoji.EmojiPanelViewFactory;
import emoji.EmojiTypeManager;

import imres.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.model.GridPageParams;

import app.albedor.PageTracker;

import tracing.TracingService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EmojiPagerAdapter extends PagerAdapter {
    private final InputView inputView;
    private final InputViewDelegate inputViewDelegate;
    private final EmojiChoosePanel emojiTypeView;
    private final int scene;
    private final SwipeControlledViewPager viewPager;
    private final LifecycleOwner lifecycleOwner;
    // Detached panel views kept for reuse, keyed by emoji type id
    private final Map<Integer, List<View>> cachedViewsByType;
    private final CoroutineScope scope;

    public EmojiPagerAdapter(InputView mInputView, SwipeControlledViewPager mViewPager, EmojiChoosePanel mEmojiTypeView, LifecycleOwner lifecycleOwner, int scene, CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(mInputView, "mInputView");
        Intrinsics.checkNotNullParameter(mViewPager, "mViewPager");
        Intrinsics.checkNotNullParameter(mEmojiTypeView, "mEmojiTypeView");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.inputView = mInputView;
        this.viewPager = mViewPager;
        this.emojiTypeView = mEmojiTypeView;
        this.lifecycleOwner = lifecycleOwner;
        this.scene = scene;
        this.scope = scope;
        // The delegate wraps the same input view and handles emoji insertion for both listener
        // kinds below.
        this.inputViewDelegate = new InputViewDelegate(mInputView);
        this.cachedViewsByType = new LinkedHashMap();
    }

    @Override
    public int getCount() {
        // The page count follows the manager's live type count, so the pager shows added or
        // removed types only after notifyDataSetChanged.
        return this.emojiTypeView.getEmojiTypeManager().getTypeCount();
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        EmojiTypeManager stickerPanelState = this.emojiTypeView.getEmojiTypeManager();
        EmojiType type = stickerPanelState.getType(position);
        // A null type gives no trace id and a null type id, but tracing still starts.
        Long traceId = type == null ? null : IMStickerApi.get().getEmojiTypeProvider().setIdOf(type);
        TracingService.implementation.startTracing(IMStickerApi.get().getPerfTracer().buildOpenPanelTrace(type == null ? null : Integer.valueOf(type.getType()), traceId), true);
        // Type 10 preloads the Selvirio service before its page is built.
        if (type != null && type.getType() == 10) {
            IMStickerApi.get().getStickerPanel().refresh();
        }
        // Type 8 gets a Giphy page whose listener only inserts clicked emoji; it ignores text
        // choices and panel close.
        if (type != null && type.getType() == 8) {
            EmojiPanelListener giphyListener = new EmojiPanelListener() {
                @Override
                public void onStickerSelected(StickerModel sticker, boolean isFavorite) {
                    EmojiPanelListener.DefaultImpls.onStickerSelected(this, sticker, isFavorite);
                }

                @Override
                public void onEmojiChosen(FeedModelItem item) {
                    EmojiPanelListener.DefaultImpls.onEmojiChosen(this, item);
                }

                @Override
                public void onEmojiClicked(View view, EmojiListItem emoji, int index) {
                    Intrinsics.checkNotNullParameter(view, "view");
                    Intrinsics.checkNotNullParameter(emoji, "emoji");
                    inputViewDelegate.insertEmoji(emoji);
                }

                @Override
                public void onPanelClosed() {
                }

                @Override
                public void onEmojiTextChosen(String emojiText) {
                    Intrinsics.checkNotNullParameter(emojiText, "emojiText");
                }
            };
            // Giphy views carry no controller tag, so destroyItem does not cache them and each
            // visit builds a fresh one.
            View view = addExtEmojiView(container, IMStickerApi.get().getPanelService().createGiphyPageView(this.lifecycleOwner, giphyListener));
            PageTracker.INSTANCE.attachProvider(view, new GiphyTab());
            return view;
        }
        // hasItems becomes true only when the type's resources are ready and a second lookup at
        // the same position returns a non-empty emoji list.
        boolean hasItems = false;
        if (type != null && type.isResourcesReady()) {
            EmojiType refreshedType = stickerPanelState.getType(position);
            Collection items = (Collection) (refreshedType != null ? refreshedType.getEmojiList() : null);
            hasItems = items != null && !items.isEmpty();
        }
        // A null type always lands here and gets the loading placeholder, which is why later code
        // calls type.getType() without a null check. Types 7 and 9 skip the placeholder and are
        // built even with an empty list. Example: type 3 with resources not ready returns the
        // loading view, while type 9 in the same state goes on to a full panel.
        if (!hasItems && !(type != null && type.getType() == 7) && !(type != null && type.getType() == 9)) {
            return addExtEmojiView(container, new EmojiPanelLoadingViewFactory());
        }
        EmojiPanelListener listener = new EmojiPanelListener() {
            @Override
            public void onEmojiChosen(FeedModelItem item) {
                EmojiPanelListener.DefaultImpls.onEmojiChosen(this, item);
            }

            @Override
            public void onEmojiTextChosen(String emojiText) {
                Intrinsics.checkNotNullParameter(emojiText, "emojiText");
                // Text picks go straight into the input view as text, unlike emoji clicks, which
                // go through the delegate.
                inputView.insertText(emojiText);
            }

            @Override
            public void onEmojiClicked(View view, EmojiListItem emoji, int index) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(emoji, "emoji");
                inputViewDelegate.insertEmoji(emoji);
            }

            @Override
            public void onPanelClosed() {
                // 67 is the delete key code
                inputView.sendKeyCode(67);
            }

            @Override
            public void onStickerSelected(StickerModel sticker, boolean isFavorite) {
                // Picks from the favorites tab are tagged FAV_STICKER_TAB and all other picks
                // DM_STICKER_PANEL, so the send path can tell the two sources apart.
                SendMessageViewModel.StickerPanelSource source = isFavorite ? SendMessageViewModel.StickerPanelSource.FAV_STICKER_TAB
                        : SendMessageViewModel.StickerPanelSource.DM_STICKER_PANEL;
                inputView.sendSticker(sticker, source);
            }
        };
        // The fallback list is never put in the map; it only makes the empty check below take the
        // create branch.
        List<View> list = this.cachedViewsByType.get(Integer.valueOf(type.getType()));
        if (list == null) {
            list = new ArrayList<>();
        }
        View view;
        if (!list.isEmpty()) {
            // Reuse takes the oldest parked view of this type; destroyItem removed it from its
            // parent, so it can be added again.
            view = list.remove(0);
            // For any type other than 5, the reused view's controller is switched to the current
            // EmojiType object so it shows this page's data; type 5 views are reused as they are.
            if (type.getType() != 5) {
                Object tag = view.getTag(ViewIds.emojiPanelTag);
                EmojiPanelController controller = tag instanceof EmojiPanelController ? (EmojiPanelController) tag : null;
                if (controller != null) {
                    controller.switchEmojiType(type);
                }
            }
        } else {
            // A new panel gets the adapter's lifecycle owner, pager, scene and coroutine scope,
            // plus the listener built for this page.
            EmojiPanelController emojiPanelController = IMStickerApi.get().getPanelService().createEmojiPanel(this.lifecycleOwner, container, this.viewPager, type, new GridPageParams(false, 0, 0, null, 15, null), this.scene, listener, this.scope);
            View vWithExposure = EmojiPanelController.initViewDefault(emojiPanelController, false, 1, null);
            PageTracker.INSTANCE.attachProvider(vWithExposure, new EmojiTypeTab(type));
            // The controller's items come from the type's current emoji list, and the controller
            // is stored under emojiPanelTag so that reuse and destroyItem can find it.
            emojiPanelController.updateItems(type.getEmojiList());
            vWithExposure.setTag(ViewIds.emojiPanelTag, emojiPanelController);
            view = vWithExposure;
        }
        // Android throws IllegalStateException when a view that already has a parent is added, so
        // a view already in the container is not added again.
        if (container.indexOfChild(view) < 0) {
            container.addView(view);
        }
        return view;
    }

    private final <T extends EmojiPanelViewFactory> View addExtEmojiView(ViewGroup container, T extEmojiView) {
        // The factory builds the view, which is checked as non-null and added to the container
        // unless it is already a child.
        View extEmojiView_ = extEmojiView.createView(container);
        Intrinsics.checkNotNullExpressionValue(extEmojiView_, "extEmojiView.getExtEmojiView(container)");
        if (container.indexOfChild(extEmojiView_) < 0) {
            container.addView(extEmojiView_);
        }
        return extEmojiView_;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object any) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(any, "any");
        // Only views returned by instantiateItem reach here, so the cast holds.
        View view = (View) any;
        container.removeView(view);
        Object tag = view.getTag(ViewIds.emojiPanelTag);
        // Only panel views with a controller tag are cached; Giphy and loading views are dropped.
        if (tag instanceof EmojiPanelController) {
            EmojiPanelController emojiPanelController = (EmojiPanelController) tag;
            // The controller is flagged for refresh before the view is parked, and the view is
            // filed under the controller's own type id, the same key instantiateItem looks up.
            emojiPanelController.markNeedsRefresh();
            int type = emojiPanelController.getEmojiType().getType();
            if (!this.cachedViewsByType.containsKey(Integer.valueOf(type))) {
                this.cachedViewsByType.put(Integer.valueOf(type), new ArrayList());
            }
            this.cachedViewsByType.get(Integer.valueOf(type)).add(view);
        }
    }

    @Override
    public int getItemPosition(Object object) {
        Intrinsics.checkNotNullParameter(object, "object");
        // -2 is PagerAdapter.POSITION_NONE, so after notifyDataSetChanged the ViewPager destroys
        // and rebuilds every page. That moves panel views through the cache and lets loading
        // placeholders be replaced once data is ready.
        return -2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        // instantiateItem returns the page view itself as its key object, so an identity
        // comparison is enough.
        return view == object;
    }
}
