/*
 * Stores bytes written in order at a moving position, behind an abstract cache with a continuous
 * and a discrete form, and moves data between the two as it grows. The Factory picks the form from
 * CacheConfig's mode, the cache type and a size threshold. Its append and stream-reading methods
 * check that each write starts at the current position, grow or replace the cache, then write.
 * Callers must keep the cache these methods return, because the one passed in may have been
 * released. flush writes the content to a file, guarded by a volatile flag and a lock.
 */
package datacache;

import cacheconfig.CacheConfig;
import cacheconfig.CacheMode;

import forest.CacheType;
import forest.DataProvider;
import forest.ForestBuffer;

import kotlin.NoWhenBranchMatchedException;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.RangesKt;

import app.forest.loader.ForestLogger;

import inbox.util.CacheReporter;

import segment.SegmentWriter;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class DataCache {
    /**
     * Provider and buffer id are passed on unchanged whenever the Factory rebuilds a cache in the
     * other form.
     */
    private final DataProvider dataProvider;
    private final int bufferId;
    /**
     * Written in the shown code only by flush; volatile so that flush's unlocked first check sees
     * a flag set on another thread.
     */
    private volatile boolean cacheFlushed;
    /**
     * End of the data written so far, moved by subclasses through setCurrentPtr; appends and
     * stream reads must start exactly here, as checkStartPos enforces.
     */
    private volatile int currentPtr;
    /**
     * Capacity in bytes as set by subclasses; the instance ensureCapacity refuses writes past it,
     * and the Factory's ensureCapacity grows against it.
     */
    private int size;
    private final String tag = "META";

    public static final Factory FACTORY = new Factory(null);

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Chooses the form from CacheConfig's mode, and consults cacheType and size only in
         * AUTO_META; FORCE_BYTES is refused with IllegalArgumentException, and an unhandled mode
         * throws NoWhenBranchMatchedException.
         */
        public final DataCache create(int size, CacheType cacheType, DataProvider dataProvider, int bufferId) {
            DataCache cache;

            CacheConfig config = CacheConfig.INSTANCE;
            switch (config.getCacheMode()) {
                case FORCE_BYTES: {
                    throw new IllegalArgumentException("force bytes");
                }
                case FORCE_CONTINUOUS:
                    cache = new ContinuousCache(size, dataProvider, bufferId);
                    break;
                case FORCE_DISCRETE:
                    cache = new DiscreteCache(cacheType, size, dataProvider, bufferId);
                    break;
                case AUTO_META: {
                    // In AUTO_META, FORCE_MEMORY gives a continuous cache and FORCE_WRITE_BACK a
                    // discrete one whatever the size; other types fall through to the threshold
                    // test.
                    switch (cacheType) {
                        case FORCE_MEMORY: {
                            cache = new ContinuousCache(size, dataProvider, bufferId);
                            break;
                        }
                        case FORCE_WRITE_BACK: {
                            cache = new DiscreteCache(cacheType, size, dataProvider, bufferId);
                            break;
                        }
                        default: {
                            // Sizes at or above the threshold get a discrete cache: with a
                            // threshold of 64, size 64 is discrete and size 63 is continuous.
                            cache = size >= config.getThreshold()
                                    ? new DiscreteCache(cacheType, size, dataProvider, bufferId)
                                    : new ContinuousCache(size, dataProvider, bufferId);
                            break;
                        }
                    }
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return cache;
        }

        /**
         * Returns a cache whose capacity covers newCapacity: either the same object grown, or, for
         * a continuous cache, possibly a new discrete one holding its data. A cache that is
         * already large enough comes back untouched.
         */
        private final DataCache ensureCapacity(int newCapacity, DataCache cache, boolean allowFallback) {
            int currentSize = cache.getSize();
            if (currentSize >= newCapacity) {
                return cache;
            }
            CacheConfig config = CacheConfig.INSTANCE;
            if (!config.isFixedCapacity()) {
                // grow geometrically when doubling already covers the request
                int newSize = currentSize << 1;
                // With size 100, a request for 150 becomes 200 because doubling covers it, while a
                // request for 250 stays 250; with fixed capacity the request is used as it is.
                if (newSize - newCapacity >= 0) {
                    newCapacity = newSize;
                }
            }

            ContinuousCache continuousCache = cache instanceof ContinuousCache ? (ContinuousCache) cache : null;
            DataCache resized = continuousCache;
            if (resized != null) {
                // Conversion is considered only when the mode is not FORCE_CONTINUOUS and the
                // caller disallows fallback, as append does; readStream passes true, so stream
                // reads only ever grow the cache they have.
                if (config.getCacheMode() != CacheMode.FORCE_CONTINUOUS && !allowFallback) {
                    if (newCapacity > config.getThreshold()) {
                        // too large for a single block: move the data into a discrete cache
                        resized = new DiscreteCache(CacheType.AUTO, continuousCache, resized.getCurrentPtr(), cache.getDataProvider(), cache.getBufferId());
                        // The old continuous cache is released only after the discrete one has
                        // been built from it, so callers must switch to the returned cache.
                        continuousCache.release();
                    }
                    resized.grow(newCapacity);
                    return resized;
                }
                cache.grow(newCapacity);
                return resized;
            }
            cache.grow(newCapacity);
            return cache;
        }

        /**
         * Turns a cache into a continuous one when extractBytes(currentPtr) returns an array; if
         * it returns null, the same cache comes back unreleased.
         */
        public final DataCache toContinuous(int currentPtr, DataCache meta) {
            byte[] arrayBytes = meta.extractBytes(currentPtr);
            if (arrayBytes != null) {
                meta.release();
                meta = new ContinuousCache(arrayBytes, meta.getCurrentPtr(), meta.getDataProvider(), meta.getBufferId());
            }
            return meta;
        }

        /**
         * Checks that the write starts at the current position, grows to globalPtr + bytesCount,
         * then writes into whichever cache ensureCapacity returned; at position 10, appending 5
         * bytes needs capacity 15.
         */
        public final DataCache append(int globalPtr, DataCache meta, byte[] bytes, int byteOffset, int bytesCount) {
            meta.checkStartPos(globalPtr);
            int maxPtr = globalPtr + bytesCount;
            DataCache newDataCache = ensureCapacity(maxPtr, meta, false);
            newDataCache.writeBytes(globalPtr, bytes, byteOffset, bytesCount);
            return newDataCache;
        }

        public final DataCache readFromStream(int globalPtr, DataCache meta, InputStream inputStream, ForestBuffer forestBuffer) throws IOException {
            // A discrete cache is replaced by a continuous one sized to the current position plus
            // the bytes the stream reports as available, or to the position alone if available
            // throws.
            if (meta instanceof DiscreteCache) {
                Integer newCapacity;
                try {
                    newCapacity = meta.getCurrentPtr() + RangesKt.coerceAtLeast(inputStream.available(), 0);
                } catch (Throwable throwable) {
                    newCapacity = null;
                }

                if (newCapacity == null) {
                    newCapacity = meta.getCurrentPtr();
                }
                ContinuousCache cache = new ContinuousCache(newCapacity.intValue(), meta.getDataProvider(), meta.getBufferId());
                InputStream bodyInputStream = null;
                try {
                    // The body that is already buffered is copied from offset 0 only when
                    // something has been written; an empty cache skips this step.
                    if (meta.getCurrentPtr() != 0) {
                        bodyInputStream = forestBuffer.getInputStream();
                        if (bodyInputStream != null) {
                            cache.readFrom(0, bodyInputStream);
                        }
                    }
                    // The rest of the stream is read after the buffered part only while the buffer
                    // is still incomplete.
                    if (!forestBuffer.isComplete()) {
                        readStream(meta.getCurrentPtr(), cache, inputStream);
                    }
                } finally {
                    try {
                        if (bodyInputStream != null) {
                            bodyInputStream.close();
                        }
                    } catch (Throwable throwable) {
                        // closing the buffered body is best-effort
                    }
                }
                // The discrete cache is released only on success; an exception during the copy
                // propagates after the body stream is closed, and the discrete cache stays
                // unreleased.
                meta.release();
                return cache;
            }
            return readStream(globalPtr, meta, inputStream);
        }

        /**
         * Reads the stream to its end into the cache starting at globalPtr, growing with fallback
         * allowed, and closes the stream on both success and failure; the returned cache may
         * differ from the one passed in.
         */
        private final DataCache readStream(int globalPtr, DataCache cache, InputStream inputStream) throws IOException {
            DataCache current = cache;
            cache.checkStartPos(globalPtr);

            try {
                CacheConfig config = CacheConfig.INSTANCE;
                if (config.isChunkedRead()) {
                    // In chunked mode, each pass takes the count from the last readFrom (0 on the
                    // first pass), advances by it and grows for what is available. The loop ends
                    // when readFrom returns a negative count or a probe read reaches end of
                    // stream.
                    for (int fetchedLength = 0; fetchedLength >= 0; fetchedLength = current.readFrom(globalPtr, inputStream)) {
                        int afterPos = globalPtr + fetchedLength;
                        int available = RangesKt.coerceAtLeast(inputStream.available(), 0);
                        if (available == 0) {
                            // nothing buffered: read a single byte to tell end of stream apart
                            int tempByte = inputStream.read();
                            if (tempByte == -1) {
                                break;
                            }
                            // A probe byte that arrives while available said 0 is reported as a
                            // forced fallback, and CacheConfig's fallback flag is then cleared.
                            CacheReporter.report$default(
                                    CacheReporter.INSTANCE,
                                    cache.getLabel(),
                                    null,
                                    null,
                                    null,
                                    "force fallback",
                                    null,
                                    null,
                                    null,
                                    false,
                                    cache,
                                    null,
                                    null,
                                    0,
                                    7406,
                                    null
                            );
                            CacheConfig.INSTANCE.setForceFallback(false);
                            // The probe byte goes right after the chunk: at globalPtr 0 with 10
                            // bytes fetched, it is stored at 10 and the next read starts at 11.
                            globalPtr = afterPos + 1;
                            current = ensureCapacity(globalPtr, current, true);
                            current.writeByte(afterPos, (byte) tempByte);
                        } else {
                            globalPtr = afterPos;
                        }
                        // Capacity is made to cover the position plus everything already buffered
                        // before the next readFrom writes there.
                        current = ensureCapacity(globalPtr + available, current, true);
                    }
                } else {
                    byte[] inRead = new byte[8192];
                    int read = inputStream.read(inRead);

                    while (read >= 0) {
                        int afterPos = globalPtr + read;
                        // Each read grows the cache to hold its bytes plus what is still
                        // available: at position 100, with 8192 read and 500 available, capacity
                        // must reach 8792.
                        current = ensureCapacity(RangesKt.coerceAtLeast(inputStream.available(), 0) + afterPos, current, true);
                        current.writeBytes(globalPtr, inRead, 0, read);
                        read = inputStream.read(inRead);
                        globalPtr = afterPos;
                    }
                }
            } catch (Throwable throwable) {
                // On failure the stream is closed with any close error attached to the original
                // throwable, which is then rethrown.
                CloseableKt.closeFinally(inputStream, throwable);
                throw throwable;
            }
            CloseableKt.closeFinally(inputStream, null);
            return current;
        }
    }

    public DataCache(DataProvider dataProvider, int bufferId) {
        this.dataProvider = dataProvider;
        this.bufferId = bufferId;
    }

    public abstract void release();

    protected abstract void grow(int paramInt);

    public abstract void write(int globalPtr, byte[] array, int offset, int length, SegmentWriter writer);

    protected abstract void writeBytes(int globalPtr, byte[] array, int offset, int length);

    protected abstract void writeByte(int globalPtr, byte value);

    public final DataProvider getDataProvider() {
        return this.dataProvider;
    }

    public final int getBufferId() {
        return this.bufferId;
    }

    protected final boolean isCacheFlushed() {
        return this.cacheFlushed;
    }

    public final int getCurrentPtr() {
        return this.currentPtr;
    }

    protected final void setCurrentPtr(int currentPtr) {
        this.currentPtr = currentPtr;
    }

    public final int getSize() {
        return this.size;
    }

    protected final void setSize(int size) {
        this.size = size;
    }

    /**
     * Writes the content to the file and reports success. It returns true without writing when
     * already flushed, or when the path is already a file; an isFile check that throws counts as
     * no file. It returns false when the cache is invalid.
     */
    public final boolean flush(File file, Function1<? super File, Boolean> fileChecker) {
        if (!this.cacheFlushed) {
            Boolean isFile;
            try {
                isFile = file.isFile();
            } catch (Throwable throwable) {
                isFile = null;
            }
            if (!Boolean.TRUE.equals(isFile)) {
                if (!isValid()) {
                    return false;
                }
                synchronized (this) {
                    // check again under the lock, another thread may have flushed meanwhile
                    if (this.cacheFlushed) {
                        return true;
                    }
                    try {
                        isFile = file.isFile();
                    } catch (Throwable throwable) {
                        isFile = null;
                    }
                    if (Boolean.TRUE.equals(isFile)) {
                        return true;
                    }
                    if (!isValid()) {
                        return false;
                    }
                    boolean flushed = false;
                    try {
                        // A writeToFile that throws is logged and counts as not flushed, so a
                        // later call can try again.
                        flushed = writeToFile(file, fileChecker);
                    } catch (Throwable throwable) {
                        ForestLogger.INSTANCE.error(getLabel(), "flush to file failed", throwable);
                    }
                    this.cacheFlushed = flushed;
                }
                return this.cacheFlushed;
            }
        }
        return true;
    }

    public abstract byte[] toBytes();

    /**
     * Rejects any write that does not begin exactly at currentPtr, so new data always follows the
     * end of what was written.
     */
    protected final void checkStartPos(int startPos) {
        if (startPos != this.currentPtr)
            throw new IllegalArgumentException("startPos not match");
    }

    /**
     * Checks that bytesCount bytes from startPos fit within size, reporting capacity and expected
     * end before throwing IndexOutOfBoundsException: with size 1024, 1000 + 24 fits, but 1000 + 50
     * expects 1050 and throws.
     */
    protected final void ensureCapacity(int startPos, int bytesCount) {
        int oldSize = this.size;
        int newSize = startPos + bytesCount;
        if (newSize <= oldSize) {
            return;
        }

        IndexOutOfBoundsException ex = new IndexOutOfBoundsException("exceeds capacity");
        String label = getLabel();
        JSONObject exceptionDetail = new JSONObject();
        try {
            exceptionDetail.put("capacity", oldSize);
            exceptionDetail.put("expect", newSize);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
        CacheReporter.report$default(CacheReporter.INSTANCE, label, null, null, null, null, null, null, ex, false, this, null, exceptionDetail, 0, 5502, null);
        throw ex;
    }

    public abstract boolean isValid();

    public abstract int readFrom(int readStartPos, InputStream inputStream);

    protected abstract byte[] extractBytes(int currentPtr);

    protected abstract boolean writeToFile(File file, Function1<? super File, Boolean> fileChecker) throws IOException;

    protected abstract String getLabel();

    @Override
    public String toString() {
        return getLabel();
    }

    /**
     * Snapshot of capacity, position, validity and flush state, used for reports.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("size", this.size);
        json.put("current_ptr", this.currentPtr);
        json.put("is_valid", isValid());
        json.put("is_cache_flushed", this.cacheFlushed);
        return json;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
