package com.bytedance.sdk.dalnelio.registry.core.model.idl;

/** How an IDL bridge method answers its call: a result with a message, or a failure code, message and result. */
public interface CompletionBlock<T> {
    void onSuccess(T result, String msg);

    void onFailure(int code, String msg, T result);
}
