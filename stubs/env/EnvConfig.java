// Stand-in for the account SDK's environment config type (env): one module's settings, registered
// under the module's classifier.
package env;

public interface EnvConfig {
}
