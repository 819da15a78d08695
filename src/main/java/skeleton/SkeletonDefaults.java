package skeleton;

/** Slot key values that belong to no SkeletonKey. */
public final class SkeletonDefaults {
    /** The slot that hosts a row's own content. */
    public static final String DEFAULT = "default";

    private SkeletonDefaults() {
    }
}
