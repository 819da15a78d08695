/*
 * Supplies the Keva repo named "recommended_chats_with_low_active_users" as a no-argument
 * function; LiveButtonRepo hands INSTANCE to a Kotlin lazy, so Keva.getRepo is called once, on
 * first use.
 */
package app.livebutton;

import com.bytedance.keva.Keva;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class KevaRepoProvider extends Lambda<Keva> implements Function0<Keva> {
    public static final KevaRepoProvider INSTANCE = new KevaRepoProvider();

    KevaRepoProvider() {
        super(0);
    }

    @Override
    public final Keva invoke() {
        return Keva.getRepo("recommended_chats_with_low_active_users");
    }
}
