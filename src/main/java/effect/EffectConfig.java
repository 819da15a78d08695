package effect;

/**
 * The effect settings a camera-record delegate hands out (getEffectConfig); no caller reads a member.
 */
public class EffectConfig {
}
