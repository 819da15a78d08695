/*
 * Shows media albums in a RecyclerView, pages their images and videos in from a MediaManager, and
 * opens a photo grid for a tapped album. loadData resets the paging state and makes the first
 * requests, and mediaLoadCallback filters each page into the adapter. The adapter's refresh
 * listener asks for later pages. All three share the hasMore flags and page counters. Album taps
 * pass through onModelSelected to a forward listener, which by default opens
 * MvChoosePhotoFragment; the picked photo is either returned under PICK_RESULT or sent to the edit
 * page. toggleExpanded slides the whole view vertically by one screen height.
 */
package com.bytedance.snail.ugc.impl.album;

import app.media.list.MediaAlbumAdapter;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import app.mediarequest.MediaLoadCallback;
import mediarequest.MediaManager;
import app.mediarequest.MediaRefreshType;
import app.picker.PickerText;

import media.choose.MediaModel;
import media.choose.MediaSelection;
import media.choose.PhotoPickerMediaLoader;

import animation.MainFragmentDirections;
import com.bytedance.snail.common.base.appinst.App;
import com.bytedance.snail.common.base.constant.SnailEnterFrom;
import com.bytedance.snail.ugc.impl.album.model.ChooseMediaViewModel;
import com.bytedance.snail.ugc.impl.album.widget.WrapLinearLayoutManager;
import app.rx.StateStore;
import com.ss.android.ugc.tools.utils.DimenUtils;

import app.util3.UiUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import res.IdRes;
import res.LayoutRes;
import ugc.args.UgcAlbumFragmentArgs;

public final class MvChooseAlbumFragment extends Fragment implements MediaAlbumAdapter.ModelSelectionListener {
  public static final Companion companion = new Companion(null);
  private ViewGroup rootView;
  /**
   * Set at the start of toggleExpanded, before the animation runs, and read back by isExpanded.
   */
  private boolean expanded;
  private MediaAlbumAdapter adapter;
  private RecyclerView recyclerView;
  /**
   * Page size sent with every load and loadNext request.
   */
  private final int pageSize = 30;
  /**
   * When true, loadData requests images with media type 1 instead of 3.
   */
  private boolean useAlternateImageType;
  /**
   * Zero-based video page index: loadData resets it to 0, and onRefresh adds one before each
   * loadNext.
   */
  private int videoPage;
  /**
   * While false, onRefresh requests no more video pages and incoming video pages are dropped.
   */
  private boolean hasMoreVideo;
  private int imagePage;
  private boolean hasMoreImage;
  private boolean animating;
  /**
   * Receives every selection the adapter reports to onModelSelected; setForwardListener replaces
   * it.
   */
  private MediaAlbumAdapter.ModelSelectionListener forwardListener;

  /** The page's result (parent fragment manager): the picked photo's content URI under "uri". */
  public static final String PICK_RESULT = "ugc_album_pick";

  /**
   * The first call to resolveMediaManager creates the manager, and the lazy keeps that first
   * value.
   */
  private final Lazy mediaManagerLazy = LazyKt.lazy(MediaManagerFactory.INSTANCE);
  private final MediaLoadCallback mediaLoadCallback = new MediaLoadCallback() {
    @Override
    public void onLoaded(boolean success, int mediaType, List<MediaModel> mediaModels, MediaRefreshType mediaRefreshType) {
      Intrinsics.checkNotNullParameter(mediaRefreshType, "mediaRefreshType");
      Log.d("MvChooseAlbumFragment", "onMediaPageLoadedCallback, success = " + success + 
    		  " loadType = " + mediaType + " hasMoreImage = " + hasMoreImage + 
    		  " hasMoreVideo = " + hasMoreVideo);
      // Type 4 updates the video flag; every other type updates the image flag.
      if (mediaType == 4) {
        // A failed or null page, or one that arrives after paging for that type has stopped, ends
        // paging for that type and is not passed to the adapter.
        if (!hasMoreVideo || !success || mediaModels == null) {
          hasMoreVideo = false;
          Log.d("MvChooseAlbumFragment", "onMediaPageLoadedCallback, set hasMoreVideo = false and return");
          return;
        }
        // An empty page stops paging only if it is not a primary refresh. For example, an empty
        // SecondaryType page sets hasMoreVideo false, while an empty PrimaryType page leaves it
        // true and is still passed on.
        if (mediaModels.size() == 0 && mediaRefreshType != MediaRefreshType.PrimaryType.INSTANCE) {
          hasMoreVideo = false;
        }
      } else {
        if (!hasMoreImage || !success || mediaModels == null) {
          hasMoreImage = false;
          Log.d("MvChooseAlbumFragment", "onMediaPageLoadedCallback, set hasMoreImage = false and return");
          return;
        }
        if (mediaModels.size() == 0 && mediaRefreshType != MediaRefreshType.PrimaryType.INSTANCE) {
          hasMoreImage = false;
        }
      }
      // Keeps models with a non-empty path and drops repeated ids within this page. For example,
      // ids a, b, a become a, b. The set is local, so duplicates across pages are not removed.
      List pickerMediaModels = new ArrayList();
      Set incQueryMediaIdSet = new HashSet();
      Iterator iterator = mediaModels.iterator();
      while (iterator.hasNext()) {
        MediaModel it = (MediaModel)iterator.next();
        if (it.getPath() != null && !TextUtils.isEmpty(it.getPath())) {
          MediaModel mediaModel = createMediaModel(it);
		  if (!incQueryMediaIdSet.contains(mediaModel.getId())) {
				  String id = mediaModel.getId();
				  Intrinsics.checkNotNullExpressionValue(id, "mediaModel.id");
				  incQueryMediaIdSet.add(id);
				  pickerMediaModels.add(mediaModel);
		  }
        }
      }
      // adapter is null until initRecyclerView has run.
      MediaAlbumAdapter mediaAlbumAdapter = adapter;
      if (mediaAlbumAdapter != null) {
        mediaAlbumAdapter.updateMedia(pickerMediaModels, mediaType, mediaRefreshType);
      }
    }
  };

  /**
   * For a primary refresh, the listener reloads the current page as a secondary load. For any
   * other refresh it first advances the counter and then asks for the next page; for example,
   * imagePage 0 becomes 1 and page 1 is requested. Once the matching hasMore flag is false, it
   * requests nothing.
   */
  private final MediaAlbumAdapter.RefreshListener adapterListener =
      new MediaAlbumAdapter.RefreshListener() {
        @Override
        public void onRefresh(int mediaType, MediaRefreshType mediaRefreshType) {
          if (mediaType == 4 && MvChooseAlbumFragment.this.hasMoreVideo) {
            if (mediaRefreshType == MediaRefreshType.PrimaryType.INSTANCE) {
              MvChooseAlbumFragment.this
                      .resolveMediaManager()
                      .load(
                              mediaType,
                              MvChooseAlbumFragment.this.pageSize,
                              MvChooseAlbumFragment.this.videoPage,
                              MvChooseAlbumFragment.this.mediaLoadCallback,
                              MediaRefreshType.SecondaryType.INSTANCE);
            } else {
              MediaManager mediaManager = MvChooseAlbumFragment.this.resolveMediaManager();
              MvChooseAlbumFragment.this.videoPage += 1;
              mediaManager.loadNext(
                      mediaType,
                      MvChooseAlbumFragment.this.pageSize,
                      MvChooseAlbumFragment.this.videoPage,
                      MvChooseAlbumFragment.this.mediaLoadCallback);
            }
          } else if ((mediaType == 3 || mediaType == 1) && MvChooseAlbumFragment.this.hasMoreImage) {
            if (mediaRefreshType == MediaRefreshType.PrimaryType.INSTANCE) {
              MvChooseAlbumFragment.this
                      .resolveMediaManager()
                      .load(
                              mediaType,
                              MvChooseAlbumFragment.this.pageSize,
                              MvChooseAlbumFragment.this.imagePage,
                              MvChooseAlbumFragment.this.mediaLoadCallback,
                              MediaRefreshType.SecondaryType.INSTANCE);
            } else {
              MediaManager mediaManager = MvChooseAlbumFragment.this.resolveMediaManager();
              MvChooseAlbumFragment.this.imagePage += 1;
              mediaManager.loadNext(
                      mediaType,
                      MvChooseAlbumFragment.this.pageSize,
                      MvChooseAlbumFragment.this.imagePage,
                      MvChooseAlbumFragment.this.mediaLoadCallback);
            }
          }
        }
      };
  // The media repository already loads the picker's models (media.choose.MediaModel).
  private final MediaModel createMediaModel(MediaModel mediaModel) {
    return mediaModel;
  }

  /**
   * checkNotNullExpressionValue throws NullPointerException if the manager was null when first
   * resolved.
   */
  private final MediaManager resolveMediaManager() {
    Object value = mediaManagerLazy.getValue();
    Intrinsics.checkNotNullExpressionValue(value, "<get-mediaManager>(...)");
    return (MediaManager) value;
  }

  public final boolean isExpanded() {
    return expanded;
  }

  @Override
  public ViewGroup onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // attachToRoot is false because the fragment manager attaches the view returned from
    // onCreateView.
    View view = inflater.inflate(LayoutRes.layout, container, false);
    // If the layout root is not a ViewGroup, rootView stays null; the later view steps are then
    // skipped and null is returned.
    rootView = view instanceof ViewGroup ? (ViewGroup)view : null;
    // The default listener is installed only if setForwardListener was not called before the view
    // was created, so a caller's listener takes priority.
    if (forwardListener == null) {
      // Standing as the page itself, a tapped album opens its photo grid.
      forwardListener = (media, fromClick, flags, reset) -> {
        if (fromClick && media != null) {
          showPhotos(media);
        }
      };
    }
    // initRecyclerView must run before loadData, because it creates the MediaManager if needed and
    // the lazy keeps the first value it sees.
    initRecyclerView();
    // Flag 1 asks only for images; videos are not paged until loadData is called with bit 4 set.
    loadData(1, MediaRefreshType.PrimaryType.INSTANCE);
    ViewGroup viewGroup = rootView;
    if (viewGroup != null) {
      // With an empty outline, the 17dp elevation set below raises the view in drawing order
      // without drawing a shadow.
      viewGroup.setOutlineProvider(new EmptyOutlineProvider());
    }
    viewGroup = rootView;
    if (viewGroup != null) {
      Context context = requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      viewGroup.setElevation(DimenUtils.dip2Px(context, 17.0f));
    }
    return rootView;
  }

  private final void initRecyclerView() {
    ViewGroup viewGroup = rootView;
    recyclerView = viewGroup != null ? (RecyclerView)viewGroup.findViewById(IdRes.recycler_view) : null;
    RecyclerView recyclerView = this.recyclerView;
    if (recyclerView != null) {
      recyclerView.setLayoutManager(new WrapLinearLayoutManager(this.getActivity()));
    }
    Context context = requireContext();
    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
    String recentsHeader = PickerText.getRecentsHeader(context);
    // Passing this fragment as the selection listener makes album taps arrive at onModelSelected.
    adapter = new MediaAlbumAdapter(recentsHeader, this);
    MediaAlbumAdapter mediaAlbumAdapter = adapter;
    if (mediaAlbumAdapter != null) {
      mediaAlbumAdapter.setRefreshListener(adapterListener);
    }
    // The MediaManager must exist before the first resolveMediaManager call, which loadData makes
    // right after this method returns.
    if (MediaManager.getInstance() == null) {
      MediaManager.init(App.holder.getContext());
    }
    recyclerView = this.recyclerView;
    if (recyclerView != null) {
      recyclerView.setAdapter(adapter);
    }
  }

  /**
   * supportFlag is a bit set. A value of 1 or 2 resets image paging and requests images; bit 4
   * resets and requests videos. For example, 5 starts both at page 0. On a primary refresh, the
   * boolean argument extra_enable_cache_request (default true) can suppress the requests while the
   * paging state is still reset.
   */
  public final void loadData(int supportFlag, MediaRefreshType refreshType) {
    Intrinsics.checkNotNullParameter(refreshType, "refreshType");
    boolean needExecRequest = true;
    Bundle args = this.getArguments();
    if (args != null && refreshType instanceof MediaRefreshType.PrimaryType) {
      needExecRequest = args.getBoolean("extra_enable_cache_request", true);
    }
    Log.d("MvChooseAlbumFragment", "loadData, supportFlag = " + supportFlag);
    if ((supportFlag & 1) != 0 || (supportFlag & 2) != 0) {
      hasMoreImage = true;
      imagePage = 0;
      if (needExecRequest) {
        if (useAlternateImageType) {
          this.resolveMediaManager().load(1, pageSize, imagePage, mediaLoadCallback, refreshType);
        } else {
          this.resolveMediaManager().load(3, pageSize, imagePage, mediaLoadCallback, refreshType);
        }
      }
    }
    if ((supportFlag & 4) != 0) {
      hasMoreVideo = true;
      videoPage = 0;
      if (needExecRequest) {
        this.resolveMediaManager().load(4, pageSize, videoPage, mediaLoadCallback, refreshType);
      }
    }
  }

  /**
   * The adapter calls this method; it forwards the selection unchanged, or does nothing if no
   * listener is set.
   */
  @Override
  public void onModelSelected(MediaSelection media, boolean selected, int position, boolean notifyChange) {
    MediaAlbumAdapter.ModelSelectionListener listener = forwardListener;
    if (listener != null) {
      listener.onModelSelected(media, selected, position, notifyChange);
    }
  }

  private void showPhotos(MediaSelection album) {
    // The ViewModel is scoped to this fragment, so repeated album taps reuse one
    // ChooseMediaViewModel and only the first tap initializes its state.
    ChooseMediaViewModel photos = new ViewModelProvider(this).get(ChooseMediaViewModel.class);
    if (!photos.isInitialized()) {
      photos.initState(new StateStore<>(), state -> state);
    }
    // The album's list is copied into a new ArrayList before it is handed to the ViewModel.
    photos.setMediaList(new ArrayList<>(album.getSelectedMediaList()), true);
    MvChoosePhotoFragment grid = new MvChoosePhotoFragment();
    grid.setChooseMediaViewModel(photos);
    // The picked photo goes back to the page that opened the album; from the camera tab it opens the edit page.
    grid.setOnImageChooseListener(media -> {
      // requireArguments throws IllegalStateException if the fragment was created without
      // arguments.
      if (UgcAlbumFragmentArgs.fromBundle(requireArguments()).getEnterFrom() == SnailEnterFrom.homepage_shoot) {
        NavController navigator = NavHostFragment.findNavController(this);
        navigator.navigateUp();
        // The album is gone before the edit page is stacked over the camera tab.
        getParentFragmentManager().executePendingTransactions();
        navigator.navigate(MainFragmentDirections.Companion.actionToUgcEditFragment(media.getUriString(), 0, SnailEnterFrom.ugc_album));
        return;
      }
      // The result is set before navigateUp, so it is already in place when the album page is
      // popped.
      Bundle result = new Bundle();
      result.putString("uri", media.getUriString());
      getParentFragmentManager().setFragmentResult(PICK_RESULT, result);
      NavHostFragment.findNavController(this).navigateUp();
    });
    // The grid goes into the album_photos container through the child fragment manager, so it
    // lives and is removed with this fragment.
    getChildFragmentManager().beginTransaction().add(IdRes.album_photos, grid).commit();
  }

  public final void setForwardListener(MediaAlbumAdapter.ModelSelectionListener listener) {
    forwardListener = listener;
  }

  /**
   * The animated value is a fraction of the screen height. For example, -1 on a 2000px screen
   * gives translationY -2000, which puts the view fully above the top. A value that is not a Float
   * sets translationY to 0.
   */
  private static final void toggleExpanded$applyTranslation(MvChooseAlbumFragment fragment, int screenHeight, ValueAnimator animation) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Intrinsics.checkNotNullParameter(animation, "animation");
    ViewGroup viewGroup = fragment.rootView;
    if (viewGroup != null) {
      Object progress = animation.getAnimatedValue();
      viewGroup.setTranslationY((progress instanceof Float ? (Float)progress : null) != null ? (Float)progress * screenHeight : 0.0f);
    }}

  /**
   * Expanding animates the offset from -1 to 0, moving the view from one screen height above into
   * place; collapsing animates from 0 to -1. Both take 500 ms with ease-in-out. onStart and onEnd
   * may be null, and onEnd also runs on cancel.
   */
  public final void toggleExpanded(boolean expand, Function0<Unit> onStart, Function0<Unit> onEnd) {
    expanded = expand;
    int startOffset = expand ? -1 : 0;
    int targetOffset = expand ? 0 : -1;
    final int screenHeight = UiUtils.getScreenHeight(App.holder.getContext());
    ValueAnimator valueAnimator = ValueAnimator.ofFloat((float)startOffset, (float)targetOffset).setDuration(500L);
    valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
    valueAnimator.addUpdateListener(update -> toggleExpanded$applyTranslation(this, screenHeight, update));
    valueAnimator.addListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        // true from the start of the animation until it ends or is cancelled.
        animating = true;
        if (onStart != null) {
          onStart.invoke();
        }
      }

      @Override
      public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        animating = false;
        if (onEnd != null){
          onEnd.invoke();
        }
      }

      @Override
      public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        animating = false;
        if (onEnd != null) {
          onEnd.invoke();
        }
      }

      @Override
      public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
      }
    });
    valueAnimator.start();
    // The adapter is released as soon as expanding starts, not when the animation ends.
    if (expand) {
      MediaAlbumAdapter mediaAlbumAdapter = adapter;
      if (mediaAlbumAdapter != null) {
        mediaAlbumAdapter.release();
      }
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Called after super.onDestroyView, so the cached views are dropped along with the fragment's
    // view.
    clearViewCache();
  }

  public void clearViewCache() {
	viewCache.clear();
  }
  
  /**
   * A LinkedHashMap keyed by Integer, emptied by clearViewCache each time the view is destroyed.
   */
  public Map<Integer, View> viewCache = new LinkedHashMap();
  
  /**
   * Has no members; the constructor that takes a DefaultConstructorMarker is the public way to
   * create it, as the companion field does with null.
   */
  public static final class Companion {
    private Companion() { }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
