// Stands for the IM SDK's small utilities (an outside SDK) as the conversation DAO uses them: joining
// strings, a null string as empty, and a conversation's business ext in the byte form the local
// database stores (the bytes as they are; none stored is none).
package com.bytedance.im.core.internal.utils;

import okio.ByteString;

public final class IMUtils {
    private IMUtils() {
    }

    public static String join(Iterable<String> parts, String separator) {
        return String.join(separator, parts);
    }

    public static String nonNull(String value) {
        return value == null ? "" : value;
    }

    public static ByteString encodeBizExt(byte[] bizExt) {
        return bizExt == null ? ByteString.EMPTY : ByteString.of(bizExt);
    }

    public static byte[] decodeBizExt(byte[] stored) {
        return stored == null || stored.length == 0 ? null : stored;
    }
}
