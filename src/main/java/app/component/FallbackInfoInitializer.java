/*
 * Zero-argument function that creates a MessageExtra; FallbackInfoComponent uses it to initialize
 * its lazily built default value.
 */
package app.component;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class FallbackInfoInitializer extends Lambda<MessageExtra> implements Function0<MessageExtra> {
    @NotNull public static final FallbackInfoInitializer INSTANCE = new FallbackInfoInitializer();

    @NotNull
    public final MessageExtra invoke() {
        return new MessageExtra(null, 1, null);
    }

    FallbackInfoInitializer() {
        super(0);
    }
}
