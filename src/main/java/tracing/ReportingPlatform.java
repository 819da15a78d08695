/*
 * Targets a ReportingConfig can name; TEA is the one its mask constructor falls back to.
 */
package tracing;

import org.jetbrains.annotations.NotNull;

public enum ReportingPlatform {
    @NotNull
    TEA,
    @NotNull
    SLARDAR;

    private ReportingPlatform() {}
}
