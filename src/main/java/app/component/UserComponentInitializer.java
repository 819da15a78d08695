/*
 * Zero-argument function that builds UserComponent's shared default. Mask 255 overrides the null
 * arguments, making every optional field null and the link AnchorSchema's shared default.
 */
package app.component;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class UserComponentInitializer extends Lambda<UserComponent> implements Function0<UserComponent> {
    @NotNull
    public static final UserComponentInitializer INSTANCE = new UserComponentInitializer();

    @NotNull
    public final UserComponent invoke() {
        return new UserComponent(null, null, null, null, null, null, null, null, 255, null);
    }

    UserComponentInitializer() {
        super(0);
    }
}
