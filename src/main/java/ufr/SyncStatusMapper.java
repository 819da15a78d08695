/*
 * Stateless flatMap function that wraps each syncStatus result in a single SYNC_STATUS
 * UfrResponse; UfrProcessor's syncStatusFlow shares its one static instance.
 */
package ufr;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

import io.reactivex.Observable;

final class SyncStatusMapper<T, R> implements Function<UfrResult, Observable<UfrResponse>> {
    public static final SyncStatusMapper INSTANCE;

    @Override
    public final Observable<UfrResponse> apply(UfrResult it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return Observable.just(new UfrResponse(UfrStep.SYNC_STATUS, it));
    }

    static {
        SyncStatusMapper instance = new SyncStatusMapper();
        INSTANCE = instance;
    }
}
