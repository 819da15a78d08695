/*
 * Builds the ordered list of sticker panel tabs, publishes it as StickerPanelState, and answers
 * lookups against the published list. refreshStickers is the entry point: it starts a fresh list,
 * runs each load step in a fixed order, records the category id, then sets state with the list.
 * Each load step reads a flag from the panel params of the input hierarchy data and adds nothing
 * when that data, its params or the flag is absent. The favorite, giphy and small emoji items are
 * cached and reused on later refreshes. The read methods work on the state's list, not on the
 * private working list.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.input.emoji.ui.adapter;

import kotlin.jvm.functions.Function1;

import app.im.stickerpanel.StickerPanelState;

import app.model.ResourceModel;

import emojimodel.EmojiType;

import com.bytedance.assem.arch.viewModel.AssemViewModel;
import com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi;
import com.ss.android.ugc.aweme.im.sticker.api.model.StickerSetInfo;

import kotlin.collections.CollectionsKt;

import emoji.EmojiChooseParams;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import im.ui.InputHierarchyData;

import assem.vm.HierarchyDataRequests;
import assem.vm.HierarchyDataLazy;

import bigemoji.BigEmojiType;
import bigemoji.BigEmojiRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.sticker.preshown.LoadState;

import chat.session.SessionState;

public final class StickerPanelAssemViewModel extends AssemViewModel<StickerPanelState> {

  /**
   * Source of the panel service; getPanelService returns its value, which every load step treats
   * as possibly null.
   */
  private final HierarchyDataLazy inputHierarchy = new HierarchyDataLazy<>(true, HierarchyDataRequests.create(this, InputHierarchyData.class, null));

  /**
   * Working list filled by the load steps; refreshStickers hands this same object to the state, so
   * it is replaced rather than cleared between refreshes.
   */
  private List<EmojiType> stickerItems = new ArrayList<>();

  /**
   * Cached tab items, created on first need and added again as the same objects on each later
   * refresh while their flag stays on.
   */
  private EmojiType favoriteSticker;
  private EmojiType recentSticker;
  private EmojiType currentSticker;
  /**
   * Set from the params' businessType by updateCurrentCategory; left unchanged when the service or
   * params are missing.
   */
  private Integer currentCategoryId;

  private final HierarchyDataLazy<SessionState> emojiSettings = new HierarchyDataLazy<>(true, HierarchyDataRequests.create(this, SessionState.class, null));

  protected final InputHierarchyData getPanelService() {
    return (InputHierarchyData) this.inputHierarchy.getValue();
  }

  private final void loadFavoriteStickers() {
    boolean isBuildFavStickers;
    InputHierarchyData panelService = getPanelService();
    if (panelService == null) {
      isBuildFavStickers = false;
    } else {
      EmojiChooseParams panelParams = panelService.getPanelParams();
      isBuildFavStickers = panelParams == null ? false : panelParams.isBuildFavStickers();
    }
    if (isBuildFavStickers) {
      // Reuses the favorite item a previous refresh created; the factory is called only the first
      // time.
      EmojiType chatroomAlbumBtnSlotAssem = favoriteSticker;
      if (chatroomAlbumBtnSlotAssem != null) {
        this.addStickerItem(chatroomAlbumBtnSlotAssem);
        return;
      } else {
        EmojiType sticker = IMStickerApi.get().getItemFactory().createFavoriteItem();
        this.addStickerItem(sticker);
        this.favoriteSticker = sticker;
        return;
      }
    }
  }

  private final void loadRecentStickers() {
    boolean isBuildEmbeddedGiphy;
    InputHierarchyData panelService = getPanelService();
    if (panelService == null) {
      isBuildEmbeddedGiphy = false;
    } else {
      EmojiChooseParams panelParams = panelService.getPanelParams();
      isBuildEmbeddedGiphy = panelParams == null ? false : panelParams.isBuildEmbeddedGiphy();
    }
    if (isBuildEmbeddedGiphy) {
      EmojiType chatroomAlbumBtnSlotAssem = recentSticker;
      if (chatroomAlbumBtnSlotAssem != null) {
        this.addStickerItem(chatroomAlbumBtnSlotAssem);
        return;
      } else {
        EmojiType sticker = IMStickerApi.get().getItemFactory().createGiphyItem();
        this.addStickerItem(sticker);
        this.recentSticker = sticker;
        return;
      }
    }
  }

  private final void loadCurrentSticker() {
    boolean buildSystemSmallEmoji;
    InputHierarchyData panelService = getPanelService();
    if (panelService == null) {
      buildSystemSmallEmoji = false;
    } else {
      EmojiChooseParams panelParams = panelService.getPanelParams();
      buildSystemSmallEmoji = panelParams == null ? false : panelParams.buildSystemSmallEmoji;
    }
    if (buildSystemSmallEmoji) {
      // A null result from the factory leaves the cache empty, so a later refresh tries again;
      // once built, the item keeps the businessType it was created with.
      if (currentSticker == null) {
        InputHierarchyData panelService2 = getPanelService();
        EmojiType sticker = null;
        if (panelService2 != null) {
          EmojiChooseParams panelParams2 = panelService2.getPanelParams();
          if (panelParams2 != null) {
            int businessType = panelParams2.businessType;
            sticker = IMStickerApi.get().getItemFactory().createSmallEmojiItem(businessType);
          }
        }
        currentSticker = sticker;
      }
      EmojiType itemModel = currentSticker;
      if (itemModel != null) {
        this.addStickerItem(itemModel);
      }
    }
  }

  private final void loadDefaultStickers() {
    boolean isBuildSelviRio;
    InputHierarchyData panelService = getPanelService();
    if (panelService == null) {
      isBuildSelviRio = false;
    } else {
      EmojiChooseParams panelParams = panelService.getPanelParams();
      isBuildSelviRio = panelParams == null ? false : panelParams.isBuildSelviRio();
    }
    if (isBuildSelviRio) {
      // The SelviRio item is added only while the panel's current sticker is LoadState.Loaded; any
      // other state skips it for this refresh, and it is never cached.
      if (IMStickerApi.get().getStickerPanel().getCurrentSticker() instanceof LoadState.Loaded) {
        this.addStickerItem(IMStickerApi.get().getItemFactory().createSelviRioItem());
      }
    }
  }

  private final void loadStickerSets() {
    boolean isBuildSetStickers;
    InputHierarchyData panelService = getPanelService();
    if (panelService == null) {
      isBuildSetStickers = false;
    } else {
      EmojiChooseParams panelParams = panelService.getPanelParams();
      isBuildSetStickers = panelParams == null ? false : panelParams.isBuildSetStickers();
    }
    if (isBuildSetStickers) {
      // One tab per set, in the order the factory returns them; a null list adds none.
      List<StickerSetInfo> stickerSets = IMStickerApi.get().getItemFactory().getStickerSets();
      if (stickerSets != null) {
        for (StickerSetInfo info : stickerSets) {
          EmojiType sticker = IMStickerApi.get().getItemFactory().createStickerSetItem(info);
          this.addStickerItem(sticker);
        }
        return;
      } else {
        return;
      }
    } else {
      return;
    }
  }

  private final void loadStickerGroups() {
    boolean isBuildSystemBigEmojis;
    InputHierarchyData panelService = getPanelService();
    if (panelService == null) {
      isBuildSystemBigEmojis = false;
    } else {
      EmojiChooseParams panelParams = panelService.getPanelParams();
      isBuildSystemBigEmojis = panelParams == null ? false : panelParams.isBuildSystemBigEmojis();
    }
    if (isBuildSystemBigEmojis) {
      // One BigEmojiType per map entry, in the map's iteration order, with the key as its resource
      // and the value list as its emojis; a null or empty map adds none.
      Map emojiGroups = BigEmojiRepository.getInstance().getCache().getEmojiMap();
      boolean empty = true;
      if (emojiGroups != null && (!emojiGroups.isEmpty())) {
        empty = false;
      }

      if (!empty) {
        for (Map.Entry entry : (Set<Map.Entry>) emojiGroups.entrySet()) {
          BigEmojiType item = new BigEmojiType();
          ResourceModel key = (ResourceModel) entry.getKey();

          item.setResource(key);

          List pack = (List) entry.getValue();

          item.setEmojis(pack);
          this.addStickerItem(item);
        }
      }
    }
  }

  private final void clearStickerItems() {
    // A new list rather than clear(): the previous state still holds the old list object, and
    // clearing it in place would change what that state shows.
    stickerItems = new ArrayList<EmojiType>();
  }

  private final void addStickerItem(EmojiType orNull) {
    stickerItems.add(orNull);
  }

  /**
   * The call order sets the tab order: favorite, SelviRio, small emoji, giphy, sticker sets, big
   * emoji groups. For example, with only the favorite and giphy flags on, the list becomes
   * [favorite, giphy].
   */
  public final void refreshStickers() {
    clearStickerItems();
    loadFavoriteStickers();
    loadDefaultStickers();
    loadCurrentSticker();
    loadRecentStickers();
    loadStickerSets();
    loadStickerGroups();
    updateCurrentCategory();
    final class StickerItemsState extends Lambda<StickerPanelState>
        implements Function1<StickerPanelState, StickerPanelState> {
      StickerItemsState() {
        super(1);
      }

      @Override
      public final StickerPanelState invoke(StickerPanelState it) {
        Intrinsics.checkNotNullParameter(it, "$this$setState");
        // Mask 3 keeps the current visibility and page index and replaces only the list; the
        // stickerItems field is read when the reducer runs.
        return StickerPanelState.copy$default(it, false, 0, stickerItems, 3, null);
      }
    }
    this.setState(new StickerItemsState());
  }

  public final void selectIndex(final int index) {
    this.setState(new SelectIndexState(index));
  }

  public final void setPanelVisible(final boolean isVisible) {
    this.setState(new PanelVisibleState(isVisible));
  }

  private final void updateCurrentCategory() {
    InputHierarchyData panelService = getPanelService();
    if (panelService != null) {
      EmojiChooseParams panelParams = panelService.getPanelParams();
      if (panelParams != null) {
        currentCategoryId = panelParams.businessType;
        return;
      }
    }
  }

  /**
   * Linear scan of the published list that compares each item's getType() with stickerId and
   * returns the first match. With types [3, 7, 7], a lookup of 7 gives 1 and a lookup of 9 gives
   * -1.
   */
  public final int indexOfSticker(final int stickerId) {
    Iterator<EmojiType> iterator = (getState()).getEmojiTypesList().iterator();

    int index = 0;

    while (iterator.hasNext()) {
      Object item = iterator.next();
      EmojiType it = (EmojiType) item;

      if (it.getType() == stickerId) {
        return index;
      }
      index++;
    }

    return -1;
  }

  public final EmojiType getSelectedSticker() {
    StickerPanelState stickerPanelState = getState();
    if (!stickerPanelState.getEmojiTypesList().isEmpty()) {
      int it = getState().getCurrentPageIndex();
      int i = 0;
      // A page index outside 0..size-1 yields null instead of throwing; with three items, an index
      // of 3 or -1 gives null.
      if (it >= 0 && it < stickerPanelState.getEmojiTypesList().size()) {
        i = 1;
      }
      if (i != 0) {
        return (EmojiType) stickerPanelState.getEmojiTypesList().get(it);
      } else {
        return null;
      }
    } else {
      return null;
    }
  }

  public final int getStickerCount() {
    return (getState()).getEmojiTypesList().size();
  }

  public final EmojiType getStickerAt(int index) {
    // getOrNull returns null for a negative or too-large index rather than throwing.
    return (EmojiType) CollectionsKt.getOrNull((getState()).getEmojiTypesList(),
        index);
  }

  @Override
  protected StickerPanelState defaultState() {
    // Mask 7 takes the Kotlin defaults for all three fields, so the false, 0 and null passed here
    // are ignored.
    return new StickerPanelState(false, 0, null, 7, null);
  }

}
