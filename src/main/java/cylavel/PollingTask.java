/*
 * Singleton preloader for the suggested-user list. fetchData calls the suggest-user repository's
 * fetch with the argument 0. preloadItem wraps each fetched response in a RelationSnapshot with a
 * null second argument and emits it to the shared relation-list provider. getDelay returns 1000.
 */
package cylavel;

import relationstate.RelationSnapshot;

import kotlin.Unit;

import response.SuggestUserListResponse;

import friend.relationlist.RelationListLatestDataProvider;

import friend.repo.SuggestUserProvider;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;

import preload3.AbsPreloader;

public final class PollingTask extends AbsPreloader<SuggestUserListResponse> {
    public static final PollingTask INSTANCE = new PollingTask();

    private PollingTask() {}

    @Override
    public Object fetchData(Continuation<? super SuggestUserListResponse> continuation) {
        return new SuggestUserProvider().getRepo().fetch(0L, continuation);
    }

    @Override
    public Object preloadItem(SuggestUserListResponse data, Continuation<? super Unit> continuation) {
        // When emitRelation suspends, the suspension marker is returned so the coroutine machinery
        // resumes this call later; otherwise the call has finished and Unit is returned.
        if (IntrinsicsKt.getCOROUTINE_SUSPENDED() == RelationListLatestDataProvider.Companion.getInstance()
                .emitRelation(new RelationSnapshot(data, null), continuation)) {
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }

        return Unit.INSTANCE;
    }

    public long getDelay() {
        return 1000L;
    }
}
