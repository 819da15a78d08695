package app.host.components;

/**
 * A named source that resolves string keys to string values.
 */
public interface ConfigSource {

    String resolve(String key);

    String getName();

}
