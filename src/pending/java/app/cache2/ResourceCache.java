/*
 * Keeps resource bytes in a size-bounded LRU cache alongside per-key resource metadata, and
 * watches each resource's file so that deleting the file drops the key. watchResource records the
 * metadata and a file observer, and putBytes stores bytes in the background. loadResource builds a
 * fresh AnchorBounds from the metadata plus any cached bytes. Bytes are stored and read only after
 * initCache has been called with a positive size.
 */
package app.cache2;

import android.os.FileObserver;
import android.text.TextUtils;
import android.util.LruCache;

import app.download.AnchorBounds;

import app.resource.ChatroomAlbumBtnSlotAssem;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;


import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import bolts.Task;

public final class ResourceCache {
    public static final Companion companion = new Companion();
    private LruCache<String, byte[]> cache;
    /**
     * Metadata is kept per key even when that key's bytes are evicted, so loadResource can still
     * answer without bytes.
     */
    private final ConcurrentHashMap<String, ChatroomAlbumBtnSlotAssem> entries = new ConcurrentHashMap<>();
    /**
     * Holds at most one file observer per key; a new watch stops the previous one.
     */
    private final ConcurrentHashMap<String, FileObserver> observers = new ConcurrentHashMap<>();

    public static final class Holder {
        public static final Holder INSTANCE = new Holder();
        private static final ResourceCache instance = new ResourceCache();

        private Holder() {
        }

        public final ResourceCache getInstance() {
            return instance;
        }
    }

    private ResourceCache() {
    }

    public final void initCache(int maxSize) {
        // Only the first call with a positive size takes effect; later calls keep the existing
        // cache.
        if (this.cache == null && maxSize > 0) {
            this.cache = new LruCache<String, byte[]>(maxSize) {

                @Override
                protected int sizeOf(String key, byte[] bArr) {
                    if (bArr == null) {
                        return 0;
                    }
                    return bArr.length;
                }

                @Override
                protected void entryRemoved(boolean z, String str, byte[] bArr, byte[] bArr2) {
                    super.entryRemoved(z, str, bArr, bArr2);
                    // The entry was evicted or removed, not replaced: stop watching its file.
                    if (bArr2 == null) {
                        FileObserver fileObserver = ResourceCache.this.observers.get(str);
                        if (fileObserver != null) {
                            fileObserver.stopWatching();
                        }
                        ResourceCache.this.observers.remove(str);
                    }
                }
            };
        }
    }

    public final void watchResource(final String str, ChatroomAlbumBtnSlotAssem resInfo) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        if (TextUtils.isEmpty(resInfo.getPath())) {
            return;
        }
        try {
            // 1536 = DELETE | DELETE_SELF: drop the cached resource once its file is gone.
            FileObserver fileObserver = new FileObserver(resInfo.getPath(), 1536) {

                @Override
                public void onEvent(int i, String path) {
                    // Events are compared exactly, so only a plain delete or delete-self event
                    // removes the key.
                    if (i == 512 || i == 1024) {
                        ResourceCache.this.removeResource(str);
                    }
                }
            };
            // The metadata stays recorded even if starting the new observer throws.
            this.entries.put(str, resInfo);
            FileObserver fileObserver2 = this.observers.get(str);
            // Stopping the old observer before starting the new one leaves at most one active
            // watch for the key.
            if (fileObserver2 != null) {
                fileObserver2.stopWatching();
            }
            fileObserver.startWatching();
            this.observers.put(str, fileObserver);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public final void putBytes(final String str, final List<Byte> bArr) {
        if (TextUtils.isEmpty(str) || bArr.isEmpty()) {
            return;
        }
        // The conversion and store run on the bolts background executor, so a getBytes call made
        // right after may still return null.
        Task.call(() -> storeBytes(bArr, this, str), Task.BACKGROUND_EXECUTOR);
    }

    public final byte[] getBytes(String str) {
        LruCache<String, byte[]> lruCache;
        if (TextUtils.isEmpty(str) || (lruCache = this.cache) == null) {
            return null;
        }
        return lruCache.get(str);
    }

    public final void removeResource(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        this.entries.remove(str);
        LruCache<String, byte[]> lruCache = this.cache;
        if (lruCache != null) {
            // When bytes were cached, this removal also runs entryRemoved, which already stops
            // this key's observer.
            lruCache.remove(str);
        }
        FileObserver fileObserver2 = this.observers.get(str);
        if (fileObserver2 != null) {
            fileObserver2.stopWatching();
        }
        this.observers.remove(str);
    }

    public final ChatroomAlbumBtnSlotAssem loadResource(String str) {
        byte[] bArr;
        ChatroomAlbumBtnSlotAssem resInfo = this.entries.get(str);
        if (resInfo == null) {
            return null;
        }
        // Only the url is passed; the other constructor arguments take their defaults.
        AnchorBounds it = copyFields(new AnchorBounds(resInfo.getUrl(), null, null, null, false, 0L, false, null, null, null, 0L, 2046, null), resInfo);
        // The cache key is set to the lookup key, overriding any key that copyFields took from the
        // metadata.
        it.setCacheKey(str);
        LruCache<String, byte[]> lruCache = this.cache;
        if (lruCache == null) {
            bArr = null;
        } else {
            bArr = lruCache.get(str);
        }
        // Cached bytes replace the input stream copied from the metadata; on a miss, the copied
        // stream stays.
        if (bArr != null) {
            it.setInputStream(new ByteArrayInputStream(bArr));
        }
        return it;
    }

    private static final Unit storeBytes(List<Byte> list, ResourceCache resourceCache, String str) {
        try {
            // Nothing is stored for an empty list or before initCache. LruCache.put then evicts
            // older entries once the byte budget is exceeded.
            if (!(!list.isEmpty()) || resourceCache.cache == null) {
                return Unit.INSTANCE;
            }
            resourceCache.cache.put(str, CollectionsKt.toByteArray(list));
            return Unit.INSTANCE;
        } catch (Exception e) {
            e.printStackTrace();
            return Unit.INSTANCE;
        }
    }

    /**
     * Copies the shared metadata fields from origin onto target. Source type, cache key and cache
     * time are copied only when origin is itself an AnchorBounds.
     */
    public final AnchorBounds copyFields(AnchorBounds target, ChatroomAlbumBtnSlotAssem origin) {
        target.setPath(origin.getPath());
        target.setMimeType(origin.getMimeType());
        target.setEncoding(origin.getEncoding());
        target.setStatusCode(origin.getStatusCode());
        target.setReasonPhrase(origin.getReasonPhrase());
        target.setResponseHeaders(origin.getResponseHeaders());
        target.setInputStream(origin.getInputStream());
        target.setFileName(origin.getFileName());
        if (origin instanceof AnchorBounds) {
            AnchorBounds source = (AnchorBounds) origin;
            target.setSourceType(source.getSourceType());
            target.setCacheKey(source.getCacheKey());
            target.setCacheTime(source.getCacheTime());
        }
        target.setVersion(origin.getVersion());
        target.setMd5(origin.getMd5());
        target.setContentLength(origin.getContentLength());
        target.setExtra(origin.getExtra());
        target.setLastModified(origin.getLastModified());
        return target;
    }

    public static final class Companion {
        public final ResourceCache getInstance() {
            return Holder.INSTANCE.getInstance();
        }

        private Companion() {
        }
    }
}
