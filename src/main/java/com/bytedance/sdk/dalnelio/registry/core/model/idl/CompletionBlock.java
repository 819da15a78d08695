package com.bytedance.sdk.dalnelio.registry.core.model.idl;

/** How an IDL bridge method answers its call: a result with a message, or a failure code, message and result. */
public interface CompletionBlock<T> {
    void onSuccess(T result, String msg);

    void onFailure(int code, String msg, T result);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** onSuccess with its default message: mask bit 2 gives an empty one. */
        public static <T> void onSuccess$default(CompletionBlock<T> block, T result, String msg, int mask, Object marker) {
            block.onSuccess(result, (mask & 2) != 0 ? "" : msg);
        }

        /** onFailure with its default result: mask bit 4 gives none. */
        public static <T> void onFailure$default(CompletionBlock<T> block, int code, String msg, T result, int mask, Object marker) {
            block.onFailure(code, msg, (mask & 4) != 0 ? null : result);
        }
    }
}
