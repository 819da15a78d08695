package o40;

/** What the tracking chain keeps about a listener of a node (TrackManager drops it with its node). */
public final class ProviderEntry<T> {
}
