// Stand-in for the hybrid container SDK's session config, which the environment only keeps (hybrid.runtime.HybridEnvironment).
package core;

public class SessionConfig {
}
