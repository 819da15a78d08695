package com.ss.android.ugc.tools.utils;

/** Path helpers of the tools: the callback an asynchronous file check answers (FileUtils.checkExists). */
public final class PathUtils {
    private PathUtils() {
    }

    public interface ResultCallback {
        void onResult(Object result);
    }
}
