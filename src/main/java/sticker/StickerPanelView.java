/*
 * Contract for the sticker panel. It covers actions that query, load, show and fetch stickers, and
 * getters for recent, favourite, added and per-id sticker sets. It also covers checks for added
 * stickers and sets, cache loading and refresh control, and factories that build and bind panel
 * views. Methods that take a Continuation follow the Kotlin suspend convention, returning their
 * result or a suspension marker. DefaultImpls supplies the default visibility flag for the two
 * cache loaders.
 */
package sticker;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import app.model.GridPageParams;
import app.emoji.ui.EmojiPanelController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.sticker.preshown.SelviRioSticker;
import app.sticker.preshown.StickerStatus;
import app.sticker.preshown.GiphyRecommendationResponse;

import sticker.template.StickerTemplate;

import kotlin.coroutines.Continuation;

import com.ss.android.ugc.aweme.emoji.common.views.SwipeControlledViewPager;
import com.ss.android.ugc.aweme.im.common.model.CommonModelMarker;
import com.ss.android.ugc.aweme.im.common.model.IMGiphyInfo;
import com.ss.android.ugc.aweme.im.sticker.api.model.StickerSetInfo;

import emojimodel.EmojiListItem;
import emojimodel.EmojiType;

import kotlin.Unit;

import emoji.EmojiChooseParams;
import emoji.EmojiPanelListener;
import emoji.EmojiPanelViewFactory;

import emoji.panel.EmojiPanelCallback;
import emoji.panel.EmojiPanelView;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import sticker.observer.StickerObserver;

import tracing.ReportingConfig;

public interface StickerPanelView {
  // region Action
  int getCount();

  /**
   * Asynchronous page query by chat and id; the list of CommonModelMarker items arrives through
   * continuation.
   */
  Object queryStickers(int page, String chatId, Long id, Continuation<? super List<? extends CommonModelMarker>> continuation);

  /**
   * Completes with Unit through continuation once the sticker set load into stickerView for the
   * chat finishes.
   */
  Object loadStickerAsync(String stickerSetId, String header, View stickerView, String currentUserId, String originId, int i, int i2, String chatId, int watermark, Continuation<? super Unit> continuation);

  /**
   * Variant that addresses one sticker by stickerId and position instead of by user and origin
   * ids.
   */
  Object loadStickerByIdAsync(String stickerSetId, String header, View stickerView, long stickerId, int position, String chatId, Continuation<? super Unit> continuation);

  void showStickerDialog(
      FragmentActivity fragmentManager,
      long stickerId,
      int position,
      String stickerSetId,
      boolean preview,
      String authToken
  );
  void showStickers(final FragmentActivity activity, List<Integer> stickerIds, String currentUserId, final Bundle bundle);
  /**
   * Looks up one sticker by giphyID; its StickerStatus arrives through continuation.
   */
  Object fetchSticker(String giphyID, Continuation<? super StickerStatus> continuation);
  /**
   * Recommendation lookup keyed by a string that completes with a GiphyRecommendationResponse.
   */
  Object fetchStickers(String str, Continuation<? super GiphyRecommendationResponse> continuation);
  // endregion

  // region Getter
  EmojiType getRecentStickers();

  EmojiType getFavStickers();

  EmojiType getAddedStickers();

  /**
   * Looks up a sticker set by an int id, while the added and existence checks below take a String
   * id.
   */
  EmojiType getStickerSet(int stickerSetId);

  EmojiType toStickerSet(StickerSetInfo info);

  List<StickerSetInfo> getStickerSets();

  void updateStickers(
      StickerObserver params,
      EmojiChooseParams emojiChooseParams
  );

  Object loadStickerNames(Continuation<? super List<String>> continuation);
  /**
   * Converts SelviRio stickers into panel list items, one call for the whole list.
   */
  List<EmojiListItem> toSets(
      List<SelviRioSticker> selviRioStickers
  );

  ReportingConfig getSettings();

  EmojiType getFavStickerSet();

  EmojiPanelViewFactory getStickerData(LifecycleOwner stm, EmojiPanelListener pluginView);
  // endregion



  // region Loader
  boolean isStickerAdded(long id);

  boolean isStickerSetAdded(String stickerSetId);

  boolean hasStickerSet(String stickerSetId);


  /**
   * Builds the panel View from callbacks: oneArgFunction is a suspend-style supplier of
   * IMGiphyInfo lists, dismissAction and deFavAction each receive the affected EmojiListItem, and
   * loadMore takes no argument.
   */
  View createPanelView(
      Context context,
      Function1<? super Continuation<? super List<IMGiphyInfo>>, ? extends Object> oneArgFunction,
      int page,
      Function1<? super EmojiListItem, Unit> dismissAction,
      Function1<? super EmojiListItem, Unit> deFavAction,
      Function0<Unit> loadMore
  );


  void loadStickers(
      StickerObserver stickerParams,
      EmojiChooseParams emojiChooseParams
  );
  // endregion

  // region Control


  void loadFavStickerIntoCache(boolean  visible);

  void loadAddedStickerSetIntoCache(
      boolean  isVisible
  ); 

  void removeStickers(List<Long> ids);

  void refresh();

  // endregion

  // region View

  EmojiPanelController createView(
      LifecycleOwner lifecycleOwner,
      ViewGroup parent,
      SwipeControlledViewPager viewPager,
      EmojiType panel,
      GridPageParams params,
      int eventType,
      EmojiPanelListener listener,
      CoroutineScope coroutineScope
  );

  /**
   * Takes the same inputs as createView, except that an EmojiPanelCallback replaces the
   * SwipeControlledViewPager; returns an EmojiPanelView instead of a controller.
   */
  EmojiPanelView createPanel(
      LifecycleOwner lifecycleOwner,
      ViewGroup parent,
      EmojiPanelCallback callback,
      EmojiType panel,
      GridPageParams params,
      int eventType,
      EmojiPanelListener listener,
      CoroutineScope coroutineScope
  );

  void bindView(View containerView, StickerTemplate interactable);

  void setVisible(boolean flag);

  boolean isVisible();

  // endregion

  // region 默认实现
  public static final class DefaultImpls {
    /**
     * Bit 1 of i marks visible as omitted and forces it to true: i=1 always loads with true, while
     * i=0 passes z through. A non-null obj throws, which refuses default arguments on a super
     * call.
     */
    public static void loadFavStickerIntoCache$default(StickerPanelView panelView, boolean z, int i, Object obj) {
      if (obj != null) {

        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadFavStickerIntoCache");
      }
      if ((i & 1) != 0) {
        z = true;
      }
      panelView.loadFavStickerIntoCache(z);
    }

    /**
     * Same rule as the favourite loader: bit 1 of i sets isVisible to true.
     */
    public static void loadAddedStickerSetIntoCache$default(StickerPanelView panelView, boolean z, int i, Object obj) {
      if (obj != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadAddedStickerSetIntoCache");
      }
      if ((i & 1) != 0) {
        z = true;
      }
      panelView.loadAddedStickerSetIntoCache(z);
    }
  }

  // endregion
}
