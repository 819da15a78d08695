/*
 * Keeps process-wide player state in static fields, reached through the single INSTANCE. The state
 * starts as PLAYER_IDLE and the screen mode as PREVIEW.
 */
package app.player;

public final class PlayerStateHolder {
    public static final PlayerStateHolder INSTANCE = new PlayerStateHolder();
    private static PlayerState currentState = PlayerState.PLAYER_IDLE;
    private static PlayerScreenMode currentScreenMode = PlayerScreenMode.PREVIEW;

    private PlayerStateHolder() {
    }

    public final PlayerState getCurrentState() {
        return currentState;
    }
}
