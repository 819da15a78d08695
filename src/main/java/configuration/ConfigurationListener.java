package configuration;

/**
 * A party interested in configuration changes, registered with display.ConfigurationObservers
 * (held weakly, keyed by its activity).
 */
public interface ConfigurationListener {
}
