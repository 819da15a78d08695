package buildflags;

/** Flags of this build: a store release, not a bundle, CI, MTE, preinstalled or local-test build. */
public final class BuildFlags {
    public static final Boolean IS_APP_BUNDLE = false;

    public static final Boolean IS_CI_BUILD = false;

    public static final Boolean IS_LOCAL_TEST = false;

    public static final Boolean IS_MTE_BUILD = false;

    public static final Boolean IS_PREINSTALL = false;

    public static final boolean IS_RHEA_ENABLE = false;

    private BuildFlags() {
    }
}
