/*
 * Singleton for the imsdk_enable_media_migration_android experiment. The level sits behind a lazy
 * delegate, but the static flags read it during class initialization, so the lookup happens at
 * class load and the values stay fixed. Migration counts as enabled for any positive level.
 */
package experiment;

import app.abtest2.AbTestManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Values of the imsdk_enable_media_migration_android experiment.
 */
public final class MediaMigrationConfig {

    public static final MediaMigrationConfig INSTANCE = new MediaMigrationConfig();

    private static final Lazy migrationLevel$delegate = LazyKt.lazy(MigrationLevelProvider.INSTANCE);

    /**
     * Static order matters: these lines read INSTANCE and the delegate, which are set above. A
     * level of 1 or 1001 enables migration, while 0 or a negative level does not.
     */
    private static final boolean migrationEnabled = INSTANCE.getMigrationLevel() > 0;

    private static final boolean migrationAboveOne = INSTANCE.getMigrationLevel() > 1;

    private static final boolean migrationIs1001 = INSTANCE.getMigrationLevel() == 1001;

    static final class MigrationLevelProvider extends Lambda<Integer> implements Function0<Integer> {

        public static final MigrationLevelProvider INSTANCE = new MigrationLevelProvider();

        MigrationLevelProvider() {
            super(0);
        }

        @Override
        public final Integer invoke() {
            return AbTestManager.getInstance().getIntValue(true, "imsdk_enable_media_migration_android", 31744, 0);
        }

    }

    public final boolean isMigrationEnabled() {
        return migrationEnabled;
    }

    public final int getMigrationLevel() {
        return ((Number) migrationLevel$delegate.getValue()).intValue();
    }

    private MediaMigrationConfig() {
    }

}
