/*
 * Forwards RequestDowngradeFlags.isFlag1Set, boxed, so ThreadPriorityFlags can cache it in
 * flagNLazy. This check does not use the thread priority.
 */
package app.boot.flags;

import app.config.flags.RequestDowngradeFlags;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class FlagNProvider extends Lambda<Boolean> implements Function0<Boolean> {

    public static final FlagNProvider INSTANCE = new FlagNProvider();
    FlagNProvider() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return Boolean.valueOf(RequestDowngradeFlags.INSTANCE.isFlag1Set());
    }
}
