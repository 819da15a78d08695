/*
 * Builds the debug log message that reports whether a friend recommendation card may be inserted,
 * together with the daily and weekly insert limits from the launch config.
 */
package app.feed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import config.LaunchConfig;

final class CanInsertLog extends Lambda<String> implements Function0<String> {
    final boolean canInsert;
    final LaunchConfig settings;

    CanInsertLog(boolean z, LaunchConfig launchConfig) {
        super(0);
        this.canInsert = z;
        this.settings = launchConfig;
    }

    /**
     * The result and config are captured when the object is built, but both limits are read from
     * the config only when invoke is called.
     */
    @Override
    public final String invoke() {
        return "canInsertCard " + this.canInsert + " : settings.insertNumberPerDay = " + this.settings.getInsertNumberPerDay() + ", insertNumberPerWeek = " + this.settings.getInsertNumberPerWeek();
    }
}
