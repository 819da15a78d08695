/*
 * Keeps the album's media-picking state in an AssemViewModel store and lets callers listen for
 * refreshes of it. setMediaList first writes the caller's list and its allRefresh flag into state
 * as refresh data, then replaces its own copy of the list; in display mode 3 it also rebuilds the
 * indexed media list in state from that copy. subscribeMediaRefresh watches the photoMediaList
 * property and hands each new value to the caller.
 */
package com.bytedance.snail.ugc.impl.album.model;

import media.choose.ChooseMediaState;
import media.choose.MediaModel;
import media.choose.MediaRefreshData;
import media.choose.MediaRefreshDataDefaults;
import com.bytedance.assem.arch.viewModel.AssemViewModel;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.subscribe.Subscription;
import app.subscribe.ViewModelConfigs;

public final class ChooseMediaViewModel extends AssemViewModel<ChooseMediaState> {

  private final ArrayList<MediaModel> mediaList = new ArrayList<>();
  /**
   * Starts at 0; setMediaList only acts on it when it equals 3.
   */
  private int displayMode;

  @Override
  protected ChooseMediaState defaultState() {
    return new ChooseMediaState(null, null, null, null, 15, null);
  }

  public final Subscription subscribeMediaRefresh(final Function1<? super MediaRefreshData, Unit> callback) {
    final class RefreshCallback extends Lambda implements Function1 {
      RefreshCallback() {
        super(1);
      }

      void onMediaRefresh(MediaRefreshData mediaRefreshData) {
        // the placeholder data is not passed on
        if (mediaRefreshData != MediaRefreshDataDefaults.getDefaultRefreshData()) {
          callback.invoke(mediaRefreshData);
        }
      }

      @Override
      public Object invoke(Object data) {
        onMediaRefresh((MediaRefreshData) data);
        return Unit.INSTANCE;
      }
    }

    // Subscribed for the view model's own lifetime (no lifecycle owner), with the default config.
    return getStore().subscribeGeneric(null, PhotoMediaListProperty.INSTANCE, ViewModelConfigs.defaultConfig(false), null, null, new RefreshCallback());
  }

  public final void setMediaList(List<MediaModel> mediaList, boolean allRefresh) {
    // The refresh data wraps the caller's list object, not this view model's copy.
    setState(new MediaRefreshStateUpdate(mediaList, allRefresh));
    // Clearing and refilling keeps the same ArrayList instance, and that instance is what
    // updateMediaList hands to the state update.
    this.mediaList.clear();
    this.mediaList.addAll(mediaList);
    if (this.displayMode == 3) {
      updateMediaList(this.mediaList);
    }
  }

  private final void updateMediaList(ArrayList<MediaModel> arrayList) {
    // MediaListStateUpdate takes its own snapshot of this list before numbering the items.
    setState(new MediaListStateUpdate(arrayList));
  }
}
