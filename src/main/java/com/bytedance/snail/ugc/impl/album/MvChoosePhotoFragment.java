/*
 * Shows a three-column photo grid that fills from media refresh events and passes item taps to a
 * selection listener. The view model must be set before onActivityCreated, which builds the grid
 * adapter, shows the loading view and subscribes to refreshes; without a view model no
 * subscription is made. Each refresh callback is posted to a lazily created main-thread handler,
 * where applyRefreshData hides the loading view, shows either the empty text or the grid, and
 * either replaces the adapter's items or loads them asynchronously. The first full refresh logs,
 * once, how long it took since onViewCreated. Menu visibility changes go through
 * notifyUserVisibility, and onDestroy disposes the subscription.
 */
package com.bytedance.snail.ugc.impl.album;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.media.list.AlbumGridAdapter;
import app.subscribe.Subscription;
import app.logging3.FragmentLifecycleTracker;
import config.FeatureFlags;
import media.choose.MediaModel;
import media.choose.MediaRefreshData;
import decoration.GridSpacingItemDecoration;
import mediamodel.BaseMediaModel;
import tracking2.AppLogEvent;

import com.bytedance.snail.ugc.impl.album.model.ChooseMediaViewModel;
import com.bytedance.snail.ugc.impl.album.widget.FastScrollRecyclerView;
import com.bytedance.snail.ugc.impl.album.widget.WrapGridLayoutManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

import util.DimensionUtils;
import app.util3.UiUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import resources.IdRes;
import resources.LayoutRes;
import resources.StringRes;

public final class MvChoosePhotoFragment extends Fragment {
  public static final Companion Companion = new Companion(null);

  private FastScrollRecyclerView recyclerView;
  private TextView emptyTextView;
  private View loadingView;
  
  private AlbumGridAdapter adapter;
  
  private ChooseMediaViewModel chooseMediaViewModel;
  @Nullable
  private Subscription mediaRefreshDisposable;
  
  /**
   * Gap between grid cells in pixels, 1.5dp rounded. The spacing decoration uses it, and so does
   * computeGridPadding, which subtracts two gaps from the screen width.
   */
  private int itemSpacing = MathKt.roundToInt(DimensionUtils.dpToPx(1.5));
  
  private AlbumGridAdapter.SelectionListener onImageChooseListener;
  
  /**
   * Guards reportLoadDuration, so the load-time event is sent at most once per fragment instance.
   */
  private boolean hasReportedLoadDuration;
  private boolean isLoading = true;
  
  
  /**
   * isActivityCreated and isUserVisible feed hasBeenVisible. Once hasBeenVisible is set it stays
   * true, and it gates the adapter's clear-on-refresh toggle in handleUserVisibility.
   */
  private boolean isActivityCreated;
  private boolean isUserVisible;
  private boolean hasBeenVisible;
  
  
  /**
   * Set in onViewCreated, and used as the base for the duration reported after the first full
   * refresh.
   */
  private long startTime;
  
  
  /**
   * Built through MainHandlerProvider on the first getMainHandler call. Refresh results are posted
   * through it so that adapter and view updates run on the main thread.
   */
  private final Lazy mainHandler = LazyKt.lazy(MainHandlerProvider.INSTANCE);
  
  public MvChoosePhotoFragment() {
  }

  /**
   * Must be called before onActivityCreated. Otherwise no refresh subscription is made,
   * hideLoading is never reached, and the loading view stays up.
   */
  public final void setChooseMediaViewModel(@NonNull ChooseMediaViewModel choosePhotoModel) {
    Intrinsics.checkNotNullParameter(choosePhotoModel, "choosePhotoModel");
    this.chooseMediaViewModel = choosePhotoModel;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    
    isActivityCreated = true;
    
    // Covers the case where setMenuVisibility(true) arrived before the activity was created, so
    // hasBeenVisible still becomes true.
    if (isUserVisible && !hasBeenVisible) {
      hasBeenVisible = true;
      
    }

    // The adapter is built first, because the subscription below delivers its items to it.
    setupRecyclerView();
    // An earlier subscription is disposed before it is replaced, so an older one does not keep
    // posting refreshes alongside the new one.
    Subscription previousDisposable = this.mediaRefreshDisposable;
    if (previousDisposable != null && !previousDisposable.isDisposed()) {
      previousDisposable.dispose();
    }
    ChooseMediaViewModel chooseMediaViewModel = this.chooseMediaViewModel;
    this.mediaRefreshDisposable = chooseMediaViewModel != null ? chooseMediaViewModel.subscribeMediaRefresh(new MediaRefreshCallback()) : null;
  }



  /**
   * Kotlin function handed to subscribeMediaRefresh. It unwraps each MediaRefreshData into its
   * list and allRefresh flag and passes them to forwardRefresh.
   */
  private final class MediaRefreshCallback extends Lambda implements Function1 {
    
    MediaRefreshCallback() {
      super(1);
    }
    
    @Override
    public Object invoke(Object o) {
      // The unchecked cast assumes the subscription emits only MediaRefreshData; any other value
      // throws ClassCastException.
      onMediaRefresh((MediaRefreshData) o);


      return Unit.INSTANCE;
    }
    
    public final void onMediaRefresh(@NonNull MediaRefreshData mediaRefreshData) {
      Intrinsics.checkNotNullParameter(mediaRefreshData, "mediaRefreshData");
      forwardRefresh(MvChoosePhotoFragment.this, mediaRefreshData.getMediaModelList(), mediaRefreshData.getAllRefresh());
    }
  }
  
  // Records the visibility and, once the fragment has been shown, toggles the adapter's refresh clearing.
  public void handleUserVisibility(boolean isVisibleToUser) {
    // Calls Fragment.setMenuVisibility directly, because this class's own override would route
    // back into this method.
    super.setMenuVisibility(isVisibleToUser);
    isUserVisible = isVisibleToUser;
    if (isActivityCreated && !hasBeenVisible) {
      hasBeenVisible = true;
    }
    
    // Before the fragment has ever been visible, the adapter is left untouched. After that, hiding
    // passes true and showing again passes false.
    if (hasBeenVisible) {
      AlbumGridAdapter gridAdapter = this.adapter;
      if (null != gridAdapter) {
        gridAdapter.setClearControllerOnRefresh(!isVisibleToUser);
      }
    }
  }
  
  @Override
  public ViewGroup onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    View view = inflater.inflate(LayoutRes.fragment_choose_photo, container, false);
    // A layout root that is not a ViewGroup yields null, which leaves the fragment without a view.
    return view instanceof ViewGroup ? (ViewGroup) view : null;
  }
  
  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // Start point for the load-duration metric. It is measured from view creation, not from the
    // subscription.
    startTime = System.currentTimeMillis();
    initViews(view);
  }
  
  private void initViews(View view) {
    recyclerView = view.findViewById(IdRes.recycler_view);
    emptyTextView = view.findViewById(IdRes.empty_text);
    loadingView = view.findViewById(IdRes.loading_view);
    FastScrollRecyclerView recyclerView = this.recyclerView;
    if (null != recyclerView) {
      recyclerView.setFastScrollEnabled(true);
      recyclerView.setFastScrollListener(null);
    }
  }
  
  // Spreads the width left over by the three-column grid as horizontal padding.
  private int computeGridPadding() {
    Context context = getContext();
    // Without a context, no padding is set and 0 goes to the adapter.
    if (context == null) {
      return 0;
    }
    int screenWidth = UiUtils.getScreenWidth(context);
    // Example: a 1080px screen with 4px spacing gives (1080 - 8) % 3 = 1. That is odd, so the grid
    // gets 1px of left padding; a remainder of 2 would become 1px on each side.
    int remain = (screenWidth - itemSpacing * 2) % 3;
    if (remain != 0) {
      if (remain % 2 == 0) {
        ViewGroup recyclerView = this.recyclerView;
        if (null != recyclerView) {
          recyclerView.setPadding(remain / 2, 0, remain / 2, 0);
        }
      }else {
        ViewGroup recyclerView = this.recyclerView;
        if (null != recyclerView) {
          recyclerView.setPadding(remain, 0, 0, 0);
        }
      }
    }
    // The remainder is returned whether or not padding was applied, and is passed to the
    // AlbumGridAdapter constructor.
    return remain;
  }
  
  private void setupRecyclerView() {
    FastScrollRecyclerView recyclerView = this.recyclerView;
    // If no list view was found, adapter stays null, so later refreshes and visibility toggles
    // skip the grid.
    if (null == recyclerView) {
      return;
    }
    
    int gridPadding = computeGridPadding();
    
    // The column count 3 must match the layout manager, the spacing decoration and the divisor in
    // computeGridPadding.
    AlbumGridAdapter adapter1 = new AlbumGridAdapter(this.getContext(), 3, 1.0, itemSpacing, gridPadding, 2, true);
    adapter1.setSelectedIndex(0);
    adapter1.setItemClickListener(((view, mediaModel) -> handleItemClick(this, view, mediaModel)));
    this.adapter = adapter1;
    WrapGridLayoutManager gridLayoutManager = new WrapGridLayoutManager(this.getContext(), 3);
    gridLayoutManager.setSpanCount(3);
    recyclerView.setHasFixedSize(true);
    // With no item animator, replaced items swap in without change animations.
    recyclerView.setItemAnimator(null);
    recyclerView.setLayoutManager(gridLayoutManager);
    recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, itemSpacing));
    adapter1.setRecyclerView(recyclerView);
    recyclerView.setAdapter(this.adapter);
    // Loading stays visible until the first posted refresh calls hideLoading.
    showLoading();
  }
  
  
  /**
   * Static bridge used by the click lambda. It null-checks the captured fragment and the view
   * before delegating.
   */
  private static void handleItemClick(MvChoosePhotoFragment wrapper, View view, BaseMediaModel mediaModel) {
    Intrinsics.checkNotNullParameter(wrapper, "this$0");
    Intrinsics.checkNotNullParameter(view, "v");
    wrapper.onItemClick(view, mediaModel);
  }
  
  private void onItemClick(View view, BaseMediaModel mediaModel){
    // A click on an item without a model is ignored.
    if (null == mediaModel) {
      return;
    }
    
    notifyImageChoose(view, mediaModel);
  }
  
  private void notifyImageChoose(View view, BaseMediaModel mediaModel){
    var l = this.onImageChooseListener;
    // Clicks that arrive before setOnImageChooseListener are dropped.
    if(null == l){
      return;
    }
    l.onItemSelected(mediaModel);
  }
  
  /**
   * Entry point from MediaRefreshCallback. Whatever thread the subscription calls on, the work is
   * only posted here and runs later on the main handler.
   */
  public static final void forwardRefresh(MvChoosePhotoFragment mvChoosePhotoFragment, List<? extends MediaModel> mediaModelList, boolean allRefresh) {
    mvChoosePhotoFragment.postRefreshData(mediaModelList, allRefresh);
  }
  
  private void postRefreshData(List<? extends MediaModel> mediaModelList, boolean allRefresh) {
    // The list is captured by reference and read only when the posted task runs.
    getMainHandler().post(() -> applyRefreshData(this, mediaModelList, allRefresh));
  }
  
  /**
   * An empty list shows the no-media text and hides the grid as INVISIBLE, which keeps its layout.
   * A non-empty list shows the grid and sets the text GONE.
   */
  private static void applyRefreshData(MvChoosePhotoFragment mvChoosePhotoFragment, List<? extends MediaModel> mediaModelList, boolean allRefresh) {
    Intrinsics.checkNotNullParameter(mvChoosePhotoFragment,  "this$0");
    Intrinsics.checkNotNullParameter(mediaModelList, "$mediaModelList");
    // Every refresh, empty or not, ends the loading state.
    mvChoosePhotoFragment.hideLoading();
    
    if (mediaModelList.isEmpty()) {
      TextView emptyTextView = mvChoosePhotoFragment.emptyTextView;
      
      
      if (emptyTextView != null) {
        emptyTextView.setVisibility(View.VISIBLE);
      }
      
      TextView emptyTextView2 = mvChoosePhotoFragment.emptyTextView;
      if (emptyTextView2 != null) {
        Context context = mvChoosePhotoFragment.getContext();
        // The text becomes null if getContext() returns null.
        emptyTextView2.setText(context != null ? context.getString(StringRes.no_media_tip) : null);
      }
      
      FastScrollRecyclerView recyclerView = mvChoosePhotoFragment.recyclerView;
      if (recyclerView != null) {
        recyclerView.setVisibility(View.INVISIBLE);
      }
    } else {
      TextView emptyTextView = mvChoosePhotoFragment.emptyTextView;
      if (emptyTextView != null) {
        emptyTextView.setVisibility(View.GONE);
      }
      
      FastScrollRecyclerView recyclerView = mvChoosePhotoFragment.recyclerView;
      if (recyclerView != null) {
        recyclerView.setVisibility(View.VISIBLE);
      }
    }
    
    // A full refresh replaces all items and triggers the duration report, which only the first
    // call actually sends. A partial refresh loads the items asynchronously.
    if (allRefresh) {
      AlbumGridAdapter gridAdapter = mvChoosePhotoFragment.adapter;
      if (gridAdapter != null) {
        gridAdapter.submitItems((List<MediaModel>) mediaModelList);
      }
      mvChoosePhotoFragment.reportLoadDuration();
    } else {
      AlbumGridAdapter gridAdapter = mvChoosePhotoFragment.adapter;
      if (gridAdapter != null) {
        gridAdapter.loadItemsAsync((List<MediaModel>) mediaModelList);
      }
    }
    Log.i("jdoe_album", "refreshDataList " + mediaModelList.size() + ", allRefresh = " + allRefresh);
  }
  
  private void reportLoadDuration() {
    if(hasReportedLoadDuration){
      return;
    }
    hasReportedLoadDuration = true;
    Map<String, Long> hashMap = new LinkedHashMap<>();
    // Milliseconds from onViewCreated to the first full refresh. For example, a view created at
    // 1000 ms and a refresh at 1350 ms gives 350.
    hashMap.put("duration", System.currentTimeMillis() - startTime);
    (new AppLogEvent("tool_performance_fetch_album_assets", hashMap)).reportEvent();
  }
  
  public final void setOnImageChooseListener(AlbumGridAdapter.SelectionListener onImageChooseListener) {
    Intrinsics.checkNotNullParameter(onImageChooseListener, "onImageChooseListener");
    this.onImageChooseListener = onImageChooseListener;
  }
  
  private void showLoading() {
    View loadingView = this.loadingView;
    if (null != loadingView) {
      loadingView.setVisibility(View.VISIBLE);
    }
  }
  
  private void hideLoading() {
    View view = this.loadingView;
    // With no loading view found, isLoading stays true.
    if (null == view) {
      return;
    }
    isLoading = false;
    if (view.getVisibility() == View.VISIBLE) {
      View loadingView = this.loadingView;
      if (null != loadingView) {
        loadingView.setVisibility(View.GONE);
      }
    }
  }
  
  @Override
  public void onDestroy() {
    super.onDestroy();
    Log.d("jdoe_album", "onDestroy");
    
    // The subscription is disposed in onDestroy, not onDestroyView. onActivityCreated also
    // disposes any leftover subscription before subscribing again.
    boolean b = null != this.mediaRefreshDisposable && !this.mediaRefreshDisposable.isDisposed();
    if (b) {
      Subscription disposable = this.mediaRefreshDisposable;
      if (null != disposable) {
        disposable.dispose();
      }
    }
    
  }
  
  
  /**
   * Visibility is always recorded first. The tracker is told only when the flag is not available,
   * is active, and the fragment became visible.
   */
  public static void notifyUserVisibility(MvChoosePhotoFragment wrapper, boolean visibility) {
    wrapper.handleUserVisibility(visibility);
    if (FeatureFlags.INSTANCE.isAvailable()) {
      return;
    }
    if (!FeatureFlags.INSTANCE.isActive()) {
      return;
    }
    if (!visibility) {
      return;
    }
    
    FragmentLifecycleTracker.INSTANCE.onFragmentVisible(MvChoosePhotoFragment.class);
  }
  
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    clearViewCache();
  }
  
  /**
   * Routes every menu-visibility change through notifyUserVisibility; handleUserVisibility then
   * calls the superclass method.
   */
  @Override
  public void setMenuVisibility(boolean visibility) {
    notifyUserVisibility(this, visibility);
  }
  
  /**
   * Emptied when the view is destroyed.
   */
  public Map<Integer, View> viewCache = new LinkedHashMap<>();
  public void clearViewCache() {
    viewCache.clear();
  }
  
  /**
   * Has no members; the marker constructor only delegates to the private one.
   */
  public static final class Companion {
    private Companion() {
    }
    
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
  
  /**
   * The cast is needed because the Lazy field is untyped. The first call creates the handler, and
   * later calls reuse it.
   */
  private Handler getMainHandler() {
    return (Handler) mainHandler.getValue();
  }
}
