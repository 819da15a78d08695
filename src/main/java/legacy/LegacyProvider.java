package legacy;

/** The provider of the legacy (old container) implementation that compat.LegacyCompat hands out; this app has none. */
public interface LegacyProvider {
}
