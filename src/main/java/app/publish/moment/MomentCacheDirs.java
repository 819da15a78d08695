/*
 * Gives the moment module its media and cache directory paths, each built on first use by a Kotlin
 * lazy and then reused.
 */
package app.publish.moment;

import java.io.File;

import app.host.components.ConfigSource;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class MomentCacheDirs implements ConfigSource {

    private final Lazy mediaDir = LazyKt.lazy(MediaDirInit.INSTANCE);

    private final Lazy cacheDir = LazyKt.lazy(CacheDirInit.INSTANCE);

    private final String getMediaDir() {
        return (String) this.mediaDir.getValue();
    }

    private final String getCacheDir() {
        return (String) this.cacheDir.getValue();
    }

    @Override
    public String resolve(String name) {
        // A null or empty name returns the media root itself; otherwise a subfolder path, so name
        // draft gives /x/files/moment_media/draft/ with a trailing separator.
        if (name == null || name.length() == 0) {
            return getMediaDir();
        }
        return getMediaDir() + name + File.separator;
    }

    @Override
    public String getName() {
        return getCacheDir();
    }
}
