package cylavel;

import friend.relation.ChatroomAlbumBtnSlotAssem;

import kotlin.Unit;

import friend.suggest.FontItemView;

import friend.relationlist.RelationListLatestDataProvider;

import friend.repo.SuggestUserProvider;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;

import preload3.AbsPreloader;

/**
 * Singleton preloader that fetches suggested users and emits them into the relation list provider.
 */
public final class PollingTask extends AbsPreloader<FontItemView> {
    public static final PollingTask INSTANCE = new PollingTask();

    private PollingTask() {}

    @Override
    public Object fetchData(Continuation<? super FontItemView> continuation) {
        return new SuggestUserProvider().getRepo().fetch(0L, continuation);
    }

    @Override
    public Object handle(FontItemView data, Continuation<? super Unit> continuation) {
        // A suspended emit passes the suspend marker up so the coroutine resumes later; otherwise
        // the emit has finished.
        if (IntrinsicsKt.getCOROUTINE_SUSPENDED() == RelationListLatestDataProvider.Companion2.getInstance()
                .emitRelation(new ChatroomAlbumBtnSlotAssem(data, null, 2, null), continuation)) {
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }

        return Unit.INSTANCE;
    }

    @Override
    public long getDelay() {
        return 1000L;
    }
}
