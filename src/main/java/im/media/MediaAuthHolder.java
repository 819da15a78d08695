/*
 * Keeps the client context and a kotlin Lazy that opens the "MediaAuthCache" store from the
 * context's storage manager only when the lazy value is first read. Constructing the holder
 * therefore touches no storage.
 */
package im.media;

import com.bytedance.im.core.internal.utils.CacheStore;

import im.core.client.ImClientCore;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MediaAuthHolder {
    public static final Companion Companion = new Companion(null);
    private final ImClientCore clientContext;
    /**
     * Holds the store. LazyKt.lazy defaults to synchronized initialization, so the initializer
     * runs at most once.
     */
    private final Lazy mediaAuthCache$delegate;

    public MediaAuthHolder(ImClientCore clientContext) {
        // Rejects a null context up front, because the initializer reads it only later, when the
        // store is first needed.
        Intrinsics.checkNotNullParameter(clientContext, "clientContext");
        this.clientContext = clientContext;
        // Opens the "MediaAuthCache" store on first use
        final class MediaAuthCacheInitializer extends Lambda<CacheStore>
                implements Function0<CacheStore> {
            @Override
            public final CacheStore invoke() {
                return MediaAuthHolder.this.clientContext.getStorageManager().getStore("MediaAuthCache");
            }

            MediaAuthCacheInitializer() {
                super(0);
            }
        }
        this.mediaAuthCache$delegate = LazyKt.lazy(new MediaAuthCacheInitializer());
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
