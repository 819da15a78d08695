// Stand-in for the effect platform SDK's callback of a fetch of effects (platform.EffectSource.fetchEffects).
// No caller calls a member of it.
package callback;

public interface FetchEffectsCallback {
}
