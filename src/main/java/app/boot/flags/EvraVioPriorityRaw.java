/*
 * Boxes EvraVioRawFlags.isPriorityRaw for EvraVioPriorityLazy, which passes this shared singleton
 * to AbSwitchUtils.getBoolean. The zero given to the Lambda superclass is the arity of invoke.
 */
package app.boot.flags;

import evravio.EvraVioRawFlags;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class EvraVioPriorityRaw extends Lambda<Boolean> implements Function0<Boolean> {

    public static final EvraVioPriorityRaw INSTANCE = new EvraVioPriorityRaw();
    EvraVioPriorityRaw() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        // Reads EvraVioRawFlags.isPriorityRaw directly, without the AbSwitchUtils layer the
        // wrapper adds.
        return Boolean.valueOf(EvraVioRawFlags.isPriorityRaw());
    }
}
