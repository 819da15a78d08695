/*
 * Fetches the filter list for the configured panel and emits the fetched filters as FilterBeans
 * once every one of them is known to be downloaded. Each fetch replaces selectedIds with the ids
 * it returned. downloadedIds only grows, fed by a state query for each selected id when the fetch
 * completes and by each list the store's LiveData emits once observe has registered a listener.
 * Both sets are read and written only while holding the lock on this. When not all selected
 * filters are downloaded at fetch time, the result can only arrive through filterResultSubject, so
 * without an observe call such a fetch never emits.
 */
package app.filter;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.download.FileDownloader;
import app.download2.Downloader2;
import app.filter3.FilterManager;

import app.meta.AppContext;

import beauty.control.ResourceFilterLayout;

import com.ss.android.ugc.aweme.utils.UiThreadUtils;
import com.ss.android.ugc.tools.utils.FileUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;


import effect.EffectSource;

import filterdata.FilterMeta;
import filterdata.FilterResult;
import filterdata.FilterState;
import filterdata.FilterStore;

import filtermodel.FilterBean;

import filterservice.FilterFileStore;
import filterservice.FilterService;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import logging.Logger2;

import provider.ValueProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public final class FilterRepositoryImpl implements FilterRepository {
   /**
    * Holds the latest fetch result, assigned on each completed fetch just before selectedIds is
    * rebuilt from it.
    */
   private FilterResult filterResult;
   private final FilterConfig config;
   /**
    * Holds the ids of the filters in the latest fetch; it is cleared and refilled per fetch, so
    * duplicates collapse: a fetch returning ids 3, 5, 5 leaves {3, 5}.
    */
   private final Set<Integer> selectedIds = new LinkedHashSet<>();
   /**
    * Holds ids known to be downloaded; entries are only ever added, so ids from earlier fetches
    * stay and count for later ones.
    */
   private final Set<Integer> downloadedIds = new LinkedHashSet<>();
   /**
    * A PublishSubject keeps no value, so only subscribers already attached when
    * observeDownloadState pushes a list receive it.
    */
   private final PublishSubject<List<FilterBean>> filterResultSubject;
   private final Lazy effectManager;
   private final Lazy filterManager;

   public FilterRepositoryImpl(FilterConfig config) {
      Intrinsics.checkNotNullParameter(config, "config");
      this.config = config;
      PublishSubject<List<FilterBean>> subject = PublishSubject.create();
      Intrinsics.checkNotNullExpressionValue(subject, "create<List<FilterBean>>()");
      this.filterResultSubject = subject;
      // Kotlin's lazy runs the provider on the first getValue, and in its default synchronized
      // mode it runs it at most once.
      this.effectManager = LazyKt.lazy(FilterEffectManagerProvider.INSTANCE);
      final class FilterStoreProvider extends Lambda<FilterStore> implements kotlin.jvm.functions.Function0<FilterStore> {
         @Override
         public final FilterStore invoke() {
            // The first access builds the whole FilterService through createFilterService and
            // keeps only its store; later calls reuse that store.
            return FilterRepositoryImpl.this.createFilterService().getStore();
         }

         FilterStoreProvider() {
            super(0);
         }
      }
      this.filterManager = LazyKt.lazy(new FilterStoreProvider());
   }

   private final EffectSource getEffectManager() {
      return (EffectSource)this.effectManager.getValue();
   }

   private final FilterStore getFilterManager() {
      return (FilterStore)this.filterManager.getValue();
   }

   /**
    * Builds the service that backs the store. The providers are lambdas, so the effect source is
    * created and the panel path is read only when the service asks; a path set on config
    * afterwards is therefore seen.
    */
   private final FilterService createFilterService() {
      Application application = AppContext.getApplication();
      final FileDownloader downloader = new FileDownloader(application);
      Application serviceApplication = AppContext.getApplication();
      ValueProvider effectProvider = () -> this.getEffectManager();
      ValueProvider panelProvider = () -> this.config.getPath();
      FilterService service = new FilterService(serviceApplication, effectProvider, panelProvider, null, false, 24, null);
      // Every call of this lambda returns the same FileDownloader created above.
      service.setDownloader(() -> asDownloader(downloader));
      // Only when enabled does the service get a file-backed filter manager rooted at the filters
      // folder of the app files directory; otherwise none is set here.
      if (this.config.isEnabled()) {
         File filesDir = FileUtils.getFilesDir(AppContext.getApplication());
         String filterFileRootDir = new File(filesDir, "filters").getAbsolutePath();
         Intrinsics.checkNotNullExpressionValue(filterFileRootDir, "filterFileRootDir");
         FilterFileStore fileStore = new FilterFileStore(filterFileRootDir);
         final ResourceFilterLayout composerFileService = new ResourceFilterLayout(fileStore);
         service.setFilterManager(() -> asComposerFileService(composerFileService));
      }

      return service;
   }

   @Override
   public void observe(LifecycleOwner lifecycleOwner) {
      Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
      Logger2.log("moment_filter", "preObserve");
      // LiveData.observe must run on the main thread. The registration is therefore deferred
      // through UiThreadUtils.postDelayed with a zero delay rather than run inline.
      final class ObserveTask extends Lambda implements kotlin.jvm.functions.Function0 {
         @Override
         public Object invoke() {
            run();
            return Unit.INSTANCE;
         }

         public final void run() {
            FilterRepositoryImpl.this.observeDownloadState(lifecycleOwner);
         }

         ObserveTask() {
            super(0);
         }
      }
      UiThreadUtils.postDelayed(0L, new ObserveTask());
   }

   @Override
   public Observable<List<FilterBean>> fetchFilters() {
      Logger2.log("moment_filter", "fetch: ");
      // An empty path fails the stream at once with "no panel" and never touches the store, so
      // nothing is built lazily either.
      if (this.config.getPath().length() == 0) {
         Observable<List<FilterBean>> error = Observable.error(new RuntimeException("no panel"));
         Intrinsics.checkNotNullExpressionValue(error, "error(RuntimeException(\"no panel\"))");
         return error;
      }
      Observable fetched = this.getFilterManager().fetch(true);
      final class OnFetched extends Lambda implements kotlin.jvm.functions.Function1 {
         @Override
         public Object invoke(Object o) {
            onFetched((FilterResult) o);
            return Unit.INSTANCE;
         }

         public final void onFetched(FilterResult result) {
            // A limit of -1 means no truncation, so every filter name is logged.
            String names = CollectionsKt.joinToString((Iterable) result.getFilters(), ", ", "", "", -1, "...", FilterNameMapper.INSTANCE);
            Logger2.log("moment_filter", "fetch: finish, " + result.getFilters().size() + ", " + names);
            // The result is written outside the lock, then read back inside it to rebuild the
            // selection.
            FilterRepositoryImpl.this.filterResult = result;
            synchronized (FilterRepositoryImpl.this) {
               // Clearing first drops ids from any earlier fetch, so readiness is judged only
               // against this fetch's filters.
               FilterRepositoryImpl.this.selectedIds.clear();
               FilterResult current = FilterRepositoryImpl.this.filterResult;
               if (current != null) {
                  List<FilterMeta> filters = current.getFilters();
                  if (filters != null) {
                     Collection ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filters, 10));
                     for (FilterMeta meta : filters) {
                        ids.add(meta.getId());
                     }
                     FilterRepositoryImpl.this.selectedIds.addAll(ids);
                  }
               }
            }
         }

         OnFetched() {
            super(1);
         }
      }
      kotlin.jvm.functions.Function1 onFetched = new OnFetched();
      // doOnNext updates the selection on the thread that emits the fetch result; observeOn then
      // moves the readiness check below onto an io thread.
      Observable observed = fetched.doOnNext(o -> invokeOnNext(onFetched, o)).observeOn(io.reactivex.schedulers.Schedulers.io());
      final class OnReady extends Lambda<ObservableSource<? extends List<? extends FilterBean>>>
            implements kotlin.jvm.functions.Function1<FilterResult, ObservableSource<? extends List<? extends FilterBean>>> {
         @Override
         public final ObservableSource<? extends List<FilterBean>> invoke(FilterResult it) {
            Intrinsics.checkNotNullParameter(it, "it");
            synchronized (FilterRepositoryImpl.this) {
               // Ids that already report FILTER_STATE_DOWNLOAD_SUCCESS are counted here, so
               // filters downloaded before this fetch count without waiting for a LiveData
               // emission.
               FilterRepositoryImpl.this.collectDownloadedIds();
               Logger2.log("moment_filter", "already downloaded count:" + FilterRepositoryImpl.this.downloadedIds.size());
            }
            // An empty selection passes containsAll at once and yields an empty list. Otherwise
            // the result waits for filterResultSubject, which only observeDownloadState feeds; the
            // subject is subscribed before the sets are checked, so no update in between is missed.
            return FilterRepositoryImpl.this.filterResultSubject
                  .mergeWith(Observable.defer(() -> FilterRepositoryImpl.this.readyFilters()))
                  .take(1L);
         }

         OnReady() {
            super(1);
         }
      }
      kotlin.jvm.functions.Function1 ready = new OnReady();
      // Each FilterResult the store emits yields at most one list through take(1); subscribeOn
      // starts the fetch itself on an io thread.
      Observable result = observed.flatMap(o -> invokeAndMap(ready, o)).subscribeOn(io.reactivex.schedulers.Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(result, "override fun fetchFilter\u2026On(Schedulers.io())\n    }");
      return result;
   }

   /**
    * Adapts a Kotlin Function1 to the RxJava doOnNext callback and rejects a null function.
    */
   private static void invokeOnNext(kotlin.jvm.functions.Function1 function, Object obj) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(obj);
   }

   /**
    * Adapts a Kotlin Function1 to the flatMap mapper and casts its result to an ObservableSource.
    */
   private static ObservableSource invokeAndMap(kotlin.jvm.functions.Function1 function, Object obj) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      return (ObservableSource) function.invoke(obj);
   }

   /**
    * Filters the store's current LiveData value down to the selected ids, keeping the store's
    * order; a null value counts as empty. Example: current beans with ids 1, 2, 3 and selectedIds
    * {3, 1} give the beans with ids 1 and 3. Callers hold the lock on this.
    */
   private final List<FilterBean> getSelectedFilters() {
      List<FilterBean> current = (List) this.getFilterManager().getStore().getCurrent().getValue();
      Iterable source = (Iterable) (current == null ? CollectionsKt.emptyList() : current);
      ArrayList selected = new ArrayList<>();
      for (Object item : source) {
         FilterBean bean = (FilterBean) item;
         if (this.selectedIds.contains(bean.getId())) {
            selected.add(item);
         }
      }
      return selected;
   }

   private final Observable<List<FilterBean>> readyFilters() {
      synchronized (this) {
         // When every selected id is downloaded, the selection is returned now; otherwise the
         // result is empty, which completes without an item and leaves take(1) waiting for the
         // subject.
         if (this.downloadedIds.containsAll(this.selectedIds)) {
            return Observable.just(this.getSelectedFilters());
         }
      }
      return Observable.empty();
   }

   /**
    * Iterates a copy of selectedIds and adds each id whose state is FILTER_STATE_DOWNLOAD_SUCCESS;
    * an id in any other state is skipped, not removed. Example: selected {1, 2} with only 2
    * downloaded adds 2. Runs under the lock on this.
    */
   private final void collectDownloadedIds() {
      Iterable ids = (Iterable) CollectionsKt.toSet((Iterable) this.selectedIds);
      Collection ready = new ArrayList<>();
      for (Object item : ids) {
         int id = ((Number) item).intValue();
         if (this.getFilterManager().getState(id) == FilterState.FILTER_STATE_DOWNLOAD_SUCCESS) {
            ready.add(item);
         }
      }
      this.downloadedIds.addAll(ready);
   }

   private final void observeDownloadState(LifecycleOwner lifecycleOwner) {
      // Every bean in a list the store's LiveData emits is taken as downloaded.
      LiveData data = this.getFilterManager().getStore().asLiveData();
      final class OnDownloaded extends Lambda implements kotlin.jvm.functions.Function1 {
         @Override
         public Object invoke(Object o) {
            onDownloaded((List) o);
            return Unit.INSTANCE;
         }

         public final void onDownloaded(List<? extends FilterBean> list) {
            List<FilterBean> ready = null;
            synchronized (FilterRepositoryImpl.this) {
               Set ids = FilterRepositoryImpl.this.downloadedIds;
               Intrinsics.checkNotNullExpressionValue(list, "it");
               Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
               for (FilterBean bean : list) {
                  collection.add(bean.getId());
               }
               ids.addAll(collection);
               Logger2.log("moment_filter",
                     "checkFilterReadyAndNotify: downloaded, " + FilterRepositoryImpl.this.downloadedIds.size() + ", new:" + list.size());
               // An empty list never triggers a notification, even when the selection is already
               // complete. Example: with {1, 2} selected and downloadedIds {1}, a list holding
               // bean 2 completes the set, and beans 1 and 2 are emitted.
               if (!list.isEmpty() && FilterRepositoryImpl.this.downloadedIds.containsAll(FilterRepositoryImpl.this.selectedIds)) {
                  ready = FilterRepositoryImpl.this.getSelectedFilters();
               }
            }
            // The subject is fed after the lock is released, so downstream work does not run while
            // it is held.
            if (ready != null) {
               FilterRepositoryImpl.this.filterResultSubject.onNext(ready);
            }
         }

         OnDownloaded() {
            super(1);
         }
      }
      kotlin.jvm.functions.Function1 onDownloaded = new OnDownloaded();
      data.observe(lifecycleOwner, o -> invokeOnObserve(onDownloaded, o));
   }

   /**
    * Adapts a Kotlin Function1 to the LiveData observer and rejects a null function.
    */
   private static void invokeOnObserve(kotlin.jvm.functions.Function1 function, Object obj) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(obj);
   }

   /**
    * Only widens the type to the interface that the service's downloader setter expects.
    */
   private static Downloader2 asDownloader(FileDownloader downloader) {
      return downloader;
   }

   /**
    * Only widens the type to the interface that the service's filter manager setter expects.
    */
   private static FilterManager asComposerFileService(ResourceFilterLayout composerFileService) {
      return composerFileService;
   }
}
