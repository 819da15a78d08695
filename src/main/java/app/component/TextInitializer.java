/*
 * Zero-argument function that produces a TextComponent with an empty string; TextComponent uses it
 * to build its shared default instance on first request.
 */
package app.component;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class TextInitializer extends Lambda<TextComponent> implements Function0<TextComponent> {
    @NotNull
    public static final TextInitializer INSTANCE = new TextInitializer();

    @NotNull
    public final TextComponent invoke() {
        return new TextComponent("");
    }

    TextInitializer() {
        super(0);
    }
}
