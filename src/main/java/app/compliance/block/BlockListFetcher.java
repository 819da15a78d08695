/*
 * Fetches one page of the block list through a Retrofit service created once, at class
 * initialization, for the current app key. Any failure during the call is printed and turned into
 * a null return, so callers see null both for errors and for missing bodies.
 */
package app.compliance.block;

import app.net.RetrofitCenter;

import com.bytedance.snail.common.base.appinst.App;
import com.bytedance.snail.compliance.impl.block.api.BlockListRequestApi;

import blocklist.BlockListResponse;

import kotlin.Result;
import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

public final class BlockListFetcher {
    private static final BlockListRequestApi blockListApi;
    public static final BlockListFetcher instance = new BlockListFetcher();

    private BlockListFetcher() {
    }

    static {
        String appKey = App.holder.get().getAppKey();
        // Class initialization fails if Retrofit returns no implementation, because checkNotNull
        // throws.
        Object create = RetrofitCenter.Companion.getRetrofit(appKey).create(BlockListRequestApi.class);
        Intrinsics.checkNotNull(create);
        blockListApi = (BlockListRequestApi) create;
    }

    public final BlockListResponse fetchBlockList(int offset, int count) {
        Object obj;
        try {
            Result.Companion resultCompanion = Result.Companion;
            // Runs the request synchronously on the calling thread; body() is null for an
            // unsuccessful HTTP response, and that also reaches callers as null.
            obj = blockListApi.getBlockUserList(offset, count).execute().body();
        } catch (Throwable th) {
            Result.Companion resultCompanion = Result.Companion;
            obj = ResultKt.createFailure(th);
        }
        Throwable error = (obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null);
        if (error != null) {
            error.printStackTrace();
        }
        // Only a thrown failure is wrapped in Result.Failure; otherwise obj is the body itself.
        if ((obj instanceof Result.Failure)) {
            return null;
        }
        return (BlockListResponse) obj;
    }
}
