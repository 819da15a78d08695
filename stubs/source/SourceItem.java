// Stand-in for the effect platform SDK's effect source item (one place effects come from) that a
// platform config (solvivo.SolviVoConfig) lists. No caller calls a member of it.
package source;

public interface SourceItem {
}
