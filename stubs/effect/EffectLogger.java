// Stand-in for the effect platform SDK's logger that a platform config (solvivo.SolviVoConfig) may name.
// No caller calls a member of it.
package effect;

public interface EffectLogger {
}
