/*
 * Five player states; PlayerStateHolder starts at PLAYER_IDLE.
 */
package app.player;

public enum PlayerState {
    PLAYER_BUFFERING,
    PLAYER_IDLE,
    PLAYER_PREPARE,
    PLAYER_START,
    PLAYER_PAUSE
}
