/*
 * Keeps filter data and per-filter download state by combining a remote fetcher, an in-memory
 * response cache and a downloader. fetchDataInternal returns filter data either from a forced
 * network fetch or through the cache, and concurrent non-forced callers share one running fetch
 * through ongoingFetch. Each fetched response triggers fetchFilterInfo. Its results and the
 * downloader's events are both written into filterInfoCache under filterInfoLock by
 * updateFilterInfoCache, which then publishes a full map snapshot and per-filter change events.
 * When shouldPreload is set, fetched info also starts downloads for filters that are not yet
 * downloaded.
 */
package filter;

import android.util.Log;

import com.bytedance.keva.Keva;
import com.ss.android.ugc.effectmanager.effect.model.EffectCategoryResponse;
import com.ss.android.ugc.tools.utils.ErrorConsumer;
import com.ss.android.ugc.tools.utils.Logger;

import cachefetch.CacheBuilder;
import cachefetch.CacheBuilders;

import datacache.DataCache;

import app.datasource.DataSourceKt;

import filterdefaults.FilterDataDefaults;

import filtermodel.FilterData;
import filtermodel.FilterInfo;
import filtermodel.FilterInfoEvent;
import filtermodel.FilterInfoState;
import filtermodel.FilterManagerValue;
import filterdata.FilterMeta;
import filtermodel.FilterRepository;

import app.filter3.FilterCallback;
import app.filter3.FilterDataResponse;
import app.filter3.FilterDownloadEvent;
import app.filter3.FilterDownloader;
import app.filter3.FilterListPipeline;
import app.filter3.FilterManager;
import app.filter3.FilterPaths;
import app.filter3.FilterSource;
import app.filter3.FilterState;
import app.filter3.FilterStateListener;

import filterutil.FilterInfoFactory;

import infocache.InfoCache;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import logging.LoggerHolder;

import app.merge.BaseMergeOperator;
import app.merge.MergeOperator;

public final class DefaultFilterRepository extends BaseMergeOperator implements FilterRepository {

    /**
     * When false, handleFetchedInfo only updates the info cache and never starts downloads.
     */
    private final boolean shouldPreload;

    private final FilterManager filterFiler;

    private final FilterDownloader filterDownloader;

    private final FilterSource localFilterManager;

    private final FilterCallback filterDataFetcher;

    private final FilterListPipeline filterInfoFetcher;

    private final FilterStateListener filterSourceInternal;

    /**
     * Backs the non-forced path of fetchDataInternal, and is read once at construction to seed
     * filterDataSubject.
     */
    private final DataCache<FilterDataResponse> filterDataCache = new DataCache<>();

    /**
     * onCacheLoaded is the one place in this class that pushes to it, so observers see the first
     * cached response, replayed to late subscribers as the latest value.
     */
    private final io.reactivex.subjects.BehaviorSubject<FilterData> filterDataSubject = io.reactivex.subjects.BehaviorSubject.create();

    /**
     * Filter id to latest FilterInfo; it is written only by updateFilterInfoCache, and both of its
     * callers hold filterInfoLock while it runs.
     */
    private final InfoCache<Integer, FilterInfo> filterInfoCache = new InfoCache<>(0L, 1, null);

    /**
     * Receives a full id-to-info map after every change, not a delta.
     */
    private final io.reactivex.subjects.BehaviorSubject<Map<Integer, FilterInfo>> filterInfoSubject = io.reactivex.subjects.BehaviorSubject.create();

    /**
     * A PublishSubject, so each (old, new) change pair reaches only subscribers present at that
     * moment; nothing is replayed.
     */
    private final io.reactivex.subjects.PublishSubject<FilterInfoEvent> filterInfoEventSubject = io.reactivex.subjects.PublishSubject.create();

    // Guards check-then-put on filterInfoCache and the emissions that follow
    private final Object filterInfoLock = new Object();

    // Holds the fetch that is running, so concurrent non-forced callers share its result
    private AtomicReference<Pair<Observable<FilterDataResponse>, Subject<FilterDataResponse>>> ongoingFetch = new AtomicReference<>(null);

    /**
     * On first access, registers this repository for updates with filterSourceInternal and caches
     * the listener, so registration happens once and only when the filter manager is first
     * requested.
     */
    private final Lazy<FilterStateListener> filterSourceLazy = LazyKt.lazy(new Function0<FilterStateListener>() {
        @Override
        public final FilterStateListener invoke() {
            FilterStateListener filterStateListener = getFilterSourceInternal(DefaultFilterRepository.this);
            filterStateListener.onFilterUpdate(DefaultFilterRepository.this);
            return filterStateListener;
        }
    });

    /**
     * Casts the lazily registered listener; first use triggers the registration above.
     */
    private FilterManagerValue getFilterManagerValue() {
        return (FilterManagerValue) filterSourceLazy.getValue();
    }

    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Field initializers run before this body, so the cache, subjects and lock already exist when
     * connectFilterDataSources and initSubscriptions subscribe to them.
     */
    public DefaultFilterRepository(FilterManager filterFiler, FilterDownloader filterDownloader, FilterSource localFilterManager,
            FilterCallback filterDataFetcher, FilterListPipeline filterInfoFetcher, FilterStateListener filterSourceInternal,
            boolean shouldPreload, FilterRepositoryContext repositoryContext) {
        super();
        this.filterFiler = filterFiler;
        this.filterDownloader = filterDownloader;
        this.localFilterManager = localFilterManager;
        this.filterDataFetcher = filterDataFetcher;
        this.filterInfoFetcher = filterInfoFetcher;
        this.filterSourceInternal = filterSourceInternal;
        this.shouldPreload = shouldPreload;
        connectFilterDataSources();
        initSubscriptions();
    }

    /**
     * Static accessors let the helper function classes in this package reach private members and
     * fields.
     */
    public static final FilterDataResponse passThroughWrap(DefaultFilterRepository repository, FilterDataResponse response) {
        return repository.passThrough(response);
    }

    public static final void fetchInfoForList(DefaultFilterRepository repository, List metaList, int minimumAmount) {
        repository.fetchFilterInfo(metaList, minimumAmount);
    }

    public static final FilterInfo toFilterInfo(DefaultFilterRepository repository, FilterDownloadEvent event) {
        return repository.mapDownloadEvent(event);
    }

    public static final FilterStateListener getFilterSourceInternal(DefaultFilterRepository repository) {
        return repository.filterSourceInternal;
    }

    public static final AtomicReference getOngoingFetch(DefaultFilterRepository repository) {
        return repository.ongoingFetch;
    }

    @Override
    public void fetchData(boolean isForced, int minimumAmount) {
        fetchDataInternal(isForced, minimumAmount, false);
    }

    @Override
    public Observable<FilterData> fetchDataWithReturn(boolean isForced) {
        // A minimumAmount of -1 makes preloading target every fetched filter that lacks a
        // successful download, instead of the first N.
        return fetchDataInternal(isForced, -1, true);
    }

    /**
     * Builds the source stream (forced fetch, or cache with fetcher fallback), subscribes it on
     * the io scheduler into a BehaviorSubject, then returns that subject after a validation step
     * and a map to FilterData. Because the subscription happens here, work starts even if the
     * caller never subscribes; callers that arrive before completion get the latest response
     * replayed.
     */
    public Observable<FilterData> fetchDataInternal(boolean isForced, int minimumAmount, boolean needLog) {
        Observable result;

        Observable<FilterDataResponse> data;
        if (isForced) {
            // Resets a persisted long value to 0 before every forced fetch.
            Keva.getRepo("keva_ep_download_repo").storeLong("keva_key_ep_panel_filtercomposer", 0L);
            Function1 forceRefreshCallback = new ForceRefreshCallback(needLog, this, minimumAmount);
            data = filterDataFetcher.fetchData().doOnNext(response -> forceRefreshCallback.invoke(response));
        } else {
            if (needLog) {
                LoggerHolder.getLogger().debug("mira filter, DefaultFilterRepository#fetchDataWithReturn -> filterDataFetcher.withCache");
            }
            // Non-forced path: the combiner tries the cache first and uses the fetcher only when
            // the cache yields nothing usable.
            data = CacheBuilders.withCache(filterDataFetcher, filterDataCache,
                    new Function1<CacheBuilder.ConsumerRequestContent<Unit, FilterDataResponse, Unit, FilterDataResponse>, Unit>() {
                @Override
                public Unit invoke(CacheBuilder.ConsumerRequestContent<Unit, FilterDataResponse, Unit, FilterDataResponse> consumerRequestContent) {
                    configureCache(consumerRequestContent);
                    return Unit.INSTANCE;
                }

                public final void configureCache(CacheBuilder.ConsumerRequestContent<Unit, FilterDataResponse, Unit, FilterDataResponse> consumerRequestContent) {
                    consumerRequestContent.setResultIgnorer(CacheResultIgnorer.INSTANCE);
                    consumerRequestContent.setCacheAdapter(new CacheFilterAdapter(DefaultFilterRepository.this));
                }
            }).combine(new WithCacheCombiner(needLog, this, minimumAmount)).build(Unit.INSTANCE);
        }

        // A new subject is made on every call, but on the joining branch it is left unused.
        io.reactivex.subjects.BehaviorSubject<FilterDataResponse> createDefault = io.reactivex.subjects.BehaviorSubject.create();
        if (isForced) {
            if (needLog) {
                LoggerHolder.getLogger().debug("mira filter, forceRefresh");
            }
            // Forced calls bypass ongoingFetch, so each one runs its own fetch, even while a
            // shared fetch is in progress.
            data.subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(createDefault);
            result = createDefault.hide();
        } else if (ongoingFetch.compareAndSet(null, TuplesKt.to(data, createDefault))) {
            if (needLog) {
                LoggerHolder.getLogger().debug("mira filter, ongoingFetch.compareAndSet");
            }
            Observable<FilterDataResponse> subscribeOn = data.subscribeOn(io.reactivex.schedulers.Schedulers.io());
            Function1<Throwable, Unit> clearOnError = new Function1<Throwable, Unit>() {
                public final void onOngoingFetchError(Throwable error) {
                    getOngoingFetch(DefaultFilterRepository.this).set(null);
                }

                @Override
                public Unit invoke(Throwable error) {
                    onOngoingFetchError(error);
                    return Unit.INSTANCE;
                }
            };
            // The slot is cleared on error and again in doFinally, which covers completion and
            // disposal, so the next non-forced call starts a fresh fetch.
            subscribeOn.doOnError(error -> clearOnError.invoke(error))
                    .doFinally(() -> ongoingFetch.set(null))
                    .subscribe(createDefault);
            result = createDefault.hide();
        } else {
            if (needLog) {
                LoggerHolder.getLogger().debug("mira filter, else");
            }
            // The shared fetch may finish and clear the slot between the failed compareAndSet and
            // this read, so a null is possible here.
            Pair<Observable<FilterDataResponse>, Subject<FilterDataResponse>> existing = ongoingFetch.get();
            Subject<FilterDataResponse> second = existing == null ? null : existing.getSecond();
            if (second == null) {
                result = null;
            } else {
                result = second.hide();
            }
            if (result == null) {
                // With no subject to join, the caller gets a single response built from
                // FilterDataDefaults.empty().
                result = Observable.just(new FilterDataResponse(FilterDataDefaults.empty(), true));
            }
        }
        // Validation runs on every branch, including the fallback, before the logger maps the
        // response to FilterData.
        Function1 validator = FilterDataValidator.INSTANCE;
        Observable doOnNext = result.doOnNext(response -> validator.invoke(response));

        Function1 dataLogger = new FilterDataLogger(needLog);
        return doOnNext.map(response -> (FilterData) dataLogger.invoke(response));
    }

    @Override
    public Observable<FilterData> observeFilterData() {
        Observable<FilterData> hide = filterDataSubject.hide();
        return hide;
    }

    private final void connectFilterDataSources() {
        MergeOperator.MergeOperatorDefaults.mergeWithDefaults(this, DataSourceKt.toRequestDataSource(filterDataFetcher), DataSourceKt.toDataSource(filterDataCache), null, 4, null);
        LoggerHolder.getLogger().debug("mira filter, DefaultFilterRepository.connectFilterDataSources");
        // Reads the cache contents once at construction; errors go to ErrorConsumer.
        DataSourceKt.toDataSource(filterDataCache).getAll().subscribe(cache -> onCacheLoaded(cache), ErrorConsumer.INSTANCE);
    }

    /**
     * Uses only the first cache entry's response; an empty list or a null response emits nothing.
     */
    private void onCacheLoaded(List cache) {
        LoggerHolder.getLogger().debug("mira filter, cache.size=" + cache.size());
        Pair entry = (Pair) CollectionsKt.getOrNull(cache, 0);
        if (entry != null) {
            FilterDataResponse filterDataResponse = (FilterDataResponse) entry.getSecond();
            if (filterDataResponse != null) {
                Logger logger = LoggerHolder.getLogger();
                StringBuilder builder = new StringBuilder()
                        .append("mira filter, DefaultFilterRepository.connectFilterDataSources -> filterDataCache.asDataSource-> filterTable=");

                List<Pair<EffectCategoryResponse, List<FilterMeta>>> filterTable = filterDataResponse.getData().getFilterTable();
                Collection<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filterTable, 10));
                for (Pair<EffectCategoryResponse, List<FilterMeta>> item : filterTable) {
                    names.add(item.getFirst().getName());
                }
                logger.debug(builder.append(names).append(", filter.size=")
                        .append(filterDataResponse.getData().getFilters().size()).toString());
                // The response goes through passThrough, which returns it unchanged, before its
                // data is emitted.
                filterDataSubject.onNext(passThrough(filterDataResponse).getData());
            }
        }
    }

    private final void initSubscriptions() {
        subscribeToDownloadEvents(filterDownloader.observeAll());
    }

    /**
     * Fetches and applies info on io schedulers, off the caller's thread; the subscription is kept
     * in disposables.
     */
    private final void fetchFilterInfo(List<FilterMeta> metaList, int minimumAmount) {
        Disposable disposable = filterInfoFetcher.fetchInfo(metaList)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(infoList -> handleFetchedInfo(metaList, infoList, minimumAmount), ErrorConsumer.INSTANCE);
        disposables.add(disposable);
    }

    /**
     * Applies fetched info to the cache under the lock, then, if preloading, picks which filters
     * to download. The second step runs outside the lock and reads the cache again through
     * notifyDownloadStatus.
     */
    private final void handleFetchedInfo(List<FilterMeta> metaList, List<FilterInfo> infoList, int minimumAmount) {
        synchronized (filterInfoLock) {
            List<FilterInfo> updatedInfo = new ArrayList<>();
            // A state already recorded by a download event (downloading, success, failed)
            // therefore wins over fetched info for the same id.
            for (FilterInfo info : infoList) {
                FilterInfo prevInfo = filterInfoCache.get(info.getId());
                // Only infos the cache has no known state for yet are applied
                if ((prevInfo == null ? FilterInfoState.FILTER_STATE_UNKNOWN : prevInfo.getState()) == FilterInfoState.FILTER_STATE_UNKNOWN) {
                    updatedInfo.add(info);
                }
            }
            updateFilterInfoCache(updatedInfo);
        }

        if (!shouldPreload) return;

        // -1 selects filters whose fetched info is missing or not DOWNLOAD_SUCCESS; a filter
        // absent from infoList counts as missing.
        if (minimumAmount == -1) {
            List<FilterMeta> missingMetas = new ArrayList<>();
            for (FilterMeta meta : metaList) {
                FilterInfo matchedInfo = null;
                for (FilterInfo filterInfo : infoList) {
                    if (filterInfo.getId() == meta.getId()) {
                        matchedInfo = filterInfo;
                        break;
                    }
                }
                if (matchedInfo == null || matchedInfo.getState() != FilterInfoState.FILTER_STATE_DOWNLOAD_SUCCESS) {
                    missingMetas.add(meta);
                }
            }
            notifyDownloadStatus(missingMetas, false);
            return;
        }

        // Otherwise a prefix is taken: 10 metas with minimumAmount 3 downloads candidates from the
        // first 3; 2 metas with minimumAmount 3 uses both; minimumAmount 0 gives an empty prefix.
        if (!(metaList.size() <= minimumAmount)) {
            notifyDownloadStatus(metaList.subList(0, minimumAmount), false);
        } else {
            notifyDownloadStatus(metaList, false);
        }
    }

    private final FilterDataResponse passThrough(FilterDataResponse filterDataResponse) {
        return filterDataResponse;
    }

    /**
     * Callers must hold filterInfoLock, because the get-compare-put below and the emissions that
     * follow must not interleave with another update.
     */
    private final void updateFilterInfoCache(List<FilterInfo> fetchedList) {
        Log.d("solviVo_aysnc", "handleFilterInfoFetch " + Thread.currentThread().getName());
        List<FilterInfoEvent> events = new ArrayList<>();
        for (FilterInfo newInfo : fetchedList) {
            FilterInfo oldInfo = filterInfoCache.get(newInfo.getId());
            if (oldInfo == null) {
                // An id not yet cached is compared against a freshly created default info, so an
                // incoming info equal to that default causes no put and no event.
                oldInfo = FilterInfoFactory.create(newInfo.getId());
            }
            // Equal infos are skipped, so repeating the same state emits nothing.
            if (!Intrinsics.areEqual(oldInfo, newInfo)) {
                filterInfoCache.put(newInfo.getId(), newInfo);
                events.add(new FilterInfoEvent(oldInfo, newInfo));
            }
        }
        // Listeners are notified only when something changed; the full snapshot goes out before
        // the individual change events.
        if (!events.isEmpty()) {
            Iterable<Pair<Integer, FilterInfo>> snapshot = filterInfoCache.snapshot();
            List<Pair<Integer, FilterInfo>> presentEntries = new ArrayList<>();
            for (Pair<Integer, FilterInfo> entry : snapshot) {
                // Entries with a null value are dropped from the published map.
                if (entry.getSecond() != null) {
                    presentEntries.add(entry);
                }
            }
            // mapCapacity sizes for the default load factor, and the result is raised to at least
            // 16; for example 11 entries compute 15 and get 16, and 20 entries get 27.
            int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(presentEntries, 10)), 16);
            Map<Integer, FilterInfo> infoMap = new LinkedHashMap<>(capacity);
            for (Pair<Integer, FilterInfo> entry : presentEntries) {
                Integer id = entry.getFirst();
                FilterInfo info = entry.getSecond();
                Intrinsics.checkNotNull(info);
                Pair<Integer, FilterInfo> pair = new Pair<>(id, info);
                infoMap.put(pair.getFirst(), pair.getSecond());
            }
            filterInfoSubject.onNext(infoMap);

            for (FilterInfoEvent event : events) {
                filterInfoEventSubject.onNext(event);
            }
        }
    }

    @Override
    public Observable<Map<Integer, FilterInfo>> observeFilterInfo() {
        Observable<Map<Integer, FilterInfo>> hide = filterInfoSubject.hide();
        return hide;
    }

    /**
     * Skips filters whose cached state is already DOWNLOAD_SUCCESS, then either only observes or
     * starts a download for each remaining one; an empty remainder does nothing.
     */
    private final void notifyDownloadStatus(List<FilterMeta> metaList, boolean isOnlyObserve) {
        List<FilterMeta> toDownload = new ArrayList<>();
        for (FilterMeta meta : metaList) {
            if (getFilterStateOrUnknown(meta.getId()) != FilterInfoState.FILTER_STATE_DOWNLOAD_SUCCESS) {
                toDownload.add(meta);
            }
        }
        if (toDownload.isEmpty()) return;

        for (FilterMeta filterMeta : toDownload) {
            if (isOnlyObserve) filterDownloader.observeFilter(filterMeta);
            else filterDownloader.downloadFilter(filterMeta);
        }
    }

    /**
     * Maps downloader states to info states: PENDING and START become DOWNLOADING, SUCCESS carries
     * file and folder paths, FAILED and any other state carry empty paths.
     */
    private final FilterInfo mapDownloadEvent(FilterDownloadEvent event) {
        FilterInfo info;
        if (event.getState() != FilterState.PENDING && event.getState() != FilterState.START) {
            if (event.getState() == FilterState.SUCCESS) {
                FilterPaths paths = event.getDownloadResult();
                // When the event has no download result, the paths are looked up by id: from
                // localFilterManager if it accepts the meta, otherwise from filterFiler.
                if (paths == null) {
                    if (localFilterManager.accepts(event.getFilterMeta())) {
                        paths = localFilterManager.getPaths(event.getFilterMeta().getId());
                    } else {
                        paths = filterFiler.getFilterPaths(event.getFilterMeta().getId());
                    }
                }

                info = new FilterInfo(event.getFilterMeta().getId(),
                        FilterInfoState.FILTER_STATE_DOWNLOAD_SUCCESS,
                        paths.getFilterFilePath(),
                        paths.getFilterFolder());
            } else if (event.getState() == FilterState.FAILED) {
                info = new FilterInfo(event.getFilterMeta().getId(),
                        FilterInfoState.FILTER_STATE_DOWNLOAD_FAILED, "", "");
            } else {
                info = new FilterInfo(event.getFilterMeta().getId(),
                        FilterInfoState.FILTER_STATE_UNKNOWN, "", "");

            }
        } else {

            info = new FilterInfo(event.getFilterMeta().getId(),
                    FilterInfoState.FILTER_STATE_DOWNLOADING, "", "");
        }
        return info;
    }

    private final void subscribeToDownloadEvents(Observable<FilterDownloadEvent> observable) {
        // Each downloader event becomes a one-element list, so it reuses the same update path as
        // fetched info.
        observable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<FilterDownloadEvent, List<FilterInfo>>() {
                    @Override
                    public final List<FilterInfo> apply(FilterDownloadEvent event) {
                        return CollectionsKt.listOf(toFilterInfo(DefaultFilterRepository.this, event));
                    }
                })
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(it -> {
                    // Takes the same lock as handleFetchedInfo, so download events and fetched
                    // info never update the cache at the same time.
                    synchronized (filterInfoLock) {
                        updateFilterInfoCache(it);
                    }
                }, ErrorConsumer.INSTANCE);
    }

    @Override
    public FilterInfoState getFilterState(int fiterId) {
        return getFilterStateOrUnknown(fiterId);
    }

    @Override
    public FilterManagerValue getFilterManager() {
        return getFilterManagerValue();
    }

    /**
     * A missing entry and an entry with a null state both read as FILTER_STATE_UNKNOWN.
     */
    private final FilterInfoState getFilterStateOrUnknown(int fiterId) {
        FilterInfo info = filterInfoCache.get(fiterId);
        FilterInfoState unknownState = info == null ? null : info.getState();
        if (unknownState == null) {
            unknownState = FilterInfoState.FILTER_STATE_UNKNOWN;
        }

        return unknownState;
    }

}
