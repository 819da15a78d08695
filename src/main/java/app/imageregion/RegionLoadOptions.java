package app.imageregion;

/** Options of a region load request, as a caller may hand them to ImageRegionLoader (none are read). */
public final class RegionLoadOptions {
}
