/*
 * Receives the service's result for one update and publishes it on the ViewModel's LiveData. It
 * holds the uid that was bound when the update started, whether empty results are dropped (true
 * for updates started by onBind), and the start time used to log elapsed milliseconds.
 */
package com.bytedance.snail.avatar.impl.vm;

import android.util.Log;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import avatarservice.AvatarResult;

final class UpdateCallback extends Lambda implements Function1 {
    final boolean ignoreEmpty;
    final String uid;
    final AvatarControllerVM vm;
    final long startTime;

    @Override
    public Object invoke(Object result) {
        this.onResult((AvatarResult) result);
        return Unit.INSTANCE;
    }

    public final void onResult(AvatarResult it) {


        // With ignoreEmpty set, an empty result from a bind never reaches observers.
        if (this.ignoreEmpty) {
            boolean isEmpty = it.isEmpty();
            if (isEmpty) {
                return;
            }
        }

        // Drop results for a uid that is no longer bound
        if (Intrinsics.areEqual(this.uid, AvatarControllerVM.uidOf(this.vm))) {
            String message = "update finished, time cost = " + (System.currentTimeMillis() - this.startTime);

            Log.d("@Ava-VM", message);

            // postValue rather than setValue lets this run off the main thread; if several posts
            // happen before the main thread runs, observers get only the last one.
            AvatarControllerVM.liveDataOf(this.vm).postValue(it);
        }

    }

    UpdateCallback(boolean ignoreEmpty, String uid, AvatarControllerVM vm, long startTime) {
        super(1);
        this.ignoreEmpty = ignoreEmpty;
        this.uid = uid;
        this.vm = vm;
        this.startTime = startTime;
    }
}
