/*
 * Reads the APK Signing Block of a file and returns its ID-value entries as strings.
 * readIdValueMap opens the file and calls findCentralDirectory. That method scans backwards for
 * the ZIP End of Central Directory record, follows its central directory offset to the block
 * footer, checks the footer constants and the matching size fields, and loads the whole block.
 * parseIdValueBlocks then walks the length-prefixed entries that lie between the leading size
 * field and the footer. hasCoreClasses and hasOptionalClasses separately test whether named
 * classes can be loaded.
 */
package app.device.probe;

import android.text.TextUtils;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Android APK 的 v2/v3 签名块（APK Signing Block）解析工具。
 * <p>
 * 主要能力：
 * - 从 APK 文件中读取 v2/v3 签名块（APK Signing Block）。
 * - 以「profile id -> 原始字节 ByteBuffer」的形式返回签名块内分散存储的 ID-Value 对。
 * - 提供将合法的 ID-Value 布局拆分为映射的通用工具。
 */
public final class ApkSignatureReader {
    public static Map<Integer, String> readIdValueMap(String path) {
        // A null or empty path returns null. Any exception while opening or parsing is swallowed,
        // the file is closed, and the map collected so far is returned.
        if (!TextUtils.isEmpty(path)) {
            Map<Integer, String> resultMap = new HashMap<>();
            RandomAccessFile apkFile = null;
            try {
                // The mode string for RandomAccessFile comes from NativeBridge2.dispatch.
                String readMode = (String) NativeBridge2.dispatch(16777217, 0, 0L, "", new byte[]{});
                apkFile = new RandomAccessFile(path, readMode);
                FileChannel apkChannel = apkFile.getChannel();
                Pair2<ByteBuffer, Long> sigBlocks = findCentralDirectory(apkChannel);
                if (sigBlocks != null) {
                    Integer profileId = Integer.valueOf(1896449818);
                    Map<Integer, ByteBuffer> idValueMap = parseIdValueBlocks(sigBlocks.getFirst());
                    for (Map.Entry<Integer, ByteBuffer> entry : idValueMap.entrySet()) {
                        // Skips the entry whose ID equals profileId. Every other value is copied
                        // from its slice's backing array between position and limit, shifted by
                        // arrayOffset, and decoded with the platform default charset. A failed
                        // conversion skips only that entry.
                        if (entry != null && entry.getKey() != null && entry.getKey().intValue() != profileId.intValue()) {
                            try {
                                byte[] buf = entry.getValue().array();
                                int off = entry.getValue().arrayOffset();
                                byte[] sub = Arrays.copyOfRange(buf, off + entry.getValue().position(), off + entry.getValue().limit());
                                String value = new String(sub);
                                resultMap.put(entry.getKey(), value);
                            } catch (Throwable throwable) { }
                        }
                    }
                }
            } catch (Throwable th) {
                try {
                    if (apkFile == null) {
                        return resultMap;
                    }
                    apkFile.close();
                    return resultMap;
                } catch (Throwable ignore) {
                    return resultMap;
                }
            }
            try {
                if (apkFile != null) {
                    apkFile.close();
                }
            } catch (Throwable th) {
            }
            return resultMap;
        }

        return null;
    }

    /**
     * 在 {@link FileChannel} 中定位并返回 APK 的签名块（APK Signing Block, v2/v3）。
     * <p>
     * 步骤概览：
     * 1) 读取 EOCD（End of Central Directory）以确定 Central Directory 起始偏移；
     * 2) 在 Central Directory 起始偏移之前 24 字节处校验 16 字节尾标是否为签名块魔数；
     * 3) 读取并校验 8 字节的 little-endian longs，得到签名块大小；
     * 4) 读取完整块（8 字节前缀 + body + 8 字节后缀），并记录签名块起始偏移；
     * 5) 如任何校验失败，返回 {@code null}；间接失败（IO、格式错误）抛出异常。
     *
     * @param apk 指向 APK 文件的已打开读取 {@link FileChannel}
     * @return 键值对（第一项：签名块内容，第二项：签名块起始偏移）；若不存在则为 {@code null}
     * @throws IOException 若读取文件时发生 I/O 错误
     * @throws ZipFormatException 若 ZIP 结构（EOCD 或签名块）无效
     */
    public static Pair2<ByteBuffer, Long> findCentralDirectory(FileChannel apk) throws IOException, ZipFormatException {
        long sizeBytes = apk.size();
        // The smallest possible EOCD record is 22 bytes, so shorter files are rejected.
        if (sizeBytes < 22L) {
            throw new IOException((String) NativeBridge2.dispatch(16777217, 0, 0L, "", new byte[]{}));
        }

        long eocdFileOffset = 0;
        // APK 的 EOCD 总长最多为 22 + 65535 字节
        long eocdSize = Math.min(sizeBytes - 22L, 65535L);
        // Scans candidate EOCD starts from size - 22 backwards over at most 65535 comment bytes; i
        // is the comment length assumed for each candidate.
        for (int i = 0; i <= eocdSize; i++) {
            eocdFileOffset = (sizeBytes - 22L) - i;
            ByteBuffer eocdSizeBuffer = ByteBuffer.allocate(4);
            apk.position(eocdFileOffset);
            apk.read(eocdSizeBuffer);
            eocdSizeBuffer.order(ByteOrder.LITTLE_ENDIAN);
            // A candidate is accepted only if its little-endian signature matches and the comment
            // length stored 20 bytes into the record equals i.
            if (eocdSizeBuffer.getInt(0) == 101010256) {
                ByteBuffer commentLengthBuf = ByteBuffer.allocate(2);
                apk.position(eocdFileOffset + 20);
                apk.read(commentLengthBuf);
                commentLengthBuf.order(ByteOrder.LITTLE_ENDIAN);
                if (commentLengthBuf.getShort(0) == i) {
                    ByteBuffer cdOffsetBuffer = ByteBuffer.allocate(4);
                    cdOffsetBuffer.order(ByteOrder.LITTLE_ENDIAN);
                    // Reads the central directory offset at EOCD + 16. For a 1000-byte file with
                    // no comment, EOCD starts at 978 and this read starts at 994.
                    apk.position((apk.size() - i) - 6);
                    apk.read(cdOffsetBuffer);
                    long centralDirectoryOffsetToEOCD = (long) cdOffsetBuffer.getInt(0); // The CD offset in
                    // the EOCD record
                    if (centralDirectoryOffsetToEOCD < 32) throw new ZipFormatException(
                            (String) NativeBridge2.dispatch(16777217, 0, 0L, "", new byte[]{}));
                    // Need to read for sizeLong + (2 * longs).
                    int bytesToRead = 24;
                    // The 24 bytes before the central directory form the block footer: an 8-byte
                    // size, then two 8-byte constants at window offsets 8 and 16.
                    apk.position(centralDirectoryOffsetToEOCD - bytesToRead);
                    ByteBuffer finalWindow = ByteBuffer.allocate(bytesToRead);
                    apk.read(finalWindow);
                    finalWindow.order(ByteOrder.LITTLE_ENDIAN);
                    if (finalWindow.getLong(8) == 2334950737559900225L
                            && finalWindow.getLong(16) == 3617552046287187010L) {
                        // Found APK signing block header
                        long sizeBytes2 = finalWindow.getLong(0);
                        // Rejects sizes smaller than the 24-byte footer or too large to fit an int
                        // once 8 is added.
                        if (sizeBytes2 < finalWindow.capacity() || sizeBytes2 > 2147483639L) {
                            // Invalid ID-Pair size
                            return null;
                        }

                        // The size field excludes itself, so the whole block is size + 8 bytes. A
                        // size of 4096 with the central directory at 10000 gives a block that
                        // starts at 5896.
                        int sizeBytesInt = (int) (sizeBytes2 + 8);
                        long idPairOffset = centralDirectoryOffsetToEOCD - (long) sizeBytesInt;
                        if (idPairOffset < 0) {
                            return null;
                        }

                        apk.position(idPairOffset);
                        ByteBuffer idPairBuffer = ByteBuffer.allocate(sizeBytesInt);
                        apk.read(idPairBuffer);
                        idPairBuffer.order(ByteOrder.LITTLE_ENDIAN);
                        // Verify ID-Pair block hasn't been tampered with by checking sizeLong slot
                        // 校验签名块完整性：头部与尾部的 8 字节长度字段应相等
                        if (idPairBuffer.getLong(0) != sizeBytes2) {
                            return null;
                        }
                        // It really is an ID-Pair block
                        return Pair2.of(idPairBuffer, idPairOffset);
                    } else {
                        return null;
                    }
                }
            }
        }
        // No EOCD signature with a consistent comment length was found anywhere in the scanned
        // range.
        throw new IOException((String) NativeBridge2.dispatch(16777217, 0, 0L, "", new byte[]{}));
    }

    /**
     *
     * 支持布局：(size64) ID (value...)
     * <p>
     * 校验注意事项：
     * - 要求 {@code idValuePairsBuffer} 使用小端序。
     * - 尾部使用对称的 8 字节大小字段，并以 16 字节魔数结尾；调用前应先校验。
     *
     * @param idValuePairsBuffer 签名块内容缓冲区
     * @return 以 profile id 为键、其原始字节为值（ByteBuffer）的 Map
     * @throws ZipFormatException 若 ID-Pair 布局无效
     */
    public static Map<Integer, ByteBuffer> parseIdValueBlocks(ByteBuffer idValuePairsBuffer) throws ZipFormatException {
        if (idValuePairsBuffer.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException((String) NativeBridge2.dispatch(16777217, 0, 0L, "", new byte[]{}));
        }

        // Entries lie between the 8-byte leading size field and the 24-byte footer, so sizeBytesd
        // marks the end of that range; a block under 32 bytes is rejected.
        int sizeBytesd = idValuePairsBuffer.capacity() - 24;
        if (sizeBytesd < 8) {
            throw new IllegalArgumentException((String) NativeBridge2.dispatch(16777217, 0, 0L, "", new byte[]{}));
        }

        if (sizeBytesd > idValuePairsBuffer.capacity()) {
            throw new IllegalArgumentException((String) NativeBridge2.dispatch(16777217, 0, 0L, "", new byte[]{}));
        }

        // The original position and limit are restored in finally, so the caller's buffer is left
        // unchanged after slicing.
        int originalLimit = idValuePairsBuffer.limit();
        int originalPosition = idValuePairsBuffer.position();
        ByteBuffer idValuePairs;
        try {
            idValuePairsBuffer.position(0);
            idValuePairsBuffer.limit(sizeBytesd);
            idValuePairsBuffer.position(8);
            // The slice shares content with the caller's buffer and is indexed from 0 at block
            // byte 8.
            idValuePairs = idValuePairsBuffer.slice();
            idValuePairs.order(idValuePairsBuffer.order());
        } finally {
            idValuePairsBuffer.position(0);
            idValuePairsBuffer.limit(originalLimit);
            idValuePairsBuffer.position(originalPosition);
        }

        LinkedHashMap<Integer, ByteBuffer> mapResult = new LinkedHashMap<>();
        while (idValuePairs.hasRemaining()) {
            if (idValuePairs.remaining() < 8) {
                throw new ZipFormatException((String) NativeBridge2.dispatch(16777217, 0, 0L, "", new byte[]{}));
            }

            // Each entry starts with an 8-byte length that covers a 4-byte ID plus the value. A
            // length below 4, above Integer.MAX_VALUE or beyond the remaining bytes is a format
            // error.
            long sizeBytes = idValuePairs.getLong();
            // ID-Value sizeLong (which includes ID but not the sizeLong field itself)
            if (sizeBytes < 4 || sizeBytes > 2147483647L) {
                throw new ZipFormatException((String) NativeBridge2.dispatch(16777217, 0, 0L, "", new byte[]{}));
            }

            // For example, an entry at position 0 with length 12 has its ID at bytes 8..11 and its
            // value at bytes 12..19, and the next entry starts at 20.
            int nextIdValueBlockStartPosition = idValuePairs.position() + ((int) sizeBytes);
            if ((int) sizeBytes > idValuePairs.remaining()) {
                throw new ZipFormatException((String) NativeBridge2.dispatch(16777217, 0, 0L, "", new byte[]{}));
            }

            int sizeBytes2 = (int) (nextIdValueBlockStartPosition - idValuePairs.position());
            int id = idValuePairs.getInt();
            int remainingBytes = sizeBytes2 - 4;
            if (remainingBytes < 0) {
                throw new IllegalArgumentException((String) NativeBridge2.dispatch(16777217, 0, 0L, "", new byte[]{}));
            }

            int originalLimit2 = idValuePairs.limit();
            int originalPosition2 = idValuePairs.position();
            int endPosition = originalPosition2 + remainingBytes;
            if (endPosition < originalPosition2 || endPosition > originalLimit2) {
                throw new BufferUnderflowException();
            }

            // Narrowing the limit makes the slice cover only this value. The limit is restored in
            // finally, and then the position jumps to the next entry.
            idValuePairs.limit(endPosition);
            ByteBuffer finalBuffer;
            try {
                finalBuffer = idValuePairs.slice();
                finalBuffer.order(idValuePairs.order());
                idValuePairs.position(endPosition);
            } finally {
                idValuePairs.limit(originalLimit2);
            }

            // LinkedHashMap keeps file order; a repeated ID replaces the earlier value but keeps
            // the earlier position in iteration order.
            mapResult.put(Integer.valueOf(id), finalBuffer);
            idValuePairs.position(nextIdValueBlockStartPosition);
        }

        return mapResult;
    }

    public static boolean hasCoreClasses() {
        return allClassesLoadable((String) NativeBridge2.dispatch(16777217, 0, 0L, "", new byte[]{}));
    }

    private static boolean allClassesLoadable(String... classNames) {
        // Returns true when no names are given, and stops at the first class that fails to load.
        boolean allLoadable = true;
        for (String className : classNames) {
            boolean ok = false;
            try {
                Class.forName(className);
                ok = true;
            } catch (Throwable ignore) {
            }
            allLoadable &= ok;
            if (!allLoadable) break;
        }
        return allLoadable;
    }

    public static boolean hasOptionalClasses() {
        return allClassesLoadable((String) NativeBridge2.dispatch(16777217, 0, 0L, "", new byte[]{}));
    }

    /**
     * 用于 ZIP 结构无效的异常类型
     */
    public static class ZipFormatException extends Exception {
        /**
         * Thrown for an invalid ID-value layout or for a central directory offset below 32.
         */
        public ZipFormatException(String detailMessage) {
            super(detailMessage);
        }
    }

    /**
     * Immutable pair used to return the block buffer together with its file offset.
     */
    static final class Pair2<A, B> {
        private final A first;
        private final B second;

        private Pair2(A first, B second) {
            this.first = first;
            this.second = second;
        }

        public static <A, B> Pair2<A, B> of(A a, B b) {
            return new Pair2<>(a, b);
        }

        public A getFirst() {
            return this.first;
        }

        /**
         * Requires the exact same class, and for each component either both null or equal values.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (Pair2.class != obj.getClass()) {
                return false;
            }
            Pair2<?, ?> other = (Pair2<?, ?>) obj;
            A a = this.first;
            if (a == null) {
                if (other.first != null) {
                    return false;
                }
            } else if (!a.equals(other.first)) {
                return false;
            }
            B b = this.second;
            if (b == null) {
                if (other.second != null) {
                    return false;
                }
            } else if (!b.equals(other.second)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // The hash is (h1 + 31) * 31 + h2, with 0 for null, so a pair of two nulls hashes to
            // 961.
            int result = (this.first == null ? 0 : this.first.hashCode()) + 31;
            return (result * 31) + (this.second == null ? 0 : this.second.hashCode());
        }
    }
}
