/*
 * Holds a single Retrofit BlockUserApi for the current app key, created when the class is first
 * initialized, for example by the first getBlockUserApi call.
 */
package app.compliance.block;

import app.net.RetrofitCenter;

import com.bytedance.snail.common.base.appinst.App;
import com.bytedance.snail.compliance.impl.block.api.BlockUserApi;

import kotlin.jvm.internal.Intrinsics;

public final class BlockUserApiHolder {
    private static final BlockUserApi blockUserApi;

    public static final BlockUserApi getBlockUserApi() {
        return blockUserApi;
    }

    static {
        String appKey = App.holder.get().getAppKey();
        Object create = RetrofitCenter.Companion.getRetrofit(appKey).create(BlockUserApi.class);
        // A null implementation fails class initialization.
        Intrinsics.checkNotNull(create);
        blockUserApi = (BlockUserApi) create;
    }
}
