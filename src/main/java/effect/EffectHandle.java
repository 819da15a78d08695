package effect;

/**
 * The effect engine handle a recorder configuration may carry to its camera controller (none by default).
 */
public interface EffectHandle {
}
