// Stand-in for the effect platform SDK's effect fetcher, the download client a platform config
// (solvivo.SolviVoConfig) may name. No caller calls a member of it.
package effect;

public interface EffectFetcher {
}
