/*
 * Stateless flatMap function that turns each upload result into one UPLOAD UfrResponse;
 * authorizedFlow applies the shared static instance after switching to the main thread.
 */
package ufr;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

import io.reactivex.Observable;

final class UploadMapper<T, R> implements Function<UfrResult, Observable<UfrResponse>> {
    public static final UploadMapper INSTANCE;

    @Override
    public final Observable<UfrResponse> apply(UfrResult uploadSuccess) {
        Intrinsics.checkParameterIsNotNull(uploadSuccess, "uploadSuccess");
        return Observable.just(new UfrResponse(UfrStep.UPLOAD, uploadSuccess));
    }

    static {
        UploadMapper instance = new UploadMapper();
        INSTANCE = instance;
    }
}
