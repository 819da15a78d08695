/*
 * Batches user ids into status requests and turns the replies into User objects. Ids enter a
 * PublishSubject through queueUserId, queueUserIds or refreshByUserIds. The constructor subscribes
 * once to that subject: it cuts the stream into lists by time or size on the computation
 * scheduler, drops empty lists, sends each list to the repository and passes each reply to
 * convertToUsers, while ErrorLogger handles errors. A static set shared by all instances records
 * every queued id, so queueUserId can skip repeats. onDestroy disposes the subscription and clears
 * the per-instance caches, and Companion.get scopes instances to an activity.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.socialpublish.viewmodel;

import android.annotation.SuppressLint;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.ss.android.ugc.aweme.framework.services.annotation.ServiceImpl;
import com.ss.android.ugc.aweme.im.service.chat.InboxSocPubStatusViewModel;
import com.ss.android.ugc.aweme.profile.model.User;

import dm.story.NowQueryConfigs;
import dm.story.SocPubStatus;

import chat.socialpublish.repo.SocialPublishStatusRepositoryImpl;
import chat.socialpublish.repo.StatusRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.SingleSource;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;

public final class InboxSocPubStatusViewModelImpl extends ViewModel implements InboxSocPubStatusViewModel, DefaultLifecycleObserver {
    public static final Companion Companion = new Companion(null);
    /**
     * Static, so it outlives any one ViewModel and is not cleared by onDestroy. A copy-on-write
     * set lets calls from different threads read and add without extra locking.
     */
    private static final Set<String> queriedUserIds = new CopyOnWriteArraySet();
    private final NowQueryConfigs.NowQueryConfigModel config;
    private final Scheduler computationScheduler;
    private final PublishSubject<String> queryBuffer;
    private final CompositeDisposable hotDisposable;
    /**
     * Ids queued with the flag set are added here; refreshByUserIds empties it before requeueing.
     */
    private final Set<String> allQueryCacheSet;
    private final StatusRepository repo;
    private final Map<String, Serializable> statusCache;
    private final Set<String> pendingIds;

    @ServiceImpl
    public static final class Factory implements InboxSocPubStatusViewModel.Factory {
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * A null activity gives null. Otherwise ViewModelProviders returns the one instance stored
         * for that activity, creating it with the no-argument constructor on the first request.
         */
        public final InboxSocPubStatusViewModelImpl get(FragmentActivity activity) {
            return activity == null ? null : (InboxSocPubStatusViewModelImpl) ViewModelProviders.of(activity).get(InboxSocPubStatusViewModelImpl.class);
        }
    }

    final class QueryStatusFunction extends Lambda<SingleSource<? extends List<? extends SocPubStatus>>>
            implements Function1<List<String>, SingleSource<? extends List<? extends SocPubStatus>>> {
        QueryStatusFunction() {
            super(1);
        }

        @Override
        public final SingleSource<? extends List<SocPubStatus>> invoke(List<String> list) {
            Intrinsics.checkNotNullParameter(list, "it");
            // Each batch becomes one repository request; the static accessor reaches the private
            // repo field from this inner class.
            return InboxSocPubStatusViewModelImpl.getRepo(InboxSocPubStatusViewModelImpl.this).requestStatuses(list);
        }
    }

    final class StatusUpdateConsumer extends Lambda implements Function1 {
        StatusUpdateConsumer() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            onStatusesLoaded((List) obj);
            return Unit.INSTANCE;
        }

        public final void onStatusesLoaded(List<SocPubStatus> list) {
            InboxSocPubStatusViewModelImpl inboxSocPubStatusViewModelImpl = InboxSocPubStatusViewModelImpl.this;
            Intrinsics.checkNotNullExpressionValue(list, "it");
            inboxSocPubStatusViewModelImpl.convertToUsers(list);
        }
    }

    @Override
    public void queueUserIds(String[] strArr, boolean z) {
        Intrinsics.checkNotNullParameter(strArr, "queryList");
        // Unlike queueUserId, this does not consult queriedUserIds, so every id is pushed even if
        // it was queued before; for example, passing the same id twice pushes it twice.
        for (String str : strArr) {
            this.queryBuffer.onNext(str);
            if (z) {
                this.allQueryCacheSet.add(str);
            }
            queriedUserIds.add(str);
        }
    }

    @Override
    public void queueUserId(String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "uid");
        Set set = queriedUserIds;
        // An id already in the shared static set is ignored entirely, flag included, so it is
        // requested at most once through this method across all instances.
        if (!set.contains(str)) {
            this.queryBuffer.onNext(str);
            if (z) {
                this.allQueryCacheSet.add(str);
            }
            set.add(str);
        }
    }

    public InboxSocPubStatusViewModelImpl() {
        // 31 is 1+2+4+8+16, so all five bits are set and every argument takes its default.
        this(null, null, null, null, null, 31, null);
    }

    // Bits in mask select the default value for each omitted argument.
    public InboxSocPubStatusViewModelImpl(NowQueryConfigs.NowQueryConfigModel config, StatusRepository repo, PublishSubject queryBuffer, Scheduler computation, Set set, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? NowQueryConfigs.getNowQueryConfig() : config, (mask & 2) != 0 ? new SocialPublishStatusRepositoryImpl() : repo, (mask & 4) != 0 ? PublishSubject.create() : queryBuffer, (mask & 8) != 0 ? Schedulers.computation() : computation, (mask & 16) != 0 ? new CopyOnWriteArraySet() : set);
    }

    public InboxSocPubStatusViewModelImpl(NowQueryConfigs.NowQueryConfigModel nowQueryConfigModel, StatusRepository statusRepository, PublishSubject<String> queryBuffer, Scheduler scheduler, Set<String> set) {
        super();
        Intrinsics.checkNotNullParameter(nowQueryConfigModel, "config");
        Intrinsics.checkNotNullParameter(statusRepository, "repo");
        Intrinsics.checkNotNullParameter(queryBuffer, "queryBuffer");
        Intrinsics.checkNotNullParameter(scheduler, "computation");
        Intrinsics.checkNotNullParameter(set, "allQueryCacheSet");
        this.config = nowQueryConfigModel;
        this.repo = statusRepository;
        this.queryBuffer = queryBuffer;
        this.computationScheduler = scheduler;
        this.allQueryCacheSet = set;
        this.statusCache = new LinkedHashMap();
        this.pendingIds = new LinkedHashSet();
        this.hotDisposable = new CompositeDisposable();
        // Subscribing last matters, because the pipeline reads config, queryBuffer, the scheduler
        // and hotDisposable, which must already be assigned.
        subscribeStatusUpdates();
    }

    public Map<String, Serializable> getStatusCache() {
        return this.statusCache;
    }

    public Set<String> getPendingIds() {
        return this.pendingIds;
    }

    @SuppressLint({"CheckResult"})
    public final void subscribeStatusUpdates() {
        // buffer emits a list when the interval ends or when the max size of ids has arrived,
        // whichever comes first. With an interval of 500 ms and a max of 20, 45 ids queued at once
        // give lists of 20 and 20, then 5 when the timer fires.
        Observable<List<String>> buffered = this.queryBuffer.buffer(this.config.getNowQueryCheckInterval(), TimeUnit.MILLISECONDS, this.computationScheduler, this.config.getNowQueryOnceMaxSize());
        Function1 nonEmptyChecker = NonEmptyChecker.INSTANCE;
        // A timed buffer emits an empty list for every interval with no ids, so this filter stops
        // those lists from becoming empty repository requests.
        Observable<List<String>> nonEmpty = buffered.filter(obj -> subscribeStatusUpdates$lambda$0(nonEmptyChecker, obj));
        Function1 queryStatus = new QueryStatusFunction();
        // flatMapSingle lets batches be requested concurrently, so replies may reach the consumer
        // in a different order from the batches. An error from any request ends the whole
        // subscription after ErrorLogger logs it.
        Observable statusStream = nonEmpty.flatMapSingle(obj -> subscribeStatusUpdates$lambda$1(queryStatus, obj));
        Intrinsics.checkNotNullExpressionValue(statusStream, "@SuppressLint(\"CheckResu…ddTo(hotDisposable)\n    }");
        // Adding the subscription to hotDisposable is what lets onDestroy cancel it.
        DisposableKt.addTo(SubscribersKt.subscribeBy(statusStream, ErrorLogger.INSTANCE, () -> Unit.INSTANCE, new StatusUpdateConsumer()), this.hotDisposable);
    }

    /**
     * Adapts the Kotlin predicate to the Rx filter by unboxing its Boolean result.
     */
    private static final boolean subscribeStatusUpdates$lambda$0(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return ((Boolean) function.invoke(obj)).booleanValue();
    }

    /**
     * Adapts the Kotlin function to flatMapSingle by casting its result to SingleSource.
     */
    private static final SingleSource subscribeStatusUpdates$lambda$1(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (SingleSource) function.invoke(obj);
    }

    /**
     * Maps each status to a User in list order; an empty list yields an empty result list.
     */
    public final void convertToUsers(List<SocPubStatus> list) {
        Intrinsics.checkNotNullParameter(list, "socPubStatusList");
        Collection arrayList = new ArrayList();
        for (SocPubStatus socPubStatus : list) {
            arrayList.add(toUser(socPubStatus));
        }
    }

    private final User toUser(SocPubStatus socPubStatus) {
        User user = new User();
        user.setUid(socPubStatus.getUserId());
        Integer status = socPubStatus.getStatus();
        // A missing status becomes -1 rather than a null story status.
        user.setStoryStatus(status != null ? status.intValue() : -1);
        return user;
    }

    public static final StatusRepository getRepo(InboxSocPubStatusViewModelImpl inboxSocPubStatusViewModelImpl) {
        return inboxSocPubStatusViewModelImpl.repo;
    }

    @Override
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        // clear() disposes the subscription but keeps the composite usable. Ids queued after this
        // are not requested unless subscribeStatusUpdates is called again.
        this.hotDisposable.clear();
        getPendingIds().clear();
        getStatusCache().clear();
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void refreshByUserIds(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "userIdList");
        // Emptying allQueryCacheSet first and then queueing through queueUserIds re-requests every
        // listed id, even one that was queued before.
        this.allQueryCacheSet.clear();
        // toArray with a zero-length array allocates a String array of the right size.
        String[] strArr = (String[]) ((Collection) list).toArray(new String[0]);
        InboxSocPubStatusViewModel.DefaultImpls.queueUserIds$default(this, (String[]) Arrays.copyOf(strArr, strArr.length), false, 2, null);
    }
}
