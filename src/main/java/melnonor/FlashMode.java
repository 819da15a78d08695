/*
 * Flash settings a config can choose from; MelnoNorConfig's mask constructor defaults to Off.
 */
package melnonor;

public enum FlashMode {
    Undefine,
    On,
    Off,
    Torch
}
