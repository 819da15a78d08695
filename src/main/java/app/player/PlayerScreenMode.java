/*
 * Three screen modes; PlayerStateHolder starts in PREVIEW.
 */
package app.player;

public enum PlayerScreenMode {
    PREVIEW,
    PORTRAIT,
    HORIZONTAL
}
