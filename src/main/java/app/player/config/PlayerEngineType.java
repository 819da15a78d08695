/*
 * Lists player engine kinds as plain constants with no fields or methods.
 */
package app.player.config;

public enum PlayerEngineType {
    Ijk,
    IjkHardware,
    TT,
    EXO,
    TT_IJK_ENGINE,
    TT_HARDWARE,
    LIVE,
    TT_CONFIG_OPT,
    ;
}
