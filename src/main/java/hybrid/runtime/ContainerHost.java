/*
 * Describes a host that owns a container's configuration, URI, view type, enabled flag and query
 * parameters. Defaults supplies fallback answers that a host can delegate to.
 */
package hybrid.runtime;

import android.net.Uri;

import core.ViewType;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import spark.SparkConfig;

public interface ContainerHost {

    @Nullable
    SparkConfig getContext();

    @NotNull
    Uri getUri();

    @NotNull
    ViewType getType();

    boolean isEnabled();

    void setContext(@NotNull SparkConfig context);

    void setParams(@NotNull Map<String, ? extends Object> params);

    void setUri(@NotNull Uri uri);

    /**
     * Fallbacks that ignore the host's state: defaultContext always returns null and
     * defaultEnabled always returns false, so a host using them reports no context and stays
     * disabled.
     */
    public static final class Defaults {
        @Nullable
        public static SparkConfig defaultContext(@NotNull ContainerHost host) {
            Intrinsics.checkNotNullParameter(host, "this");
            return null;
        }

        public static boolean defaultEnabled(@NotNull ContainerHost host) {
            Intrinsics.checkNotNullParameter(host, "this");
            return false;
        }
    }
}
