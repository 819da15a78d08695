/*
 * Observable source used by UfrFacade when the uid is empty: each subscription completes at once
 * without emitting, then logs an error under the UFR tag; one stateless instance serves all.
 */
package ufr;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/** @noinspection rawtypes*/
final class NullUidEmitter<T> implements ObservableOnSubscribe<T> {
    public static final NullUidEmitter INSTANCE;

    @Override
    public final void subscribe(ObservableEmitter<T> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        it.onComplete();
        Log.e("UFR", "uid can't be null");
    }

    static {
        NullUidEmitter instance = new NullUidEmitter();
        INSTANCE = instance;
    }
}
