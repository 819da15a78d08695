package content;

/** Base of the records an effect task reports (EffectRequest: the effect, its progress and result). */
public abstract class EffectTaskRecord {
}
