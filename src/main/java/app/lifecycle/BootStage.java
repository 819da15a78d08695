package app.lifecycle;

/** Where the cold start stands. */
public enum BootStage {
    COLD_BOOT_BEGIN,
    COLD_BOOT_END
}
