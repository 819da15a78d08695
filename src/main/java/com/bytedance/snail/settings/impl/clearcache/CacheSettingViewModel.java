package com.bytedance.snail.settings.impl.clearcache;

import android.content.Context;

import com.bytedance.assem.arch.viewModel.AssemViewModel;
import com.bytedance.snail.common.base.appinst.App;

import java.io.File;

import executor.ExecutorHolder;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import snail.cache.clear.CacheSettingState;

/**
 * The cache settings' state: the size of the app's cache folders (internal and external) and
 * whether a clearing is running. Sizes are read and folders emptied on the IO executor.
 */
public final class CacheSettingViewModel extends AssemViewModel<CacheSettingState> {

    @Override
    protected CacheSettingState defaultState() {
        return new CacheSettingState();
    }

    /** Reads the cache size again and puts it in the state. */
    public final void refresh() {
        ExecutorHolder.getIOExecutor().execute(() -> {
            long size = 0L;
            for (File dir : cacheDirs()) {
                size += sizeOf(dir);
            }
            final long cacheSize = size;
            setState(state -> CacheSettingState.copy$default(state, false, cacheSize, 1, null));
        });
    }

    /**
     * Empties the cache folders (keeping the folders themselves), loading meanwhile; onCleared,
     * when given, runs once they are empty.
     */
    public final void clearCache(Function0<?> onCleared) {
        setState(state -> CacheSettingState.copy$default(state, true, 0L, 2, null));
        ExecutorHolder.getIOExecutor().execute(() -> {
            for (File dir : cacheDirs()) {
                File[] children = dir.listFiles();
                if (children != null) {
                    for (File child : children) {
                        FilesKt.deleteRecursively(child);
                    }
                }
            }
            setState(state -> CacheSettingState.copy$default(state, false, 0L, 2, null));
            if (onCleared != null) {
                onCleared.invoke();
            }
        });
    }

    /** clearCache with its argument left out (bit 1 of mask): nothing runs after clearing. */
    public static void clearCache$default(CacheSettingViewModel viewModel, Function0<?> onCleared, int mask, Object marker) {
        if ((mask & 1) != 0) {
            onCleared = null;
        }
        viewModel.clearCache(onCleared);
    }

    private static File[] cacheDirs() {
        Context context = App.get();
        File external = context.getExternalCacheDir();
        return external == null ? new File[]{context.getCacheDir()} : new File[]{context.getCacheDir(), external};
    }

    private static long sizeOf(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0L;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }
}
