package media.clientauth;

import im.core.client.ImClientCore;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import im.media.MediaAuthHolder;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Holds the client context and the media auth cache for media client work, along with two
 * concurrent queues.
 */
public final class MediaClientHolder {

    public static final Companion Companion = new Companion(null);

    private final ImClientCore clientContext;
    private final MediaAuthHolder mediaAuthCache;
    private final ConcurrentLinkedQueue<Object> taskQueue;
    private final ConcurrentLinkedQueue<Object> retryQueue;
    private final Lazy lazyConfig;

    public MediaClientHolder(ImClientCore clientContext, MediaAuthHolder mediaAuthCache) {
        this.clientContext = clientContext;
        this.mediaAuthCache = mediaAuthCache;
        this.taskQueue = new ConcurrentLinkedQueue();
        this.retryQueue = new ConcurrentLinkedQueue();
        // The config value is read from the client context on first access to lazyConfig and is
        // then kept.
        final class ConfigInitializer extends Lambda<Integer> implements Function0<Integer> {
            @Override
            public final Integer invoke() {
                return access$getClientContext$p(MediaClientHolder.this).getConfig().settings.getValue().getValue();
            }

            ConfigInitializer() {
                super(0);
            }
        }
        this.lazyConfig = LazyKt.lazy(new ConfigInitializer());
    }

    /**
     * This accessor lets the local initializer class read the private field.
     */
    public static final ImClientCore access$getClientContext$p(MediaClientHolder $this) {
        return $this.clientContext;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
