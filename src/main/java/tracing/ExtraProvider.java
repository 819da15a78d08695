/*
 * Contract for objects that supply a non-null ExtraData.
 */
package tracing;

import org.jetbrains.annotations.NotNull;

public interface ExtraProvider {
    @NotNull
    ExtraData getExtra();
}
