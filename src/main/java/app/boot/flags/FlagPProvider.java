/*
 * Boxes RequestDowngradeFlags.isFlag64Set for the flagPLazy holder in ThreadPriorityFlags. Once
 * the value is cached, later changes to the downgrade flag are not seen.
 */
package app.boot.flags;

import app.config.flags.RequestDowngradeFlags;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class FlagPProvider extends Lambda<Boolean> implements Function0<Boolean> {

    public static final FlagPProvider INSTANCE = new FlagPProvider();
    FlagPProvider() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return Boolean.valueOf(RequestDowngradeFlags.INSTANCE.isFlag64Set());
    }
}
