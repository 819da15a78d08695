/*
 * Singleton factory lambda that the facade's lazy delegate calls on first access to create its
 * PlayerController.
 */
package music.player;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PlayerControllerInit extends Lambda<PlayerController> implements Function0<PlayerController> {
    public static final PlayerControllerInit INSTANCE = new PlayerControllerInit();

    PlayerControllerInit() {
        super(0);
    }

    @Override
    public final PlayerController invoke() {
        return new PlayerController();
    }
}
