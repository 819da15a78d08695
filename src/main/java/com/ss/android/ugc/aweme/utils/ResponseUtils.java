package com.ss.android.ugc.aweme.utils;

import bolts.Task;

import com.ss.android.ugc.aweme.base.api.BaseResponse;

/** Whether an API call's task answered well. */
public final class ResponseUtils {
    private ResponseUtils() {
    }

    /**
     * The task ended without an error or a cancel and with an answer; an API answer (BaseResponse)
     * must also carry status_code 0.
     */
    public static boolean isSuccess(Task<?> task) {
        if (task == null || task.isFaulted() || task.isCancelled() || task.getResult() == null) {
            return false;
        }
        Object result = task.getResult();
        return !(result instanceof BaseResponse) || ((BaseResponse) result).status_code == 0;
    }
}
